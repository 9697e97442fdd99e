/*
 * Loads a full list of resources from a server into the local database, along with their file
 * records and their classify-to-resource bindings, and answers per-classify queries. Each query
 * goes either to the server or to that local copy, chosen by the cloud flag from AppConfigManager.
 * initResources must set the request URL before any request is built, because every server call
 * starts from getResourcesRxHttp. Offline queries depend on the binding rows written by
 * initResourcesData. Every returned Observable does its work on the io scheduler and delivers
 * results on the Android main thread.
 */
package com.lzx.base.utils.resources;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.utils.base.BaseManager;
import com.lzx.base.utils.file.FileManager;
import com.lzx.base.utils.resources.bean.ResourceBean;
import com.lzx.base.utils.resources.bean.ResourceBindingBean;
import com.lzx.base.utils.resources.bean.ResourcePageBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class ResourcesManager extends BaseManager {

    /**
     * Volatile, so a thread that reads a non-null value in the unlocked check of getInstance sees
     * a fully constructed instance.
     */
    private static volatile ResourcesManager singleton = null;

    @Override
    public String getTag() {
        return "资源管理";
    }

    /**
     * 单例模式
     * 双重检验锁模式
     */
    public static ResourcesManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from creating two instances.
        if (singleton == null) {
            synchronized (ResourcesManager.class) {
                if (singleton == null) {
                    singleton = new ResourcesManager();
                }
            }
        }
        return singleton;
    }


    /**
     * Held until initResources replaces it. Every request builder reads it, so it must be set
     * before any query runs.
     */
    private String resourcesUrl;

    /**
     * 对资源进行请求的初始化
     */

    public void initResources(String resourcesUrl) {
        this.resourcesUrl = resourcesUrl;
    }

    /**
     * step0:定义获取资源的请求方式
     */
    private RxHttpNoBodyParam getResourcesRxHttp() {
        // Builds a fresh builder on each call, so parameters one query adds never carry over into
        // another.
        return RxHttp.get(resourcesUrl).setDomainTobaseAppManagementUrlIfAbsent();
    }

    /**
     * step1：请求初始化——>从资源服务器上获取列表
     */

    public Observable<List<ResourceBean>> initResourcesData() {
        // Asks for everything in a single page, with pageSize Integer.MAX_VALUE and pageNum 1, so
        // the whole server list arrives at once.
        return getResourcesRxHttp()
                .add("pageSize", Integer.MAX_VALUE)
                .add("pageNum", 1)
                .toObservableResponse(ResourcePageBean.class)
                .flatMap(new Function<ResourcePageBean, ObservableSource<? extends List<ResourceBean>>>() {
                    @Override
                    public ObservableSource<? extends List<ResourceBean>> apply(ResourcePageBean resourcePageBean
                    ) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<List<ResourceBean>>() {
                            @Override
                            public void subscribe(ObservableEmitter<List<ResourceBean>> emitter) throws Exception {
                                // A missing or empty record list ends with an error before
                                // clearData runs. The cached data from the last successful load
                                // therefore stays in place.
                                if (resourcePageBean == null || resourcePageBean.getRecords() == null || resourcePageBean.getRecords().size() == 0) {
                                    emitter.onError(new Throwable("网络数据异常"));
                                    return;
                                }

                                // Clearing before inserting means the local copy holds only this
                                // response, so resources the server dropped do not linger.
                                clearData();//清除历史数据

                                for (ResourceBean resource : resourcePageBean.getRecords()) {
                                    // A null result from insert is treated as a failed row. It is
                                    // logged, and the loop goes on with the next resource.
                                    if (AppDatabase.getAppDatabase().daoResource().insert(resource) == null)
                                        insertErrorLog(resource);

                                    if (resource.getCoverFile() != null) {
                                        // The file inserts are subscribed to but not awaited, so
                                        // the loop does not block on them.
                                        FileManager.getInstance().insert(resource.getCoverFile()).subscribe();
                                    }
                                    if (resource.getFile() != null) {
                                        FileManager.getInstance().insert(resource.getFile()).subscribe();
                                    }
                                    if (resource.getClassifyIds() != null && resource.getClassifyIds().size() != 0) {
                                        for (Integer classifyId : resource.getClassifyIds()) {
                                            // Writes one binding row per classify ID. A resource
                                            // listed under three classifies gets three rows, and
                                            // these rows are what offline queries look up.
                                            AppDatabase.getAppDatabase().daoResourceBinding().insert(new ResourceBindingBean(classifyId, resource.getResourceId()));
                                        }
                                    }
                                }

                                // Marks the update complete only after every record is processed,
                                // then emits the server's record list.
                                updateComplete();
                                emitter.onNext(resourcePageBean.getRecords());
                                emitter.onComplete();

                            }
                        })
                                .doOnSubscribe(disposable -> {
                                    LogUtils.e(getTag() + "-->本地执行--开始");
                                })
                                .doFinally(() -> {
                                    LogUtils.e(getTag() + "-->本地执行--完成");
                                })
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread());
                    }
                })
                .doOnSubscribe(disposable -> {
                    LogUtils.e(getTag() + "-->网络请求--开始");
                })
                .doFinally(() -> {
                    LogUtils.e(getTag() + "-->网络请求--完成");
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 查询分类内的资源
     *
     * @param classifyId 分类ID
     * @param pageNum    页码（每页20条数据）
     */
    public Observable<ResourcePageBean> queryResourceByClassifyId(Integer classifyId, Integer pageNum) {
        // The cloud flag picks the data source. Both branches use 20 items per page.
        if (AppConfigManager.getInstance().getIsCloud()) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("classifyId", classifyId);
            objectMap.put("pageSize", 20);
            objectMap.put("pageNum", pageNum);
            return queryResourceByClassifyIdOnLine(objectMap);
        } else {
            // For example, pageNum 2 asks the local database for items 21 to 40 of the classify's
            // resources.
            return queryResourceByClassifyIdOffline(classifyId, 20, pageNum);
        }
    }

    /**
     * 查询分类内的资源
     *
     * @param classifyId 分类ID
     */
    public Observable<ResourcePageBean> queryResourceByClassifyId(Integer classifyId) {
        LogUtils.e("当前查询的分类ID为：" + classifyId);
        if (AppConfigManager.getInstance().getIsCloud()) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("classifyId", classifyId);
            return queryResourceByClassifyIdOnLine(objectMap);
        } else {
            // Paging is turned off here. Offline uses one page of Integer.MAX_VALUE, and the
            // online path adds the same defaults because the map has no paging keys.
            return queryResourceByClassifyIdOffline(classifyId, Integer.MAX_VALUE, 1);
        }
    }

    /**
     * 查询分类内的资源
     *
     * @param classifyId 分类ID
     * @param objectMap  条件值
     */
    public Observable<ResourcePageBean> queryResourceByClassifyId(Integer classifyId, Map<String, Object> objectMap) {

        if (AppConfigManager.getInstance().getIsCloud()) {
            // Puts the ID into the caller's own map. When the ID is null, the map is sent
            // unchanged.
            if (classifyId != null)
                objectMap.put("classifyId", classifyId);
            return queryResourceByClassifyIdOnLine(objectMap);
        } else {
            // The offline branch uses only classifyId and ignores every condition in objectMap.
            return queryResourceByClassifyIdOffline(classifyId, Integer.MAX_VALUE, 1);
        }
    }


    /**
     * 从线上获取资源
     *
     * @param objectMap  条件值
     */
    private Observable<ResourcePageBean> queryResourceByClassifyIdOnLine(Map<String, Object> objectMap) {

        RxHttpNoBodyParam resourcesRxHttp = getResourcesRxHttp();
        // The defaults are added only when the caller has not supplied these keys, so a caller's
        // value is never sent next to a default.
        if (!objectMap.containsKey("pageSize"))
            resourcesRxHttp.add("pageSize", Integer.MAX_VALUE);
        if (!objectMap.containsKey("pageNum"))
            resourcesRxHttp.add("pageNum", 1);

        // Every map entry becomes a query parameter, so any condition key the caller puts in the
        // map reaches the server unchanged.
        for (Map.Entry<String, Object> entry : objectMap.entrySet()) {
            resourcesRxHttp.add(entry.getKey(), entry.getValue());
        }

        return resourcesRxHttp
                .setDomainTobaseAppManagementUrlIfAbsent()
                .toObservableResponse(ResourcePageBean.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 获取离线资源
     *
     * @param classifyId 分类ID
     * @param pageSize   每页条数
     * @param pageNum    页码
     */
    public Observable<ResourcePageBean> queryResourceByClassifyIdOffline(Integer classifyId, Integer pageSize, Integer pageNum) {

        return Observable.create(new ObservableOnSubscribe<List<Integer>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Integer>> emitter) throws Exception {
                // Resource IDs come from the binding table filled by initResourcesData.
                List<Integer> resourceIds = AppDatabase.getAppDatabase().daoResourceBinding().queryByClassifyId(classifyId);
                // With no bindings, the chain fails here and the page query in flatMap never runs.
                if (resourceIds == null || resourceIds.size() == 0) {
                    emitter.onError(new Throwable("未查询到相关数据"));
                } else {
                    emitter.onNext(resourceIds);
                }
                emitter.onComplete();
            }
        })
                .flatMap(new Function<List<Integer>, ObservableSource<? extends ResourcePageBean>>() {
                    @Override
                    public ObservableSource<? extends ResourcePageBean> apply(List<Integer> integers) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<ResourcePageBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<ResourcePageBean> emitter) throws Exception {
                                ResourcePageBean resourcePageBean = new ResourcePageBean();
                                resourcePageBean.setCurrent(pageNum);//设置页码
                                // This is ceiling division on the binding count. For example, 45
                                // IDs with pageSize 20 gives 45 % 20 = 5, which is not 0, so 45 /
                                // 20 + 1 = 3 pages. With a pageSize of Integer.MAX_VALUE, any
                                // non-empty list gives 1 page.
                                resourcePageBean.setPages(integers.size() % pageSize == 0 ? integers.size() / pageSize : integers.size() / pageSize + 1);
                                // The page count above comes from the number of binding IDs, not
                                // from the number of resource rows this query returns.
                                List<ResourceBean> beans = AppDatabase.getAppDatabase().daoResource().queryResourcesByClassifyIds(integers, pageSize, pageNum);
                                resourcePageBean.setRecords(beans);//设置数据内容
                                // A page past the last one returns no rows. That case ends in an
                                // error rather than an empty page.
                                if (beans == null || beans.size() == 0) {
                                    emitter.onError(new Throwable("未查询到相关数据"));
                                } else {
                                    emitter.onNext(resourcePageBean);
                                }
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
