/*
 * Room entity describing one file, keyed by a String fileId. Room builds it through the
 * two-argument constructor, whose parameter names match the fileId and fileUrl fields, and sets
 * every other column through its setter.
 */
package com.lzx.base.utils.file.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 文件信息，存于表 lzx_file（FileDao_Impl）。fileUrl 为远程地址，fileLocalUrl 为下载到本地后的路径，
 * 未下载时为 null。
 */
@Entity(tableName = "lzx_file")
public class FileBean {

    /**
     * The key is a String, while ClassifyTreeBean and ResourceBean store the ids that refer here
     * as Integer, so joining them needs a conversion such as 42 to "42".
     */
    @PrimaryKey
    @ColumnInfo
    private String fileId; // 文件id
    @ColumnInfo
    private String fileName; // 文件名称
    @ColumnInfo
    private String fileType; // 文件类型
    @ColumnInfo
    private String fileUrl; // 远程地址
    @ColumnInfo
    private String fileLocalUrl; // 本地路径
    @ColumnInfo
    private Integer fileSize; // 文件大小
    @ColumnInfo
    private Integer fileDuration; // 时长
    @ColumnInfo
    private Long studyTime; // 学习时长
    @ColumnInfo
    private Integer sort; // 排序

    /**
     * fileId and fileUrl can only be set here, because neither has a setter. All other fields stay
     * null until their setters run.
     */
    public FileBean(String fileId, String fileUrl) {
        this.fileId = fileId;
        this.fileUrl = fileUrl;
    }

    public String getFileId() {
        return fileId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getFileLocalUrl() {
        return fileLocalUrl;
    }

    public void setFileLocalUrl(String fileLocalUrl) {
        this.fileLocalUrl = fileLocalUrl;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    public Integer getFileDuration() {
        return fileDuration;
    }

    public void setFileDuration(Integer fileDuration) {
        this.fileDuration = fileDuration;
    }

    /**
     * Boxed Long, null when never set, so check it before unboxing.
     */
    public Long getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(Long studyTime) {
        this.studyTime = studyTime;
    }

    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }
}
