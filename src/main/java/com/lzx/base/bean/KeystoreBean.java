/*
 * Plain mutable data holder for one keystore record: eight private fields, each read and written
 * only through its own getter and setter, with no validation or derived values.
 */
package com.lzx.base.bean;

public class KeystoreBean {
    /**
     * Every field uses a boxed or reference type, so null stands for a value that was never set;
     * the two time fields stay as raw strings and are never parsed here.
     */
    private Integer createEmployeeId;
    private String createTime;
    private String eqCode;
    private Integer eqKeyId;
    private String eqmType;
    /**
     * The keyStore content is kept as a String exactly as given; nothing in this class encodes or
     * checks it.
     */
    private String keyStore;
    private String updateTime;
    private Integer version;

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getEqCode() {
        return eqCode;
    }

    public void setEqCode(String eqCode) {
        this.eqCode = eqCode;
    }

    public Integer getEqKeyId() {
        return eqKeyId;
    }

    public void setEqKeyId(Integer eqKeyId) {
        this.eqKeyId = eqKeyId;
    }

    public String getEqmType() {
        return eqmType;
    }

    public void setEqmType(String eqmType) {
        this.eqmType = eqmType;
    }

    public String getKeyStore() {
        return keyStore;
    }

    public void setKeyStore(String keyStore) {
        this.keyStore = keyStore;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
