/*
 * Configures the pointer drawn next to a page's content box: the side chooses which indicator
 * layout GuideFragment inflates, and the margin and bias, together with the content view, feed
 * LayoutParamsUtils to place it.
 */
package com.lzx.base.module.guide.bean;

import com.lzx.base.module.guide.constants.IndicatorEnum;

public class GuideIndicatorBean {

    private IndicatorEnum indicatorEnum;

    private GuideMarginBean guideMarginBean;

    private GuideBiasBean guideBiasBean;

    /**
     * Margin and bias start null; only the side is needed to pick a layout.
     */
    public GuideIndicatorBean(IndicatorEnum indicatorEnum) {
        this.indicatorEnum = indicatorEnum;
    }

    public IndicatorEnum getIndicatorEnum() {
        return indicatorEnum;
    }

    public void setIndicatorEnum(IndicatorEnum indicatorEnum) {
        this.indicatorEnum = indicatorEnum;
    }

    public GuideMarginBean getGuideMarginBean() {
        return guideMarginBean;
    }

    public void setGuideMarginBean(GuideMarginBean guideMarginBean) {
        this.guideMarginBean = guideMarginBean;
    }

    public GuideBiasBean getGuideBiasBean() {
        return guideBiasBean;
    }

    public void setGuideBiasBean(GuideBiasBean guideBiasBean) {
        this.guideBiasBean = guideBiasBean;
    }
}
