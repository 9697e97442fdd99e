/*
 * Records when configured activities are created and destroyed. init keeps the caller's list of
 * CollectDataBean entries and registers a lifecycle callback. On each creation or destruction, the
 * callback finds the entry whose class name matches the activity and writes into it in place: the
 * current time, plus the launch intent's extras as JSON on creation. The caller's own list objects
 * therefore carry the collected data.
 */
package com.lzx.base.collect_data;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.lzx.base.base.ActivityLifecycleManager;
import com.lzx.base.collect_data.bean.CollectDataBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollectDataManager {

    /**
     * Double-checked locking: the volatile field and the second null check inside the lock mean
     * only one instance is built even when threads race on the first call.
     */
    public static CollectDataManager getInstance() {
        if (singleton == null) {
            synchronized (CollectDataManager.class) {
                if (singleton == null) {
                    singleton = new CollectDataManager();
                }
            }
        }
        return singleton;
    }

    private static volatile CollectDataManager singleton = null;

    private List<CollectDataBean> collectDataBeans;

    public void init(List<CollectDataBean> collectDataBeans) {
        this.collectDataBeans = collectDataBeans;
        ActivityLifecycleManager.getInstance().registerActivityCreateAndDestroyedCallback(new ActivityLifecycleManager.ActivityCreateAndDestroyedCallback() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                CollectDataBean bean = findClass(activity);
                if (bean != null) {
                    bean.setCreatedTime(TimeUtils.getNowString());
                    // If the intent has no extras, otherInfo keeps whatever an earlier creation
                    // stored there.
                    Bundle bundle = activity.getIntent().getExtras();
                    if (bundle != null) {
                        Map<String, Object> map = new HashMap<>();
                        String key;
                        Object value;
                        for (String s : bundle.keySet()) {
                            key = s;
                            value = bundle.get(key);
                            map.put(key, value);
                        }
                        bean.setOtherInfo(new Gson().toJson(map));
                    }
                }
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                CollectDataBean bean = findClass(activity);
                if (bean != null) {
                    bean.setDestroyedTime(TimeUtils.getNowString());
                }
            }
        });
    }

    /**
     * Matches on the activity's runtime class from getClass().getName(), so entries must hold the
     * fully qualified name. The first matching entry wins, and null is returned when the list is
     * unset, empty or has no match.
     */
    private CollectDataBean findClass(Activity cls) {
        if (collectDataBeans == null || collectDataBeans.size() == 0) {
            return null;
        }
        for (CollectDataBean bean : collectDataBeans) {
            if (bean.getClassName().equals(cls.getClass().getName())) {
                return bean;
            }
        }
        return null;
    }

}
