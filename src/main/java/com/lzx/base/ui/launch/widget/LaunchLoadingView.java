/*
 * Animates the startup progress bar by incrementing currentProgress on an RxJava interval and
 * pushing each value to LaunchProgressView, while a GIF plays beside it. Waiting mode resets to 0
 * and ticks every 200 ms for 60 ticks, stopping at 60 after 12 s. Success mode ticks every 20 ms
 * from the current value until it passes 100, then calls onComplete. currentProgress survives
 * between calls, so a success run continues from where a waiting run stopped. Only one
 * subscription is held at a time, and stopAnimation or detaching from the window disposes it.
 */
package com.lzx.base.ui.launch.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lzx.base.R;
import com.lzx.base.databinding.LgViewLaunchLoadingBinding;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class LaunchLoadingView extends ConstraintLayout {

    private LgViewLaunchLoadingBinding binding;
    private Disposable disposable;
    private Integer currentProgress = 0;
    private LaunchLoadingCallback launchLoadingCallback;

    public LaunchLoadingView(@NonNull Context context) {
        this(context, null);
    }

    public LaunchLoadingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LaunchLoadingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = LgViewLaunchLoadingBinding.inflate(LayoutInflater.from(getContext()), this, true);

        Glide.with(this).asGif().load(R.mipmap.gif_loading_animation).into(binding.lvLoading);

        binding.launchProgressView.setProgressDrawable(ContextCompat.getDrawable(getContext(), R.mipmap.ic_start_progress));

    }

    public void startAnimation(Boolean isSuccess) {

        // Only the waiting mode restarts from zero; success continues from the current value.
        if (!isSuccess) {
            currentProgress = 0;
        }

        // Disposes any running timer first, otherwise two timers would increment the same counter.
        stopAnimation();

        Integer interval = isSuccess ? 20 : 200;

        // Success from 40 takes 61 ticks (41 to 101, about 1.2 s). From 0 it takes 101 ticks.
        // After a finished run, 101 gives 0 ticks, so nothing more happens.
        disposable = Observable.interval(interval, interval, TimeUnit.MILLISECONDS)
                .take(isSuccess ? 101 - currentProgress : 60)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain(this))
                .subscribe(aLong -> {
                    currentProgress++;
                    binding.launchProgressView.setProgress(currentProgress);
                    // Only the 101st value passes this test, and the take count ends the stream
                    // right there, so onComplete fires once. The callback must be set before a
                    // success run.
                    if (isSuccess && currentProgress > 100) {
                        launchLoadingCallback.onComplete();
                    }
                }, throwable -> LogUtils.e("当前执行异常：" + throwable.getMessage()));
    }


    public void stopAnimation() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            // Nulling the field makes a repeated stop a no-op.
            disposable = null;
        }
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the ticks once the view leaves the window.
        stopAnimation();
    }

    public void setLaunchLoadingCallback(LaunchLoadingCallback launchLoadingCallback) {
        this.launchLoadingCallback = launchLoadingCallback;
    }

    public interface LaunchLoadingCallback {
        void onComplete();
    }

}
