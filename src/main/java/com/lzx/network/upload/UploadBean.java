/*
 * Holds the outcome of one upload as three values fixed in the constructor: the local path, the
 * address the server gave back and the success flag, exposed only through getters.
 */
package com.lzx.network.upload;

/**
 * 一个上传结果：本地文件路径、服务器返回的文件地址（失败时为 null）与是否成功。
 */
public class UploadBean {

  private final String filePath;
  private final String fileUrl;
  private final boolean success;

  public UploadBean(String filePath, String fileUrl, boolean success) {
    this.filePath = filePath;
    this.fileUrl = fileUrl;
    this.success = success;
  }

  public String getFilePath() {
    return filePath;
  }

  public String getFileUrl() {
    return fileUrl;
  }

  public boolean isSuccess() {
    return success;
  }
}
