/*
 * Checks for a newer app version, keeps the latest record in the local database, shows an update
 * popup and clears stale downloaded APK files. The shared singleton returns Rx chains that do
 * database and network work on io threads and deliver results on the main thread. initVersionData
 * clears the version table, fetches the latest version over HTTP and stores it; queryLocal later
 * reads that stored record. The update methods and the APK cleanup all build on queryLocal or
 * queryNetwork, and the update methods end in updateApp.
 */
package com.lzx.base.module.tool.version;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.module.tool.version.bean.VersionBean;
import com.lzx.base.module.tool.version.popup.VersionPopup;
import com.lzx.base.utils.download.DownloadManager;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import rxhttp.wrapper.exception.ParseException;
import rxhttp.wrapper.param.RxHttp;

public class VersionManager {

    /**
     * Because the field is volatile, a thread reading it outside the lock sees a fully built
     * instance.
     */
    private static volatile VersionManager singleton = null;

    /**
     * Uses double-checked locking, so the lock is taken only until the first instance exists.
     */
    public static VersionManager getInstance() {
        if (singleton == null) {
            synchronized (VersionManager.class) {
                if (singleton == null) {
                    singleton = new VersionManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 版本更新，init之前先clear，再请求网络并写入本地数据库
     */
    public Observable<VersionBean> initVersionData(){

        // The table is emptied before the request is made, so the old record is gone even if the
        // request or the insert later fails.
        return Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
            AppDatabase.getAppDatabase().daoVersion().deleteAll();
            emitter.onNext(true);
            emitter.onComplete();
        }).flatMap((Function<Boolean, ObservableSource<? extends VersionBean>>) aBoolean -> queryNetwork()

        ).flatMap((Function<VersionBean, ObservableSource<? extends VersionBean>>) appVersionBean -> Observable.create((ObservableOnSubscribe<VersionBean>) emitter -> {
            // The record is stored before it is emitted, so a queryLocal run after this chain
            // emits can find it.
            if(appVersionBean != null){
                AppDatabase.getAppDatabase().daoVersion().insert(appVersionBean);
                emitter.onNext(appVersionBean);

            }else{
                emitter.onError(new Throwable("当前已是最新版本"));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LogUtils.d("版本更新-->本地执行-->结束"))
                .doFinally(() -> LogUtils.d("版本更新-->本地执行-->结束"))).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .materialize()
                .filter((Predicate<Notification<VersionBean>>) notification -> {
                    if(notification.isOnError()){
                        LogUtils.d("软件更新----->异常数据filter："+ notification.isOnError());
                        return false;
                    }else{
                        return true;
                    }
                }).dematerialize(new Function<Notification<VersionBean>, Notification<VersionBean>>() {
                    @Override
                    public Notification<VersionBean> apply(Notification<VersionBean> versionBeanNotification) throws Exception {
                        return versionBeanNotification;
                    }
                });
    }

    /**
     * 访问网络
     */
    public Observable<VersionBean> queryNetwork(){

        return RxHttp.get("/front/sys/appVersion/getLast")
                .add("packageName", AppUtils.getAppPackageName())
                .setDomainTobaseServiceManagementUrlIfAbsent()
                .toObservableResponse(VersionBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> LogUtils.d("版本更新-->网络请求-->开始"))
                .doFinally(() -> LogUtils.d("版本更新-->网络请求-->结束"));
    }

    /**
     * 查询本地数据库
     */
    public Observable<VersionBean> queryLocal(){

        return Observable.create((ObservableOnSubscribe<VersionBean>) emitter -> {
            VersionBean bean = AppDatabase.getAppDatabase().daoVersion().queryLatestVersion(AppUtils.getAppVersionCode());

            // Only a record newer than the installed build is emitted. For example, a stored
            // appCode of 12 with installed code 11 emits, while installed code 12 gives an error.
            if(bean != null && bean.getAppCode() > AppUtils.getAppVersionCode()){
                emitter.onNext(bean);
            }else{
                emitter.onError(new Throwable("当前已经是最新版本"));
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** 本地更新 */
    public void updateLocalApp(Context context){

        // The context must be a LifecycleOwner or the cast throws ClassCastException. RxLife ties
        // the subscription to that lifecycle.
        queryLocal().as(RxLife.asOnMain((LifecycleOwner)context)).subscribe(versionBean -> updateApp(context, versionBean), throwable -> LogUtils.d("更新失败："+throwable.getMessage()));
    }

    /** 网络更新 */
    public void updateNetworkApp(Context context){

        queryNetwork().as(RxLife.asOnMain((LifecycleOwner)context)).subscribe(versionBean -> {
            // Uses the same rule as queryLocal: the app is updated only when the server's appCode
            // is greater than the installed version code.
            if(versionBean != null && versionBean.getAppCode() > AppUtils.getAppVersionCode()){
                updateApp(context, versionBean);
            }else{
                ToastManager.showCorrect("当前已经是最新版本");
            }
        }, throwable -> {
            LogUtils.d("检查更新失败："+throwable.getMessage());
            //错误码200表示没有新版本
            if (throwable instanceof ParseException && "200".equals(((ParseException) throwable).getErrorCode())) {
                ToastManager.showCorrect("当前已经是最新版本");
            } else {
                ToastManager.showError("检查更新失败，请稍后重试");
            }
        });
    }

    /**
     * Shows the popup for the given version, and once it reports a downloaded file path, that file
     * is passed to the system installer.
     */
    public void updateApp(Context context, VersionBean versionBean){

        VersionPopup popup = new VersionPopup(context, new VersionPopup.VersionCallback() {
            @Override
            public void onSuccess(String filePath) {
                AppUtils.installApp(filePath);
            }
        });

        popup.setData(versionBean);
        popup.showPopupWindow();
    }

    /**
     * 清除无效的apk缓存
     * 只保留文件名包含本地最新版本号的apk
     */
    public void clearDownloadApkPath(){

        queryLocal().flatMap(bean -> Observable.create(emitter -> {
            for (File file: FileUtils.listFilesInDir(DownloadManager.getInstance().getDownloadApkPath())) {
                if(file.isFile()){
                    // A file is kept when its name contains the decimal text of the stored
                    // appCode. For appCode 12, "app_12.apk" is kept and "app_11.apk" is deleted.
                    if(!file.getName().contains(bean.getAppCode()+"")){
                        FileUtils.delete(file);
                    }else{
                        LogUtils.e("APK缓存清除："+file.getName());
                    }
                }else{
                    // Anything in the download folder that is not a plain file is deleted.
                    FileUtils.delete(file);
                }
            }
            emitter.onNext(true);
            emitter.onComplete();
        })).subscribe(b -> LogUtils.e("APK缓存清除异常完成："+b), throwable -> {
            LogUtils.e("APK缓存清除异常："+throwable.getMessage());
            FileUtils.delete(DownloadManager.getInstance().getDownloadApkPath());
        });
    }


    /**
     * Returns true only for a non-empty string whose every char passes Character.isDigit, so "123"
     * is true while "-5", "1.0" and null are false.
     */
    public boolean isNumeric(String str) {
        if (str == null || str.isEmpty()) {
            return false;
        } else {
            for (char c : str.toCharArray()) {
                if (!Character.isDigit(c)) {
                    return false;
                }
            }
            return true;
        }
    }

}
