/*
 * Provides one shared entry point for scale data, routing each public query or save either to the
 * local database or to HTTP endpoints via RxHttp, chosen by AppConfigManager's isCloud flag each
 * time a method is called. Offline paths wrap DAO calls in Observable.create, so the work runs on
 * subscription on the io scheduler and results arrive on the Android main thread. Online paths
 * read the four endpoint URLs set by initScaleUrl, so that call has to happen before any online
 * request. Content, description and offline saving all start from the scale-detail query, and
 * offline saving scores the answers locally before storing the report and then its advice rows.
 */
package com.lzx.base.module.evaluation.utils;

import com.blankj.utilcode.util.LogUtils;
import com.google.common.reflect.TypeToken;
import com.google.gson.Gson;
import com.lzx.base.bean.PageBean;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.module.evaluation.bean.ScaleBean;
import com.lzx.base.module.evaluation.bean.ScaleContentBean;
import com.lzx.base.module.evaluation.bean.ScaleDescribeBean;
import com.lzx.base.module.evaluation.bean.ScaleReportAdviceBean;
import com.lzx.base.module.evaluation.bean.ScaleReportBean;
import com.lzx.base.module.evaluation.offline.utils.ScaleCalUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

/**
 * 量表数据管理实现类
 * 对于量表相关的数据操作，都通过该实现类实现
 */
public class ScaleManager {

    /**
     * Volatile so that a thread reading a non-null reference in the unlocked check of getInstance
     * also sees the fully constructed object.
     */
    private static volatile ScaleManager singleton;

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both passed the outer check from each creating an
     * instance.
     */
    public static ScaleManager getInstance() {
        if (singleton == null) {
            synchronized (ScaleManager.class) {
                if (singleton == null) {
                    singleton = new ScaleManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 量表详情-接口
     */
    private String scaleDetailsUrl;

    /**
     * 保存量表报告-接口
     */
    private String saveScaleReportUrl;

    /**
     * 量表报告列表-接口
     */
    private String scaleReportListUrl;

    /**
     * 量表报告详情-接口
     */
    private String scaleReportDetailsUrl;

    /**
     * These are the only writes to the URL fields, and each online request reads its field when it
     * is built, so a later call affects only requests built afterwards.
     */
    public void initScaleUrl(String scaleDetailsUrl,
                             String saveScaleReportUrl,
                             String scaleReportListUrl,
                             String scaleReportDetailsUrl) {
        this.scaleDetailsUrl = scaleDetailsUrl;
        this.saveScaleReportUrl = saveScaleReportUrl;
        this.scaleReportListUrl = scaleReportListUrl;
        this.scaleReportDetailsUrl = scaleReportDetailsUrl;
    }


    /**
     * 插入数据
     */
    public Observable<Boolean> insert(final ScaleBean scaleBean) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                Long insert = AppDatabase.getAppDatabase().daoScale().insert(scaleBean);
                LogUtils.e("量表插入成功：" + insert);
                // Emits true when the DAO returns a nonzero row ID for the inserted scale.
                emitter.onNext(insert != 0);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询量表详情
     */
    public Observable<ScaleBean> queryScaleDetails(Integer resourceId, String scaleId) {
        // Only one ID is used per mode: offline looks the scale up by scaleId, online by
        // resourceId, and the other argument is ignored.
        if (!AppConfigManager.getInstance().getIsCloud()) {
            return queryScaleDetailsOffline(scaleId);
        } else {
            return queryScaleDetailsOnLine(resourceId);
        }
    }

    /**
     * 查询量表详情-离线
     */
    private Observable<ScaleBean> queryScaleDetailsOffline(final String scaleId) {
        return Observable.create(new ObservableOnSubscribe<ScaleBean>() {
            @Override
            public void subscribe(ObservableEmitter<ScaleBean> emitter) throws Exception {
                ScaleBean scaleBean = AppDatabase.getAppDatabase().daoScale().queryScaleByScaleId(scaleId);
                if (scaleBean != null) {
                    emitter.onNext(scaleBean);
                } else {
                    // A missing row becomes an error, and the following onComplete then has no
                    // effect, because an emitter ignores further signals once terminated.
                    emitter.onError(new Throwable("未查询到数据"));
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询量表详情-在线
     */
    private Observable<ScaleBean> queryScaleDetailsOnLine(Integer resourceId) {
        // No subscribeOn or observeOn is applied here, unlike the offline branch;
        // queryScaleContent and queryScaleDescribe add them after their flatMap.
        return RxHttp.get(scaleDetailsUrl)
                .add("resourceId", resourceId)
                .setDomainTobaseAppManagementUrlIfAbsent()
                .toObservableResponse(ScaleBean.class);
    }

    /**
     * 查询量表内容
     */
    public Observable<ScaleContentBean> queryScaleContent(Integer resourceId, String scaleId) {
        return queryScaleDetails(resourceId, scaleId)
                .flatMap(scaleBean -> Observable.create((ObservableOnSubscribe<ScaleContentBean>) emitter -> {
                    // Gson.fromJson yields null for a null or empty JSON string, which is reported
                    // as "数据异常". Malformed JSON instead throws, which Observable.create also turns
                    // into an error.
                    ScaleContentBean scaleContent = new Gson().fromJson(scaleBean.getScaleContent(), ScaleContentBean.class);
                    if (scaleContent != null) {
                        emitter.onNext(scaleContent);
                    } else {
                        emitter.onError(new Throwable("数据异常"));
                    }
                    emitter.onComplete();
                }))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询量表介绍
     */
    public Observable<ScaleDescribeBean> queryScaleDescribe(Integer resourceId, String scaleId) {
        return queryScaleDetails(resourceId, scaleId)
                .flatMap(new Function<ScaleBean, ObservableSource<ScaleDescribeBean>>() {
                    @Override
                    public ObservableSource<ScaleDescribeBean> apply(ScaleBean scaleBean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<ScaleDescribeBean>() {
                            @Override
                            public void subscribe(ObservableEmitter<ScaleDescribeBean> emitter) throws Exception {
                                // Same parsing rule as in queryScaleContent, applied to the
                                // testDescription JSON.
                                ScaleDescribeBean scaleDescribe = new Gson().fromJson(scaleBean.getTestDescription(), ScaleDescribeBean.class);
                                if (scaleDescribe != null) {
                                    emitter.onNext(scaleDescribe);
                                } else {
                                    emitter.onError(new Throwable("数据异常"));
                                }
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 保存量表报告
     */
    public Observable<Integer> saveScaleReport(Integer resourceId, String scaleId, Map<Integer, String> answer, Long time) {
        if (!AppConfigManager.getInstance().getIsCloud()) {
            return saveScaleReportOffline(scaleId, answer, time);
        } else {
            // The online request sends only the resource ID and the answers. The elapsed time is
            // passed along but used only by the offline save, which stores it as stay time.
            return saveScaleReportOnLine(resourceId, answer, time);
        }
    }

    /**
     * 保存量表报告-在线
     */
    private Observable<Integer> saveScaleReportOnLine(Integer resourceId, Map<Integer, String> answer, Long timer) {
        Map<String, Object> param = new HashMap<>();
        // The answer map is serialized to a JSON string, so the body carries it as a string field
        // rather than a nested object, with the integer keys written as JSON strings such as
        // {"1":"A"}.
        param.put("answer", new Gson().toJson(answer));
        param.put("resourceId", resourceId);
        return RxHttp.postJson(saveScaleReportUrl)
                .addAll(param)
                .setDomainTobaseAppManagementUrlIfAbsent()
                .toObservableResponse(Integer.class);
    }

    /**
     * 保存量表报告-离线
     */
    private Observable<Integer> saveScaleReportOffline(String scaleId, Map<Integer, String> answer, Long timer) {
        return queryScaleDetailsOffline(scaleId)
                // 量表在主线程发出，计分与入库回到 io 线程（Room 不允许在主线程访问数据库）
                .observeOn(Schedulers.io())
                .flatMap(new Function<ScaleBean, ObservableSource<? extends Integer>>() {
                    @Override
                    public ObservableSource<? extends Integer> apply(ScaleBean scaleBean) throws Exception {
                        return Observable.create(new ObservableOnSubscribe<Integer>() {
                            @Override
                            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                                // Scores the answers against the scale's result rules; the same
                                // answer JSON is then stored on the report.
                                ScaleReportBean bean = ScaleCalUtils.calculationScaleResult(scaleId, scaleBean.getScaleResult(), new Gson().toJson(answer));
                                bean.setAnswer(new Gson().toJson(answer));
                                // toIntExact throws ArithmeticException if the time exceeds int
                                // range. Thrown inside subscribe, that reaches the subscriber as
                                // an error and nothing is inserted.
                                bean.setStayTime(Math.toIntExact(timer));
                                bean.setScaleName(scaleBean.getScaleName());
                                // The report is inserted first because its generated row ID is
                                // needed as resultId on every advice row, which is what links each
                                // advice row to the report.
                                Long resultId = AppDatabase.getAppDatabase().daoScaleReport().insert(bean);
                                // A null ID becomes the error "保存异常" and no advice is stored.
                                if (resultId != null) {
                                    for (ScaleReportAdviceBean adviceBean : bean.getAdviceList()) {
                                        adviceBean.setResultId(Math.toIntExact(resultId));
                                        AppDatabase.getAppDatabase().daoScaleReportAdvice().insert(adviceBean);
                                    }
                                    emitter.onNext(Math.toIntExact(resultId));
                                } else {
                                    emitter.onError(new Throwable("保存异常"));
                                }
                                emitter.onComplete();
                            }
                        });
                    }
                })
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询量表报告列表
     */
    public Observable<PageBean<ScaleReportBean>> queryScaleReportList() {
        // Requests a single page of Integer.MAX_VALUE rows, so page 1 with offset 0 returns every
        // report.
        return queryScaleReportPageList(Integer.MAX_VALUE, 1);
    }

    /**
     * 量表报告列表分页查询
     */
    public Observable<PageBean<ScaleReportBean>> queryScaleReportPageList(Integer pageSize, Integer pageNum) {
        // Pages are numbered from 1, and pageNum is turned into an offset only in the offline
        // path.
        if (!AppConfigManager.getInstance().getIsCloud()) {
            return queryScalePageListOffline(pageSize, pageNum);
        } else {
            return queryScalePageListOnLine(pageSize, pageNum);
        }
    }

    /**
     * 分页查询量表报告-在线
     */
    private Observable<PageBean<ScaleReportBean>> queryScalePageListOnLine(Integer pageSize, Integer pageNum) {
        Type type = new TypeToken<PageBean<ScaleReportBean>>() {
        }.getType();
        return RxHttp.get(scaleReportListUrl)
                .add("pageNum", pageNum)
                .add("pageSize", pageSize)
                .setDomainTobaseAppManagementUrlIfAbsent()
                .toObservableResponse(type);
    }

    /**
     * 分页查询量表报告-离线
     */
    private Observable<PageBean<ScaleReportBean>> queryScalePageListOffline(final Integer pageSize, final Integer pageNum) {
        return Observable.create(new ObservableOnSubscribe<PageBean<ScaleReportBean>>() {
            @Override
            public void subscribe(ObservableEmitter<PageBean<ScaleReportBean>> emitter) throws Exception {
                // Offset is pageSize × (pageNum − 1): pageSize 10 and pageNum 3 read up to 10 rows
                // starting after the first 20.
                List<ScaleReportBean> scaleReportList = AppDatabase.getAppDatabase().daoScaleReport().queryScaleReportList(pageSize, pageSize * (pageNum - 1));
                // An empty or null page becomes the error "无更多数据" instead of an empty PageBean, so
                // callers paging forward see the end as an error.
                if (scaleReportList != null && scaleReportList.size() != 0) {
                    PageBean<ScaleReportBean> pageBean = new PageBean<>();
                    pageBean.setRecords(scaleReportList);
                    pageBean.setCurrent(pageNum);
                    int total = AppDatabase.getAppDatabase().daoScaleReport().queryScaleReportCount();
                    // Ceiling division of the full report count: 25 reports at pageSize 10 gives
                    // 25 / 10 = 2, plus 1 for the remainder 5, so 3 pages; 20 reports give exactly
                    // 2.
                    pageBean.setPages(total % pageSize == 0 ? total / pageSize : total / pageSize + 1);
                    emitter.onNext(pageBean);
                } else {
                    emitter.onError(new Throwable("无更多数据"));
                }
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 量表报告详情查询
     */
    public Observable<ScaleReportBean> queryScaleReportDetails(Integer reportId) {
        if (!AppConfigManager.getInstance().getIsCloud()) {
            return queryScaleReportDetailsOffline(reportId);
        } else {
            return queryScaleReportDetailsOnLine(reportId);
        }
    }

    /**
     * 量表报告详情查询-在线
     */
    private Observable<ScaleReportBean> queryScaleReportDetailsOnLine(Integer reportId) {
        // The report ID is sent under the query name scaleResultId.
        return RxHttp.get(scaleReportDetailsUrl)
                .add("scaleResultId", reportId)
                .setDomainTobaseAppManagementUrlIfAbsent()
                .toObservableResponse(ScaleReportBean.class);
    }

    /**
     * 量表报告详情查询-离线
     */
    private Observable<ScaleReportBean> queryScaleReportDetailsOffline(final Integer reportId) {
        return Observable.create(new ObservableOnSubscribe<ScaleReportBean>() {
            @Override
            public void subscribe(ObservableEmitter<ScaleReportBean> emitter) throws Exception {
                // Step one loads the report row; if it is absent the stream ends with "无数据" and
                // the advice lookup never runs.
                ScaleReportBean scaleReport = AppDatabase.getAppDatabase().daoScaleReport().queryScaleReportByReportId(reportId);
                if (scaleReport != null) {
                    emitter.onNext(scaleReport);
                } else {
                    emitter.onError(new Throwable("无数据"));
                }
                emitter.onComplete();
            }
        }).flatMap(new Function<ScaleReportBean, ObservableSource<? extends ScaleReportBean>>() {
            @Override
            public ObservableSource<? extends ScaleReportBean> apply(ScaleReportBean scaleReportBean) throws Exception {
                return Observable.create(new ObservableOnSubscribe<ScaleReportBean>() {
                    @Override
                    public void subscribe(ObservableEmitter<ScaleReportBean> emitter) throws Exception {
                        // Step two attaches the advice rows found by the report's scaleResultId,
                        // so the returned bean carries the advice that the offline save stored in
                        // a separate table.
                        List<ScaleReportAdviceBean> scaleReportAdviceList = AppDatabase.getAppDatabase().daoScaleReportAdvice().queryScaleReportAdviceByReportId(scaleReportBean.getScaleResultId());
                        scaleReportBean.setAdviceList(scaleReportAdviceList);
                        emitter.onNext(scaleReportBean);
                        emitter.onComplete();
                    }
                });
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }


}
