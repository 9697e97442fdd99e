/*
 * Wraps the file table of AppDatabase in RxJava Observables that run on the io scheduler and
 * deliver on the Android main thread. Each lookup emits the matching FileBean, or fails with an
 * error when no row matches. queryByFileUrl builds on queryByFileBean to choose between a remote
 * and a local address. queryLocalNullData first reconciles every stored bean's local path with
 * what exists on disk, then reads rows back through a second query.
 */
package com.lzx.base.utils.file;

import com.blankj.utilcode.util.FileUtils;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.utils.file.bean.FileBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class FileManager {

    private volatile static FileManager singleton = null;

    public static FileManager getInstance() {
        if (singleton == null) {
            synchronized (FileManager.class) {
                if (singleton == null) {
                    singleton = new FileManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 插入文件信息
     */
    public Observable<Boolean> insert(FileBean fileBean) {
        return Observable.<Boolean>create(emitter -> {
            // Success means the DAO returned a non-null result. A null result becomes an error,
            // and the onComplete after it has no effect because the stream has already terminated.
            if (AppDatabase.getAppDatabase().daoFile().insert(fileBean) != null) {
                emitter.onNext(true);
            } else {
                emitter.onError(new Throwable("本地未查询到数据"));
            }
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询数据
     */
    public Observable<FileBean> queryByFileBean(String fileUrl) {
        return Observable.<FileBean>create(emitter -> {
            // A missing row ends the stream with an error rather than an empty result, so callers
            // must handle onError for the not-found case.
            FileBean fileBean = AppDatabase.getAppDatabase().daoFile().queryByFileUrl(fileUrl);
            if (fileBean != null) {
                emitter.onNext(fileBean);
            } else {
                emitter.onError(new Throwable("本地未查询到数据"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询数据
     */
    public Observable<String> queryByFileUrl(String fileUrl) {
        return queryByFileBean(fileUrl).map(new Function<FileBean, String>() {
            @Override
            public String apply(FileBean fileBean) throws Exception {
                // The cloud setting is read when each bean is mapped. When cloud mode is on it
                // picks the remote URL, otherwise the stored local path, which may be null.
                if (AppConfigManager.getInstance().getIsCloud()) {
                    return fileBean.getFileUrl();
                } else {
                    return fileBean.getFileLocalUrl();
                }
            }
        });
    }

    /**
     * 查询数据
     */
    public Observable<FileBean> queryByFileId(String fileId) {
        return Observable.<FileBean>create(emitter -> {
            FileBean fileBean = AppDatabase.getAppDatabase().daoFile().queryByFileId(fileId);
            if (fileBean != null) {
                emitter.onNext(fileBean);
            } else {
                emitter.onError(new Throwable("本地未查询到数据"));
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询本地为空字段更新
     */
    public Observable<List<FileBean>> queryLocalNullData() {
        return Observable.<List<FileBean>>create(emitter -> {
            List<FileBean> fileBeans = AppDatabase.getAppDatabase().daoFile().queryAllData();
            // For each stored bean, the local path is set to the expected path only if that file
            // exists and is cleared otherwise. The bean is then written back with insert, so the
            // table matches the disk before the second query.
            for (FileBean fileBean : fileBeans) {
                String pathName = AppConfigManager.getInstance().getFileBeanPath(fileBean);
                if (FileUtils.isFileExists(pathName)) {
                    fileBean.setFileLocalUrl(pathName);
                } else {
                    fileBean.setFileLocalUrl(null);
                }
                AppDatabase.getAppDatabase().daoFile().insert(fileBean);
            }
            emitter.onNext(fileBeans);
            emitter.onComplete();
        }).flatMap(new Function<List<FileBean>, ObservableSource<? extends List<FileBean>>>() {
            @Override
            public ObservableSource<? extends List<FileBean>> apply(List<FileBean> fileBeans) throws Exception {
                return Observable.create(new ObservableOnSubscribe<List<FileBean>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FileBean>> emitter) throws Exception {
                        emitter.onNext(AppDatabase.getAppDatabase().daoFile().queryLocalNullData());
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
