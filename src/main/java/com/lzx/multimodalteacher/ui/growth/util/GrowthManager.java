/*
 * Holds a process-wide classification tree and turns scale data into results: it parses a node's
 * JSON remark, sums answers into a score, and maps the score to a low/medium/high grade, a label
 * and advice text. Callers store the tree with setClassifyTree and read it back with
 * getClassifyTree. getScaleGradeDescribe and getScaleSuggestion both grade through getScaleGrade,
 * so the score boundaries live in one place.
 */
package com.lzx.multimodalteacher.ui.growth.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzx.base.utils.classify.bean.ClassifyTreeBean;
import com.lzx.multimodalteacher.ui.growth.bean.ClassifyTreeRemarkBean;

import java.util.Map;

public class GrowthManager {
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private volatile static GrowthManager singleton;
    private ClassifyTreeBean classifyTreeBean;

    public static GrowthManager getInstance() {
        if (singleton == null) {
            synchronized (GrowthManager.class) {
                if (singleton == null) {
                    singleton = new GrowthManager();
                }
            }
        }
        return singleton;
    }

    public void setClassifyTree(ClassifyTreeBean classifyTreeBean) {
        this.classifyTreeBean = classifyTreeBean;
    }

    public ClassifyTreeBean getClassifyTree() {
        return classifyTreeBean;
    }

    public ClassifyTreeRemarkBean getClassifyTreeRemarkBean(String remark) {
        // A null or empty remark returns null without parsing. Malformed JSON makes Gson throw,
        // and nothing here catches it.
        if (TextUtils.isEmpty(remark)) {
            return null;
        }
        ClassifyTreeRemarkBean remarkBean = new Gson().fromJson(remark, ClassifyTreeRemarkBean.class);
        if (remarkBean == null) {
            return null;
        }
        return remarkBean;
    }

    /**
     * 计算总分
     */
    public Integer getScaleFraction(Map<Integer, Integer> dataMap) {
        // Each stored value counts one more than its number. For example, {1:0, 2:2, 3:1} gives
        // 1+3+2 = 6, and an empty map gives 0.
        int sum = 0;
        for (Map.Entry<Integer, Integer> entry : dataMap.entrySet()) {
            sum += (entry.getValue() + 1);
        }
        return sum;
    }

    /**
     * 获取相关维度的等级（0低，1中，2高）
     */
    public Integer getScaleGrade(Integer fraction) {
        // A null score grades as 2 (high). Boundaries: 10 gives 0, 11 to 17 give 1, and 18 gives
        // 2.
        if (null == fraction) {
            return 2;
        }
        if (fraction <= 10) {
            return 0;
        } else if (fraction <= 17) {
            return 1;
        }
        return 2;
    }

    /**
     * 获取相关维度的等级描述（0低，1中，2高）
     */
    public String getScaleGradeDescribe(Integer fraction) {
        Integer scaleGrade = getScaleGrade(fraction);
        String scaleDescribe = "未知";
        if (scaleGrade.equals(0)) {
            scaleDescribe = "低";
        } else if (scaleGrade.equals(1)) {
            scaleDescribe = "中";
        } else if (scaleGrade.equals(2)) {
            scaleDescribe = "高";
        }
        return scaleDescribe;
    }

    /**
     * 量表简评结果
     */
    public String getScaleSuggestion(ClassifyTreeRemarkBean.ScaleBean scaleBean, Integer fraction) {
        Integer scaleGrade = getScaleGrade(fraction);
        // The grade is used as a list index, so advice must hold at least three entries in low,
        // medium, high order.
        return scaleBean.getAdvice().get(scaleGrade);
    }
}
