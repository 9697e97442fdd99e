/*
 * Fetches the bluetooth configuration from the server's config list, parses the configValue JSON
 * of the first entry into BluetoothConfigBean objects and hands them to BluetoothConfigUtils,
 * returning an Observable that signals when this is done. getInstance lazily creates one shared
 * instance with double-checked locking.
 */
package com.lzx.base.utils.bluetooth;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzx.utils.bluetooth.BluetoothConfigUtils;
import com.lzx.utils.bluetooth.bean.BluetoothConfigBean;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class BluetoothConfigManager {
    private static volatile BluetoothConfigManager singleton;
    public static BluetoothConfigManager getInstance() {
        if (singleton == null) {
            synchronized (BluetoothConfigManager.class) {
                if (singleton == null) {
                    singleton = new BluetoothConfigManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Success is reported only as completion: the inner Observable never calls onNext, and any
     * error is logged and dropped before it reaches the subscriber, so subscribers see completion
     * either way.
     */
    public Observable<Boolean> initBluetoothConfig(){
        return RxHttp.get("sys/sysConfig/listConfig?configKeys=sys.bluetooth.config")
                .toObservableResponseList(Map.class)
                .flatMap(new Function<List<Map>, ObservableSource<Boolean>>() {

                    @Override
                    public ObservableSource<Boolean> apply(List<Map> data) throws Exception {
                        return Observable.create((ObservableEmitter<Boolean> emitter) -> {

                            if (data != null && data.size() != 0) {
                                // Only the first entry is read; if it has no configValue, toString
                                // throws inside create and the stream errors just like the empty
                                // cases.
                                String data_str = data.get(0).get("configValue").toString();
                                if(TextUtils.isEmpty(data_str)){
                                    emitter.onError(new Throwable("数据为空"));
                                }else {
                                    BluetoothConfigUtils.setBluetoothConfig(new Gson().fromJson(data_str,new TypeToken<List<BluetoothConfigBean>>(){}.getType()));
                                }
                            } else {
                                emitter.onError(new Throwable("空数据"));
                            }
                                // Also runs after onError, where the emitter ignores it.
                                emitter.onComplete();
                        });
                    }
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .materialize()
                .filter((Notification<Boolean> booleanNotification) -> {
                    // 判断结果是否异常
                    if (booleanNotification.isOnError()) {
                        // materialize turned the error into a notification; dropping it here means
                        // dematerialize receives only the completion that follows, so the caller
                        // never gets onError.
                        LogUtils.e("蓝牙配置----->异常数据filter：" + booleanNotification.isOnError());
                        return false;
                    }
                    return true;
                })
                .dematerialize((Notification<Boolean> booleanNotification) -> {
                    // Each remaining notification is replayed as a normal event.
                    return booleanNotification;
                }) .doOnSubscribe((Disposable disposable) -> {
                    LogUtils.d("蓝牙配置-->网络请求-->开始");
                }).doFinally(()->{
                    LogUtils.d("蓝牙配置-->网络请求-->结束");
                });
    }

}
