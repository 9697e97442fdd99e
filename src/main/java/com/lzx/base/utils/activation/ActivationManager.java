/*
 * Resolves this device's activation state and records successful activations in the local
 * database, keyed by the unique device id. getActivationData reads the stored record first and
 * calls the server only when no keystore is stored. It saves any bean that comes back with a
 * keystore, so later calls skip the network. enableEquipment posts an activation code and, if the
 * server accepts it, stores the code locally for the same device id lookup. getListForDeviceBind
 * only builds the department list request for the caller.
 */
package com.lzx.base.utils.activation;

import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.lzx.base.bean.DepartmentBean;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.utils.activation.bean.ActivationBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class ActivationManager {
    private static volatile ActivationManager singleton = null;

    /**
     * Lazy double-checked creation of the shared instance, using the volatile field.
     */
    public static ActivationManager getInstance() {
        if (singleton == null) {
            synchronized (ActivationManager.class) {
                if (singleton == null) {
                    singleton = new ActivationManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 第一级 获取本地数据库信息
     * 第二级 按有无keyStore来判断是否需要请求网络
     * 第3级 存储keystore到本地
     */
    public Observable<ActivationBean> getActivationData() {
        //第一级
        return Observable.create(new ObservableOnSubscribe<ActivationBean>() {
            @Override
            public void subscribe(ObservableEmitter<ActivationBean> emitter) throws Exception {
                // Runs on the io scheduler set at the end of the chain, so the database read stays
                // off the main thread.
                ActivationBean activationBean = AppDatabase.getAppDatabase().daoActivation().getActivationBean(DeviceUtils.getUniqueDeviceId());
                // A missing row is replaced by an empty bean, so the next stage always receives a
                // value to inspect.
                emitter.onNext(activationBean == null ? new ActivationBean() : activationBean);
            }
        }).flatMap(new Function<ActivationBean, ObservableSource<? extends ActivationBean>>() {
            @Override
            public ObservableSource<? extends ActivationBean> apply(ActivationBean activationBean) throws Exception {
                //第二级
                if (activationBean == null || TextUtils.isEmpty(activationBean.getKeyStore())) {
                    // Asks the server whether this device, identified by system code and unique
                    // device id, is enabled, and parses the reply into an ActivationBean.
                    return RxHttp.get("/front/eqm/equipmentIsEnable")
                            .add("eqmType", AppConfigManager.getInstance().getSysCode())
                            .add("eqCode", DeviceUtils.getUniqueDeviceId())
                            .setDomainTobaseAppManagementUrlIfAbsent()
                            .toObservableResponse(ActivationBean.class)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread());
                }
                //本地已有keyStore，无需请求网络
                return Observable.create(new ObservableOnSubscribe<ActivationBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<ActivationBean> emitter) throws Exception {
                        emitter.onNext(activationBean);
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }).flatMap(new Function<ActivationBean, ObservableSource<ActivationBean>>() {
            @Override
            public ObservableSource<ActivationBean> apply(ActivationBean activationBean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<ActivationBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<ActivationBean> emitter) throws Exception {
                        // Only beans with a non-empty keystore are saved. For example, a server
                        // reply with a keystore is stored, so the next call takes the local
                        // branch.
                        if (activationBean != null && !TextUtils.isEmpty(activationBean.getKeyStore())) {
                            //第3级
                            AppDatabase.getAppDatabase().daoActivation().insert(activationBean);
                        }
                        // The bean is emitted whether or not it was saved, so callers also receive
                        // beans without a keystore and must check it themselves.
                        emitter.onNext(activationBean);
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 激活码激活
     * 1、向服务器提交保存激活信息
     * 2、保存激活码 激活信息信息到本地
     */
    public Observable<Boolean> enableEquipment(DepartmentBean departmentBean, final String keyStore) {
        Map<String, Object> map = new HashMap<>();
        // deptId is sent only when a department is given; all other fields are always included.
        if (departmentBean != null) {
            map.put("deptId", departmentBean.getDeptId());
        }
        map.put("eqCode", DeviceUtils.getUniqueDeviceId());
        map.put("eqName", AppUtils.getAppName());
        map.put("eqmType", AppConfigManager.getInstance().getSysCode());
        // keyStore must be non-null, because it is later compared with equals inside the save
        // step.
        map.put("keyStore", keyStore);
        map.put("isCloud", AppConfigManager.getInstance().getIsCloud());
        return RxHttp.postJson("/front/eqm/enableEquipment").
                addAll(map)
                .setDomainTobaseAppManagementUrlIfAbsent()
                .toObservableResponse(Boolean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(new Function<Boolean, ObservableSource<? extends Boolean>>() {
                    @Override
                    public ObservableSource<? extends Boolean> apply(Boolean aBoolean) throws Exception {

                        // A true reply leads to the local save; any other reply becomes an error
                        // with a fixed activation-failed message.
                        if (aBoolean) {
                            return Observable.create(new ObservableOnSubscribe<Boolean>() {
                                @Override
                                public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                    //该激活码不存储到本地
                                    if (!keyStore.equals("YOUR_ACTIVATION_KEY")) {
                                        //存储到本地
                                        ActivationBean activationBean = new ActivationBean();
                                        activationBean.setKeyStore(keyStore);
                                        // Stored under the same unique device id that
                                        // getActivationData uses for its lookup.
                                        activationBean.setEqCode(DeviceUtils.getUniqueDeviceId());
                                        AppDatabase.getAppDatabase().daoActivation().insert(activationBean);
                                    }
                                    // The emitted value is always true here, since this branch
                                    // runs only for a true reply.
                                    emitter.onNext(aBoolean);
                                    emitter.onComplete();
                                }
                            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                        }
                        return Observable.error(new Throwable("激活失败"));
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the request unsent and without a domain set, so the caller chooses the domain and
     * subscribes.
     */
    public RxHttpNoBodyParam getListForDeviceBind(String deptName) {
        return RxHttp.get("/front/dept/listForDeviceBind").add("deptName", deptName);
    }
}
