/*
 * Shows a centered about dialog whose title line combines the app name and version in two styles.
 * The constructor sets the layout. onViewCreated then binds the views, builds the styled title and
 * wires the website button and close icon to dismiss the popup.
 */
package com.lzx.base.popup.about;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.AppUtils;
import com.lzx.base.R;
import com.lzx.base.databinding.PopupAboutBinding;

import razerdp.basepopup.BasePopupWindow;

public class AboutPopup extends BasePopupWindow {


    public AboutPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.popup_about);
    }


    /**
     * Assigned in onViewCreated, so it is null until the content view has been created.
     */
    PopupAboutBinding binding;

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = PopupAboutBinding.bind(contentView);
        binding.tvBtnWebsite.setTextColor(Color.parseColor("#333333"));

        TextView tvAppName = contentView.findViewById(R.id.tv_app_name);
        // 创建 SpannableStringBuilder 对象，并设置不同的字体大小、字体颜色、字体加粗
        String appName = AppUtils.getAppName();
        // The version is wrapped in parentheses, and .debug is appended for debug builds: version
        // 1.2.0 in a debug build gives (1.2.0.debug).
        String versionId = "(" + AppUtils.getAppVersionName() + (AppUtils.isAppDebug() ? ".debug" : "")+ ")";
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(appName + versionId);

        // 设置应用名为正常大小的字体
        int fontSize = (int) tvAppName.getTextSize();
        // The builder holds appName followed by versionId, so every span below uses [0,
        // appName.length()) for the name and the remaining range for the version.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(fontSize), 0, appName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置其它字符为较小的字体
        int littleFontSize = fontSize > 10 ? fontSize - 10 : fontSize;
        // The version text shrinks by 10 px only when the size exceeds 10: 40 becomes 30, while 8
        // stays 8, so the size never drops to zero or below.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(littleFontSize), appName.length(), appName.length() + versionId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置正常大小的字体颜色为黑色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#333333")), 0, appName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置较小字体的颜色为浅灰色
        spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#50333333")), appName.length(), appName.length() + versionId.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置正常大小的字体为加粗样式
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, appName.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 设置较小字体为正常样式
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.NORMAL), appName.length(), appName.length() + versionId.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // 显示在 TextView 中
        tvAppName.setText(spannableStringBuilder);

        // The website button only dismisses the popup, and no page is opened here.
        binding.tvBtnWebsite.setOnClickListener(v -> {
            dismiss();
        });
        // This view is only recolored and gets no click handler.
        TextView tvBtnOfficeNumber = contentView.findViewById(R.id.tv_btn_office_number);
        tvBtnOfficeNumber.setTextColor(Color.parseColor("#333333"));
        // The close icon also just dismisses the popup.
        contentView.findViewById(R.id.iv_btn_close_popup).setOnClickListener(v -> {
            dismiss();
        });

    }


}
