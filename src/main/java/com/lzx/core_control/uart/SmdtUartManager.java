/*
 * Watches for USB mass-storage devices and, while one is present, polls the USB disk paths for a
 * fixed file whose exact text decides the value passed to SmdtControlManager.setDisableOrNot.
 * openSerialPort must run first: it fetches the UsbManager, registers an attach/detach receiver
 * and checks devices already connected. A detected device starts a timed poll in startRead, whose
 * ticks call readFile. readFile builds one candidate file per path from the Smdt manager and hands
 * each to readFileFromUsb, and a match stops the poll. After every check the status bar is
 * collapsed.
 */
package com.lzx.core_control.uart;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.IBinder;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.LogUtils;
import com.lzx.core_control.SmdtFactory;
import com.lzx.core_control.permission.SmdtControlManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 串口
 */
public class SmdtUartManager {
    /**
     * volatile so that, with the double-checked lock below, another thread never sees a partly
     * built instance.
     */
    private volatile static SmdtUartManager singleton;


    /**
     * The second null check inside the lock keeps two racing threads from both constructing an
     * instance.
     */
    public static SmdtUartManager getInstance() {
        if (singleton == null) {
            synchronized (SmdtUartManager.class) {
                if (singleton == null) {
                    singleton = new SmdtUartManager();
                }
            }
        }
        return singleton;
    }

    //USB广播
    private UsbManager mUsbManager;
    private BroadcastReceiver mUsbReceiver;
    private final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    public SmdtUartManager() {
    }

    /**
     * Each call builds and registers a new receiver and replaces mUsbManager and mUsbReceiver.
     */
    public void openSerialPort(Context context) {
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        // 初始化USB广播接收器
        mUsbReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();

                //监听设备插入事件
                if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
                    UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (device != null && isUsbMassStorage(device)) {

                        // The file is not read at once: startRead polls for it, first after 3
                        // seconds.
                        startRead();
                    }
                }
                //监听设备拔出事件
                else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {

                    // Detaching runs one pass over whatever paths remain; each path whose file no
                    // longer matches passes false to setDisableOrNot, and an empty path list
                    // changes nothing.
                    readFile();
                }

            }

        };

        //注册广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
        filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
        context.registerReceiver(mUsbReceiver, filter);

        // The receiver only hears later attach events, so devices already connected are checked
        // here.
        scanExistingUsbDevices();
    }

    private void scanExistingUsbDevices() {
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        if (deviceList == null || deviceList.isEmpty()) {
            return;
        }

        for (UsbDevice device : deviceList.values()) {
            if (isUsbMassStorage(device)) {

                startRead();
                // One poll is enough, since readFile scans every USB disk path and not just this
                // device.
                break;
            }
        }
    }

    /**
     * True if any interface reports the mass-storage class; a device with no interfaces gives
     * false.
     */
    private boolean isUsbMassStorage(UsbDevice device) {

        for (int i = 0; i < device.getInterfaceCount(); i++) {
            UsbInterface usbInterface = device.getInterface(i);
            if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_MASS_STORAGE) {

                return true;
            }
        }
        return false;
    }

    private String unlockFileName = "lzx.txt";
    private String unlockFileContent = "管理员解锁";

    private Boolean readFileFromUsb(String uriPath) {

        //读取USB上固定文件的内容
        String readFile = FileIOUtils.readFile2String(uriPath);

        // The whole file text must equal the expected string exactly, so content with a trailing
        // newline gives false; TextUtils.isEmpty also covers a null result from an unreadable
        // file.
        boolean isUnlock = !TextUtils.isEmpty(readFile) && (unlockFileContent.equals(readFile));

        // Runs for every candidate path, not only a match: with two paths where only the second
        // matches, false is passed first and then true.
        SmdtControlManager.getInstance().setDisableOrNot(isUnlock);

        collapse(ActivityUtils.getTopActivity());

        return isUnlock;
    }

    /**
     * 折叠状态栏
     */
    public static void collapse(Context context) {

        // The internal-service route is tried only if reflection fails; the broadcast is sent in
        // every case.
        if (!collapseByReflection(context)) {
            collapseByAidl(context);
        }
        collapseByBroadcast(context);
    }

    /**
     * Reflect the way system
     */
    private static boolean collapseByReflection(Context context) {
        try {
            // Any failure, such as a missing class or method or a refused call, is caught and
            // reported as false, which sends collapse to the next route.
            Object statusBarService = context.getSystemService("statusbar");
            Class<?> statusBarManager = Class.forName("android.app.StatusBarManager");
            Method collapse = statusBarManager.getMethod("collapsePanels");
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private static boolean collapseByAidl(Context context) {
        try {
            Object statusBarService;
            // Fetches the raw binder registered as "statusbar" and wraps it through the Stub's
            // asInterface so collapsePanels can be called on it.
            Method getService = Class.forName("android.os.ServiceManager").getMethod("getService", String.class);
            statusBarService = getService.invoke(null, "statusbar");
            Class<?> statusBarServiceStub = Class.forName("com.android.internal.statusbar.IStatusBarService$Stub");
            Method asInterface = statusBarServiceStub.getMethod("asInterface", IBinder.class);
            statusBarService = asInterface.invoke(null, statusBarService);
            Method collapse = statusBarService.getClass().getMethod("collapsePanels");
            collapse.invoke(statusBarService);

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    private static void collapseByBroadcast(Context context) {
        try {
            Intent collapse = new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
            collapse.putExtra("reason", "homekey");
            context.sendBroadcast(collapse);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handle of the running poll; null when none is active.
     */
    private Disposable disposable;

    private void startRead() {
        // Cancels any earlier poll so that repeated attach events never stack timers.
        stopRead();

        // Ticks at 3, 6, … 30 seconds, which gives at most 10 reads. An error is logged and ends
        // the poll.
        disposable = Observable.interval(3, 3, TimeUnit.SECONDS)
                .take(10)
                .subscribe(aLong -> {
                            readFile();
                        }
                        , throwable -> {
                            LogUtils.e("读取异常：" + throwable.getMessage());
                        });
    }

    /**
     * 读取文件
     */
    private void readFile() {

        List<String> udiskPath = SmdtFactory.getInstance().getSmdtManager().dev_getUdiskPath();
        for (String path : udiskPath) {
            // Joins each disk path with the fixed name, giving "<path>/lzx.txt".
            String filePath = String.format("%s/%s", path, unlockFileName);
            if (readFileFromUsb(filePath)) {

                // The first match ends both the timer and the loop, so later paths are not
                // checked.
                stopRead();
                break;
            }
        }
    }

    private void stopRead() {
        if (disposable != null) {
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
            // Clearing the field lets later stopRead calls do nothing.
            disposable = null;
        }
    }
}
