/*
 * Accumulates elapsed time in 500 ms steps only while a lifecycle owner is resumed. startTimer
 * registers a lifecycle observer: onResume starts an interval, onPause disposes it, and onDestroy
 * disposes it, clears the callback and unregisters the observer. The running total survives
 * pauses, so resuming continues from the last value. Each tick passes the new total to the
 * optional callback.
 */
package com.lzx.base.utils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

/**
 * 自定义定时器，当页面pause后停止计时，页面onReSume后重新开始计时
 */
public class CustomizeTimerUtils {
    private LifecycleOwner owner;
    /**
     * Milliseconds counted so far; nothing in this class resets it, so reusing an instance
     * continues from the previous total.
     */
    private Long timer = 0L;   //累计计时
    private Disposable disposable;
    private CustomizeTimerCallback customizeTimerCallback;

    public Long getTimer() {
        return timer;
    }

    public void startTimer(LifecycleOwner owner) {
        // The owner is kept because startDisposable binds the interval to it. If the owner is
        // already resumed, adding the observer replays onResume and counting starts immediately.
        this.owner = owner;
        owner.getLifecycle().addObserver(defaultLifecycleObserver);
    }

    /**
     * 启动定时器
     */
    private void startDisposable() {
        // Disposing first keeps a single interval alive, so a repeated resume cannot make the
        // total grow twice as fast.
        stopDisposed();
        // The first tick arrives 500 ms after each start, so a pause within that time adds
        // nothing. RxLife delivers ticks on the main thread and stops them with the owner's
        // lifecycle.
        disposable = Observable.interval(500, 500, TimeUnit.MILLISECONDS)
                .as(RxLife.asOnMain(owner))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        timer += 500;
                        if (customizeTimerCallback != null)
                            customizeTimerCallback.onTimer(timer);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e("当前启动失败：" + throwable.getMessage());
                    }
                });
    }

    /**
     * 停止定时器
     */
    public void stopDisposed() {
        if (disposable != null) {
            if (!disposable.isDisposed())
                disposable.dispose();
            disposable = null;
        }
    }

    /**
     * 生命周期监听
     */
    private DefaultLifecycleObserver defaultLifecycleObserver = new DefaultLifecycleObserver() {

        @Override
        public void onResume(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
            //重新开始
            startDisposable();
        }

        @Override
        public void onPause(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
            //暂停倒计时，每次退出的时候都做释放一次
            stopDisposed();
        }

        @Override
        public void onDestroy(LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            //断开
            stopDisposed();
            //断开监听器
            customizeTimerCallback = null;
            //移除生命周期监听
            owner.getLifecycle().removeObserver(defaultLifecycleObserver);
        }
    };

    public void setCustomizeTimerCallback(CustomizeTimerCallback customizeTimerCallback) {
        this.customizeTimerCallback = customizeTimerCallback;
    }

    public interface CustomizeTimerCallback {
        void onTimer(Long timer);
    }
}
