/*
 * Downloads the dictionary types named in a comma-joined string from the /sys/dict/listDict
 * endpoint, replaces the local dictionary and dictionary-detail tables with the result, and then
 * serves lookups from those tables. Each public method returns an Observable whose database work
 * runs on the io scheduler and whose results arrive on the Android main thread, so nothing happens
 * until a caller subscribes. initDictionaryData must have succeeded before the local lookups can
 * find rows. For the sex type it also stores each entry's cssClass through FileManager, and the
 * avatar lookup later reads that same value back as a file URL.
 */
package com.lzx.base.utils.dictionary;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.utils.base.BaseManager;
import com.lzx.base.utils.dictionary.bean.DictDataBean;
import com.lzx.base.utils.dictionary.bean.DictionaryBean;
import com.lzx.base.utils.file.FileManager;
import com.lzx.base.utils.file.bean.FileBean;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rxhttp.wrapper.param.RxHttp;

/**
 * description- 字典数据管理类
 */
public class DictionaryManager extends BaseManager {

    /**
     * Used as the prefix of every log line this class writes.
     */
    @Override
    public String getTag() {
        return "数据字典";
    }


    /**
     * Volatile so that a thread reading it outside the lock sees a fully built instance under the
     * double-checked locking below.
     */
    private static volatile DictionaryManager singleton;

    /**
     * Builds the instance lazily; the second null check inside the lock stops two threads that
     * both saw null from each creating one.
     */
    public static DictionaryManager getInstance() {
        if (singleton == null) {
            synchronized (DictionaryManager.class) {
                if (singleton == null) {
                    singleton = new DictionaryManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 需要请求的字典类型集合
     */
    private String dictTypes = "sys_user_sex,sys_emp_type";


    /**
     * 添加需要请求的字典类型
     *
     * @param dictType 字典类型
     */
    public void addDictTypes(String dictType) {
        // Appends with a comma and no duplicate check, so addDictTypes("sys_dept") turns
        // "sys_user_sex,sys_emp_type" into "sys_user_sex,sys_emp_type,sys_dept"; the change only
        // reaches requests started by a later initDictionaryData call.
        dictTypes = dictTypes + "," + dictType;
    }


    /**
     * 初始化数据字典
     */
    public Observable<Boolean> initDictionaryData() {
        // Both tables are emptied before the response is checked, so an empty or null list leaves
        // no local dictionary data and ends the stream with the "无数据" error. For a non-empty list
        // every entry and its details are inserted and the list is emitted, and the final map
        // turns it into true. The flatMap block runs on the io scheduler chosen below it, and
        // results reach the main thread.
        return RxHttp.get("/sys/dict/listDict")
                .add("dictTypes", dictTypes)
                .toObservableResponseList(DictionaryBean.class)
                .doOnSubscribe(disposable -> {
                    LogUtils.d(getTag() + "-->网络请求-->开始");
                }).doFinally(() -> {
                    LogUtils.d(getTag() + "-->网络请求-->结束");
                })
                .flatMap((Function<List<DictionaryBean>, ObservableSource<List<DictionaryBean>>>) dictionaryBeanList ->
                        Observable.<List<DictionaryBean>>create(e -> {
                            //删除所有字典数据
                            AppDatabase.getAppDatabase().daoDictionary().deleteAll();
                            //删除所有字典数据详情
                            AppDatabase.getAppDatabase().daoDictData().deleteAll();
                            //没有数据或数据为0
                            if (dictionaryBeanList == null || dictionaryBeanList.size() == 0) {
                                // tryOnError delivers the error only while the downstream is not
                                // disposed.
                                e.tryOnError(new Throwable("无数据"));
                                e.onComplete();
                                return;
                            }
                            // Called only on the non-empty path, before any insert; updateComplete
                            // is called once all inserts have returned.
                            clearData();
                            for (DictionaryBean bean : dictionaryBeanList) {
                                //插入数据字典数据
                                AppDatabase.getAppDatabase().daoDictionary().insert(bean);
                                //插入所有字典数据详情
                                for (DictDataBean dictData : bean.getDictDatas()) {

                                    // The DAO insert uses INSERT OR REPLACE, so a conflicting
                                    // stored row is replaced; a null result is passed to
                                    // insertErrorLog together with the entry.
                                    Long result = AppDatabase.getAppDatabase().daoDictData().insert(dictData);
                                    //插入失败时记录错误日志
                                    if (result == null) {

                                        //数据插入失败
                                        insertErrorLog(dictData);
                                    }
                                    //如果是用户性别，则还需要添加对应头像的文件数据
                                    if (bean.getDictType().equals("sys_user_sex")) {
                                        // The cssClass value is used as both arguments of the
                                        // FileBean, and the returned Observable is subscribed with
                                        // no handlers, so its outcome is not checked here.
                                        FileManager.getInstance().insert(new FileBean(dictData.getCssClass(), dictData.getCssClass())).subscribe();
                                    }
                                }
                            }
                            //更新完成
                            updateComplete();
                            // Reached only after every insert call has returned, so subscribers
                            // see the list once the tables are filled.
                            e.onNext(dictionaryBeanList);
                            e.onComplete();
                        }).doOnSubscribe(disposable -> {
                            LogUtils.d(getTag() + "-->本地执行-->开始");
                        }).doFinally(() -> {
                            LogUtils.d(getTag() + "-->本地执行-->完成");
                        })
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(dictionaryBeanList -> dictionaryBeanList != null && dictionaryBeanList.size() != 0);
    }


    /**
     * 通过dictType字段查询
     */
    public Observable<List<DictDataBean>> queryByDictType(String dictType) {
        // The DAO returns an empty list rather than null when nothing matches, so an unknown type
        // emits an empty list, not the error.
        return Observable.<List<DictDataBean>>create(e -> {
            List<DictDataBean> bean = AppDatabase.getAppDatabase().daoDictData().queryByDictType(dictType);
            if (bean != null) {
                e.onNext(bean);
            } else {
                e.onError(new Throwable("本地未查询到数据"));
            }
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 通过dictType和dictValue字段查询
     */
    public Observable<DictDataBean> queryByDictValue(String dictType, Integer dictValue) {
        // String.valueOf turns 1 into "1"; a null Integer becomes the text "null", which matches
        // only a row whose stored value is that text.
        return queryByDictValue(dictType, String.valueOf(dictValue));
    }

    /**
     * 通过dictType和dictValue字段查询
     */
    public Observable<DictDataBean> queryByDictValue(String dictType, String dictValue) {
        // Emits the single matching row, or fails with "本地未查询到数据" when none is stored; where
        // several rows match, the DAO keeps only the first.
        return Observable.<DictDataBean>create(e -> {
            DictDataBean bean = AppDatabase.getAppDatabase().daoDictData().queryByDictValue(dictType, dictValue);
            if (bean != null) {
                e.onNext(bean);
            } else {
                e.onError(new Throwable("本地未查询到数据"));
            }
            e.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询人员类型
     */
    private String sys_emp_type = "sys_emp_type";

    /**
     * Converts the number to text as the other Integer overloads do, then looks it up under the
     * sys_emp_type type.
     */
    public Observable<DictDataBean> querySysEmpTypeByDictValue(Integer dictValue) {
        return querySysEmpTypeByDictValue(String.valueOf(dictValue));
    }

    public Observable<DictDataBean> querySysEmpTypeByDictValue(String dictValue) {
        return queryByDictValue(sys_emp_type, dictValue);
    }


    /**
     * 性别字典类型
     */
    private final String sys_user_sex = "sys_user_sex";

    /**
     * 通过dictValue查询性别类型
     */
    public Observable<DictDataBean> querySysUserSexByDictValue(Integer dictValue) {
        // For example, dictValue 0 looks up the sys_user_sex row whose dictValue is "0".
        return queryByDictValue(sys_user_sex, String.valueOf(dictValue));
    }

    /**
     * 通过dictValue查询性别类型
     */
    public Observable<DictDataBean> querySysUserSexByDictValue(String dictValue) {
        return queryByDictValue(sys_user_sex, dictValue);
    }

    /**
     * 获取头像，图片为空时按性别获取默认头像
     */
    public Observable<String> querySysUserSexByDictValue(String image, Integer dictValue) {
        return querySysUserSexByDictValue(image, String.valueOf(dictValue));
    }

    /**
     * 获取头像，图片为空时按性别获取默认头像
     */
    public Observable<String> querySysUserSexByDictValue(String image, String dictValue) {
        //图片为空时通过性别字典获取默认头像
        if (TextUtils.isEmpty(image)) {
            // An empty or null image is replaced by a lookup: the sex entry for dictValue is found
            // first, and its cssClass is then used as the file URL, matching the FileBean that
            // initDictionaryData stored for that entry. If the sex entry is missing, the error
            // from queryByDictValue ends the stream before FileManager is asked.
            return querySysUserSexByDictValue(dictValue)
                    .flatMap(new Function<DictDataBean, ObservableSource<String>>() {
                        @Override
                        public ObservableSource<String> apply(DictDataBean dictDataBean) throws Exception {
                            return FileManager.getInstance().queryByFileUrl(dictDataBean.getCssClass());
                        }
                    });
        }
        //图片不为空时直接返回
        return Observable.create(new ObservableOnSubscribe<String>() {
            // A non-empty image is emitted unchanged, on the same schedulers as the lookups.
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                emitter.onNext(image);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 获取所有性别类型
     *
     * @return 性别类型集合
     */
    public Observable<List<DictDataBean>> querySysUserSexByDictType() {
        // Keeps only entries whose dictValue is exactly "0" or "1"; for stored values "0", "1" and
        // "2" the result holds the first two.
        return queryByDictType(sys_user_sex)
                //过滤出0,1的数据
                .map(new Function<List<DictDataBean>, List<DictDataBean>>() {
                    @Override
                    public List<DictDataBean> apply(List<DictDataBean> dictDataBeans) throws Exception {
                        // The filter works on a copy, so the list the DAO returned is left
                        // unchanged.
                        List<DictDataBean> dictDataBeanList = new ArrayList<>(dictDataBeans);
                        Iterator<DictDataBean> iterator = dictDataBeanList.iterator();
                        while (iterator.hasNext()) {
                            DictDataBean dictDataBean = iterator.next();
                            if (!dictDataBean.getDictValue().equals("0") && !dictDataBean.getDictValue().equals("1")) {
                                iterator.remove();
                            }
                        }
                        return dictDataBeanList;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
