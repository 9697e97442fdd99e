/*
 * Models one scale ready to answer: basic carries the instructions, two strings say who fills it
 * in and whom it fits, and questions lists each item with its options. Nothing here sets a field,
 * so any part missing from the response stays null.
 */
package com.lzx.multimodalteacher.ui.evaluation.bean;

import java.util.List;

/**
 * 量表题目，接口 /app/multimodalEva/getQuestionByScaleId 返回：量表说明与题目、选项。
 */
public class QuestionBean {

    private BasicBean basic; // 量表基本信息
    private String fillPersonDesc; // 填写对象
    private String scaleRangeDesc; // 适用人群
    private List<QuestionsBean> questions; // 题目

    public BasicBean getBasic() {
        return basic;
    }

    public String getFillPersonDesc() {
        return fillPersonDesc;
    }

    public String getScaleRangeDesc() {
        return scaleRangeDesc;
    }

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class BasicBean {

        private String description; // 指导语

        public String getDescription() {
            return description;
        }
    }

    public static class QuestionsBean {

        /**
         * Boxed, so it is null when the response has no id.
         */
        private Integer id; // 题号
        private String desc; // 题干
        /**
         * Options in the order the response gives them; each pairs a short mark with its text.
         */
        private List<DataBean> data; // 选项

        public Integer getId() {
            return id;
        }

        public String getDesc() {
            return desc;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            private String mask; // 选项标记，如 A
            private String value; // 选项内容

            public String getMask() {
                return mask;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
