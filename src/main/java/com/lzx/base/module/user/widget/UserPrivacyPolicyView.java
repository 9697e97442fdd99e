/*
 * Shows an agreement checkbox with clickable links to the user agreement and privacy policy, and
 * gates login on it. The view stays hidden until initData fetches at least one URL from the online
 * config. Each fetched URL is stored and the whole sentence is rebuilt, adding one link per
 * non-empty URL. isCanLogIn then passes when the view is hidden, and otherwise only after the
 * checkbox icon has been toggled on. Tapping a link opens UserPolicyActivity with that document's
 * title and URL.
 */
package com.lzx.base.module.user.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.base.R;
import com.lzx.base.databinding.UserViewPrivacyPolicyBinding;
import com.lzx.base.module.user.UserPolicyActivity;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.constants.SystemEnum;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

/**
 * 隐私政策描述
 */
public class UserPrivacyPolicyView extends ConstraintLayout {

    private UserViewPrivacyPolicyBinding binding;
    /**
     * Stays empty until its config query succeeds; while empty, its link is left out of the text.
     */
    private String urlUserAgreement = "";//用户协议
    private String urlPrivacyPolicy = "";//隐私政策
    /**
     * Toggled by taps on the checkbox icon and mirrored into that icon's selected state.
     */
    private Boolean isSelected = false;

    public UserPrivacyPolicyView(Context context) {
        this(context, null);
    }

    public UserPrivacyPolicyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserPrivacyPolicyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = UserViewPrivacyPolicyBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Hidden so that, if neither URL arrives, isCanLogIn does not demand consent.
        binding.getRoot().setVisibility(GONE);
        binding.ivPrivacyPolicy.setSelected(false);
        binding.ivPrivacyPolicy.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Flips the flag and the icon state together so the two always agree.
                isSelected = !isSelected;
                binding.ivPrivacyPolicy.setSelected(isSelected);
            }
        });
    }

    /**
     * 是否可以执行登录操作
     */
    public Boolean isCanLogIn() {
        // Consent is required only while the view is shown; when hidden, login is allowed without
        // it.
        if (binding.getRoot().getVisibility() == VISIBLE) {
            if (!isSelected) {
                // Shows a long toast asking the user to read and accept the agreements first, and
                // blocks login.
                ToastManager.showLong("请先阅读并同意协议。");
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    /**
     * 初始化数据
     */
    public void initData() {
        //用户条款
        OnLineConfigManager.getInstance().queryUrlConfig(SystemEnum.USER_AGREEMENT_URL)
                .as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(new Consumer<String>() {
                    // The host context must implement LifecycleOwner for the cast above. RxLife
                    // delivers the result on the main thread, bound to that lifecycle, so the
                    // bound views are touched safely.
                    @Override
                    public void accept(String o) throws Exception {
                        urlUserAgreement = o;
                        // The two queries finish in either order. Each success stores its URL and
                        // rebuilds the full text, so once both succeed both links show regardless
                        // of arrival order.
                        initPrivacyPolicy();
                    }
                }, throwable -> LogUtils.d("无用户协议数据：" + throwable.getMessage()));
        //隐私政策
        OnLineConfigManager.getInstance().queryUrlConfig(SystemEnum.PRIVACY_POLICY_URL)
                .as(RxLife.asOnMain((LifecycleOwner) getContext()))
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        // Failures are only logged, so if the other query fails the view still
                        // appears here with the privacy link alone.
                        urlPrivacyPolicy = o;
                        initPrivacyPolicy();
                    }
                }, throwable -> LogUtils.d("无隐私协议数据：" + throwable.getMessage()));
    }

    /**
     * 初始化隐私条例
     */
    private void initPrivacyPolicy() {
        // Made visible on the first successful query. Every call builds a fresh builder, so the
        // second result replaces the text rather than adding to it.
        binding.getRoot().setVisibility(VISIBLE);
        SpannableStringBuilder spannable = new SpannableStringBuilder();
        spannable.append("已阅读并同意");
        // With both URLs the text reads 已阅读并同意《app name用户协议》《隐私政策》。 With only the privacy URL, the
        // first link is omitted.
        if (!TextUtils.isEmpty(urlUserAgreement)) {
            getSpecialCharacters(spannable, AppUtils.getAppName() + "用户协议", urlUserAgreement);
        }
        if (!TextUtils.isEmpty(urlPrivacyPolicy)) {
            getSpecialCharacters(spannable, "隐私政策", urlPrivacyPolicy);
        }
        spannable.append("。");
        binding.tvPrivacyPolicy.setText(spannable);
        // LinkMovementMethod routes taps to the ClickableSpans; without it the links would not
        // respond. The transparent highlight stops a coloured background from flashing on tap.
        binding.tvPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvPrivacyPolicy.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 追加可点击的协议链接
     */
    private void getSpecialCharacters(SpannableStringBuilder spannable, String text, String url) {
        // start is taken before appending so the span covers exactly the bracketed title. For
        // example, after 已阅读并同意 (6 characters), 隐私政策 becomes 《隐私政策》 and spans 6 to 12.
        int start = spannable.length();
        spannable.append(String.format("《%s》", text));
        // The span is exclusive at both ends, so the next link or the closing 。 appended
        // afterwards does not extend it.
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(getContext(), UserPolicyActivity.class);
                // The title passed on is the bare text, without the surrounding brackets.
                intent.putExtra("title", text);
                intent.putExtra("url", url);
                intent.putExtra("landscape", ScreenUtils.isLandscape());
                ActivityUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Drops the default link underline and applies the policy colour from resources.
                ds.setUnderlineText(false);//去掉下划线
                ds.setColor(ContextCompat.getColor(getContext(), R.color.user_privacy_policy_check_color));
            }
        }, start, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

}
