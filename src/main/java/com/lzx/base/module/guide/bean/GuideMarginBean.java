package com.lzx.base.module.guide.bean;

/**
 * Margins copied as-is into the layout params. Each side is a boxed Integer: a null side is left
 * unconstrained by LayoutParamsUtils, while 0 pins that side to the parent edge.
 */
public class GuideMarginBean {

    private Integer topMargin;

    private Integer leftMargin;

    private Integer bottomMargin;

    private Integer rightMargin;

    /**
     * Argument order is top, left, bottom, right.
     */
    public GuideMarginBean(Integer topMargin, Integer leftMargin, Integer bottomMargin, Integer rightMargin) {
        this.topMargin = topMargin;
        this.leftMargin = leftMargin;
        this.bottomMargin = bottomMargin;
        this.rightMargin = rightMargin;
    }

    public Integer getTopMargin() {
        return topMargin;
    }

    public Integer getLeftMargin() {
        return leftMargin;
    }

    public Integer getBottomMargin() {
        return bottomMargin;
    }

    public Integer getRightMargin() {
        return rightMargin;
    }
}
