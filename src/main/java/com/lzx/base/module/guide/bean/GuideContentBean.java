package com.lzx.base.module.guide.bean;

/**
 * Title and text of one guide page. The content view is placed either by margins or by bias;
 * both stay null when the page uses the default position.
 */
public class GuideContentBean {

    private String title;

    private String content;

    private GuideMarginBean guideMarginBean;

    private GuideBiasBean guideBiasBean;

    public GuideContentBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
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
