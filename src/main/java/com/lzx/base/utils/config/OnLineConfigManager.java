/*
 * Keeps one locally stored app configuration in step with the server and answers reactive queries
 * against it. initAppConfig fetches the config, wipes the stored rows, records the logo and splash
 * file URLs in the file table, pushes side settings into shared caches and inserts the new row;
 * the other writers update or insert that row. query reads it back and re-attaches the file
 * records, and the lookup methods chain off query, most of them parsing one JSON-string field with
 * Gson and turning a missing or empty value into onError. Every Observable subscribes on the io
 * scheduler, and all except initAppConfig's are observed on the Android main thread.
 */
package com.lzx.base.utils.config;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.utils.config.bean.AppConfigBean;
import com.lzx.base.utils.config.constants.SystemEnum;
import com.lzx.base.utils.config.utils.DisabledConfigUtils;
import com.lzx.base.utils.file.bean.FileBean;
import com.lzx.base.utils.spark.bean.TTSConfigBean;
import com.lzx.base.utils.spark.constants.VoicePackageCache;
import com.lzx.utils.key.KeyUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class OnLineConfigManager {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * instance to other threads.
     */
    private volatile static OnLineConfigManager singleton;

    public static OnLineConfigManager getInstance() {
        // The outer check skips the lock once the instance exists, and the inner check stops two
        // threads that both saw null from each building their own instance.
        if (singleton == null) {
            synchronized (OnLineConfigManager.class) {
                if (singleton == null) {
                    singleton = new OnLineConfigManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 请求网络获取app配置信息，并执行插入到本地数据库
     *
     * @return 返回是否插入本地数据的结果
     */
    public Observable<Boolean> initAppConfig() {
        // The response body is parsed into AppConfigBean and passed to flatMap, so a failed
        // request reaches subscribers as onError before any local data is touched. No observeOn is
        // applied here, so results arrive on the io thread.
        return RxHttp.get("/front/sys/systemConfig/getAppConfig/v2")
                .toObservableResponse(AppConfigBean.class)
                .flatMap(appConfigBean -> Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // Clearing first means that after the insert below, the table holds only
                        // the freshly fetched config.
                        AppDatabase.getAppDatabase().daoAppConfig().deleteAll();//清空之前的数据
                        if (appConfigBean.getLogoFile() != null && !TextUtils.isEmpty(appConfigBean.getLogoFile().getFileUrl())) {
                            // The URL is used for both FileBean constructor arguments and as the
                            // stored logo id, so query can find the file record later by that same
                            // URL.
                            AppDatabase.getAppDatabase().daoFile().insert(new FileBean(appConfigBean.getLogoFile().getFileUrl(), appConfigBean.getLogoFile().getFileUrl()));
                            appConfigBean.setLogoFileId(appConfigBean.getLogoFile().getFileUrl());
                        }
                        // Handled the same way as the logo; a missing splash file or an empty URL
                        // leaves splashFileId as the server sent it.
                        if (appConfigBean.getSplashFile() != null && !TextUtils.isEmpty(appConfigBean.getSplashFile().getFileUrl())) {
                            AppDatabase.getAppDatabase().daoFile().insert(new FileBean(appConfigBean.getSplashFile().getFileUrl(), appConfigBean.getSplashFile().getFileUrl()));
                            appConfigBean.setSplashFileId(appConfigBean.getSplashFile().getFileUrl());
                        }
                        // An empty edu version keeps whatever AppConfigManager already holds
                        // instead of clearing it.
                        if (!TextUtils.isEmpty(appConfigBean.getEduVersion())) {//教育版本
                            AppConfigManager.getInstance().setEduVersion(appConfigBean.getEduVersion());
                        }
                        // The TTS info, function switches and keys are pushed to their caches
                        // before the insert, so they change even when the insert then reports
                        // failure.
                        VoicePackageCache.setVoicePackageData(appConfigBean.getTtsInfo());//讯飞语音包
                        AppConfigManager.getInstance().setFunctionSwitch(appConfigBean.getFunctionSetting());//功能设置开关

                        KeyUtils.setKeyData(appConfigBean.getKeys());
                        // Emits true when the dao insert returns non-null and false otherwise. An
                        // exception thrown by any step above becomes onError instead.
                        emitter.onNext(AppDatabase.getAppDatabase().daoAppConfig().insert(appConfigBean) != null);
                        emitter.onComplete();
                    }
                })).subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LogUtils.d("app配置-->网络请求-->开始"))
                .doFinally(() -> LogUtils.d("app配置-->网络请求-->结束"));
    }


    /**
     * 更新本地app配置数据
     * @return 返回是否插入本地数据的结果
     */
    public Observable<Boolean> upDateAppConfig(AppConfigBean appConfigBean){
        // Copying the stored configId onto the argument makes update overwrite the existing row;
        // with no stored row, the argument is inserted as it is. A null result from update or
        // insert becomes onError, and the onComplete after it is ignored because the emitter has
        // already terminated.
        return Observable.create((ObservableEmitter<Boolean> emitter) ->{
            AppConfigBean bean = AppDatabase.getAppDatabase().daoAppConfig().query();
            if (bean!=null){
                appConfigBean.setConfigId(bean.getConfigId());
                if (AppDatabase.getAppDatabase().daoAppConfig().update(appConfigBean) != null) {
                    emitter.onNext(true);
                } else {
                    emitter.onError(new Throwable("本地更新数据失败"));
                }
            }else {
                if (AppDatabase.getAppDatabase().daoAppConfig().insert(appConfigBean) != null) {
                    emitter.onNext(true);
                } else {
                    emitter.onError(new Throwable("本地插入数据失败"));
                }
            }
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LogUtils.e("app配置-->本地执行-->开始"))
                .doFinally(() -> LogUtils.e("app配置-->本地执行-->结束"));
    }

    /**
     * 更新本地app配置数据
     * @return 返回是否更新本地数据的结果
     */
    public Observable<Boolean> upDateSystemSettings(AppConfigBean appConfigBean){
        return Observable.create((ObservableEmitter<Boolean> emitter) ->{
            AppConfigBean bean = AppDatabase.getAppDatabase().daoAppConfig().query();
            // Only systemName is copied from the argument onto the stored bean, and only when it
            // is non-null, so the argument's other fields are dropped when a row exists. For
            // example, a stored name A with an argument name of null keeps A.
            if (bean != null) {
                if (appConfigBean.getSystemName() != null) {
                    bean.setSystemName(appConfigBean.getSystemName());
                }
                if (AppDatabase.getAppDatabase().daoAppConfig().update(bean) != null) {
                    emitter.onNext(true);
                } else {
                    emitter.onError(new Throwable("本地更新数据失败"));
                }
            } else {

                // With no stored row, the whole argument is inserted, including fields that the
                // update branch would ignore.
                if (AppDatabase.getAppDatabase().daoAppConfig().insert(appConfigBean) != null) {
                    emitter.onNext(true);
                } else {
                    emitter.onError(new Throwable("本地插入数据失败"));
                }
            }
            emitter.onComplete();

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LogUtils.e("app配置-->本地执行-->开始"))
                .doFinally(() -> LogUtils.e("app配置-->本地执行-->结束"));
    }

    /**
     * 插入本地数据
     * @return 返回是否插入本地数据的结果
     */
    public Observable<Boolean> insert(AppConfigBean appConfigBean){
        return Observable.create((ObservableEmitter<Boolean> emitter) ->{
            // Unlike upDateAppConfig, no existing row is looked up or reused here; a null insert
            // result is reported through onError.
            if (AppDatabase.getAppDatabase().daoAppConfig().insert(appConfigBean)!=null){
                emitter.onNext(true);
            }else {
                emitter.onError(new Throwable("本地未查询到数据"));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LogUtils.e("app配置-->本地执行-->开始"))
                .doFinally(() -> LogUtils.e("app配置-->本地执行-->结束"));
    }

    /**
     * 查询本地数据源的app配置
     *
     * @return 返回app配置数据实体类
     */
    public Observable<AppConfigBean> query() {
        return Observable.create(new ObservableOnSubscribe<AppConfigBean>() {
            @Override
            public void subscribe(ObservableEmitter<AppConfigBean> emitter) throws Exception {
                AppConfigBean bean = AppDatabase.getAppDatabase().daoAppConfig().query();
                // Logo and splash files are re-read from the file table by their saved ids, which
                // initAppConfig set to the file URLs; an empty id leaves that file unset.
                if (bean != null && !TextUtils.isEmpty(bean.getLogoFileId())) {
                    bean.setLogoFile(AppDatabase.getAppDatabase().daoFile().queryByFileId(bean.getLogoFileId()));
                }
                if (bean != null && !TextUtils.isEmpty(bean.getSplashFileId())) {
                    bean.setSplashFile(AppDatabase.getAppDatabase().daoFile().queryByFileId(bean.getSplashFileId()));
                }

                // A missing row is an error, not an empty result, so every method chained off
                // query fails the same way when nothing has been stored.
                if (bean != null) {
                    emitter.onNext(bean);
                } else {
                    emitter.onError(new Throwable("本地未查询到数据"));
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 根据数据库返回的bean类中 systemName 参数
     * 返回系统名
     */
    public Observable<String> querySystemName() {
        return query().flatMap((Function<AppConfigBean, ObservableSource<String>>) appConfigBean -> Observable.create(emitter -> {
            // An empty or null name is signalled with a Throwable that has no message, so callers
            // should read onError as "no name" rather than rely on its text.
            if (TextUtils.isEmpty(appConfigBean.getSystemName())) {
                emitter.onError(new Throwable());
            } else {
                emitter.onNext(appConfigBean.getSystemName());
            }
            emitter.onComplete();
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询指定模块的开关
     *
     * @return 是否开启指定模块
     */
    public Observable<Boolean> querySwitchPermission(SystemEnum system) {
        return this.query().flatMap(new Function<AppConfigBean, ObservableSource<? extends Boolean>>() {
            @Override
            public ObservableSource<? extends Boolean> apply(AppConfigBean appConfigBean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        // functionSetting holds a JSON object keyed by SystemEnum keys, and Gson
                        // reads JSON booleans as Boolean. With {"k":true} and system key k, the
                        // check passes. Every failure path emits an error rather than false, so
                        // this Observable only ever emits true.
                        String switchData = appConfigBean.getFunctionSetting();
                            if (!TextUtils.isEmpty(switchData)){
                                Map map = new Gson().fromJson(switchData,Map.class);
                                if (map.containsKey(system.getKey()) && (boolean) map.get(system.getKey())){
                                    // A local forced disable overrides an enabled server switch,
                                    // and the error message names the key.
                                    if (DisabledConfigUtils.isDisabled(system)) {
                                        emitter.onError(new Throwable(system.getKey() + "被强制禁用"));
                                    } else {
                                        emitter.onNext(true);
                                    }
                                } else {
                                    emitter.onError(new Throwable("无相关开关配置"));
                                }
                            } else {
                                emitter.onError(new Throwable("无开关配置"));
                            }
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> queryUrlConfig(SystemEnum system) {
        // Delegates with the enum's key, so both overloads read the same webUrls entry.
        return queryUrlConfig(system.getKey());
    }

    public Observable<String> queryUrlConfig(String systemStr) {
        return this.query().flatMap((Function<AppConfigBean, ObservableSource<String>>) appConfigBean -> Observable.create(emitter -> {
            String webUrls = appConfigBean.getWebUrls();
            if (!TextUtils.isEmpty(webUrls)) {
                // webUrls is a JSON object that maps keys to URL strings. With {"k":"u"} and
                // systemStr "k", "u" is emitted; {"k":""} or a missing key yields onError.
                Map map = new Gson().fromJson(webUrls, Map.class);
                if (map.containsKey(systemStr) && !TextUtils.isEmpty((String) map.get(systemStr))) {
                    emitter.onNext((String) map.get(systemStr));
                } else {
                    emitter.onError(new Throwable("无相关Url配置"));
                }
            } else {
                emitter.onError(new Throwable("无Url配置"));
            }
            emitter.onComplete();
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询TTS基本配置
     */
    public Observable<TTSConfigBean.BaseInoBean> queryTtsConfig() {
        return query().flatMap((Function<AppConfigBean, ObservableSource<TTSConfigBean.BaseInoBean>>) appConfigBean -> Observable.create(emitter -> {
            if (TextUtils.isEmpty(appConfigBean.getTtsInfo())) {
                emitter.onError(new Throwable("TTS缺少配置。"));
            } else {
                // A JSON null parses to a null bean and is caught below. A base info with an empty
                // apiSecret is also treated as missing, so only configs carrying a secret are
                // emitted.
                TTSConfigBean bean = new Gson().fromJson(appConfigBean.getTtsInfo(), TTSConfigBean.class);
                if (bean == null || bean.getBaseIno() == null || TextUtils.isEmpty(bean.getBaseIno().getApiSecret())) {
                    emitter.onError(new Throwable("TTS缺少参数"));
                } else {
                    emitter.onNext(bean.getBaseIno());
                }
            }
            emitter.onComplete();
        })).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询所有的语音包数据
     */
    public Observable<List<TTSConfigBean.InformantsBean>> queryTtsVoicePackage() {
        return this.query().flatMap(new Function<AppConfigBean, ObservableSource<? extends List<TTSConfigBean.InformantsBean>>>() {
            @Override
            public ObservableSource<? extends List<TTSConfigBean.InformantsBean>> apply(AppConfigBean appConfigBean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<List<TTSConfigBean.InformantsBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<TTSConfigBean.InformantsBean>> emitter) throws Exception {
                        // Missing TTS info and an empty informants list are both errors, so a
                        // successful emission always carries at least one voice package.
                        if (appConfigBean.getTtsInfo() == null || TextUtils.isEmpty(appConfigBean.getTtsInfo())) {
                            emitter.onError(new Throwable("查询语音包数据时捕获到无TTS配置信息。"));
                        } else {
                            TTSConfigBean ttsConfigBean = new Gson().fromJson(appConfigBean.getTtsInfo(), TTSConfigBean.class);
                            if (ttsConfigBean.getInformants() == null || ttsConfigBean.getInformants().size() == 0) {
                                emitter.onError(new Throwable("找不到语音包数据"));
                            } else {
                                emitter.onNext(ttsConfigBean.getInformants());
                            }
                        }
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<TTSConfigBean.InformantsBean> queryTtsVoicePackageDefault() {
        // Builds on queryTtsVoicePackage, so a missing config or an empty list fails before this
        // search runs.
        return queryTtsVoicePackage().flatMap(new Function<List<TTSConfigBean.InformantsBean>, ObservableSource<? extends TTSConfigBean.InformantsBean>>() {
            @Override
            public ObservableSource<? extends TTSConfigBean.InformantsBean> apply(List<TTSConfigBean.InformantsBean> informantsBeans) throws Exception {
                return Observable.create(new ObservableOnSubscribe<TTSConfigBean.InformantsBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<TTSConfigBean.InformantsBean> emitter) throws Exception {
                        // Picks the first informant, in list order, whose type equals "public"; if
                        // none matches, the default is reported as not found through onError.
                        TTSConfigBean.InformantsBean bean = null;
                        for (TTSConfigBean.InformantsBean item : informantsBeans) {
                            if (item.getType().equals("public")) {
                                bean = item;
                                break;
                            }
                        }
                        if (bean == null) {
                            emitter.onError(new Throwable("默认的语音包数据找不到"));
                        } else {
                            emitter.onNext(bean);
                        }
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

}
