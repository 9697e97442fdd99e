/*
 * Installs one Application lifecycle listener that acts on every activity creation and forwards
 * lifecycle events to registered listeners. On creation it restarts the app if the process was
 * just recreated but the activity is being restored from saved state. It sends a logout request
 * when a login or launch page opens, then notifies the create/destroy listeners. When the
 * configured post-startup activity opens, it refreshes version data. Events only flow after init
 * runs, which BaseApplication does in onCreate; the listener lists are plain ArrayLists, so
 * registering or unregistering from inside a callback while they are being iterated can throw
 * ConcurrentModificationException.
 */
package com.lzx.base.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.tool.version.VersionManager;
import com.lzx.base.module.user.utils.OutLoginManager;

import java.util.ArrayList;
import java.util.List;

/**通过Application注册回调，监听Activity生命周期
 */
public class ActivityLifecycleManager {

    /**
     * volatile is required for the double-checked locking below, so another thread never sees a
     * partly constructed instance through the unsynchronized first check.
     */
    private static volatile ActivityLifecycleManager singleton;

    public static ActivityLifecycleManager getInstance() {
        if (singleton == null) {
            synchronized (ActivityLifecycleManager.class) {
                if (singleton == null) {
                    singleton = new ActivityLifecycleManager();
                }
            }
        }
        return singleton;
    }

    /**
     * Listeners are called in registration order; adding the same listener twice makes it run
     * twice, and unregistering removes only one occurrence.
     */
    private final List<ActivityCreateAndDestroyedCallback> activityCreateAndDestroyedCallbacks = new ArrayList<>();
    private final List<ActivityResumedAndPausedCallback> activityResumedAndPausedCallbacks = new ArrayList<>();

    public void init(Application application) {
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityPostCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtils.e("当前指令执行：---->" + activity.getClass().getName() + ":" + (savedInstanceState != null) + "/" +BaseApplication.isProcessNewlyCreated );
                // 进程被系统回收后恢复时重启应用
                if (savedInstanceState != null && BaseApplication.isProcessNewlyCreated) {
                    AppUtils.relaunchApp(true);
                }
                // Clearing the flag on the first created activity means only that activity can
                // trigger the relaunch; later recreations in the same process, such as after
                // rotation, carry saved state but see false here.
                BaseApplication.isProcessNewlyCreated = false;
                // Matching is a substring test on the fully qualified class name, so any activity
                // whose name contains either text triggers a logout request each time it is
                // created, including after recreation.
                if (activity.getClass().getName().contains("LoginActivity")||
                activity.getClass().getName().contains("LaunchPageActivity")) {
                    new OutLoginManager().outloginRequest();
                }
                // Listeners are notified only after the relaunch and logout checks have run.
                for (ActivityCreateAndDestroyedCallback activityCreateAndDestroyedCallback : activityCreateAndDestroyedCallbacks) {
                    activityCreateAndDestroyedCallback.onActivityCreated(activity, savedInstanceState);
                }
                // A null post-startup class from the subclass disables this step; classes are
                // compared by name rather than identity.
                if (AppConfigManager.getInstance().getAfterStartupClass() != null && AppConfigManager.getInstance().getAfterStartupClass().getName().equals(activity.getClass().getName())) {
                    //在启动页更新本地版本号
                    VersionManager.getInstance().clearDownloadApkPath();
                    VersionManager.getInstance().updateLocalApp(activity);
                }
            }


            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Resume and pause share one listener list, so each listener receives both events
                // in the same order.
                for (ActivityResumedAndPausedCallback activityResumedAndPausedCallback : activityResumedAndPausedCallbacks) {
                    activityResumedAndPausedCallback.onActivityResumed(activity);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                for (ActivityResumedAndPausedCallback activityResumedAndPausedCallback : activityResumedAndPausedCallbacks) {
                    activityResumedAndPausedCallback.onActivityPaused(activity);
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // Destroy events reach the same listeners that received onActivityCreated.
                for (ActivityCreateAndDestroyedCallback activityCreateAndDestroyedCallback : activityCreateAndDestroyedCallbacks) {
                    activityCreateAndDestroyedCallback.onActivityDestroyed(activity);
                }
            }
        });
    }

    public void registerActivityCreateAndDestroyedCallback(ActivityCreateAndDestroyedCallback activityCreateAndDestroyedCallback) {
        activityCreateAndDestroyedCallbacks.add(activityCreateAndDestroyedCallback);
    }

    public void unregisterActivityCreateAndDestroyedCallback(ActivityCreateAndDestroyedCallback activityCreateAndDestroyedCallback) {
        activityCreateAndDestroyedCallbacks.remove(activityCreateAndDestroyedCallback);
    }

    public void registerActivityResumedAndPausedCallback(ActivityResumedAndPausedCallback activityResumedAndPausedCallback) {
        activityResumedAndPausedCallbacks.add(activityResumedAndPausedCallback);
    }

    public void unregisterActivityResumedAndPausedCallback(ActivityResumedAndPausedCallback activityResumedAndPausedCallback) {
        activityResumedAndPausedCallbacks.remove(activityResumedAndPausedCallback);
    }

    public interface ActivityCreateAndDestroyedCallback {
        void onActivityCreated(Activity activity, Bundle savedInstanceState);

        void onActivityDestroyed(Activity activity);
    }

    public interface ActivityResumedAndPausedCallback {
        void onActivityResumed(Activity activity);

        void onActivityPaused(Activity activity);
    }


}
