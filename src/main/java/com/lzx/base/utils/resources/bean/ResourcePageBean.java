package com.lzx.base.utils.resources.bean;

import java.util.List;

/**
 * 资源分页数据：在线时为接口返回的分页，离线时由本地查询结果组装。
 */
public class ResourcePageBean {

    private List<ResourceBean> records; // 当前页数据
    private Integer current; // 当前页码，从1开始
    private int pages; // 总页数

    public List<ResourceBean> getRecords() {
        return records;
    }

    public void setRecords(List<ResourceBean> records) {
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
