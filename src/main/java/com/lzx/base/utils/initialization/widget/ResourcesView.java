/*
 * A layout that shows one of four overlays for resource initialization: no network, initializing,
 * downloading and complete. InitializationManager callbacks, per-file DownloadManager callbacks
 * and network status changes decide which overlay is shown. Construction registers all three
 * listeners. start(isForce) begins loading when online; losing the network stops the manager, and
 * reconnecting restarts it with the remembered isForce. Every callback posts its UI work through
 * ThreadUtils.runOnUiThread, so the success and failure lists are only touched on the main thread.
 * Those lists count the current batch, and the complete overlay appears only when no file failed.
 */
package com.lzx.base.utils.initialization.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lzx.base.databinding.InitViewResourcesBinding;
import com.lzx.base.utils.download.DownloadManager;
import com.lzx.base.utils.download.inter.DownloadListener;
import com.lzx.base.utils.file.bean.FileBean;
import com.lzx.base.utils.initialization.InitializationManager;
import com.lzx.base.utils.initialization.inter.InitializationListener;
import com.lzx.utils.toast.ToastManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import rxhttp.wrapper.entity.Progress;

public class ResourcesView extends ConstraintLayout {
    private InitViewResourcesBinding binding;
    /**
     * Formats a remaining duration, not a clock time. init sets UTC so the local offset is not
     * added: 3725 seconds becomes 3725000 ms and shows as 01:02:05. Durations of 24 hours or more
     * wrap.
     */
    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
    /**
     * Defaults to true, so a reconnect before start is called forces a full reload. Network and
     * retry restarts reuse whatever start last stored.
     */
    private boolean isForce = true;

    private NetworkUtils.OnNetworkStatusChangedListener networkStatusChangedListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            //断网 - 停止下载
            InitializationManager.getInstance().stop();
            //断网相关界面UI
            initStateNetwork();
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            //连网 - 开始下载
            initStateInit();
            // Switches to the init overlay first, since the manager's onSubscribe may arrive
            // later.
            InitializationManager.getInstance().start(getContext(), isForce);
        }
    };

    private List<FileBean> successFileBeans = new ArrayList<>();
    private List<FileBean> failFileBeans = new ArrayList<>();
    private DownloadListener downloadListener = new DownloadListener() {

        @Override
        public void onSubscribe(FileBean fileBean) {
            super.onSubscribe(fileBean);
            ThreadUtils.runOnUiThread(() -> {
                binding.tvFileName.setText(fileBean.getFileName());
                binding.tvFileSize.setText("0M");
                binding.progress.setProgress(0);
                binding.tvProgress.setText("0%");
                binding.tvSpeed.setText("");
                binding.tvEstimatedTime.setText("");
            });
        }

        @Override
        public void onProgress(Progress<String> progress) {
            super.onProgress(progress);
            ThreadUtils.runOnUiThread(() -> {
                // Max and current position are both in bytes, so the bar fills in proportion to
                // the bytes received.
                binding.progress.setMax((int) progress.getTotalSize());
                binding.progress.setProgress((int) progress.getCurrentSize());
                binding.tvProgress.setText("当前进度：" + progress.getProgress() + "%");
                binding.tvFileSize.setText("文件大小：" + ConvertUtils.byte2FitMemorySize(progress.getTotalSize()));
                binding.tvSpeed.setText("下载速度：" + ConvertUtils.byte2FitMemorySize(progress.getSpeed()));
                // The remaining time is multiplied by 1000, which treats it as seconds and
                // converts it to the milliseconds that millis2String expects.
                binding.tvEstimatedTime.setText("剩余时间：" + TimeUtils.millis2String(progress.calculateRemainingTime() * 1000L, simpleDateFormat));
            });
        }

        @Override
        public void onError(FileBean fileBean) {
            super.onError(fileBean);
            ThreadUtils.runOnUiThread(() -> {
                // The failed count is the list size, so it restarts only when onSubscribeDownload
                // clears the list.
                failFileBeans.add(fileBean);
                binding.tvQuantityFail.setText("失败" + failFileBeans.size() + "个");
            });
        }

        @Override
        public void onFinally(FileBean fileBean) {
            super.onFinally(fileBean);
            ThreadUtils.runOnUiThread(() -> {
                // Every per-file onFinally counts as one completed file.
                successFileBeans.add(fileBean);
                binding.tvQuantityComplete.setText("完成" + successFileBeans.size() + "个");
            });
        }
    };
    /**
     * Registered as the manager's only listener, so the most recently constructed ResourcesView
     * receives these callbacks.
     */
    private InitializationListener initializationListener = new InitializationListener() {
        @Override
        public void onSubscribe() {
            super.onSubscribe();
            ThreadUtils.runOnUiThread(() -> {
                //更新界面UI为初始化状态界面
                initStateInit();
            });
        }

        @Override
        public void onSubscribeDownload(List<FileBean> fileBeans) {
            super.onSubscribeDownload(fileBeans);
            ThreadUtils.runOnUiThread(() -> {
                LogUtils.e("收到开始下载的消息" + fileBeans.size());
                //更新界面UI为下载状态界面
                initStateDownload();
                // The counters for the new batch start at zero, and the lists are cleared so sizes
                // counted later match this batch.
                binding.tvQuantityTotal.setText("共有：" + fileBeans.size() + "个文件");
                binding.tvQuantityComplete.setText("完成" + 0 + "个");
                binding.tvQuantityFail.setText("失败" + 0 + "个");
                binding.btnDownloadFailed.setVisibility(View.GONE);
                failFileBeans.clear();
                successFileBeans.clear();
            });
        }

        @Override
        public void onFinally() {
            super.onFinally();
            ThreadUtils.runOnUiThread(() -> {
                // With any failure, the download overlay stays and the failed-download button
                // appears instead of the complete overlay.
                if (failFileBeans == null || failFileBeans.size() == 0) {
                    //更新界面UI为完成状态界面
                    initStateComplete();
                } else {
                    binding.btnDownloadFailed.setVisibility(View.VISIBLE);
                }
            });
        }

        @Override
        public void onError(String msg) {
            super.onError(msg);
            ThreadUtils.runOnUiThread(() -> {
                //更新界面UI为初始化状态界面
                initStateInit();
                // Must follow initStateInit, which hides the retry button.
                binding.btnRetry.setVisibility(View.VISIBLE);
            });
        }

        @Override
        public void onErrorDownload(String msg) {
            super.onErrorDownload(msg);
            ThreadUtils.runOnUiThread(() -> {
                //下载失败
                binding.btnDownloadFailed.setVisibility(View.VISIBLE);
            });
        }
    };

    public ResourcesView(Context context) {
        // All constructors lead to the three-argument one, so init runs exactly once per instance.
        this(context, null);
    }

    public ResourcesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ResourcesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes this view's children.
        binding = InitViewResourcesBinding.inflate(LayoutInflater.from(getContext()), this, true);
        DownloadManager.getInstance().addDownloadListener(downloadListener);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        //注册资源初始化监听器
        InitializationManager.getInstance().registerInitializationListener(initializationListener);
        //注册网络连接断开监听器
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view that is attached again listens again; both registrations ignore a repeat.
        DownloadManager.getInstance().addDownloadListener(downloadListener);
        NetworkUtils.registerNetworkStatusChangedListener(networkStatusChangedListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Both managers live for the whole process, so a detached view lets go of them.
        DownloadManager.getInstance().removeDownloadListener(downloadListener);
        NetworkUtils.unregisterNetworkStatusChangedListener(networkStatusChangedListener);
    }

    /**
     * isForce is kept for later network and retry restarts. When offline, only the no-network
     * overlay is shown, and loading waits for onConnected.
     */
    public void start(boolean isForce) {
        this.isForce = isForce;
        if (NetworkUtils.isConnected()) {
            InitializationManager.getInstance().start(getContext(), isForce);
        } else {
            initStateNetwork();
        }
    }

    /**
     * 无网状态
     */
    private void initStateNetwork() {
        //隐藏所有View
        hideAllView();
        //显示无网覆盖层
        binding.stateNetwork.setVisibility(VISIBLE);
        binding.btnConnectNetwork.setOnClickListener(view -> NetworkUtils.openWirelessSettings());
    }

    /**
     * 初始化下载状态
     */
    private void initStateInit() {
        //隐藏所有View
        hideAllView();
        //显示初始化覆盖层
        binding.stateInit.setVisibility(VISIBLE);
        binding.btnRetry.setVisibility(View.GONE);
        // Retry reruns the whole start sequence with the stored isForce.
        binding.btnRetry.setOnClickListener(view -> {
            InitializationManager.getInstance().start(getContext(), isForce);
        });
    }

    /**
     * 文件下载状态
     */
    private void initStateDownload() {
        //隐藏所有View
        hideAllView();
        //显示下载覆盖层
        binding.stateDownload.setVisibility(VISIBLE);
        binding.btnDownloadFailed.setVisibility(View.GONE);
    }

    /**
     * 文件列表完成
     */
    private void initStateComplete() {
        //隐藏所有View
        hideAllView();
        //显示完成覆盖层
        binding.stateComplete.setVisibility(VISIBLE);
        binding.btnStartUsing.setOnClickListener(view -> {
            // In this view the button only shows a long toast.
            ToastManager.showLong("开始使用-----");
        });
    }

    /**
     * 隐藏所有View
     */
    private void hideAllView() {
        // Each initState method calls this first, so at most one overlay is visible at a time.
        binding.stateNetwork.setVisibility(GONE);
        binding.stateInit.setVisibility(GONE);
        binding.stateDownload.setVisibility(GONE);
        binding.stateComplete.setVisibility(GONE);
    }
}
