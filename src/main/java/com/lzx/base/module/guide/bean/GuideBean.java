/*
 * Holds the data for one guide page that GuideFragment renders: a cover image, a required content
 * bean, and optional indicator and animation beans. The fragment reads the content bean without a
 * null check, so it must be set before the fragment initialises; a null indicator or animation
 * simply skips that overlay.
 */
package com.lzx.base.module.guide.bean;

public class GuideBean {

    /**
     * Image source handed straight to Glide as the page background.
     */
    private String cover;

    private GuideContentBean guideContentBean;

    private GuideIndicatorBean guideIndicatorBean;

    private GuideAnimationBean guideAnimationBean;

    private int serialNumber;

    public GuideBean(int serialNumber, String cover) {
        this.serialNumber = serialNumber;
        this.cover = cover;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public GuideContentBean getGuideContentBean() {
        return guideContentBean;
    }

    public void setGuideContentBean(GuideContentBean guideContentBean) {
        this.guideContentBean = guideContentBean;
    }

    public GuideIndicatorBean getGuideIndicatorBean() {
        return guideIndicatorBean;
    }

    public void setGuideIndicatorBean(GuideIndicatorBean guideIndicatorBean) {
        this.guideIndicatorBean = guideIndicatorBean;
    }

    public GuideAnimationBean getGuideAnimationBean() {
        return guideAnimationBean;
    }

    public void setGuideAnimationBean(GuideAnimationBean guideAnimationBean) {
        this.guideAnimationBean = guideAnimationBean;
    }

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
}
