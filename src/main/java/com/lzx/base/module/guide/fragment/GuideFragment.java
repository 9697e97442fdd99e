/*
 * Shows one step of a guide: a cover image, a content view with title, text and step position, an
 * optional indicator view placed relative to that content, and an optional animation. Setup data
 * is written into fields by newInstance rather than passed as arguments. init then builds the
 * screen in a fixed order: cover, content, animation. The content step clears the plugin container
 * before adding views, so the animation has to be added after it.
 */
package com.lzx.base.module.guide.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lzx.base.R;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.databinding.GuideFragmentBinding;
import com.lzx.base.module.guide.bean.GuideBean;
import com.lzx.base.module.guide.constants.AnimationEnum;
import com.lzx.base.module.guide.constants.IndicatorEnum;
import com.lzx.base.module.guide.utils.LayoutParamsUtils;
import com.lzx.base.module.guide.widget.GuideClickAnimationView;
import com.lzx.base.module.guide.widget.GuideContentView;

public class GuideFragment extends BaseFragment<GuideFragmentBinding> {

    /**
     * Step description that init reads; when it is null, init builds nothing.
     */
    private GuideBean guideBean;

    /**
     * Passed unchanged to the content view.
     */
    private GuideContentView.GuideContentCallback guideContentCallback;

    /**
     * Number of guide steps; the content view shows it together with number.
     */
    private int totalNumber;

    /**
     * Position of this fragment's step; it is passed to the content view along with totalNumber.
     */
    private int number;

    public static GuideFragment newInstance(GuideBean guideBean, int totalNumber, int number, GuideContentView.GuideContentCallback guideContentCallback) {
        GuideFragment fragment = new GuideFragment();
        fragment.guideBean = guideBean;
        fragment.totalNumber = totalNumber;
        fragment.number = number;
        fragment.guideContentCallback = guideContentCallback;
        return fragment;
    }

    @Override
    public GuideFragmentBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return GuideFragmentBinding.inflate(inflater);
    }

    @Override
    public void init() {
        // Fields are not restored when the system recreates this fragment.
        if (guideBean == null) {
            return;
        }
        // Order matters: setGuideContent empties containerPlugins, so an animation added before it
        // would be removed.
        setGuideCover(guideBean);
        setGuideContent(guideBean);
        setGuideAnimation(guideBean);
    }

    private void setGuideCover(GuideBean guideBean) {
        LogUtils.e("当前引导图片地址：" + guideBean.getCover() + "/" + (binding == null));
        // The cover goes into the binding's own image view, not into containerPlugins, so the
        // later removeAllViews leaves it in place.
        Glide.with(getContext()).load(guideBean.getCover()).into(binding.guideCover);
    }

    private void setGuideContent(GuideBean guideBean) {
        GuideContentView guideContentView = new GuideContentView(getContext());
        // Gives the content view a unique id, since the indicator's layout params are built
        // against this view.
        guideContentView.setId(View.generateViewId());
        guideContentView.setGuideContentData(guideBean.getGuideContentBean().getTitle(), guideBean.getGuideContentBean().getContent(), number, totalNumber);
        guideContentView.setGuideContentCallback(guideContentCallback);

        guideContentView.setLayoutParams(new LayoutParamsUtils().getLayoutParams(
                guideBean.getGuideContentBean().getGuideMarginBean(),
                guideBean.getGuideContentBean().getGuideBiasBean()
        ));

        // Clears views left by an earlier init call, so running init again does not stack
        // duplicate content, indicator or animation views.
        binding.containerPlugins.removeAllViews();
        binding.containerPlugins.addView(guideContentView);

        if (guideBean.getGuideIndicatorBean() != null) {
            View guideIndicatorView = null;
            if (guideBean.getGuideIndicatorBean().getIndicatorEnum() == IndicatorEnum.TOP) {

                // Inflating with a null parent discards the layout root's XML layout params, so
                // params are set explicitly below.
                guideIndicatorView = LayoutInflater.from(getContext()).inflate(R.layout.guide_indicator_top_view, null);

            } else if (guideBean.getGuideIndicatorBean().getIndicatorEnum() == IndicatorEnum.BOTTOM) {

                guideIndicatorView = LayoutInflater.from(getContext()).inflate(R.layout.guide_indicator_bottom_view, null);

            } else if (guideBean.getGuideIndicatorBean().getIndicatorEnum() == IndicatorEnum.RIGHT) {

                guideIndicatorView = LayoutInflater.from(getContext()).inflate(R.layout.guide_indicator_right_view, null);

            } else if (guideBean.getGuideIndicatorBean().getIndicatorEnum() == IndicatorEnum.LEFT) {

                guideIndicatorView = LayoutInflater.from(getContext()).inflate(R.layout.guide_indicator_left_view, null);
            }

            // The indicator's direction, margins and bias are combined with the content view to
            // position it.
            guideIndicatorView.setLayoutParams(new LayoutParamsUtils().getLayoutParams(guideContentView,
                    guideBean.getGuideIndicatorBean().getIndicatorEnum(),
                    guideBean.getGuideIndicatorBean().getGuideMarginBean(),
                    guideBean.getGuideIndicatorBean().getGuideBiasBean()));

            binding.containerPlugins.addView(guideIndicatorView);
        }
    }

    /**
     * Adds views without clearing the container, so each call adds another animation view; a null
     * animation bean adds nothing.
     */
    public void setGuideAnimation(GuideBean guideBean) {

        if (guideBean.getGuideAnimationBean() != null) {

            // The margin and bias params are shared by both branches; only the image branch
            // changes their size.
            ConstraintLayout.LayoutParams layoutParams = new LayoutParamsUtils().getLayoutParams(guideBean.getGuideAnimationBean().getGuideMarginBean(),
                    guideBean.getGuideAnimationBean().getGuideBiasBean());

            if (guideBean.getGuideAnimationBean().getAnimationEnum() == AnimationEnum.FINGER_CLICK) {
                GuideClickAnimationView guideClickAnimationView = new GuideClickAnimationView(getContext());
                guideClickAnimationView.setLayoutParams(layoutParams);
                binding.containerPlugins.addView(guideClickAnimationView);
            } else {
                AppCompatImageView guideAnimation = new AppCompatImageView(getContext());
                guideAnimation.setScaleType(ImageView.ScaleType.FIT_XY);
                // These bean values are written straight into the params as their width and
                // height, so they replace whatever size the helper set.
                layoutParams.width = guideBean.getGuideAnimationBean().getViewWidth();
                layoutParams.height = guideBean.getGuideAnimationBean().getViewHeight();
                guideAnimation.setLayoutParams(layoutParams);

                // asGif makes Glide decode the address as an animated GIF.
                Glide.with(getContext()).asGif().load(guideBean.getGuideAnimationBean().getAnimationAddress()).into(guideAnimation);

                binding.containerPlugins.addView(guideAnimation);
            }

        }
    }
}
