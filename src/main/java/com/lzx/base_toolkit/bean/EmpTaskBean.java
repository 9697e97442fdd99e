/*
 * Read-only holder for one person's tasks. Person fields sit on the outer bean, and taskPage wraps
 * a page of RecordsBean through the shared PageBean type. Each record reuses
 * TaskBean.TaskScaleInfosBean for its scales, so a scale entry has the same shape here as in a
 * task's detail.
 */
package com.lzx.base_toolkit.bean;

import com.lzx.base.bean.PageBean;

import java.util.List;

/**
 * 某人的测评任务，接口 /app/multimodalEva/getEmpTaskList 返回：人员信息与任务分页 taskPage。
 */
public class EmpTaskBean {

    private String empName; // 姓名
    private String empImage; // 头像
    /**
     * sex is a String here but an Integer in TaskPageGroupByEmpBean, although both hold a
     * dictionary value. DictDataBean.dictValue is also text, so this one can be compared with it
     * directly.
     */
    private String sex; // 性别字典值
    private Integer age; // 年龄
    private String empDeptName; // 所属机构
    private String mobile; // 联系电话
    private String empTypeDesc; // 人员类型
    private TaskPageBean taskPage; // 任务分页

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

    public String getEmpDeptName() {
        return empDeptName;
    }

    public String getMobile() {
        return mobile;
    }

    public String getEmpTypeDesc() {
        return empTypeDesc;
    }

    public TaskPageBean getTaskPage() {
        return taskPage;
    }

    public static class TaskPageBean extends PageBean<TaskPageBean.RecordsBean> {

        public static class RecordsBean {

            private int taskId; // 任务id
            private String scaleName; // 量表名称
            private String evaMode; // 测评模式：deep 深度测评，direct 直接作答
            private String evaSourceDesc; // 评估来源
            /**
             * A primitive long, so an unset value reads as 0, which is the epoch, rather than
             * null.
             */
            private long createTime; // 创建时间（毫秒）
            private boolean isComplete; // 是否完成
            private List<TaskBean.TaskScaleInfosBean> taskScaleInfos; // 任务中的量表

            public int getTaskId() {
                return taskId;
            }

            public String getScaleName() {
                return scaleName;
            }

            public String getEvaMode() {
                return evaMode;
            }

            public String getEvaSourceDesc() {
                return evaSourceDesc;
            }

            public long getCreateTime() {
                return createTime;
            }

            /**
             * Getter for the primitive isComplete field, so it reads false when the field is
             * unset.
             */
            public boolean isIsComplete() {
                return isComplete;
            }

            public List<TaskBean.TaskScaleInfosBean> getTaskScaleInfos() {
                return taskScaleInfos;
            }
        }
    }
}
