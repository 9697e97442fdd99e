/*
 * Nested read-only holders mirror the JSON shape: questions, each containing its options. Nothing
 * here initialises the lists, so they stay null unless the parsed JSON fills them.
 */
package com.lzx.base.module.evaluation.bean;

import java.util.List;

/**
 * 量表内容，由 ScaleBean.scaleContent（json）解析：题目列表，每题若干选项。
 */
public class ScaleContentBean {

    private List<QuestionsBean> questions; // 题目

    public List<QuestionsBean> getQuestions() {
        return questions;
    }

    public static class QuestionsBean {

        /**
         * This is a boxed Integer, so a question without an id holds null, and code that keys
         * answers by it must check for null before unboxing.
         */
        private Integer id; // 题号，作答结果以此为键
        private String desc; // 题干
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

            private String mask; // 选项标记，如 A，作答结果记录此值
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
