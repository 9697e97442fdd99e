/*
 * Shows an app update prompt and downloads the new APK in place. setData fills in the version, the
 * description and whether the close button is shown. It also stores the VersionBean that the
 * upgrade button and the long-press copy rely on, so it must run before either is used. Pressing
 * upgrade swaps the button for the compat111 area and starts a download. Progress arrives through
 * a listener registered in showPopupWindow, and the finished file path goes to VersionCallback.
 * dismiss removes that listener and disposes any running download.
 */
package com.lzx.base.module.tool.version.popup;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.R;
import com.lzx.base.base.BasePopup;
import com.lzx.base.databinding.ToolPopupVersionBinding;
import com.lzx.base.module.tool.version.bean.VersionBean;
import com.lzx.base.utils.ClipboardUtils;
import com.lzx.base.utils.download.DownloadManager;
import com.lzx.base.utils.download.inter.DownloadListener;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import rxhttp.wrapper.entity.Progress;

/**
 * @describe 版本更新弹窗，含下载更新的UI和逻辑
 */
public class VersionPopup extends BasePopup {

    private ToolPopupVersionBinding binding;

    private VersionCallback versionCallback;

    private VersionBean versionBean;

    private Disposable disposable;

    public VersionPopup(Context context, VersionCallback versionCallback) {
        super(context);
        this.versionCallback = versionCallback;
        setContentView(R.layout.tool_popup_version);
        // Back press and outside taps are both disabled, so the popup closes only through ivClose
        // or a dismiss call; for forced updates setData hides ivClose, leaving the user no button
        // to close it.
        setBackPressEnable(false);
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = ToolPopupVersionBinding.bind(contentView);
        // 关闭按钮
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        // 更新事件
        binding.btnUpgrade.setOnClickListener(v -> {
            // Hiding the button keeps a second download from being started while one runs; both
            // subscriber paths show it again.
            binding.btnUpgrade.setVisibility(View.GONE);
            binding.compat111.setVisibility(View.VISIBLE);
            download();
        });
        // 长按复制下载地址
        View.OnLongClickListener onLongClickListener = (v) -> {
            ClipboardUtils.copyText(getContext(), versionBean.getAppUrl());
            ToastManager.showCorrect("下载链接复制成功");
            return true;
        };
        binding.tvAppVersion.setOnLongClickListener(onLongClickListener);
        binding.ivUpgradePrompt.setOnLongClickListener(onLongClickListener);
    }

    /**
     *  下载
     */
    private void download() {
        // The stored disposable lets dismiss cancel the download; RxLife ties the subscription to
        // the content view and delivers results on the main thread.
        disposable = DownloadManager.getInstance()
                .initDownloadObservableApk(versionBean)
                .flatMap(new Function<String, ObservableSource<?>>() {
                    @Override
                    public ObservableSource<?> apply(String s) throws Exception {
                        // UI updates and the callback with the downloaded file path are posted to
                        // the UI thread here because this step comes before the RxLife main-thread
                        // hop; the bar is set to 100 on completion.
                        ThreadUtils.runOnUiThread(() -> {
                            binding.tvDownloadStatus.setText("下载完成");
                            versionCallback.onSuccess(s);
                            binding.progressBar.setProgress(100);
                        });
                        // The one-second timer keeps the finished state on screen before the
                        // subscriber swaps compat111 back for the upgrade button.
                        return Observable.timer(1, TimeUnit.SECONDS);
                    }
                })
                .as(RxLife.asOnMain(getContentView()))
                .subscribe(o -> {
                    binding.btnUpgrade.setVisibility(View.VISIBLE);
                    binding.compat111.setVisibility(View.GONE);
                }, throwable -> {
                    // On any download error the message is shown and logged, and the upgrade
                    // button returns so the user can retry.
                    ToastManager.showError("下载失败：" + throwable.getMessage());
                    LogUtils.e("当前下载的版本错误：" + throwable.getMessage());
                    ThreadUtils.runOnUiThread(() -> {
                        binding.btnUpgrade.setVisibility(View.VISIBLE);
                        binding.compat111.setVisibility(View.GONE);
                    });
                });
    }

    /**
     * 设置数据
     */
    public void setData(VersionBean versionBean) {
        this.versionBean = versionBean;
        // binding is assigned in onViewCreated, so this must run after the content view has been
        // created.
        binding.tvAppVersion.setText(versionBean.getAppVersion());
        binding.tvAppDesc.setText(versionBean.getAppDesc());
        // 是否支持强制更新
        binding.ivClose.setVisibility(versionBean.getForceUpdate() ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 进度监听
     */
    private DownloadListener downloadListener = new DownloadListener() {
        @Override
        public void onProgress(Progress<String> progress) {
            super.onProgress(progress);
            // Each progress event is posted to the UI thread before the bar value is set.
            ThreadUtils.runOnUiThread(() ->
                    binding.progressBar.setProgress(progress.getProgress()));
        }
    };

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Registered on each show and removed in dismiss, so progress reaches the bar only while
        // the popup is open.
        DownloadManager.getInstance().addDownloadListener(downloadListener);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if(downloadListener != null) {
            DownloadManager.getInstance().removeDownloadListener(downloadListener);
        }
        // Disposing cancels an unfinished download so its handlers no longer update the views
        // after the popup closes.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * 更新成功的回调
     */
    public interface VersionCallback {
        /**
         * 成功
         *
         * @param path 下载的Apk的地址
         */
        void onSuccess(String path);
    }
}
