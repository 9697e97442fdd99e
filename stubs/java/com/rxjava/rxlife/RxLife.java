// Stand-in for the rxlife library (not served here): ends a subscription with its LifecycleOwner or View.
package com.rxjava.rxlife;

import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public final class RxLife {

    private RxLife() {
    }

    public static <T> RxConverter<T> as(LifecycleOwner owner) {
        return new RxConverter<>(d -> bind(owner, d), false);
    }

    public static <T> RxConverter<T> asOnMain(LifecycleOwner owner) {
        return new RxConverter<>(d -> bind(owner, d), true);
    }

    public static <T> RxConverter<T> as(View view) {
        return new RxConverter<>(d -> bind(view, d), false);
    }

    public static <T> RxConverter<T> asOnMain(View view) {
        return new RxConverter<>(d -> bind(view, d), true);
    }

    /** owner 到达 ON_DESTROY 时取消订阅；返回解除绑定的操作 */
    private static Runnable bind(LifecycleOwner owner, Disposable disposable) {
        LifecycleEventObserver observer = new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.getLifecycle().removeObserver(this);
                    disposable.dispose();
                }
            }
        };
        runOnMain(() -> {
            if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
                disposable.dispose();
            } else if (!disposable.isDisposed()) {
                owner.getLifecycle().addObserver(observer);
            }
        });
        return () -> runOnMain(() -> owner.getLifecycle().removeObserver(observer));
    }

    /** View 从窗口移除时取消订阅 */
    private static Runnable bind(View view, Disposable disposable) {
        View.OnAttachStateChangeListener listener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                disposable.dispose();
            }
        };
        runOnMain(() -> {
            if (!disposable.isDisposed()) {
                view.addOnAttachStateChangeListener(listener);
            }
        });
        return () -> runOnMain(() -> view.removeOnAttachStateChangeListener(listener));
    }

    private static void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            AndroidSchedulers.mainThread().scheduleDirect(runnable);
        }
    }
}
