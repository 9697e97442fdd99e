/*
 * Describes the optional animation overlaid on one guide page. GuideFragment builds
 * ConstraintLayout params from the margin and bias beans, then either adds a finger-click view or,
 * for any other type, loads the address as a GIF into an image view sized by viewWidth and
 * viewHeight.
 */
package com.lzx.base.module.guide.bean;

import com.lzx.base.module.guide.constants.AnimationEnum;

public class GuideAnimationBean {

    private AnimationEnum animationEnum;

    /**
     * Passed to Glide as the GIF source when the type is not FINGER_CLICK.
     */
    private String animationAddress;

    private GuideMarginBean guideMarginBean;

    private GuideBiasBean guideBiasBean;

    /**
     * Pixel sizes written into the image view's layout params; read only on the non-FINGER_CLICK
     * path.
     */
    private int viewWidth;
    private int viewHeight;

    /**
     * Leaves the address null and both sizes zero, which the FINGER_CLICK path never reads.
     */
    public GuideAnimationBean(AnimationEnum animationEnum) {
        this.animationEnum = animationEnum;
    }

    public GuideAnimationBean(AnimationEnum animationEnum, String animationAddress, int viewWidth, int viewHeight) {
        this.animationEnum = animationEnum;
        this.animationAddress = animationAddress;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
    }

    public AnimationEnum getAnimationEnum() {
        return animationEnum;
    }

    public void setAnimationEnum(AnimationEnum animationEnum) {
        this.animationEnum = animationEnum;
    }

    public String getAnimationAddress() {
        return animationAddress;
    }

    public void setAnimationAddress(String animationAddress) {
        this.animationAddress = animationAddress;
    }

    public GuideBiasBean getGuideBiasBean() {
        return guideBiasBean;
    }

    public void setGuideBiasBean(GuideBiasBean guideBiasBean) {
        this.guideBiasBean = guideBiasBean;
    }

    public GuideMarginBean getGuideMarginBean() {
        return guideMarginBean;
    }

    public void setGuideMarginBean(GuideMarginBean guideMarginBean) {
        this.guideMarginBean = guideMarginBean;
    }

    public int getViewWidth() {
        return viewWidth;
    }

    public void setViewWidth(int viewWidth) {
        this.viewWidth = viewWidth;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public void setViewHeight(int viewHeight) {
        this.viewHeight = viewHeight;
    }
}
