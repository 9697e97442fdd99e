/*
 * Turns a view into a long-press trigger. Holding it for five seconds forwards an UNLOCK message
 * with the raw touch coordinates, and lifting or cancelling first disposes the pending timer. The
 * timer handle is static and shared by every view set up this way.
 */
package com.lzx.base.utils;

import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.utils.message.ForwardMsgManager;
import com.lzx.utils.message.ForwardMsgTypeEnum;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class SystemControlUtils {
    private static Disposable disposable;

    public static void setSystemControlClick(View view) {
        //长按5秒，发送解锁消息
        view.setOnTouchListener((v, event) -> {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                //按下，开始计数
                startCounter(event.getRawX(), event.getRawY());
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
                //松手或者取消，结束计数
                stopCounter();
            }
            // Consuming every event keeps the view receiving the UP or CANCEL that stops the
            // counter, and it also bypasses the view's normal click handling.
            return true;
        });
    }

    /**
     * 开始计数
     */
    private static void startCounter(float x, float y) {
        // Observable.timer runs on RxJava's computation scheduler, so the message is forwarded off
        // the main thread with the coordinates of the initial press.
        disposable = Observable.timer(5, TimeUnit.SECONDS)
                .subscribe(l -> {
                    ForwardMsgManager.getInstance().forwardMessage(ForwardMsgTypeEnum.UNLOCK, new Float[]{x, y});
                }, throwable -> {
                    LogUtils.e("启动失败:" + throwable.getMessage());
                });
    }

    /**
     * 结束计数
     */
    private static void stopCounter() {
        if (disposable != null) {
            if (!disposable.isDisposed()) disposable.dispose();
            disposable = null;
        }
    }
}
