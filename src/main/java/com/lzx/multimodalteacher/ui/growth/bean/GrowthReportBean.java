package com.lzx.multimodalteacher.ui.growth.bean;

/**
 * 成长空间报告的一部分，接口 queryEmpClassifyReport 返回；classifyCode 含 SCALE、LOGO、REASON、REPORT
 * 区分量表结果、特征标签、成因与总结。result、advice 在 LOGO/REASON 中为 json 文本。
 */
public class GrowthReportBean {

    private String classifyCode; // 分类编码
    private String classifyName; // 分类名称
    private Integer score; // 量表得分
    private String result; // 结果
    private String advice; // 建议
    private String report; // 总结报告
    private long updateTime; // 测评时间（毫秒）

    public String getClassifyCode() {
        return classifyCode;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public Integer getScore() {
        return score;
    }

    public String getResult() {
        return result;
    }

    public String getAdvice() {
        return advice;
    }

    public String getReport() {
        return report;
    }

    public long getUpdateTime() {
        return updateTime;
    }
}
