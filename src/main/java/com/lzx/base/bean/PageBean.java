/*
 * Holds a generic page of records, its current page number and its total page count. It is filled
 * either from a server page or locally through the setters.
 */
package com.lzx.base.bean;

import java.util.List;

/**
 * 通用分页数据：在线时为接口返回的分页，离线时由本地查询结果组装。
 */
public class PageBean<T> {

    private List<T> records; // 当前页数据
    private Integer current; // 当前页码，从1开始
    /**
     * This is a primitive int, so it reads 0 until setPages is called, while current can be null.
     */
    private int pages; // 总页数

    public List<T> getRecords() {
        return records;
    }

    public void setRecords(List<T> records) {
        this.records = records;
    }

    public Integer getCurrent() {
        return current;
    }

    public void setCurrent(Integer current) {
        this.current = current;
    }

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }
}
