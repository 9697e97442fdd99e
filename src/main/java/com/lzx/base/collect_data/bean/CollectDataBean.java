/*
 * Holds one activity's collected record: its class name and display name, fixed at construction,
 * plus the created time, destroyed time and extras JSON that CollectDataManager fills in.
 */
package com.lzx.base.collect_data.bean;

public class CollectDataBean {

    /**
     * Must be non-null for lookups, because the manager calls equals on it against the activity's
     * class name.
     */
    private String className;
    private String classNameCN;
    private String createdTime;
    private String destroyedTime;
    private String otherInfo;

    public CollectDataBean(String className, String classNameCN) {
        this.className = className;
        this.classNameCN = classNameCN;
    }


    /**
     * Resets only the collected values, so the entry can record a fresh visit while keeping its
     * names.
     */
    public void clear() {
        this.createdTime = null;
        this.destroyedTime = null;
        this.otherInfo = null;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassNameCN() {
        return classNameCN;
    }

    public void setClassNameCN(String classNameCN) {
        this.classNameCN = classNameCN;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public String getDestroyedTime() {
        return destroyedTime;
    }

    public void setDestroyedTime(String destroyedTime) {
        this.destroyedTime = destroyedTime;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }
}
