/*
 * Immutable description of one permission group requested at launch, with every value set once
 * through the constructor.
 */
package com.lzx.base.ui.launch.bean;

/**
 * 启动时申请的一组权限：权限名数组、名称、用途说明与图标。
 */
public class PermissionBean {

    private final String[] ids; // 权限
    private final String name; // 名称
    private final String describe; // 用途说明
    private final int drawable; // 图标资源

    public PermissionBean(String[] ids, String name, String describe, int drawable) {
        this.ids = ids;
        this.name = name;
        this.describe = describe;
        this.drawable = drawable;
    }

    /**
     * Returns the stored array itself, so a caller that writes into it changes this bean too.
     */
    public String[] getIds() {
        return ids;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }

    public int getDrawable() {
        return drawable;
    }
}
