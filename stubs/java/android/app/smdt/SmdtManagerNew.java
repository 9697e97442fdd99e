// Stand-in for the smdt device SDK (not served here): keeps the device settings it is given.
package android.app.smdt;

import android.app.smdt.util.ErrorCode;
import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SmdtManagerNew {

    private static final int VOLUME_MIN = 0;
    private static final int VOLUME_MAX = 15;
    private static final int BACKLIGHT_MIN = 0;
    private static final int BACKLIGHT_MAX = 255;

    private static volatile SmdtManagerNew instance;

    /** 已挂载 U 盘的根目录，dev_getUdiskPath 返回其副本 */
    public final List<String> udiskPaths = new CopyOnWriteArrayList<>();

    private boolean statusBar = true;
    private boolean navigationBar = true;
    private boolean statusBarDrag = true;
    private boolean gestureBar = true;
    private String bootApp;
    private String defaultLauncher;
    private boolean networkTimeSync;
    private int volume = VOLUME_MAX / 2;
    private int backLight = BACKLIGHT_MAX / 2;
    private int relayIoMode;
    private int relayEvent;
    private int relayIoEnable;
    private String powerState = "on";

    private SmdtManagerNew(Context context) {
        defaultLauncher = context.getPackageName();
    }

    public static SmdtManagerNew getInstance(Context context) {
        if (instance == null) {
            synchronized (SmdtManagerNew.class) {
                if (instance == null) {
                    instance = new SmdtManagerNew(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public String info_getModel() {
        return Build.MODEL;
    }

    public String info_getApiVersion() {
        return "1.0";
    }

    public synchronized int sys_setSystemBootApp(String packageName) {
        bootApp = packageName;
        return ErrorCode.RET_API_OK;
    }

    public synchronized int disp_setStatusBar(boolean enable) {
        statusBar = enable;
        return ErrorCode.RET_API_OK;
    }

    public synchronized int disp_setNavigationBar(boolean enable) {
        navigationBar = enable;
        return ErrorCode.RET_API_OK;
    }

    public synchronized int disp_setStatusBarDrag(boolean enable) {
        statusBarDrag = enable;
        return ErrorCode.RET_API_OK;
    }

    public synchronized int disp_setGestureBar(boolean enable) {
        gestureBar = enable;
        return ErrorCode.RET_API_OK;
    }

    public synchronized boolean disp_getGestureBar() {
        return gestureBar;
    }

    /** 形如 包名/Activity 类名 */
    public synchronized int sys_setDefaultLauncher(String component) {
        if (component == null || component.isEmpty()) {
            return ErrorCode.RET_API_ERR_PARAM;
        }
        defaultLauncher = component;
        return ErrorCode.RET_API_OK;
    }

    public synchronized String sys_getDefaultLauncher() {
        return defaultLauncher;
    }

    public synchronized int sys_setNetworkTimeSync(boolean enable) {
        networkTimeSync = enable;
        return ErrorCode.RET_API_OK;
    }

    public synchronized int sys_setPowerOff() {
        powerState = "off";
        return ErrorCode.RET_API_OK;
    }

    public synchronized int sys_setReboot() {
        powerState = "reboot";
        return ErrorCode.RET_API_OK;
    }

    /** 超出范围时取边界值 */
    public synchronized int sys_setVolume(int value) {
        volume = Math.max(VOLUME_MIN, Math.min(VOLUME_MAX, value));
        return ErrorCode.RET_API_OK;
    }

    public synchronized int sys_getVolume() {
        return volume;
    }

    /** key 为 "max" 或 "min" */
    public int sys_getVolumeMaxMin(String key) {
        return "max".equals(key) ? VOLUME_MAX : VOLUME_MIN;
    }

    /** id 为屏幕编号（仅 0），value 超出范围时取边界值 */
    public synchronized int disp_setLcdBackLight(int id, int value, int mode, boolean save) {
        if (id != 0) {
            return ErrorCode.RET_API_ERR_PARAM;
        }
        backLight = Math.max(BACKLIGHT_MIN, Math.min(BACKLIGHT_MAX, value));
        return ErrorCode.RET_API_OK;
    }

    public synchronized int disp_getLcdBackLight(int id) {
        return backLight;
    }

    public int disp_getLcdBackLightMaxMin(int id, String key) {
        return "max".equals(key) ? BACKLIGHT_MAX : BACKLIGHT_MIN;
    }

    public synchronized int custom_setRelayIoMode(int mode, int event) {
        relayIoMode = mode;
        relayEvent = event;
        return ErrorCode.RET_API_OK;
    }

    public synchronized int custom_getRelayIoMode() {
        return relayIoMode;
    }

    public synchronized int custom_setRelayIoEnable(boolean enable) {
        relayIoEnable = enable ? 1 : 0;
        return ErrorCode.RET_API_OK;
    }

    public synchronized int custom_getRelayIoEnable() {
        return relayIoEnable;
    }

    public List<String> dev_getUdiskPath() {
        return new ArrayList<>(udiskPaths);
    }
}
