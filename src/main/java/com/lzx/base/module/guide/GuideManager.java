package com.lzx.base.module.guide;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzx.base.R;
import com.lzx.base.module.guide.bean.GuideAnimationBean;
import com.lzx.base.module.guide.bean.GuideBean;
import com.lzx.base.module.guide.bean.GuideBiasBean;
import com.lzx.base.module.guide.bean.GuideContentBean;
import com.lzx.base.module.guide.bean.GuideIndicatorBean;
import com.lzx.base.module.guide.bean.GuideMarginBean;
import com.lzx.base.module.guide.constants.AnimationEnum;
import com.lzx.base.module.guide.constants.GuideCache;
import com.lzx.base.module.guide.constants.IndicatorEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 操作指引构建类
 */
public class GuideManager {
    /**
     * This holds the steps committed by build(). getGuideBeans returns this same list, so the sort
     * in GuideActivity reorders it.
     */
    private List<GuideBean> guideBeans = new ArrayList<>();
    /**
     * This is the pending step filled by the add calls. It is null until an addGuideBean overload
     * is called and again after build(). Every content, indicator and animation call dereferences
     * it, so addGuideBean must come first.
     */
    private GuideBean guideBean = null;
    /**
     * volatile together with the double check in getInstance keeps a thread from seeing a partly
     * constructed instance.
     */
    private static volatile GuideManager singleton;

    //单例模式
    public static GuideManager getInstance() {
        if (singleton == null) {
            synchronized (GuideManager.class) {
                if (singleton == null) {
                    singleton = new GuideManager();
                }
            }
        }
        return singleton;
    }

    //获取缓存
    public List<GuideBean> getGuideBeans() {
        return guideBeans;
    }

    //设置当前步骤数据
    public GuideManager addGuideBean(GuideBean guideBean) {
        // This replaces any pending step that was never built, and that step is discarded.
        this.guideBean = guideBean;
        return this;
    }

    /**
     * 清空缓存
     */
    public void clear() {
        // Only committed steps are removed. A pending step stays and is added by the next build().
        guideBeans.clear();
    }

    /**
     * 开始新的步骤
     *
     * @param serialNumber 步骤序号, 按升序排列
     * @param cover        概览大图
     */
    public GuideManager addGuideBean(int serialNumber, String cover) {
        guideBean = new GuideBean(serialNumber, cover);
        return this;
    }

    /**
     * 添加内容
     *
     * @param title   标题
     * @param content 介绍
     */
    public GuideManager addGuideContentBean(String title, String content) {
        addGuideContentBean(title, content, null, null, null, null);
        return this;
    }

    /**
     * 添加内容
     *
     * @param title        标题
     * @param content      介绍
     * @param topMargin    上边距
     * @param leftMargin   左边距
     * @param bottomMargin 下边距
     * @param rightMargin  右边距
     */
    public GuideManager addGuideContentBean(String title, String content, Integer topMargin, Integer leftMargin, Integer bottomMargin, Integer rightMargin) {
        GuideContentBean guideContentBean = new GuideContentBean(title, content);
        // A margin bean is attached only when at least one side is given. The two-argument
        // overload passes all nulls, so it gets none. A later call replaces the step's content.
        if (topMargin != null || leftMargin != null || bottomMargin != null || rightMargin != null) {
            guideContentBean.setGuideMarginBean(new GuideMarginBean(topMargin, leftMargin, bottomMargin, rightMargin));
        }
        guideBean.setGuideContentBean(guideContentBean);
        return this;
    }

    /**
     * 添加内容
     *
     * @param title          标题
     * @param content        介绍
     * @param horizontalBias 百分比
     * @param verticalBias   百分比
     */
    public GuideManager addGuideContentBean(String title, String content, Float horizontalBias, Float verticalBias) {
        GuideContentBean guideContentBean = new GuideContentBean(title, content);
        if (horizontalBias != null || verticalBias != null) {
            guideContentBean.setGuideBiasBean(new GuideBiasBean(horizontalBias, verticalBias));
        }
        guideBean.setGuideContentBean(guideContentBean);
        return this;
    }

    /**
     * 添加指示器
     *
     * @param indicatorEnum 指示器类型
     */
    public GuideManager addGuideIndicatorBean(IndicatorEnum indicatorEnum) {
        return addGuideIndicatorBean(indicatorEnum, null, null, null, null);
    }

    /**
     * 添加指示器
     *
     * @param indicatorEnum 指示器类型
     * @param topMargin     上边距
     * @param leftMargin    左边距
     * @param bottomMargin  下边距
     * @param rightMargin   右边距
     */
    public GuideManager addGuideIndicatorBean(IndicatorEnum indicatorEnum, Integer topMargin, Integer leftMargin, Integer bottomMargin, Integer rightMargin) {
        GuideIndicatorBean guideIndicatorBean = new GuideIndicatorBean(indicatorEnum);
        // Only left or right decides whether margins are kept, so top or bottom given alone are
        // dropped.
        if (leftMargin != null || rightMargin != null) {
            guideIndicatorBean.setGuideMarginBean(new GuideMarginBean(topMargin, leftMargin, bottomMargin, rightMargin));
        }
        guideBean.setGuideIndicatorBean(guideIndicatorBean);
        return this;
    }

    /**
     * 添加指示器
     *
     * @param indicatorEnum  指示器类型
     * @param horizontalBias 百分比
     * @param verticalBias   百分比
     */
    public GuideManager addGuideIndicatorBean(IndicatorEnum indicatorEnum, Float horizontalBias, Float verticalBias) {
        GuideIndicatorBean guideIndicatorBean = new GuideIndicatorBean(indicatorEnum);
        // Only horizontalBias decides here, so a vertical bias given alone is dropped.
        if (horizontalBias != null) {
            guideIndicatorBean.setGuideBiasBean(new GuideBiasBean(horizontalBias, verticalBias));
        }
        guideBean.setGuideIndicatorBean(guideIndicatorBean);
        return this;
    }

    /**
     * 添加动画
     *
     * @param animationEnum 动画
     * @param topMargin     上边距
     * @param leftMargin    左边距
     * @param bottomMargin  下边距
     * @param rightMargin   右边距
     */
    public GuideManager addGuideAnimationBean(AnimationEnum animationEnum, Integer topMargin, Integer leftMargin, Integer bottomMargin, Integer rightMargin) {
        GuideAnimationBean guideAnimationBean = new GuideAnimationBean(animationEnum);
        // Unlike content and indicator, the animation always gets a margin bean, even when every
        // side is null.
        guideAnimationBean.setGuideMarginBean(new GuideMarginBean(topMargin, leftMargin, bottomMargin, rightMargin));
        guideBean.setGuideAnimationBean(guideAnimationBean);
        return this;
    }

    /**
     * 添加动画
     *
     * @param animationEnum  动画
     * @param horizontalBias 百分比
     * @param verticalBias   百分比
     */
    public GuideManager addGuideAnimationBean(AnimationEnum animationEnum, Float horizontalBias, Float verticalBias) {
        GuideAnimationBean guideAnimationBean = new GuideAnimationBean(animationEnum);
        guideAnimationBean.setGuideBiasBean(new GuideBiasBean(horizontalBias, verticalBias));
        guideBean.setGuideAnimationBean(guideAnimationBean);
        return this;
    }

    /**
     * 添加动画
     *
     * @param animationAddress 动画文件地址
     * @param viewWidth        自定义动画宽
     * @param viewHeight       自定义动画高
     */
    public GuideManager addGuideAnimationBean(String animationAddress, int viewWidth, int viewHeight) {
        // The String overloads always use AnimationEnum.CUSTOM with the given file and size.
        GuideAnimationBean guideAnimationBean = new GuideAnimationBean(AnimationEnum.CUSTOM, animationAddress, viewWidth, viewHeight);
        guideBean.setGuideAnimationBean(guideAnimationBean);
        return this;
    }

    /**
     * 添加动画
     *
     * @param animationAddress 动画文件地址
     * @param viewWidth        自定义动画宽
     * @param viewHeight       自定义动画高
     * @param topMargin        上边距
     * @param leftMargin       左边距
     * @param bottomMargin     下边距
     * @param rightMargin      右边距
     */
    public GuideManager addGuideAnimationBean(String animationAddress, int viewWidth, int viewHeight, Integer topMargin, Integer leftMargin, Integer bottomMargin, Integer rightMargin) {
        GuideAnimationBean guideAnimationBean = new GuideAnimationBean(AnimationEnum.CUSTOM, animationAddress, viewWidth, viewHeight);
        guideAnimationBean.setGuideMarginBean(new GuideMarginBean(topMargin, leftMargin, bottomMargin, rightMargin));
        guideBean.setGuideAnimationBean(guideAnimationBean);
        return this;
    }

    /**
     * 添加动画
     *
     * @param animationAddress 动画文件地址
     * @param viewWidth        自定义动画宽
     * @param viewHeight       自定义动画高
     * @param horizontalBias   百分比
     * @param verticalBias     百分比
     */
    public GuideManager addGuideAnimationBean(String animationAddress, int viewWidth, int viewHeight, Float horizontalBias, Float verticalBias) {
        GuideAnimationBean guideAnimationBean = new GuideAnimationBean(AnimationEnum.CUSTOM, animationAddress, viewWidth, viewHeight);
        guideAnimationBean.setGuideBiasBean(new GuideBiasBean(horizontalBias, verticalBias));
        guideBean.setGuideAnimationBean(guideAnimationBean);
        return this;
    }

    //生成数据、缓存
    public void build() {
        // Without a pending step this only resets it, so calling build() twice adds the step once.
        if (guideBean != null) {
            guideBeans.add(guideBean);
        }
        guideBean = null;
    }

    /**
     * 按条件显示操作指引
     */
    public void show() {
        int data = GuideCache.getGuideData();
        // The guide opens only while the cached value is 0 or less. GuideActivity.onComplete
        // updates it through GuideCache.setGuideData().
        if (data <= 0) {
            compulsoryShow();
        }
    }

    /**
     * 强制显示操作指引
     */
    public void compulsoryShow() {
        // guideBeans is never null, so only emptiness matters here. With no steps nothing starts
        // and an error is logged.
        if (guideBeans != null && guideBeans.size() != 0) {
            ActivityUtils.startActivity(GuideActivity.class, R.anim.enter_anim, R.anim.exit_anim);
        } else {
            LogUtils.e("未配置操作指引内容。");
        }
    }

}
