/*
 * Registers UserPolicyActivity by class name with CollectDataManager and runs that activity
 * through its lifecycle. The registered bean then records when the activity was created and
 * destroyed, in yyyy-MM-dd HH:mm:ss form, and keeps the intent extras as JSON.
 */
package com.lzx.base.collect_data;

import android.content.Intent;

import com.google.gson.Gson;
import com.lzx.app.AppTestSupport;
import com.lzx.base.collect_data.bean.CollectDataBean;
import com.lzx.base.module.user.UserPolicyActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CollectDataJobsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void listedActivityGetsItsTimesAndExtras() {
        AppTestSupport.startProviders();
        CollectDataBean policy = new CollectDataBean(UserPolicyActivity.class.getName(), "用户协议");
        // The same bean object passed to init is filled in, so the test reads the results from it
        // directly.
        CollectDataManager.getInstance().init(Collections.singletonList(policy));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserPolicyActivity.class)
                .putExtra("title", "隐私政策").putExtra("url", "about:blank");
        ActivityController<UserPolicyActivity> controller = AppTestSupport.closedAfterTest(Robolectric.buildActivity(UserPolicyActivity.class, intent).setup());
        String time = "\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}";
        assertTrue(policy.getCreatedTime(), policy.getCreatedTime().matches(time));
        // The destroyed time stays null until destroy runs.
        assertNull(policy.getDestroyedTime());
        // The extras come back as a JSON object of name to value, here the title and url put on
        // the intent.
        assertEquals(Map.of("title", "隐私政策", "url", "about:blank"), new Gson().fromJson(policy.getOtherInfo(), Map.class));

        // Pause and stop run first, in the normal order before destroy.
        controller.pause().stop().destroy();
        assertTrue(policy.getDestroyedTime(), policy.getDestroyedTime().matches(time));
    }
}
