/*
 * Builds ConstraintLayout parameters that place a wrap-content guide view, either against its
 * parent or next to an anchor view. The margin and bias beans are optional. Each non-null margin
 * adds a constraint on the matching edge plus that margin, and a missing margin bean falls back to
 * centering. Bias values then shift the view between any pair of opposite constraints. The anchor
 * overload refers to the anchor only by its id, so the anchor and the view receiving these
 * parameters must share one ConstraintLayout parent.
 */
package com.lzx.base.module.guide.utils;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base.module.guide.bean.GuideBiasBean;
import com.lzx.base.module.guide.bean.GuideMarginBean;
import com.lzx.base.module.guide.constants.IndicatorEnum;

public class LayoutParamsUtils {

    /**
     * Parent-relative placement. Example: leftMargin 20 and topMargin 40, with everything else
     * null, pins the view's left edge 20px and top edge 40px inside the parent. Bias has no
     * visible effect in that case because neither axis is constrained on both sides.
     */
    public ConstraintLayout.LayoutParams getLayoutParams(GuideMarginBean guideMarginBean, GuideBiasBean guideBiasBean){


        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);

        // A non-null bean whose four margins are all null adds no constraints, so the view is not
        // centered as it would be for a null bean.
        if(guideMarginBean != null){

            // 左边对齐，或通过指示器指向
            if(guideMarginBean.getLeftMargin() != null){
                // 约束左边对齐
                layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
                // 距离左边边距
                layoutParams.leftMargin = guideMarginBean.getLeftMargin();
            }
            // 右边对齐，或通过指示器指向
            if(guideMarginBean.getRightMargin() != null){
                // 约束右边对齐
                layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
                // 距离右边边距
                layoutParams.rightMargin = guideMarginBean.getRightMargin();
            }

            // 上边对齐，或通过指示器指向
            if(guideMarginBean.getTopMargin() != null){
                // 约束上边对齐
                layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
                // 距离上边边距
                layoutParams.topMargin = guideMarginBean.getTopMargin();
            }
            // 下边对齐，或通过指示器指向
            if(guideMarginBean.getBottomMargin() != null){
                // 约束下边对齐
                layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
                // 距离底部边距
                layoutParams.bottomMargin = guideMarginBean.getBottomMargin();
            }

        }else {
            // 没有配置位置情况，居中显示
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        }

        // Each bias is applied independently. A horizontal bias of 0.3, with both left and right
        // margins set, leaves 30% of the free horizontal space on the left. Bias only matters on
        // an axis constrained on both sides, such as the centered case.
        if(guideBiasBean != null){

            // 水平偏移
            if (guideBiasBean.getHorizontalBias() != null) {
                // 与左/右偏移比例
                layoutParams.horizontalBias = guideBiasBean.getHorizontalBias();
            }

            if (guideBiasBean.getVerticalBias() != null) {
                // 与上/下偏移比例
                layoutParams.verticalBias = guideBiasBean.getVerticalBias();
            }

        }




        return layoutParams;

    }


    /**
     * Anchor-relative placement. anchorViewParams must be non-null and have an id, since the
     * indicator branches and both margin branches read it. The indicator puts the view on one side
     * of the anchor: TOP, for example, constrains the view's bottom to the anchor's top, so the
     * view sits above it.
     */
    public ConstraintLayout.LayoutParams getLayoutParams(View anchorViewParams, IndicatorEnum indicatorEnum,
                                                         GuideMarginBean guideMarginBean, GuideBiasBean guideBiasBean){


        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);

        if(indicatorEnum == IndicatorEnum.TOP){
            // 位置在指向元素顶部
            layoutParams.bottomToTop = anchorViewParams.getId();
        }else if(indicatorEnum == IndicatorEnum.BOTTOM){
            // 位置在指向元素底部
            layoutParams.topToBottom = anchorViewParams.getId();
        }else if(indicatorEnum == IndicatorEnum.RIGHT){
            // 位置在指向元素右侧
            layoutParams.leftToRight = anchorViewParams.getId();

        }else if(indicatorEnum == IndicatorEnum.LEFT){
            // 位置在指向元素左侧
            layoutParams.rightToLeft = anchorViewParams.getId();
        }

        // Margins here align edges with the anchor rather than the parent. For example, indicator
        // BOTTOM with leftMargin 10 puts the view below the anchor, with its left edge 10px in
        // from the anchor's left edge.
        if(guideMarginBean != null){

            // 左边对齐，或通过指示器指向
            if(guideMarginBean.getLeftMargin() != null){
                // 约束左边对齐
                layoutParams.leftToLeft = anchorViewParams.getId();
                // 距离左边边距
                layoutParams.leftMargin = guideMarginBean.getLeftMargin();
            }
            // 右边对齐，或通过指示器指向
            if(guideMarginBean.getRightMargin() != null){
                // 约束右边对齐
                layoutParams.rightToRight = anchorViewParams.getId();
                // 距离右边边距
                layoutParams.rightMargin = guideMarginBean.getRightMargin();
            }

            // 上边对齐，或通过指示器指向
            if(guideMarginBean.getTopMargin() != null){
                // 约束上边对齐
                layoutParams.topToTop = anchorViewParams.getId();
                // 距离上边边距
                layoutParams.topMargin = guideMarginBean.getTopMargin();
            }
            // 下边对齐，或通过指示器指向
            if(guideMarginBean.getBottomMargin() != null){
                // 约束下边对齐
                layoutParams.bottomToBottom = anchorViewParams.getId();
                // 距离底部边距
                layoutParams.bottomMargin = guideMarginBean.getBottomMargin();
            }

        }else {
            // 没有配置位置情况，居中显示

            if(indicatorEnum == IndicatorEnum.TOP || indicatorEnum == IndicatorEnum.BOTTOM){

                // 与指向元素左右对齐
                layoutParams.leftToLeft = anchorViewParams.getId();
                // TOP and BOTTOM center the view across the anchor's width. Every other indicator,
                // including null, falls through to the vertical centering below.
                layoutParams.rightToRight = anchorViewParams.getId();
            }else {
                // 与指向元素上下对齐
                layoutParams.topToTop = anchorViewParams.getId();
                layoutParams.bottomToBottom = anchorViewParams.getId();
            }

        }

        if(guideBiasBean != null){

            // Unlike the parent overload, only one bias is applied: a vertical bias wins, and a
            // horizontal one is used only when the vertical one is null. Example: BOTTOM with no
            // margins and a horizontal bias of 0.2 places the view below the anchor, 20% of the
            // way across the free space between the anchor's left and right edges.
            if (guideBiasBean.getVerticalBias() != null) {
                // 与上/下偏移比例
                layoutParams.verticalBias = guideBiasBean.getVerticalBias();
            }else if(guideBiasBean.getHorizontalBias() != null){
                // 与左/右偏移比例
                layoutParams.horizontalBias = guideBiasBean.getHorizontalBias();
            }

        }




        return layoutParams;


    }

}
