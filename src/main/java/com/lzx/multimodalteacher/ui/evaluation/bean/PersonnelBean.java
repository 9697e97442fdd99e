/*
 * Holds one page of people as RecordsBean entries read through getters. Nothing in these classes
 * sets a field, so each field stays null until filled from the response.
 */
package com.lzx.multimodalteacher.ui.evaluation.bean;

import com.lzx.base.bean.PageBean;

/**
 * 可发起测评的人员分页，接口 /app/multimodalEva/empPageList 返回。
 */
public class PersonnelBean extends PageBean<PersonnelBean.RecordsBean> {

    public static class RecordsBean {

        /**
         * Integer rather than int, so empId and age are null when the response leaves them out,
         * and unboxing them would then throw.
         */
        private Integer empId; // 人员id
        private String empName; // 姓名
        private String empImage; // 头像
        private String sex; // 性别字典值
        private Integer age; // 年龄
        private String deptName; // 所属机构
        private String empType; // 人员类型字典值
        private String empTypeDesc; // 人员类型

        public Integer getEmpId() {
            return empId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getEmpImage() {
            return empImage;
        }

        public String getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getEmpType() {
            return empType;
        }

        public String getEmpTypeDesc() {
            return empTypeDesc;
        }
    }
}
