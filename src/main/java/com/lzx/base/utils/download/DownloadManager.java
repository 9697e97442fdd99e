/*
 * Downloads files over HTTP through RxHttp and exposes each download as an RxJava Observable that
 * is delivered on the Android main thread. initDownloadObservable is the shared core: when the
 * target path already exists it skips the network, otherwise it downloads to that path with a
 * "_download" suffix and tells the registered listeners about subscribe, progress and finally
 * events. The file and APK variants chain a rename of the result onto the core. The file variant
 * also stores the new local path in the database and reports errors to listeners instead of
 * subscribers.
 */
package com.lzx.base.utils.download;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.module.tool.version.bean.VersionBean;
import com.lzx.base.utils.download.inter.DownloadListener;
import com.lzx.base.utils.file.bean.FileBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

public class DownloadManager {

    /**
     * Shared by every download; a copy-on-write list lets the callback loops iterate while
     * listeners are added or removed on another thread.
     */
    private List<DownloadListener> downloadListeners = new CopyOnWriteArrayList<>();
    /**
     * Volatile, so the double-checked locking in getInstance never hands another thread a partly
     * constructed instance.
     */
    private volatile static DownloadManager singleton = null;

    public static DownloadManager getInstance() {
        if (singleton == null) {
            synchronized (DownloadManager.class) {
                if (singleton == null) {
                    singleton = new DownloadManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 下载文件
     */
    public Observable<FileBean> initDownloadObservableFile(final FileBean fileBean) {
        // The expected local path doubles as the download target. The flatMap renames the emitted
        // file to the bean's file name and, only if the rename succeeds, records that path and
        // updates the bean's database row.
        return initDownloadObservable(fileBean, AppConfigManager.getInstance().getFileBeanPath(fileBean))
                .flatMap(new Function<String, ObservableSource<FileBean>>() {
                             @Override
                             public ObservableSource<FileBean> apply(String s) throws Exception {
                                 return Observable.create(new ObservableOnSubscribe<FileBean>() {
                                     @Override
                                     public void subscribe(ObservableEmitter<FileBean> emitter) throws Exception {
                                         if (FileUtils.rename(s, AppConfigManager.getInstance().getFileBeanName(fileBean))) {
                                             fileBean.setFileLocalUrl(AppConfigManager.getInstance().getFileBeanPath(fileBean));
                                             AppDatabase.getAppDatabase().daoFile().update(fileBean);
                                         }
                                         // The bean is emitted even when the rename fails, with
                                         // its local URL left unchanged.
                                         emitter.onNext(fileBean);
                                         emitter.onComplete();
                                     }
                                 }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                             }
                         }
                )
                .materialize().filter(notification -> {
                    // Errors are turned into listener onError calls and then dropped, so
                    // subscribers see a completion with no item rather than an error.
                    if (notification.isOnError()) {
                        LogUtils.e("当前文件下载失败：" + notification.getError().getMessage());
                        for (DownloadListener listener : downloadListeners) {
                            listener.onError(fileBean);
                        }
                        return false;
                    } else {
                        return true;
                    }
                }).dematerialize(notification -> {
                    return notification;
                });
    }

    public String getDownloadApkPath(FileBean fileBean) {
        // Builds storage path + "/apk/" + file name; the APK download uses it both as its target
        // and as its renamed result.
        return AppConfigManager.getInstance().getStoragePath() + "/apk/" + AppConfigManager.getInstance().getFileBeanName(fileBean);
    }

    public String getDownloadApkPath() {
        return AppConfigManager.getInstance().getStoragePath() + "/apk/";
    }

    /**
     * 下载APK
     */
    public Observable<String> initDownloadObservableApk(VersionBean versionBean) {
        // Concatenating with an empty string turns the code and URL into strings, so a null value
        // becomes the text "null".
        FileBean fileBean = new FileBean(versionBean.getAppCode() + "", versionBean.getAppUrl() + "");
        LogUtils.e("当前升级版本号：" + new Gson().toJson(fileBean));
        return initDownloadObservable(fileBean, getDownloadApkPath(fileBean)).map(new Function<String, String>() {
            @Override
            public String apply(String s) throws Exception {
                // A successful rename emits the final APK path; otherwise the raw downloaded path
                // is passed on.
                if (FileUtils.rename(s, AppConfigManager.getInstance().getFileBeanName(fileBean))) {
                    return getDownloadApkPath(fileBean);
                } else {
                    return s;
                }
            }
        });
    }

    /**
     * 下载
     */
    public Observable<String> initDownloadObservable(FileBean fileBean, String path) {
        // An existing target short-circuits the download: the path is emitted as is and no
        // listener hears about it.
        if (FileUtils.isFileExists(path)) {
            return Observable.<String>create(emitter -> {
                emitter.onNext(path);
                emitter.onComplete();
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        } else {
            // Writing to path + "_download" keeps an unfinished file off the final path checked
            // above; the callers rename it afterwards.
            return RxHttp.get(fileBean.getFileUrl())
                    .toDownloadObservable(path+"_download", true)
                    .onMainProgress(progress -> {
                        for (DownloadListener listener : downloadListeners) {
                            listener.onProgress(progress);
                        }
                    }).doOnSubscribe(disposable -> {
                        for (DownloadListener listener : downloadListeners) {
                            listener.onSubscribe(fileBean);
                        }
                    }).doFinally(() -> {
                        for (DownloadListener listener : downloadListeners) {
                            listener.onFinally(fileBean);
                        }
                    })
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        }
    }

    public void addDownloadListener(DownloadListener downloadListener) {
        // Removing first keeps each listener registered at most once, so repeated calls never
        // duplicate callbacks.
        removeDownloadListener(downloadListener);
        downloadListeners.add(downloadListener);
    }

    public void removeDownloadListener(DownloadListener downloadListener) {
        if (downloadListeners.contains(downloadListener)) {
            downloadListeners.remove(downloadListener);
        }
    }
}
