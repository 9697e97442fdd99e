/*
 * Tracks how many seconds a logged-in user has gone without a reset, and logs them out once a
 * fixed limit is reached, showing a countdown popup just before. init subscribes to login-refresh
 * messages, which start or stop a one-second interval. Each tick raises the shared counter and,
 * while logged in, calls postCompulsoryRenewal to show, update or close the popup or to log out.
 * resetLastTimeMillis zeroes the counter, which pushes the deadline back.
 */
package com.lzx.multimodalteacher.util;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.constants.UserConfig;
import com.lzx.multimodalteacher.ui.main.MainActivity;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class UsageManager {
    /**
     * Volatile so the double-checked locking in getInstance never hands out a half-built instance.
     */
    private volatile static UsageManager singleton;
    /**
     * Seconds counted since the last reset; ticks raise it, while reset, start and stop set it
     * back to zero.
     */
    private Integer lastSeeingPeople = 0;
    /**
     * Limit in seconds; the popup covers only the last 30 of them.
     */
    private int maximumVerificationTime = 1800;
    private Disposable disposable;
    private ExitCountdownPopup exitCountdownPopup;


    public static UsageManager getInstance() {
        if (singleton == null) {
            synchronized (UsageManager.class) {
                if (singleton == null) {
                    singleton = new UsageManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 重置最后一次操作
     *
     */
    public void resetLastTimeMillis() {
        LogUtils.e("重置定时器操作......");
        synchronized (this) {
            // Example: at a count of 1790 the popup shows 10 seconds left; after this reset the
            // next tick gives 1800 - 1 = 1799, which closes the popup.
            lastSeeingPeople = 0;
        }
    }

    /**
     * Must run before any login-refresh message is sent, or the timer is never started by login.
     */
    public void init() {
        // 动态注册
        UiMessageUtils.getInstance().addListener(UserConfig.refreshLoginUser, new UiMessageUtils.UiMessageCallback() {
            @Override
            public void handleMessage(@NonNull UiMessageUtils.UiMessage message) {
                if (LoginCache.isLoginUser()) {
                    startNeedToSendUse();
                } else {
                    stopTimedExit();
                }
            }
        });
    }

    /**
     * 启动定时器
     */
    public void startNeedToSendUse() {
        // 置0
        lastSeeingPeople = 0;
        // Disposes any running interval so only one subscription ticks at a time.
        stopTimedExit();
        LogUtils.e("启动定时器操作......");

        // Observable.interval emits on RxJava's computation scheduler, so all popup work below is
        // posted to the UI thread.
        disposable = Observable.interval(1, TimeUnit.SECONDS)
                // 每秒执行一次
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@NonNull Long timer) throws Exception {
                        synchronized (UsageManager.this) {
                            lastSeeingPeople++;
                        }
                        if (LoginCache.isLoginUser()) {
                            postCompulsoryRenewal();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        LogUtils.e("当前人员检测异常：" + throwable.getMessage());
                    }
                });

    }

    /**
     * 进行倒计时退出
     */
    public void postCompulsoryRenewal() {
        // 计算距离超时退出还剩余的秒数
        Integer timer = (maximumVerificationTime - lastSeeingPeople);
        // 不在倒计时区间内时关闭倒计时弹窗
        if (timer < 0 || timer > 30) {
            ThreadUtils.runOnUiThread(() -> {
                if (exitCountdownPopup != null && exitCountdownPopup.isShowing()) {
                    exitCountdownPopup.dismiss();
                }
            });
            return;
        }

        // The popup is created only on the tick that leaves exactly 30 seconds.
        if (timer == 30) {
            ThreadUtils.runOnUiThread(() -> {
                exitCountdownPopup = new ExitCountdownPopup(ActivityUtils.getTopActivity());
                exitCountdownPopup.showPopupWindow();
            });
        }


        // 处理倒计时操作
        if (timer <= 30 && timer > 0) {
            ThreadUtils.runOnUiThread(() -> {
                exitCountdownPopup.setCountDown(timer);
            });
        }

        // 临到点，退出登录
        if (timer == 0) {
            ThreadUtils.runOnUiThread(() -> {
                ExitCountdownPopup countdownPopup = exitCountdownPopup;
                if (countdownPopup != null) {
                    countdownPopup.dismiss();
                    exitCountdownPopup = null;
                }
            });
            // cache 清理
            LoginCache.clearLoginCache();
            LogUtils.e("当前执行回到首页操作22");
            ActivityUtils.finishToActivity(MainActivity.class, false);
        }
    }

    /**
     * 停止定时退出操作
     */
    public void stopTimedExit() {
        LogUtils.e("触发定时器关闭操作......");
        // 置空
        lastSeeingPeople = 0;
        // Null check covers calls made before the timer has ever started.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }
}
