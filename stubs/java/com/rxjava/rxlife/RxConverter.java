// Stand-in for the rxlife library (not served here): Observable.as(...) converter to ObservableLife.
package com.rxjava.rxlife;

import io.reactivex.Observable;
import io.reactivex.ObservableConverter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

/**
 * Converts only Observable; the library's RxConverter also converts Flowable, Single, Maybe and
 * Completable.
 */
public class RxConverter<T> implements ObservableConverter<T, ObservableLife<T>> {

    private final Function<Disposable, Runnable> scope;
    private final boolean onMain;

    RxConverter(Function<Disposable, Runnable> scope, boolean onMain) {
        this.scope = scope;
        this.onMain = onMain;
    }

    @Override
    public ObservableLife<T> apply(Observable<T> upstream) {
        return new ObservableLife<>(onMain ? upstream.observeOn(AndroidSchedulers.mainThread()) : upstream, scope);
    }
}
