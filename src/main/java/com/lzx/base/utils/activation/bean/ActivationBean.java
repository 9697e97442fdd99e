/*
 * Holds one activation record as eight nullable fields with getters and setters.
 * ActivationDao_Impl copies these fields to and from the lzx_activation table column by column,
 * and uses eqCode to match rows for lookup, update and delete.
 */
package com.lzx.base.utils.activation.bean;

public class ActivationBean {

    /**
     * Row key for ActivationDao_Impl's delete, update and lookup statements. A bean whose eqCode
     * is null can never match a stored row through them.
     */
    private String eqCode;
    /**
     * Integer fields are boxed so that a missing value stays null. The DAO binds null as SQL NULL
     * and reads SQL NULL back as null.
     */
    private Integer createEmployeeId;
    /**
     * createTime and updateTime are stored and read back as text, unparsed.
     */
    private String createTime;
    private Integer eqKeyId;
    private String eqmType;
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
