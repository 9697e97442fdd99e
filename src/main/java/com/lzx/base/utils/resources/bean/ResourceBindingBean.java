/*
 * Records one link between a classification and a resource, keyed by a string the constructor
 * builds from both ids.
 */
package com.lzx.base.utils.resources.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * 资源与分类的绑定关系，存于表 lzx_resource_binding（ResourceBindingDao_Impl），一个资源属于几个分类
 * 就有几行。主键由分类id与资源id拼成，重复绑定同一对时覆盖原行。
 */
@Entity(tableName = "lzx_resource_binding")
public class ResourceBindingBean {

    @PrimaryKey
    @ColumnInfo
    private String bindingId; // classifyId_resourceId
    @ColumnInfo
    private Integer resourceId;
    @ColumnInfo
    private Integer classifyId;

    public ResourceBindingBean(Integer classifyId, Integer resourceId) {
        // Example: classifyId 3 and resourceId 12 give "3_12"; a null id becomes the text "null",
        // as Java string concatenation does.
        this.bindingId = classifyId + "_" + resourceId;
        this.resourceId = resourceId;
        this.classifyId = classifyId;
    }

    public String getBindingId() {
        return bindingId;
    }

    /**
     * This changes only the key, so afterwards the key need not match the classifyId and
     * resourceId held.
     */
    public void setBindingId(String bindingId) {
        this.bindingId = bindingId;
    }

    public Integer getResourceId() {
        return resourceId;
    }

    public Integer getClassifyId() {
        return classifyId;
    }
}
