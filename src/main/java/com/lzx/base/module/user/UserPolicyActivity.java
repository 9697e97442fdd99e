/*
 * Shows a policy page in a WebView. onCreate sets the system bars and orientation, inflates the
 * binding, sets the title and the WebView settings, and then loads the url extra; if that extra is
 * empty, it shows an error toast and finishes. Back first walks the WebView history, and onDestroy
 * stops and destroys the WebView so it does not outlive the activity.
 */
package com.lzx.base.module.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.base.databinding.UserActivityPolicyBinding;
import com.lzx.utils.toast.ToastManager;

/**
 * 用户协议/隐私政策页
 * Extras: "title" (shown in the title bar), "url" (the page to load) and "landscape" (orientation,
 * landscape when absent), as UserPrivacyPolicyView passes them.
 */
public class UserPolicyActivity extends AppCompatActivity {

    private UserActivityPolicyBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(getWindow(), true);
        BarUtils.setNavBarVisibility(getWindow(), false);
        if (getIntent().getBooleanExtra("landscape", true)) {
            ScreenUtils.setLandscape(this);
        } else {
            ScreenUtils.setPortrait(this);
        }
        binding = UserActivityPolicyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivBtnBack.setOnClickListener(v -> finish());
        binding.tvTitle.setText(getIntent().getStringExtra("title"));
        // The settings and the client are applied before loadUrl below, so the first page already
        // uses them.
        initWebView();

        String url = getIntent().getStringExtra("url");
        // The check runs after setContentView, so if the url is missing the screen is built first
        // and then closed by finish.
        if (TextUtils.isEmpty(url)) {
            ToastManager.showError("协议地址为空");
            finish();
            return;
        }
        LogUtils.e("当前协议URL:" + url);
        binding.webView.loadUrl(url);
    }

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(false);  //不支持缩放
        webSettings.setDefaultTextEncodingName("utf-8");
        // 协议内的链接在本页内打开，不跳出到浏览器
        binding.webView.setWebViewClient(new WebViewClient());
    }

    @Override
    public void onBackPressed() {
        // 先在网页内返回，没有上一页时再关闭
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown runs in order: stop the load, detach the child views, then destroy. The WebView
        // must not be used after destroy.
        if (binding != null) {
            binding.webView.stopLoading();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }
}
