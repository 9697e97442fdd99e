/*
 * Control panel that inflates its buttons and volume slider, switches between the main container,
 * a confirm view and an auth view, and runs a clock while shown. Restart and shutdown go through
 * the confirm view, and the setting button goes through the auth view whenever SmdtControlCache
 * reports the panel as locked. Every return path calls initStatus, which shows only the container
 * again. Hiding the view resets that state, stops the clock and refreshes the volume slider from
 * SmdtControlManager.
 */
package com.lzx.core_control.permission;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lzx.core_control.databinding.SmdtViewControlPanelBinding;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * SmdtControl控制面板，内部存在定时器不使用相关业务逻辑后进行反注册处理
 */
public class SmdtControlPanelView extends ConstraintLayout {
    private SmdtViewControlPanelBinding binding;
    //定时器
    private Disposable disposable;

    public SmdtControlPanelView(@NonNull Context context) {
        this(context,null);
    }

    public SmdtControlPanelView(@NonNull Context context,
                                @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public SmdtControlPanelView(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
        initClick();
    }

    private void init() {
        // Inflates into this view and gives each child its initial content; initClick relies on
        // binding already being set.
        binding=SmdtViewControlPanelBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.scbvNetwork.initNetwork();
        binding.scbvSetting.initSetting();
        binding.scbvRestart.initRestart();
        binding.scbvShutDown.initShutDown();
        binding.scsvVolume.initVolume();
    }

    private void initStatus() {
        binding.container.setVisibility(VISIBLE);
        binding.smdtControlConfirmView.setVisibility(GONE);
        binding.smdtControlAuthView.setVisibility(GONE);
    }

    private void initClick() {
        // A single listener is handed to the confirm and auth views so that their back action
        // restores the main container.
        OnClickListener onReturnClickListener = v -> {
            initStatus();
        };

        binding.scbvNetwork.setOnClickListener(v -> {
            //打开手机网络设置界面
            NetworkUtils.openWirelessSettings();
        });
        binding.scbvRestart.setOnClickListener(v -> {
            toDoubleConfirmation();
            binding.smdtControlConfirmView.clickRestart(onReturnClickListener);
        });
        binding.scbvShutDown.setOnClickListener(v -> {
            toDoubleConfirmation();
            binding.smdtControlConfirmView.clickShutDown(onReturnClickListener);
        });
        binding.scbvSetting.setOnClickListener(v -> {
            // The lock flag defaults to true, so on a fresh install a tap shows the auth view
            // rather than the exit confirmation.
            if(SmdtControlCache.getLockStatus()){
                //跳转至认证界面
                binding.smdtControlAuthView.setVisibility(VISIBLE);
                binding.container.setVisibility(GONE);
                binding.smdtControlAuthView.click(onReturnClickListener);
                binding.smdtControlAuthView.updateExit();
            } else {
                toDoubleConfirmation();
                binding.smdtControlConfirmView.clickExitApp(onReturnClickListener);
            }
        });
        binding.scbvSetting.setOnLongClickListener(v -> {
            if(SmdtControlCache.getLockStatus()){
                //跳转至认证界面
                binding.smdtControlAuthView.setVisibility(VISIBLE);
                binding.container.setVisibility(GONE);
                binding.smdtControlAuthView.click(onReturnClickListener);
                // After authentication the lock is cleared, the setting button is reinitialized
                // and the panel returns to the container.
                binding.smdtControlAuthView.updateClose(v1 -> {
                    SmdtControlCache.setLockStatus(false);
                    binding.scbvSetting.initSetting();
                    onReturnClickListener.onClick(v);
                });
            } else {
                SmdtControlCache.setLockStatus(true);
                binding.scbvSetting.initSetting();
            }
            // Returning true consumes the long press, so the plain click handler does not also
            // fire.
            return true;
        });
    }

    private void initTimer() {
        // Disposing any running ticker first keeps a single clock running each time the view
        // becomes visible again.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Ticks every second and writes the current time to tvControlDescribe; RxLife delivers on
        // the main thread and ends the subscription with this view.
        disposable = Observable.interval(1,TimeUnit.SECONDS)
                .as(RxLife.asOnMain(this))
                .subscribe(aLong -> {
                    binding.tvControlDescribe.setText(TimeUtils.getNowString());
                }, throwable -> {
                    LogUtils.e("定时器启动失败："+throwable.getMessage());
                });
    }

    private void toDoubleConfirmation() {
        binding.container.setVisibility(GONE);
        binding.smdtControlConfirmView.setVisibility(VISIBLE);
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        LogUtils.e("当前设备是否隐藏："+(visibility == VISIBLE));
        // Any non-visible state resets the panel, so it reopens on the main container.
        if (visibility != VISIBLE) {
            initStatus();
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
            // Syncs the slider with the manager's shifted volume while hidden, so it shows the
            // current level on the next display.
            binding.scsvVolume.setProgress(SmdtControlManager.getInstance().getVolume());
        } else {
            //内部定时器启动
            initTimer();
        }
    }

}
