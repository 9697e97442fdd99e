/*
 * Holds the outcome of one download as three values fixed in the constructor: the local path, the
 * source address and the success flag, exposed only through getters.
 */
package com.lzx.network.download;

/**
 * 一个下载结果：本地文件路径（失败时为 null）、下载地址与是否成功。
 */
public class DownloadBean {

  private final String filePath;
  private final String url;
  private final boolean success;

  public DownloadBean(String filePath, String url, boolean success) {
    this.filePath = filePath;
    this.url = url;
    this.success = success;
  }

  public String getFilePath() {
    return filePath;
  }

  public String getUrl() {
    return url;
  }

  public boolean isSuccess() {
    return success;
  }
}
