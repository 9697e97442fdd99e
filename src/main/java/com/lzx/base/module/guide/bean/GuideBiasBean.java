/*
 * Pair of bias values that LayoutParamsUtils turns into ConstraintLayout positioning for content,
 * indicator and animation views.
 */
package com.lzx.base.module.guide.bean;

public class GuideBiasBean {

    /**
     * Boxed Float so either value can stay null, as the no-argument constructor leaves both.
     */
    private Float horizontalBias;

    private Float verticalBias;

    public GuideBiasBean() {}

    public GuideBiasBean(Float horizontalBias, Float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    public Float getHorizontalBias() {
        return horizontalBias;
    }

    public void setHorizontalBias(Float horizontalBias) {
        this.horizontalBias = horizontalBias;
    }

    public Float getVerticalBias() {
        return verticalBias;
    }

    public void setVerticalBias(Float verticalBias) {
        this.verticalBias = verticalBias;
    }
}
