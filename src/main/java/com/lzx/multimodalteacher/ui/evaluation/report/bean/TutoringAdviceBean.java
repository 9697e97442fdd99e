/*
 * Two lists of text entries read through getters; either one is null when the response omits it.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.bean;

import java.util.List;

/**
 * 辅导建议，接口 /app/multimodalEva/getTutoringAdviceByTaskId 返回。
 */
public class TutoringAdviceBean {

    private List<String> guidance; // 辅导计划
    private List<String> kit; // 辅导实用工具表单

    public List<String> getGuidance() {
        return guidance;
    }

    public List<String> getKit() {
        return kit;
    }
}
