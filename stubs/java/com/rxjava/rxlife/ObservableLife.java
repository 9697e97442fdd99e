// Stand-in for the rxlife library (not served here): subscribes and ties the Disposable to a lifecycle scope.
package com.rxjava.rxlife;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

/**
 * Offers only these three subscribe forms; the library's ObservableLife also takes an onComplete
 * action or a whole Observer, as Observable.subscribe does.
 */
public class ObservableLife<T> {

    private final Observable<T> upstream;
    private final Function<Disposable, Runnable> scope;

    ObservableLife(Observable<T> upstream, Function<Disposable, Runnable> scope) {
        this.upstream = upstream;
        this.scope = scope;
    }

    public Disposable subscribe() {
        return subscribe(Functions.emptyConsumer(), Functions.ON_ERROR_MISSING);
    }

    public Disposable subscribe(Consumer<? super T> onNext) {
        return subscribe(onNext, Functions.ON_ERROR_MISSING);
    }

    /** 结束或取消时解除与作用域的绑定 */
    public Disposable subscribe(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        AtomicReference<Runnable> unbind = new AtomicReference<>();
        Disposable disposable = upstream
                .doFinally(() -> {
                    Runnable r = unbind.getAndSet(null);
                    if (r != null) {
                        r.run();
                    }
                })
                .subscribe(onNext, onError);
        if (!disposable.isDisposed()) {
            try {
                unbind.set(scope.apply(disposable));
            } catch (Exception e) {
                throw Exceptions.propagate(e);
            }
        }
        return disposable;
    }
}
