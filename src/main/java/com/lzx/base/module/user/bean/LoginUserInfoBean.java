/*
 * Holds an account's identities, plus the id, department and permission strings of the one
 * currently in use, and exposes them only through getters. The nested EmployeesBean has two roles.
 * As a Room row, only its @ColumnInfo fields are stored; the @Ignore fields live in memory and
 * carry the server's identity data. getEmpName links the two by falling back to the local userName
 * when no server name is present.
 */
package com.lzx.base.module.user.bean;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

/**
 * 登录用户信息，接口 /sys/sysUser/getUserInfo 返回：一个账号下的全部身份 employees，当前身份 curEmpId
 * 及其机构与权限。
 */
public class LoginUserInfoBean {

    /**
     * These four fields have no setters and the class has no constructor for them, so only
     * reflection-based filling can set them; any field missing from the data stays null.
     */
    private List<EmployeesBean> employees; // 身份列表
    /**
     * This is a boxed Integer, so null means no current identity was given; match it against
     * EmployeesBean.getEmpId with equals, not ==.
     */
    private Integer curEmpId; // 当前身份的 empId
    private Integer curDeptId; // 当前身份的机构id
    private List<String> permsList; // 当前身份的权限标识

    public List<EmployeesBean> getEmployees() {
        return employees;
    }

    public Integer getCurEmpId() {
        return curEmpId;
    }

    public Integer getCurDeptId() {
        return curDeptId;
    }

    public List<String> getPermsList() {
        return permsList;
    }

    /**
     * 一个身份。云端登录时为接口数据；离线模式下同一个类即本地用户，存于表 users（UserDao_Impl），
     * 只有带 @ColumnInfo 的字段入表，UserDao_Impl 直接读写 id、account 等公开字段。
     * id 为自增主键，0 表示新用户，插入时由数据库分配。
     */
    @Entity(tableName = "users")
    public static class EmployeesBean {

        /**
         * Room reaches private columns through their getter and setter, so each of these four
         * needs the pair it has here.
         */
        @ColumnInfo
        private Long birthday; // 出生日期（毫秒）
        @ColumnInfo
        private String empImage; // 头像
        @ColumnInfo
        private Integer sex; // 性别字典值：0男 1女
        @ColumnInfo
        private String sexDesc;
        @PrimaryKey(autoGenerate = true)
        @ColumnInfo
        public int id;
        @ColumnInfo
        public String account; // 离线账号
        @ColumnInfo
        public String password; // 离线密码
        @ColumnInfo
        public Integer role; // 离线角色，见 RoleEnum
        /**
         * createTime has a getter but no setter, so it is only ever written through the public
         * field.
         */
        @ColumnInfo
        public Long createTime; // 创建时间（毫秒）
        @ColumnInfo
        public String userName; // 离线用户名
        @Ignore
        private Integer empId; // 身份id
        @Ignore
        private String empName; // 姓名
        @Ignore
        private Integer deptId; // 所属机构id
        @Ignore
        private String deptName; // 所属机构名称
        @Ignore
        private String empType; // 人员类型字典值
        @Ignore
        private Integer userId; // 用户id

        public Long getBirthday() {
            return birthday;
        }

        public void setBirthday(Long birthday) {
            this.birthday = birthday;
        }

        public String getEmpImage() {
            return empImage;
        }

        public void setEmpImage(String empImage) {
            this.empImage = empImage;
        }

        public Integer getSex() {
            return sex;
        }

        public void setSex(Integer sex) {
            this.sex = sex;
        }

        public String getSexDesc() {
            return sexDesc;
        }

        public void setSexDesc(String sexDesc) {
            this.sexDesc = sexDesc;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public Integer getRole() {
            return role;
        }

        public void setRole(Integer role) {
            this.role = role;
        }

        public Long getCreateTime() {
            return createTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Integer getEmpId() {
            return empId;
        }

        /** 离线用户的姓名即其 userName */
        public String getEmpName() {
            // Example: a local user with userName "admin" and no server data returns "admin"; a
            // server identity with empName set returns empName, even if userName is also set.
            return empName != null ? empName : userName;
        }

        public Integer getDeptId() {
            return deptId;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getEmpType() {
            return empType;
        }

        public Integer getUserId() {
            return userId;
        }
    }
}
