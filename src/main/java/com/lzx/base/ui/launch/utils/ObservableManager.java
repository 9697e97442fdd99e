/*
 * Supplies the launch checks as RxJava observables from a lazily created singleton. The
 * permission, network and activation checks each emit true when their condition holds and an error
 * otherwise, doing the check on an io thread and delivering on the main thread. A separate timer
 * observable paces the step pages after a successful check.
 */
package com.lzx.base.ui.launch.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.lzx.base.utils.activation.ActivationManager;
import com.lzx.base.utils.activation.bean.ActivationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ObservableManager {
    /**
     * volatile together with the second null check inside the lock ensures only one instance is
     * built and that it is seen fully built by every thread.
     */
    private static volatile ObservableManager singleton;

    public static ObservableManager getInstance() {
        if (singleton == null) {
            synchronized (ObservableManager.class) {
                if (singleton == null) {
                    singleton = new ObservableManager();
                }
            }
        }
        return singleton;
    }

    public Observable<Boolean> getRightsObservable() {
        return Observable.<Boolean>create(emitter -> {
            if (RightsManagement.getInstance().inspectAuthorize()) {
                emitter.onNext(true);
            } else {
                emitter.onError(new Throwable("权限缺失"));
            }
            // After onError this onComplete is ignored, since a stream ends at its first terminal
            // event.
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getNetworkObservable() {
        return Observable.<Boolean>create(emitter -> {
            if (NetworkUtils.isConnected()) {
                emitter.onNext(true);
            } else {
                emitter.onError(new Throwable("网络缺失"));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Boolean> getActivationObservable(){
       // Each ActivationBean from the activation source is turned into a single true or an error;
       // the check passes only for a non-null bean with a non-empty keystore.
       return ActivationManager.getInstance().getActivationData().flatMap(new Function<ActivationBean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(ActivationBean activationBean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        if (activationBean!=null&&!TextUtils.isEmpty(activationBean.getKeyStore())) {
                            emitter.onNext(true);
                        } else {
                            emitter.onError(new Throwable("激活权限缺失"));
                        }
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Long> getDelayObservable() {
        // Emits 0 after two seconds and 1 one second later, then completes.
        return Observable.intervalRange(0, 2, 2, 1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
