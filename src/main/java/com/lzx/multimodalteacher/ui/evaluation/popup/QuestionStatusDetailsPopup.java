/*
 * Fills a popup with one answer's details: the constructor sets the layout, onViewCreated binds
 * the view holder, and setData copies an answer-details bean into the views and returns the popup
 * for chaining. setData first chooses between an abnormal-collection display with placeholders and
 * a normal display with readings and change indicators. It then sets the status badge's background
 * and text. Because binding is only assigned in onViewCreated, setData must run after the content
 * view has been created.
 */
package com.lzx.multimodalteacher.ui.evaluation.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.lzx.base.base.BasePopup;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.constants.AnswerStatusEnum;
import com.lzx.multimodalteacher.databinding.PopupQuestionStatusDetailsBinding;
import com.lzx.multimodalteacher.ui.evaluation.bean.AnswerBean;

/**
 * Keeps the binding as its only field; every displayed value is pushed into it by setData.
 */
public class QuestionStatusDetailsPopup extends BasePopup {
    private PopupQuestionStatusDetailsBinding binding;

    public QuestionStatusDetailsPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_question_status_details);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // setData dereferences binding, so calling it before this callback has run throws a
        // NullPointerException.
        binding = PopupQuestionStatusDetailsBinding.bind(contentView);
    }

    /**
     * Expects a non-null bean, since getAnswerStatus is called on it first; returning this lets
     * the call be chained after the constructor.
     */
    public QuestionStatusDetailsPopup setData(AnswerBean.AnswerDetailsBean bean) {
        // An abnormal status overrides any readings the bean holds: every metric shows "--", all
        // three change indicators are hidden and a tip says collection failed.
        if (bean.getAnswerStatus() != null && bean.getAnswerStatus().equals(AnswerStatusEnum.ABNORMAL.getCode())) {
            binding.tvBq.setData(R.mipmap.ic_bq,"情绪状态：--", "", "");
            binding.tvTime.setData(R.mipmap.ic_time_2,"答题花费时间：", "--", "");
            binding.tvHrv.setData(R.mipmap.ic_hrv,"HRV数据：", "--", "");
            binding.tvHeartRate.setData(R.mipmap.ic_heart_rate,"心率数据：", "--", "");
            binding.ivIcon0.setVisibility(View.GONE);
            binding.tvNumber.setVisibility(View.GONE);
            binding.ivIcon2.setVisibility(View.GONE);
            binding.tvNumber2.setVisibility(View.GONE);
            binding.ivIcon3.setVisibility(View.GONE);
            binding.tvNumber3.setVisibility(View.GONE);
            binding.tvTip.setText("（采集异常，无法判定本题答题状态）");
        } else {
            // Missing emotion, time, HRV or heart rate falls back to "--" with no unit, so no unit
            // appears beside a placeholder.
            if (bean.getEmotion() != null) {
                binding.tvBq.setData(R.mipmap.ic_bq,"情绪状态：" + bean.getEmotion(), "", "");
            }else binding.tvBq.setData(R.mipmap.ic_bq,"情绪状态：--", "", "");
            if (bean.getAnsweringTime() != null) {
                // Values become text through string concatenation, so an answering time of 12
                // shows as "12" beside the unit "s"; HRV and heart rate are built the same way
                // with their own units.
                binding.tvTime.setData(R.mipmap.ic_time_2,"答题花费时间：", bean.getAnsweringTime()+"", "s");
            } else
                binding.tvTime.setData(R.mipmap.ic_time_2,"答题花费时间：", "--", "");
            if (bean.getHrv() != null) {
                binding.tvHrv.setData(R.mipmap.ic_hrv,"HRV数据：", bean.getHrv()+"", "ms");
            } else binding.tvHrv.setData(R.mipmap.ic_hrv,"HRV数据：", "--", "");
            if (bean.getHeartRate() != null) {
                binding.tvHeartRate.setData(R.mipmap.ic_heart_rate,"心率数据：", bean.getHeartRate()+"", "bpm");
            } else binding.tvHeartRate.setData(R.mipmap.ic_heart_rate,"心率数据：", "--", "");

            // A positive change shows the growth icon in red. A negative value shows the decline
            // icon in green with the sign dropped, e.g. -5 is shown as "5". Zero or a missing
            // value hides the icon and number.
            if (bean.getHeartRateChange() != null && bean.getHeartRateChange() > 0) {
                binding.ivIcon0.setImageResource(R.mipmap.ic_growth);
                binding.tvNumber.setTextColor(ColorUtils.getColor(R.color.color_EF4A31));
                binding.tvNumber.setText(bean.getHeartRateChange().toString());
            }
            else if (bean.getHeartRateChange() != null && bean.getHeartRateChange() < 0) {
                binding.ivIcon0.setImageResource(R.mipmap.ic_decline);
                binding.tvNumber.setTextColor(ColorUtils.getColor(R.color.color_009B79));
                binding.tvNumber.setText(Math.abs(bean.getHeartRateChange()) + "");
            }
            else {
                binding.ivIcon0.setVisibility(View.GONE);
                binding.tvNumber.setVisibility(View.GONE);
            }

            // Same rule as the heart-rate change: positive is red growth, negative is green
            // decline with the absolute value, zero or missing is hidden.
            if (bean.getAnsweringTimeChange() != null && bean.getAnsweringTimeChange() > 0) {
                binding.ivIcon2.setImageResource(R.mipmap.ic_growth);
                binding.tvNumber2.setTextColor(ColorUtils.getColor(R.color.color_EF4A31));
                binding.tvNumber2.setText(bean.getAnsweringTimeChange().toString());
            }
            else if (bean.getAnsweringTimeChange() != null && bean.getAnsweringTimeChange() < 0) {
                binding.ivIcon2.setImageResource(R.mipmap.ic_decline);
                binding.tvNumber2.setTextColor(ColorUtils.getColor(R.color.color_009B79));
                binding.tvNumber2.setText(Math.abs(bean.getAnsweringTimeChange()) + "");
            }
            else {
                binding.ivIcon2.setVisibility(View.GONE);
                binding.tvNumber2.setVisibility(View.GONE);
            }

            // HRV change follows the same sign rule as the heart-rate and answering-time
            // indicators, using the third icon and number.
            if (bean.getHrvChange() != null && bean.getHrvChange() > 0) {
                binding.ivIcon3.setImageResource(R.mipmap.ic_growth);
                binding.tvNumber3.setTextColor(ColorUtils.getColor(R.color.color_EF4A31));
                binding.tvNumber3.setText(bean.getHrvChange().toString());
            }
            else if (bean.getHrvChange() != null && bean.getHrvChange() < 0) {
                binding.ivIcon3.setImageResource(R.mipmap.ic_decline);
                binding.tvNumber3.setTextColor(ColorUtils.getColor(R.color.color_009B79));
                binding.tvNumber3.setText(Math.abs(bean.getHrvChange()) + "");
            }
            else {
                binding.ivIcon3.setVisibility(View.GONE);
                binding.tvNumber3.setVisibility(View.GONE);
            }
        }

        // Chooses the badge background by comparing against the enum codes. A status matching none
        // of the four keeps the layout's background, and a null status gets the same background as
        // NORMAL.
        if (bean.getAnswerStatus()!=null) {
            if (bean.getAnswerStatus().equals(AnswerStatusEnum.ARBITRARY.getCode())) binding.tvStatus.setBackgroundResource(R.drawable.ellipse_52a8ff_2);
            else if (bean.getAnswerStatus().equals(AnswerStatusEnum.NORMAL.getCode())) binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ff00969b_2);
            if (bean.getAnswerStatus().equals(AnswerStatusEnum.CONCEALMENT.getCode())) binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ffff6d7e_2);
            if (bean.getAnswerStatus().equals(AnswerStatusEnum.ABNORMAL.getCode())) binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ffffbb3f_2);
        } else binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ff00969b_2);

        // The badge text comes from the bean's own description rather than the status code, so it
        // is set even when the status is null or unmatched.
        binding.tvStatus.setText(bean.getAnswerStatusDesc());
        return this;
    }
}
