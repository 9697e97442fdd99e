/*
 * Checks the relay door on a newly created device: after SmdtRelayManager.init, openTheDoor must
 * return true and leave both the relay IO mode and the IO enable value at 1 on the device object.
 */
package com.lzx.core_control.relay;

import android.app.Application;
import android.app.smdt.SmdtManagerNew;

import com.lzx.app.AppTestSupport;
import com.lzx.core_control.permission.DeviceControlJobsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceControlJobsTest.ShadowUnrootedAppUtils.class, instrumentedPackages = "com.blankj.utilcode.util")
public class SmdtRelayDoorTest {

    @Test
    public void openDoor() {
        AppTestSupport.startProviders();
        Application app = RuntimeEnvironment.getApplication();
        // freshDevice builds new singletons, so relay values left by other tests cannot satisfy
        // the assertions.
        SmdtManagerNew smdt = DeviceControlJobsTest.freshDevice(app);
        SmdtRelayManager relay = SmdtRelayManager.getInstance();
        relay.init(app);
        assertTrue(relay.openTheDoor());
        assertEquals(1, smdt.custom_getRelayIoMode());
        assertEquals(1, smdt.custom_getRelayIoEnable());
    }
}
