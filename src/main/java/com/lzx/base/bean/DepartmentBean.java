/*
 * One institution offered for device binding, with its id, name and area. There are only getters,
 * so the fields are set by reflection and may stay null.
 */
package com.lzx.base.bean;

/**
 * 可绑定设备的机构（学校/部门），接口 /front/dept/listForDeviceBind 返回。
 */
public class DepartmentBean {

    private Integer deptId; // 机构id
    private String deptName; // 机构名称
    private String areaName; // 所在地区

    public Integer getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAreaName() {
        return areaName;
    }
}
