/*
 * Abstract Application that runs a fixed startup sequence in onCreate and takes app-specific
 * values from subclasses: a system code, the post-startup activity class, the activities to
 * collect data for, and a module init hook. The order matters. The process flag is set first so
 * ActivityLifecycleManager can detect a process restored by the system. Config is filled in before
 * the lifecycle manager reads it, and the subclass init runs after login cache clearing and
 * permission setup.
 */
package com.lzx.base.base;

import android.app.Application;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.lzx.base.collect_data.CollectDataManager;
import com.lzx.base.collect_data.bean.CollectDataBean;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.database.AppDatabase;
import com.lzx.base.module.assistant.net.RobotCache;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.ui.launch.utils.RightsManagement;
import com.lzx.base.utils.ConfigureInitUtils;
import com.lzx.base.utils.RxHttpPluginsUtils;
import com.lzx.utils.toast.ToastManager;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.List;

/**继承
 */
public abstract class BaseApplication extends Application {
    /**
     * True only from onCreate until the first activity is created in this process; static and
     * unsynchronized, so it is expected to be read and written on the main thread.
     */
    public static boolean isProcessNewlyCreated = false;

    @Override
    public void onCreate() {
        super.onCreate();
        isProcessNewlyCreated = true;
        // The post-startup class set here is checked by ActivityLifecycleManager on every activity
        // creation.
        AppConfigManager.getInstance().setSysCode(initSysCode()).setAfterStartupClass(initActivationAndUpdateClass());
        initToast();
        initVersion();
        //清除缓存的token
        LoginCache.clearLoginCache();
        RxHttpPluginsUtils.initRxHttpPlugins();
        //初始化权限管理
        RightsManagement.getInstance().init();
        //业务模块初始化
        init();
        ActivityLifecycleManager.getInstance().init(this);
        //初始化收集数据管理
        CollectDataManager.getInstance().init(initActivities());
        AppDatabase.getInstance(this);
        initCrashReport();
        RobotCache.clear();
    }

    protected abstract String initSysCode();

    protected abstract String initBuglyAppID();

    /**
     * 需要收集数据的Activity
     */
    protected abstract List<CollectDataBean> initActivities();

    protected abstract void init();

    //init完之后再进入启动页和激活页 和更新操作
    protected abstract Class<?> initActivationAndUpdateClass();

    private void initCrashReport() {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(this);
        strategy.setCloseErrorCallback(true);
        strategy.setBuglyLogUpload(true);
        strategy.setDeviceID(DeviceUtils.getUniqueDeviceId());
        strategy.setDeviceModel(DeviceUtils.getModel());
        strategy.setAppChannel(AppConfigManager.getInstance().getEduVersion());
        strategy.setAppReportDelay(20L);
        String BuglyAppID = "";
        // The debug build flag selects the app ID and is also passed to Bugly as its debug switch
        // below.
        if (AppUtils.isAppDebug()) {
            BuglyAppID = "YOUR_BUGLY_DEBUG_APP_ID";
        } else {
            BuglyAppID = "YOUR_BUGLY_RELEASE_APP_ID";
        }
        CrashReport.initCrashReport(getApplicationContext(), BuglyAppID, AppUtils.isAppDebug(), strategy);
    }

    private void initVersion() {
        ConfigureInitUtils.initChannelVersion(this);
        ConfigureInitUtils.initServiceAddress();
    }

    private void initToast() {
        ToastManager.initDefaultMaker();
    }

}
