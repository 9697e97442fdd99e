/*
 * Holds the card data parsed from an answer. It is read-only once parsed, because it has getters
 * and no setters.
 */
package com.lzx.base.module.assistant.bean;

import java.util.List;

/**
 * 卡片数据：回答中两个"·"之间的 JSON，例如 {"functions":[{"name":"..","title":"..","randomNumber":3}]}。
 * functions 缺省时为 null。
 */
public class AiCardBean {

    private List<FunctionsBean> functions;

    public List<FunctionsBean> getFunctions() {
        return functions;
    }

    public static class FunctionsBean {
        private String name;
        private String title;
        /**
         * 卡片背景序号，取值 0..7。
         */
        private int randomNumber;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        /**
         * This is a primitive int, so a card without randomNumber reads 0, which is inside the
         * 0..7 range.
         */
        public int getRandomNumber() {
            return randomNumber;
        }
    }
}
