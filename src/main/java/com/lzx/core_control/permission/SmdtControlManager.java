/*
 * Locks a device into this app as a kiosk and releases it again. create initialises the device
 * factory and, only when the app has root and the device reports itself usable, sets this app as
 * the boot app. In that case it also starts a timer that waits for the overlay permission before
 * applying the lock and opening the serial port, and listens for UNLOCK messages to show an unlock
 * popup. setDisableOrNot is the shared switch for the status bar, navigation bar, drag and
 * gesture, and exitApp uses it to release the device before notifying callbacks and ending the
 * process. The remaining methods wrap power, volume and backlight calls.
 */
package com.lzx.core_control.permission;

import android.app.smdt.SmdtManagerNew;
import android.app.smdt.util.ErrorCode;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.hjq.permissions.XXPermissions;
import com.lzx.core_control.SmdtFactory;
import com.lzx.core_control.uart.SmdtUartManager;
import com.lzx.easyfloat.EasyFloat;
import com.lzx.utils.message.ForwardMsgManager;
import com.lzx.utils.message.ForwardMsgTypeEnum;
import com.lzx.utils.toast.ToastManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 设备权限管理器
 */
public class SmdtControlManager {

    //用来是否能够解锁
    private Boolean isEnable ;
    /**
     * volatile so that the double-checked locking in getInstance never hands out a partly built
     * instance to another thread.
     */
    private volatile static SmdtControlManager singleton;
    //不同设备名字
    private List<String> launchers  = new ArrayList<>();
    //定时器
    private Disposable disposable;

    /**
     * Listeners told by exitApp just before the process ends; a plain list, so a callback added
     * twice is called twice.
     */
    private List<SmdtControlCallback> smdtControlCallbacks = new ArrayList<>();

    /**
     * The first null check skips the lock once the instance exists; the second, inside the lock,
     * stops two threads racing past the first from each building one.
     */
    public static SmdtControlManager getInstance() {
        if (singleton == null) {
            synchronized (SmdtControlManager.class) {
                if (singleton == null) {
                    singleton = new SmdtControlManager();
                }
            }
        }
        return singleton;
    }

    public SmdtControlManager() {
        isEnable = false;
    }

    /**
     * Must run before the other methods, because they all reach the device manager through the
     * factory initialised here.
     */
    public void create (Context context) {
        LogUtils.e("应用锁----开始创建--------"+AppUtils.isAppDebug());
        SmdtFactory.getInstance().init(context);
        //当前设备是否可用
        Boolean isCanBeUsed = SmdtFactory.getInstance().isCanBeUsed();
        LogUtils.e("当前应用是否能使用："+isCanBeUsed + "//"+(isCanBeUsed ? SmdtFactory.getInstance().getSmdtManager().info_getModel() : ""));
        // Without root or a usable device, nothing is locked, no timer starts and no UNLOCK
        // listener is registered.
        if (AppUtils.isAppRoot() && isCanBeUsed) {
            SmdtControlManager.getInstance().init();
            startGranted(context);
            createInternalLock();
        }
    }

    private void startGranted(Context context) {
        // The first check comes after 10 seconds, then one every 5 seconds; the work runs on the
        // main thread while the timer ticks on the io scheduler.
        disposable = Observable.interval(10,5,TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                    Boolean granted = XXPermissions.isGranted(context, "android.permission.SYSTEM_ALERT_WINDOW");
                    // Until the overlay permission is granted, each tick only logs the tick count
                    // and false.
                    if (granted) {
                        setDisableOrNot(false);
                        SmdtControlUtils.create(context);
                        //1、打开串口
                        SmdtUartManager.getInstance().openSerialPort(context);
                        // Disposing after the first granted tick means the lock, SmdtControlUtils
                        // setup and serial port open each happen only once per timer.
                        disposable.dispose();
                    }
                    LogUtils.e("当前检查系统权限："+aBoolean + "/"+granted);
                }, throwable -> {
                    LogUtils.e("权限检查定时器异常："+throwable.getMessage());
                });
    }

    /**
     * Adds the two fallback launchers tried by setDisableOrNot, applies the lock once straight
     * away, and asks the device to start this package at boot.
     */
    private void init() {
        launchers.add("android.app.smdt.launcher/android.app.smdt.launcher.Launcher");
        launchers.add("com.android.launcher3/com.android.launcher3.uioverrides.QuickstepLauncher");
        setDisableOrNot(false);
        // Only the result is logged; a failure here does not stop create.
        boolean isSuccess = getSmdtManager().sys_setSystemBootApp(AppUtils.getAppPackageName()) == ErrorCode.RET_API_OK;
        LogUtils.e("应用锁----开收到请求开始创建--------" + isSuccess);
    }

    private void createInternalLock() {
        // Each create call registers one more listener, and messages other than UNLOCK are
        // ignored.
        ForwardMsgManager.getInstance().addForwardMsgCallback(new ForwardMsgManager.ForwardMsgCallback() {
            @Override
            public void onMessage(ForwardMsgTypeEnum fmte, Object msg) {
                if (fmte == ForwardMsgTypeEnum.UNLOCK) {
                    ThreadUtils.runOnUiThread(() ->{
                        new SmdtUnlockPopup(ActivityUtils.getTopActivity()).showPopupWindow();
                    });
                }
            }
        });
    }

    public SmdtManagerNew getSmdtManager() {
        return SmdtFactory.getInstance().getSmdtManager();
    }

    /**
     * 设置系统操作禁用或者启用
     */
    public Boolean setDisableOrNot(Boolean enable) {
        // Every device call in this method is counted as successful only when it returns
        // RET_API_OK.
        boolean isStatusBar = getSmdtManager().disp_setStatusBar(enable) == ErrorCode.RET_API_OK;
        LogUtils.e("设置状态栏开关" + isStatusBar);
        // 设置导航栏开关
        boolean isHideNavigationBar = getSmdtManager().disp_setNavigationBar(enable) == ErrorCode.RET_API_OK;
        LogUtils.e("设置导航栏开关" + isHideNavigationBar);
        // 设置状态栏是否能被下拉
        boolean isDragStatusBar = getSmdtManager().disp_setStatusBarDrag(enable) == ErrorCode.RET_API_OK;
        LogUtils.e("设置状态栏是否能被下拉" + isDragStatusBar);
        // 设置手势能否拉出导航栏
        boolean isGestureBar = getSmdtManager().disp_setGestureBar(enable) == ErrorCode.RET_API_OK;
        LogUtils.e("设置手势能否拉出导航栏" + isGestureBar);
        // 设置默认启动页面为主页
        String launcher = getSmdtManager().sys_getDefaultLauncher();
        // The launcher is replaced only when the current default contains "com.lzx". The launchers
        // are tried in list order, and the loop stops at the first one the device accepts.
        if (!TextUtils.isEmpty(launcher) && launcher.contains("com.lzx")) {
            for (String item : launchers) {
                boolean isDefaultLauncher = getSmdtManager().sys_setDefaultLauncher(item) == ErrorCode.RET_API_OK;
                LogUtils.e("设置默认桌面：" + isDefaultLauncher + "/" + item);
                if (isDefaultLauncher) {
                    break;
                }
            }
        }
        // 自动同步网络时间
        getSmdtManager().sys_setNetworkTimeSync(true);

        // The launcher and time-sync results do not count. For example, three bar calls succeeding
        // and the gesture call failing gives false and leaves isEnable unchanged.
        boolean isSuccess = isStatusBar && isHideNavigationBar
                && isDragStatusBar && isGestureBar;
        if (isSuccess) {
            isEnable=enable;
        }
        LogUtils.e("U盘设置状态："+ getSmdtManager().disp_getGestureBar());
        return isSuccess;
    }


    /**
     * Holds the last value for which all four bar calls succeeded, and false before any such call.
     */
    public Boolean getDisableOrNot() {
        return isEnable;
    }

    /**
     * 设置设备关机
     */
    public void setPowerOff() {
        boolean isSuccess = getSmdtManager().sys_setPowerOff() == ErrorCode.RET_API_OK;
        LogUtils.e("关机调用：" + isSuccess);
    }

    /**
     * 设置设备重启
     */
    public void setReboot() {
        boolean isSuccess = getSmdtManager().sys_setReboot() == ErrorCode.RET_API_OK;
        LogUtils.e("重启调用：" + isSuccess);
    }

    /**
     * 退出应用
     */
    public void exitApp(Boolean nextToFinish) {
        // The device is released first; if any bar call fails, the method shows an error and
        // returns without notifying callbacks or ending the process.
        Boolean isSuccess = setDisableOrNot(true);
        if (!isSuccess) {
            ToastManager.showError("解锁失败，请稍候重试。");
            return;
        }
        EasyFloat.dismiss();
        // Callbacks run on the caller's thread before the background processes and this process
        // are killed.
        for (SmdtControlCallback smdtControlCallback : smdtControlCallbacks) {
            smdtControlCallback.onExit();
        }
        ProcessUtils.killAllBackgroundProcesses();
        AppUtils.exitApp();
        android.os.Process.killProcess(android.os.Process.myPid());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ActivityUtils.getTopActivity().finishAndRemoveTask();
        }
    }

    /**
     * Sends the home intent as a new task that clears any existing one.
     */
    private void exitHome() {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityUtils.startActivity(intent);
    }

    public void setVolume(int volume) {
        // The value goes to the device as given, without the minimum offset that getVolume
        // subtracts.
        boolean isSuccess = getSmdtManager().sys_setVolume(volume) == ErrorCode.RET_API_OK;
    }

    public int getVolume() {
        // Shifted by the device minimum. Example: min 2, raw 5 gives 3.
        return getSmdtManager().sys_getVolume() - getVolumeMin();
    }

    public int getVolumeMax() {
        // Offset by the same minimum: with a minimum of 2 and a maximum of 15 this gives 13, so
        // getVolume ranges from 0 to 13.
        return getSmdtManager().sys_getVolumeMaxMin("max") - getVolumeMin();
    }
    public int getVolumeMin() {
        return getSmdtManager().sys_getVolumeMaxMin("min");
    }

    public int getLcdBackLight() {
        // The same offset as volume, for display 0: min 10, raw 40 gives 30.
        return getSmdtManager().disp_getLcdBackLight(0) - getLcdBackLightMin();
    }
    public int getLcdBackLightMax() {
        return getSmdtManager().disp_getLcdBackLightMaxMin(0, "max") - getLcdBackLightMin();
    }
    public int getLcdBackLightMin() {
        return getSmdtManager().disp_getLcdBackLightMaxMin(0, "min");
    }

    public void setLcdBackLight(int percent) {
        // Applies to display 0. The log line below queries the maximum and minimum again, so each
        // call makes three more device reads.
        boolean isSuccess = getSmdtManager().disp_setLcdBackLight(0, percent, 0, true) == ErrorCode.RET_API_OK;
        LogUtils.e("当前设置屏幕亮度：" + percent + "/" + getLcdBackLightMax() + "/"+ getLcdBackLightMin()+"-->"+isSuccess);
    }

    /**
     * 添加应用控制面板回调接口
     */
    public void addSmdtControlCallback(SmdtControlCallback smdtControlCallback) {
        // Duplicates are not checked.
        this.smdtControlCallbacks.add(smdtControlCallback);
    }

    /**
     * 移除应用控制面板回调接口
     */
    public void removeSmdtControlCallback(SmdtControlCallback smdtControlCallback) {
        // Removes only the first matching entry, so a callback added twice needs two removals.
        this.smdtControlCallbacks.remove(smdtControlCallback);
    }

    /**
     * 应用控制面板回调接口
     */
    public interface SmdtControlCallback{
        void onExit();
    }
}
