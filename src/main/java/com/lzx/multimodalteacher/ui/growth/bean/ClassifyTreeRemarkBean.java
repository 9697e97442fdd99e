/*
 * Groups the parsed parts of the remark json in nested classes; the outer class and ConfigDataBean
 * have no fields of their own.
 */
package com.lzx.multimodalteacher.ui.growth.bean;

import java.util.List;

/**
 * 成长空间分类的配置，由 ClassifyTreeBean.remark（json）解析。
 */
public class ClassifyTreeRemarkBean {

    public static class ConfigDataBean {

        /**
         * 一个特征标签/成因配置：标题、图标、封面与标签的文字色、背景色（不带 #）。
         */
        public static class ConfigBean {

            private String title; // 标题
            private String icon; // 图标地址
            private String cover; // 封面地址
            /**
             * The colours come without a leading #, so it must be added before passing them to
             * Color.parseColor, which otherwise rejects them.
             */
            private String color_characters; // 文字颜色
            private String color_background; // 背景颜色

            public String getTitle() {
                return title;
            }

            public String getIcon() {
                return icon;
            }

            public String getCover() {
                return cover;
            }

            public String getColor_characters() {
                return color_characters;
            }

            public String getColor_background() {
                return color_background;
            }
        }
    }

    /**
     * 量表简评：advice 依次为低、中、高三个等级的建议。
     */
    public static class ScaleBean {

        /**
         * Index 0, 1 and 2 give the advice for each level in turn; asking for an index past the
         * list's size throws.
         */
        private List<String> advice;

        public List<String> getAdvice() {
            return advice;
        }
    }
}
