package com.lzx.base.utils.resources.bean;

import com.lzx.base.bean.PageBean;

/**
 * 资源分页数据：在线时为接口返回的分页，离线时由本地查询结果组装。
 */
public class ResourcePageBean extends PageBean<ResourceBean> {
}
