/*
 * Keeps a local copy of the classification tree and reads it back with cover images attached.
 * initClassifyTree builds the POST request that initClassifyTreeData later sends; the response
 * replaces the classify table, is stored depth-first through insert, and its outcome is recorded
 * with the status helpers inherited from BaseManager. The query methods each run a DAO lookup
 * inside Observable.create on the io scheduler, turn a null or empty result into an error, and
 * most pass the rows through queryClassifyTreeCover or queryClassifyTreesCover to attach the
 * matching FileBean before results reach the main thread.
 */
package com.lzx.base.utils.classify;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.utils.base.BaseManager;
import com.lzx.base.utils.classify.bean.ClassifyTreeBean;
import com.lzx.base.utils.file.FileManager;
import com.lzx.base.utils.file.bean.FileBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class ClassifyTreeManager extends BaseManager {
    /**
     * Double-checked locking: volatile makes the instance published by one thread fully visible to
     * threads reading it outside the lock.
     */
    private static volatile ClassifyTreeManager singleton;
    /**
     * Built by initClassifyTree and reused by every initClassifyTreeData call; null until that
     * setup call.
     */
    private RxHttpJsonParam rxHttpJsonParam;

    /**
     * The tag is the key of this manager's status row and the prefix of its error log keys.
     */
    @Override
    public String getTag() {
        return "分类管理";
    }

    public static ClassifyTreeManager getInstance() {
        if (singleton == null) {
            synchronized (ClassifyTreeManager.class) {
                if (singleton == null) {
                    singleton = new ClassifyTreeManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Must run before initClassifyTreeData, which otherwise has no request to send.
     */
    public void initClassifyTree(String url){
        rxHttpJsonParam = RxHttp.postJson(url)
                .setDomainTobaseAppManagementUrlIfAbsent();
    }

    public Observable<List<ClassifyTreeBean>> initClassifyTreeData() {
        // Without a prior initClassifyTree call this returns null rather than an Observable, so
        // callers must check before subscribing.
        if(rxHttpJsonParam == null){
            return null;
        }
        return  rxHttpJsonParam
                .toObservableResponseList(ClassifyTreeBean.class)
                .flatMap(new Function<List<ClassifyTreeBean>, ObservableSource<? extends List<ClassifyTreeBean>>>() {
                    @Override
                    public ObservableSource<? extends List<ClassifyTreeBean>> apply(List<ClassifyTreeBean> classifyTreeBeans) throws Exception {
                        return  Observable.create(new ObservableOnSubscribe<List<ClassifyTreeBean>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<ClassifyTreeBean>> emitter) throws Exception {
                                // An empty response ends here as an error before the table is
                                // wiped, so the earlier local tree survives; the onComplete after
                                // onError is ignored by the emitter.
                                if (classifyTreeBeans == null || classifyTreeBeans.isEmpty()) {
                                    emitter.onError(new Throwable("无数据"));
                                    emitter.onComplete();
                                    return;
                                }
                                //初始化数据
                                AppDatabase.getAppDatabase().daoClassifyTree().deleteAll();
                                //清除错误日志
                                clearData();

                                //数据按顺序入库
                                for(ClassifyTreeBean classifyTreeBean:classifyTreeBeans){
                                    //顶级父类父分类为null
                                    classifyTreeBean.setParentId(null);
                                    // Only top-level items have their parentId cleared; insert
                                    // recurses into children without touching theirs, so each
                                    // child keeps the parent id the server sent.
                                    insert(classifyTreeBean);
                                }
                                // clearData reset isCompleted to true just before the loop, so the
                                // status written here is false only if some insert in this run
                                // returned null; e.g. three roots with one failed child insert
                                // store false, and isVerificationPassed then reports false.
                                updateComplete();
                                // Emits the server list, already changed in place (top-level
                                // parentId now null), after it has been stored.
                                emitter.onNext(classifyTreeBeans);
                                emitter.onComplete();
                            }
                        }).doOnSubscribe(disposable -> {
                            // The local store step logs its own start and end, separate from the
                            // network request around it.
                            LogUtils.d(getTag()+"-->本地执行--开始");
                        }).doFinally(() -> {
                            LogUtils.d(getTag()+"-->本地执行--完成");
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .doOnSubscribe(disposable -> {
                    // These outer logs span the whole request plus the store step.
                    LogUtils.d(getTag()+"-->网络请求--开始");
                }).doFinally(() -> {
                    LogUtils.d(getTag()+"-->网络请求--完成");
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<ClassifyTreeBean>> queryParentClassifyTree(){
        return Observable.create(new ObservableOnSubscribe<List<ClassifyTreeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ClassifyTreeBean>> emitter) throws Exception {
                List<ClassifyTreeBean> classifyTreeBeans = AppDatabase.getAppDatabase().daoClassifyTree().queryParentClassifyTree();
                if(classifyTreeBeans == null || classifyTreeBeans.size() <=0){
                    emitter.onError((new Throwable("当前数据为空")));
                }else {
                    emitter.onNext(classifyTreeBeans);
                }
                emitter.onComplete();
            }
        })
        .flatMap((List<ClassifyTreeBean> classifyTreeBeans)->{
            // Covers are looked up on the io thread, because flatMap subscribes this inner
            // Observable on the thread where the list was emitted.
            return queryClassifyTreesCover(classifyTreeBeans);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据分类code获取分类
     */
    public Observable<ClassifyTreeBean> queryClassifyTreeByCode(String classifyCode){
        return Observable.create(new ObservableOnSubscribe<ClassifyTreeBean>() {
            @Override
            public void subscribe(ObservableEmitter<ClassifyTreeBean> emitter) throws Exception {
                // A missing code yields an error instead of an empty emission, so subscribers must
                // treat onError as not found.
                ClassifyTreeBean classifyTreeBean = AppDatabase.getAppDatabase().daoClassifyTree().queryClassifyTreeByCode(classifyCode);
                if(classifyTreeBean != null){
                    emitter.onNext(classifyTreeBean);
                }else {
                    emitter.onError((new Throwable("当前数据为空")));
                }
                emitter.onComplete();
            }
        })
        .flatMap((ClassifyTreeBean classifyTreeBean)->{
            return queryClassifyTreeCover(classifyTreeBean);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据分类code列表获取分类
     */
    public Observable<List<ClassifyTreeBean>> queryClassifyTreeByCodeList(List<String> classifyCodes){
        return Observable.create((ObservableEmitter<List<ClassifyTreeBean>> emitter) -> {
                // Unlike the single-code lookup, this returns the rows without attaching cover
                // files.
                List<ClassifyTreeBean> classifyTreeBeans = AppDatabase.getAppDatabase().daoClassifyTree().queryClassifyTreeByCodeList(classifyCodes);
                if(classifyTreeBeans != null && classifyTreeBeans.size() != 0){
                    emitter.onNext(classifyTreeBeans);
                }else {
                    emitter.onError((new Throwable("当前数据为空")));
                }
                emitter.onComplete();
            }
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据分类id获取分类
     */
    public Observable<ClassifyTreeBean> queryClassifyTreeByClassifyId(Integer classifyId){
        return Observable.create(new ObservableOnSubscribe<ClassifyTreeBean>() {
            @Override
            public void subscribe(ObservableEmitter<ClassifyTreeBean> emitter) throws Exception {
                // Same not-found rule as the lookup by code: null becomes an error, otherwise the
                // cover is attached.
                ClassifyTreeBean classifyTreeBean = AppDatabase.getAppDatabase().daoClassifyTree().queryClassifyTreeByClassifyId(classifyId);
                if(classifyTreeBean != null){
                    emitter.onNext(classifyTreeBean);
                }else {
                    emitter.onError((new Throwable("当前数据为空")));
                }
                emitter.onComplete();
            }
        })
        .flatMap((ClassifyTreeBean classifyTreeBean)->{
            return queryClassifyTreeCover(classifyTreeBean);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 根据分类的父类id获取子类
     */
    public Observable<List<ClassifyTreeBean>> queryClassifyTreeByParentId(Integer parentId){
        return Observable.create(new ObservableOnSubscribe<List<ClassifyTreeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ClassifyTreeBean>> emitter) throws Exception {
                // A parent with no children produces an error, not an empty list, so leaf nodes
                // are detected through onError.
                List<ClassifyTreeBean> classifyTreeBeans = AppDatabase.getAppDatabase().daoClassifyTree().queryClassifyTreeByParentId(parentId);
                if(classifyTreeBeans != null && classifyTreeBeans.size() != 0){
                    emitter.onNext(classifyTreeBeans);
                }else {
                    emitter.onError((new Throwable("当前数据为空")));
                }
                emitter.onComplete();
            }
        })
        .flatMap((List<ClassifyTreeBean> classifyTreeBeans)->{
            return queryClassifyTreesCover(classifyTreeBeans);
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查找封面
     */
    public Observable<ClassifyTreeBean> queryClassifyTreeCover(ClassifyTreeBean classifyTreeBean){
        return Observable.create(new ObservableOnSubscribe<ClassifyTreeBean>() {
            @Override
            public void subscribe(ObservableEmitter<ClassifyTreeBean> emitter) throws Exception {
                // The bean is emitted whether or not a file matches; when one does, setCoverFile
                // changes the caller's object in place.
                FileBean fileBean = AppDatabase.getAppDatabase().daoFile().queryByFileId(String.valueOf(classifyTreeBean.getFileId()));
                if(fileBean != null){
                    classifyTreeBean.setCoverFile(fileBean);
                }
                emitter.onNext(classifyTreeBean);
                emitter.onComplete();
            }
        });
    }

    /**
     * 查找封面
     */
    public Observable<List<ClassifyTreeBean>> queryClassifyTreesCover(List<ClassifyTreeBean> classifyTreeBeans){
        // Has no scheduler of its own and runs on the thread that subscribes it; the query methods
        // in this class call it from their io-scheduled flatMap.
        return Observable.create(new ObservableOnSubscribe<List<ClassifyTreeBean>>() {
            @Override
            public void subscribe(ObservableEmitter<List<ClassifyTreeBean>> emitter) throws Exception {
                for(ClassifyTreeBean classifyTreeBean:classifyTreeBeans){
                    // One DAO lookup per item; items without a matching file keep whatever cover
                    // they already had.
                    FileBean fileBean = AppDatabase.getAppDatabase().daoFile().queryByFileId(String.valueOf(classifyTreeBean.getFileId()));
                    if(fileBean != null){
                        classifyTreeBean.setCoverFile(fileBean);
                    }
                }
                emitter.onNext(classifyTreeBeans);
                emitter.onComplete();
            }
        });
    }

    /**
     * 插入
     */
    public void insert(ClassifyTreeBean classifyTree){
        // A null row id counts as a failed insert: it writes an error log entry with the bean as
        // JSON and marks the manager incomplete, but the recursion into children continues.
        Long i=AppDatabase.getAppDatabase().daoClassifyTree().insert(classifyTree);
        //数据插入失败时记录日志
        if(i==null){
            insertErrorLog(classifyTree);
        }
        //文件管理入库
        if(classifyTree.getCoverFile() != null){
            // The cover file is stored through FileManager with a bare subscribe, so its result
            // and any error are not observed here.
            FileManager.getInstance().insert(classifyTree.getCoverFile()).subscribe();
        }

        //如果存在子分类那么将子类存入
        if(classifyTree.getChildClassification() != null && classifyTree.getChildClassification().size() != 0){
            // Depth-first: each parent is inserted before its children, and the recursion goes as
            // deep as the tree nests.
            for (ClassifyTreeBean childClassifyTreeBean:classifyTree.getChildClassification()){
                insert(childClassifyTreeBean);
            }
        }
    }
}
