/*
 * Loads startup data for the app by running a list of Boolean-emitting observables, then in
 * non-cloud mode downloads every local file record that has no data. The list is built once, on
 * the first getInstance call: online config, Bluetooth config and dictionary always; version data
 * only in cloud mode; the classify tree when its observable is non-null; resources only outside
 * cloud mode. start checks on an io thread whether local data already verifies, runs the list one
 * observable at a time if not, and then either hands off to startDownload or reports completion.
 * Both methods report through the single registered InitializationListener and store their
 * subscription in disposable, which stop cancels.
 */
package com.lzx.base.utils.initialization;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.tool.version.VersionManager;
import com.lzx.base.module.tool.version.bean.VersionBean;
import com.lzx.base.utils.bluetooth.BluetoothConfigManager;
import com.lzx.base.utils.classify.ClassifyTreeManager;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base.utils.download.DownloadManager;
import com.lzx.base.utils.file.FileManager;
import com.lzx.base.utils.file.bean.FileBean;
import com.lzx.base.utils.initialization.inter.InitializationListener;
import com.lzx.base.utils.resources.ResourcesManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class InitializationManager {
    //类实例
    private static volatile InitializationManager singleton = null;
    //执行回调接口
    private InitializationListener initializationListener;
    //被订阅的容器
    private List<Observable<Boolean>> observables = new ArrayList<>();
    //可取消的任务队列
    private Disposable disposable;

    /**
     * 单例
     */
    public static InitializationManager getInstance() {
        // Double-checked locking on a volatile field, so initObservable runs once per process. The
        // cloud flag is read only at that moment, so changing it later does not rebuild the list.
        if (singleton == null) {
            synchronized (InitializationManager.class) {
                if (singleton == null) {
                    singleton = new InitializationManager();
                    singleton.initObservable();
                }
            }
        }
        return singleton;
    }

    /**
     * 添加自定义的被订阅
     */
    public void addObservable(Observable<Boolean> booleanObservable) {
        // Custom steps run after the built-in ones, in the order added. start copies the list when
        // it runs, so a step added during a run only takes part in the next start.
        observables.add(booleanObservable);
    }

    /**
     * 初始化被订阅列表
     */
    private void initObservable() {
        observables.add(OnLineConfigManager.getInstance().initAppConfig());

        //读取蓝牙配置
        observables.add(BluetoothConfigManager.getInstance().initBluetoothConfig());

        //读取字典组信息
        observables.add(DictionaryManager.getInstance().initDictionaryData());

        //读取应用版本信息
        if (AppConfigManager.getInstance().getIsCloud()) {
            // Only whether a version bean arrived is kept; the bean itself is dropped.
            observables.add(VersionManager.getInstance().initVersionData().map(new Function<VersionBean, Boolean>() {
                @Override
                public Boolean apply(VersionBean versionBean) throws Exception {
                    return versionBean != null;
                }
            }));
        }

        //读取分类树信息
        Observable classifyTreeObservable = ClassifyTreeManager.getInstance().initClassifyTreeData();
        if (classifyTreeObservable != null) {
            observables.add(classifyTreeObservable.map(new Function<List, Boolean>() {
                @Override
                public Boolean apply(List classifyTreeBeans) throws Exception {
                    return classifyTreeBeans != null;
                }
            }));
        }

        //读取资源文件信息
        if (!AppConfigManager.getInstance().getIsCloud()) {
            // True only for a non-empty list, so an empty resource list still completes the step
            // but reports false.
            observables.add(ResourcesManager.getInstance().initResourcesData().map(new Function<List, Boolean>() {
                @Override
                public Boolean apply(List resourcesBeans) throws Exception {
                    return resourcesBeans != null && resourcesBeans.size() != 0;
                }
            }));
        }
    }

    /**
     * 取消所有任务
     */
    public void stop() {
        // disposable holds whichever chain was assigned last, the load chain from start or the one
        // from startDownload, so stop cancels the step currently running.
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            disposable = null;
        }
    }

    /**
     * 开始资源文件检测工作，如果资源文件不齐全，自动触发更新资源文件，如果资源文件齐全发送回调通知
     */
    public void start(Context context, boolean isForce) {
        // start and startDownload call initializationListener without a null check, so
        // registerInitializationListener must come first.
        disposable = Observable.create(
                        new ObservableOnSubscribe<Boolean>() {
                            @Override
                            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                                // Verification is skipped, and a full reload runs, in cloud mode
                                // or when isForce is set. For example, non-cloud with dictionary
                                // true, classify tree true and resources false emits false, which
                                // also triggers the full reload.
                                if (!AppConfigManager.getInstance().getIsCloud() && !isForce) {
                                    boolean dictionaryVerified = DictionaryManager.getInstance().isVerificationPassed();
                                    boolean classifyTreeVerified = ClassifyTreeManager.getInstance().isVerificationPassed();
                                    boolean resourcesVerified = ResourcesManager.getInstance().isVerificationPassed();
                                    emitter.onNext(dictionaryVerified && classifyTreeVerified && resourcesVerified);
                                } else {
                                    emitter.onNext(false);
                                }
                                emitter.onComplete();
                            }
                        }
                )
                .flatMap(new Function<Boolean, ObservableSource<List<Boolean>>>() {
                    @Override
                    public ObservableSource<List<Boolean>> apply(Boolean aBoolean) throws Exception {
                        // Verified data skips every loading step; an empty list goes straight on
                        // to the subscriber.
                        if (aBoolean) {
                            return Observable.create(new ObservableOnSubscribe<List<Boolean>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<Boolean>> emitter) throws Exception {
                                    emitter.onNext(new ArrayList<>());
                                }
                            });
                        } else {
                            // A snapshot of the shared list, so a concurrent addObservable cannot
                            // change this run.
                            List<Observable<Boolean>> subscribes = new ArrayList<>(observables);
                            for (Observable subscribe : subscribes) {
                                subscribe.as(RxLife.asOnMain((LifecycleOwner) context));
                            }
                            // concat subscribes to each step only after the previous one
                            // completes. toList waits for all of them, and an error in any step
                            // ends the chain in the error consumer. The Boolean values are never
                            // inspected afterwards.
                            return Observable.concat(subscribes).toList().toObservable();
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                // Below subscribeOn, so the listener is told on the thread that called start.
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        initializationListener.onSubscribe();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain((LifecycleOwner) context))
                .subscribe(new Consumer<List<Boolean>>() {
                    @Override
                    public void accept(List<Boolean> booleans) throws Exception {
                        // Non-cloud mode continues with the file download and reports onFinally
                        // from there; cloud mode finishes here.
                        if (!AppConfigManager.getInstance().getIsCloud()) {
                            startDownload(context);
                        } else {
                            initializationListener.onFinally();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // getMessage may be null, and the listener then receives null.
                        initializationListener.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 开始下载本地所有空文件
     */
    public void startDownload(Context context) {
        // Overwrites the load chain's disposable, so stop now cancels the download.
        disposable = FileManager.getInstance().queryLocalNullData()
                .flatMap(new Function<List<FileBean>, ObservableSource<List<FileBean>>>() {
                    @Override
                    public ObservableSource<List<FileBean>> apply(List<FileBean> fileBeans) throws Exception {
                        // With nothing to download, one empty list is emitted and completed, so
                        // onFinally fires without onSubscribeDownload.
                        if (fileBeans == null || fileBeans.size() == 0) {
                            return Observable.create(new ObservableOnSubscribe<List<FileBean>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<FileBean>> emitter) throws Exception {
                                    emitter.onNext(new ArrayList<>());
                                    emitter.onComplete();
                                }
                            });
                        } else {
                            List<Observable<FileBean>> observables = new ArrayList<>();
                            if (fileBeans != null && fileBeans.size() != 0) {
                                for (FileBean fileBean : fileBeans) {
                                    observables.add(DownloadManager.getInstance().initDownloadObservableFile(fileBean));
                                }
                            }
                            // Called before any download is subscribed, so the listener sees the
                            // full batch first.
                            initializationListener.onSubscribeDownload(fileBeans);
                            // Files download one at a time in query order. An error from any
                            // download observable ends the remaining downloads and reaches
                            // onError.
                            return Observable.concat(observables).toList().toObservable();
                        }
                    }
                })
                .as(RxLife.asOnMain((LifecycleOwner) context))
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The collected list is ignored; reaching here means every download
                        // observable completed.
                        initializationListener.onFinally();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        initializationListener.onError(throwable.getMessage());
                    }
                });
    }

    /**
     * 注册响应线程回调监听
     *
     * @param listener 初始化回调监听
     */
    public void registerInitializationListener(InitializationListener listener) {
        // Only one listener is held, so a later registration replaces the earlier one.
        this.initializationListener = listener;
    }

}
