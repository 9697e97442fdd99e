/*
 * Checks that attaching a USB mass-storage device whose root directory holds lzx.txt with the full
 * unlock phrase turns the gesture bar back on and sets the control manager's disable flag three
 * virtual seconds later. setUp starts from the locked state, lists a temporary folder as the
 * device's disk path and builds the device. plugIn registers the device with the UsbManager and
 * sends the attach broadcast. The serial port is opened and the device plugged in under
 * onVirtualTime, so the delayed file check fires only when advance moves the TestScheduler.
 */
package com.lzx.core_control.uart;

import android.app.Application;
import android.app.smdt.SmdtManagerNew;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Looper;
import android.os.Parcelable;

import com.blankj.utilcode.util.FileIOUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.core_control.permission.DeviceControlJobsTest;
import com.lzx.core_control.permission.SmdtControlManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;

import io.reactivex.schedulers.TestScheduler;

import static com.lzx.core_control.permission.DeviceControlJobsTest.advance;
import static com.lzx.core_control.permission.DeviceControlJobsTest.onVirtualTime;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A USB stick holding lzx.txt with the unlock phrase gives the system bars back. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceControlJobsTest.ShadowUnrootedAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
public class UsbUnlockTest {

    /**
     * The file must hold this whole phrase; the second test writes only its first three
     * characters, which must not unlock.
     */
    private static final String PHRASE = "管理员解锁";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Application app;
    private SmdtManagerNew smdt;
    private File unlockFile;
    private UsbDevice disk;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.startProviders();
        app = RuntimeEnvironment.getApplication();
        smdt = DeviceControlJobsTest.freshDevice(app);
        // Locked as the kiosk lock after the root check leaves it; the device reports the stick's root directory.
        SmdtControlManager.getInstance().setDisableOrNot(false);
        // Adding the folder to udiskPaths is how the device reports the disk's root, which is
        // where lzx.txt is written.
        File root = folder.newFolder("udisk");
        smdt.udiskPaths.add(root.getPath());
        unlockFile = new File(root, "lzx.txt");
        UsbInterface storage = new UsbInterface(0, 0, "storage", UsbConstants.USB_CLASS_MASS_STORAGE, 6, 80);
        UsbConfiguration configuration = new UsbConfiguration(1, "default", 0x80, 100);
        configuration.setInterfaces(new Parcelable[]{storage});
        disk = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0781, 0x5581, 0, 0, 0, "SanDisk", "Ultra", "1.00",
                new UsbConfiguration[]{configuration}, "4C5300", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String packageName) {
                        return "4C5300";
                    }
                });
    }

    private void plugIn() {
        // The true argument grants permission for the device in the shadow UsbManager; the
        // broadcast then carries the device to the app's attach receiver.
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE)).addOrUpdateUsbDevice(disk, true);
        app.sendBroadcast(new Intent(UsbManager.ACTION_USB_DEVICE_ATTACHED).putExtra(UsbManager.EXTRA_DEVICE, disk));
    }

    private boolean barsShown() {
        // Counts as unlocked only when both signals agree: the gesture bar is shown and the
        // manager's disable flag is true.
        return smdt.disp_getGestureBar() && SmdtControlManager.getInstance().getDisableOrNot();
    }

    @Test
    public void usbDiskUnlock() {
        FileIOUtils.writeFileFromString(unlockFile, PHRASE);
        TestScheduler time = onVirtualTime(() -> {
            SmdtUartManager.getInstance().openSerialPort(app);
            plugIn();
        });
        // Right after the attach nothing has changed yet; the check waits for virtual time to
        // move.
        assertFalse(barsShown());
        advance(time, 3);
        assertTrue(barsShown());
    }

    @Test
    public void unlockPhraseReadWithin30Seconds() {
        FileIOUtils.writeFileFromString(unlockFile, "管理员");
        TestScheduler time = onVirtualTime(() -> {
            SmdtUartManager.getInstance().openSerialPort(app);
            plugIn();
        });
        advance(time, 30);
        assertFalse(barsShown());
        // Rewriting the file after thirty seconds with the partial phrase still changes nothing
        // within three seconds.
        FileIOUtils.writeFileFromString(unlockFile, PHRASE);
        advance(time, 3);
        assertFalse(barsShown());
        // Only a new attach, under a new scheduler, brings the unlock three seconds later.
        time = onVirtualTime(this::plugIn);
        advance(time, 3);
        assertTrue(barsShown());
    }
}
