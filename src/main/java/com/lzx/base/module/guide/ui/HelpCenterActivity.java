/*
 * Shows a help page in a WebView laid over a configured background image. onCreate styles the
 * system bars, inflates the binding and calls init. init shows a loading popup, configures the
 * WebView, registers a JavaScript bridge and asks the online config for the help URL. On success,
 * loadUrl adds app-config and login-token query parameters and loads the page; on error it shows a
 * toast and closes. The popup is dismissed when page progress reaches 100, and onDestroy asks the
 * page to close video before the WebView is torn down.
 */
package com.lzx.base.module.guide.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.base.R;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.ActivityHelpCenterBinding;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.constants.SystemEnum;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

public class HelpCenterActivity extends AppCompatActivity {

    private ActivityHelpCenterBinding binding;

    /**
     * Shown at the start of init, before any URL is known, and dismissed only by the chrome client
     * once progress reaches 100.
     */
    private LoadingPopup loadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(getWindow(),true);
        BarUtils.setNavBarVisibility(getWindow(),false);
        binding = ActivityHelpCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        init();

        // The "landscape" extra defaults to true, so callers that omit it get landscape.
        if (getIntent().getBooleanExtra("landscape",true)) {
            ScreenUtils.setLandscape(this);
        } else {
            ScreenUtils.setPortrait(this);
        }

        // The image shows through because init makes the WebView background transparent.
        binding.ivBackground.setImageResource(AppConfigManager.getInstance().getHelpCenterBackground());
    }

    private void init() {

        loadingPopup = new LoadingPopup(this);
        loadingPopup.showPopupWindow();

        binding.webView.setBackgroundColor(Color.TRANSPARENT); // 设置背景色
        binding.webView.getBackground().setAlpha(0); // 设置填充透明度
        // webSettings
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setUseWideViewPort(true);//将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webSettings.setSupportZoom(false);  //不支持缩放
        webSettings.setBuiltInZoomControls(false);  //设置内置的缩放控件
        webSettings.setDisplayZoomControls(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);  //加载图片
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setMediaPlaybackRequiresUserGesture(false); // 播放音频，多媒体需要用户手动？设置为false为可自动播放
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // This is a static switch that affects every WebView in the process, and it is enabled
        // only in debug builds.
        WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug());

        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress can report 100 before all subresources finish, so the popup may close
                // slightly before the page looks complete.
                if(newProgress == 100){
                    loadingPopup.dismiss();
                }
                LogUtils.e("加载进度："+newProgress);
            }
        });


        // Page scripts reach this object as window.AndroidBridge; only methods marked
        // @JavascriptInterface are visible to them.
        binding.webView.addJavascriptInterface(new Object(){
            @JavascriptInterface
            public void onMessageReceived(String result){
                //接收到信息后的事件
                LogUtils.e("收到JS消息："+result);

                // "1" relaunches the whole app and "2" closes only this screen; any other message
                // is just logged.
                if(result.equals("1")){
                    AppUtils.relaunchApp();
                }else if(result.equals("2")){

                    finish();
                }


            }
        }, "AndroidBridge");



        // RxLife.asOnMain delivers the result on the main thread and ends the subscription with
        // this activity's lifecycle; a failed lookup closes the screen, since there is nothing to
        // show.
        OnLineConfigManager.getInstance().queryUrlConfig(SystemEnum.HELP_URL)
                .as(RxLife.asOnMain(this))
                .subscribe(this::loadUrl, throwable -> {
                    ToastManager.showError(getString(R.string.error_invalid_configuration));
                    finish();
                });

    }

    private void loadUrl(String url){

        // The orientation is read when the URL arrives, so it reflects the screen at that moment
        // rather than the intent extra directly.
        String layout = ScreenUtils.isLandscape()?"horizontal":"vertical";


        StringBuffer buffer = new StringBuffer();
        buffer.append(url);
        buffer.append("?");
        buffer.append("eqmType=" + AppConfigManager.getInstance().getSysCode());
        buffer.append("&");
        buffer.append("eduVersion=" + AppConfigManager.getInstance().getEduVersion());
        buffer.append("&");
        buffer.append("style=" + AppConfigManager.getInstance().getHelpStyle().getCode());
        buffer.append("&");
        // The tag pair and its separator are added together, so an empty tag version leaves no
        // dangling "tag=" parameter.
        if(!TextUtils.isEmpty(AppConfigManager.getInstance().getTagVersion())){
            buffer.append("tag=" + AppConfigManager.getInstance().getTagVersion());
            buffer.append("&");
        }
        buffer.append("layout=" + layout);
        buffer.append("&");
        buffer.append("token=" + LoginCache.getLoginTokenCache().getAccess_token());
        buffer.append("&");
        // This is the last pair, so it has no trailing "&".
        buffer.append("refreshToken=" + LoginCache.getLoginTokenCache().getRefresh_token());

        // 只记录不含令牌的地址
        LogUtils.e("当前URL:" + url);
        binding.webView.loadUrl(buffer.toString());

    }

    @Override
    protected void onDestroy() {

        // 关闭视频显示
        binding.webView.evaluateJavascript("closeVideo()", new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String s) {
            }
        });

        super.onDestroy();

        // The WebView is stopped and its history and cache cleared, disk files included, before
        // destroy; it cannot be used after destroy.
        if (binding.webView != null) {
            binding.webView.stopLoading();
            binding.webView.clearHistory();
            binding.webView.clearCache(true);
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }
}
