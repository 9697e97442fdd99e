/*
 * One page of people who have tasks, built on the shared PageBean with RecordsBean as the item
 * type. Each record carries one person's profile and growth-space flag but no task list.
 */
package com.lzx.base_toolkit.bean;

import com.lzx.base.bean.PageBean;

/**
 * 按人员分组的测评任务分页，接口 /app/multimodalEva/getTaskPageGroupByEmp 返回。
 */
public class TaskPageGroupByEmpBean extends PageBean<TaskPageGroupByEmpBean.RecordsBean> {

    public static class RecordsBean {

        private int empId; // 人员id
        private String empName; // 姓名
        private String empImage; // 头像
        /**
         * Boxed Integer here but a String in EmpTaskBean and in DictDataBean.dictValue, so
         * matching a sex dictionary entry needs a conversion, for example 1 to "1".
         */
        private Integer sex; // 性别字典值
        private Integer age; // 年龄
        private String empDeptName; // 所属机构
        private String mobile; // 联系电话
        private String empType; // 人员类型字典值
        private String empTypeDesc; // 人员类型
        private boolean existGrowthSpace; // 是否有成长空间

        public int getEmpId() {
            return empId;
        }

        public String getEmpName() {
            return empName;
        }

        public String getEmpImage() {
            return empImage;
        }

        public Integer getSex() {
            return sex;
        }

        public Integer getAge() {
            return age;
        }

        public String getEmpDeptName() {
            return empDeptName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getEmpType() {
            return empType;
        }

        public String getEmpTypeDesc() {
            return empTypeDesc;
        }

        /**
         * Named getExistGrowthSpace rather than is..., and returns false when unset because the
         * field is primitive.
         */
        public boolean getExistGrowthSpace() {
            return existGrowthSpace;
        }
    }
}
