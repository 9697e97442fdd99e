/*
 * Exercises the main menu built from the classify tree, its permission checks and the idle logout.
 * setUp shows the main screen, clears any login and waits for menu items; tapMenu clicks an item
 * by name and returns the intent that click launched. The idle test swaps RxJava's computation
 * scheduler for a TestScheduler so half an hour passes at once, and tearDown resets the plugins so
 * later tests get the real scheduler back. The countdown popup is read by reflection from
 * UsageManager's exitCountdownPopup field.
 */
package com.lzx.multimodalteacher.ui.main;

import android.content.Intent;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lzx.app.AppTestSupport;
import com.lzx.base.module.guide.ui.HelpCenterActivity;
import com.lzx.base.module.user.AccountJobsTest;
import com.lzx.base.module.user.UserLoginView;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.utils.classify.bean.ClassifyTreeBean;
import com.lzx.multimodalteacher.ui.evaluation.EvaluationListActivity;
import com.lzx.multimodalteacher.ui.evaluation.InitiateEvaluationActivity;
import com.lzx.multimodalteacher.ui.user.PersonalCenterActivity;
import com.lzx.multimodalteacher.util.UsageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import razerdp.basepopup.BasePopupWindow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 主菜单（分类树）与无操作自动退出
 */
@RunWith(RobolectricTestRunner.class)
public class MainMenuJobsTest {

    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        main = (MainActivity) AppTestSupport.startMainBehindLicence();
        // Clears the cached login so each test starts logged out, whatever an earlier test left
        // behind.
        LoginCache.clearLoginCache();
        AppTestSupport.waitFor(() -> main.binding.viewRecyclerView.getAdapter().getItemCount() > 0, 5000);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        AppTestSupport.closeScreens();
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<ClassifyTreeBean, ?> adapter() {
        return (BaseQuickAdapter<ClassifyTreeBean, ?>) main.binding.viewRecyclerView.getAdapter();
    }

    /** 点击名称为 name 的菜单项，返回随后启动的界面（没有则为 null） */
    private Intent tapMenu(String name) {
        // Drains launches already queued so the intent returned below belongs to this tap only.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // 清掉之前启动的界面
        }
        RecyclerView list = main.binding.viewRecyclerView;
        for (int i = 0; i < adapter().getItemCount(); i++) {
            if (adapter().getItem(i).getClassifyName().equals(name)) {
                // Scrolling first makes the item get a view holder;
                // findViewHolderForAdapterPosition returns null for positions not bound.
                list.scrollToPosition(i);
                int position = i;
                AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null, 2000);
                list.findViewHolderForAdapterPosition(position).itemView.performClick();
                // Null when the tap launched nothing, as when the login popup or a permission
                // toast shows instead.
                return shadowOf(main).getNextStartedActivity();
            }
        }
        throw new AssertionError("no menu item " + name);
    }

    @Test
    public void menuShowsClassifyTreeAndOpensEachEntry() {
        List<String> names = new ArrayList<>();
        for (ClassifyTreeBean item : adapter().getItems()) {
            names.add(item.getClassifyName());
            // Every cover image URL points at the local test server.
            assertTrue(item.getCoverFile().getFileUrl().startsWith("http://127.0.0.1"));
        }
        assertEquals(List.of("发起测评", "测评列表", "个人中心", "帮助中心"), names);
        assertTrue(AppTestSupport.visibleTexts(main.binding.viewRecyclerView).contains("发起测评"));

        // 未登录时点任一项弹出登录框
        assertNull(tapMenu("帮助中心"));
        assertTrue(AppTestSupport.waitFor(() -> AccountJobsTest.find(UserLoginView.class) != null, 3000));

        assertTrue(AppTestSupport.login(main, "lizixun", "Consult@123"));
        assertEquals(InitiateEvaluationActivity.class.getName(), tapMenu("发起测评").getComponent().getClassName());
        assertEquals(EvaluationListActivity.class.getName(), tapMenu("测评列表").getComponent().getClassName());
        assertEquals(PersonalCenterActivity.class.getName(), tapMenu("个人中心").getComponent().getClassName());
        assertEquals(HelpCenterActivity.class.getName(), tapMenu("帮助中心").getComponent().getClassName());
    }

    @Test
    public void evaluationEntriesNeedTeacherOrConsultantPermission() {
        assertTrue(AppTestSupport.login(main, "wanggong", "Staff@123"));
        assertNull(tapMenu("发起测评"));
        // A staff account gets the permission toast for both evaluation entries; clearing toasts
        // in between makes the second check read a new toast.
        assertEquals("没有权限，请选择有权限的账号登录！", AccountJobsTest.toast());
        AccountJobsTest.clearToasts();
        assertNull(tapMenu("测评列表"));
        assertEquals("没有权限，请选择有权限的账号登录！", AccountJobsTest.toast());
    }

    @Test
    public void idleUserIsWarnedThenLoggedOutAfterThirtyMinutes() {
        TestScheduler clock = new TestScheduler();
        // Installed before logging in, so any computation-scheduler timer started from here on
        // runs on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        assertTrue(AppTestSupport.login(main, "wanggong", "Staff@123"));
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(main.binding.userCustomUserInfoView).contains("您好，王工"), 3000);

        // At 1769 s no warning shows; at 1770 s it appears with 30 left, that is 1800 s minus 1770
        // s.
        clock.advanceTimeBy(1769, TimeUnit.SECONDS);
        assertFalse(countdownShowing());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppTestSupport.waitFor(this::countdownShowing, 2000);
        assertTrue(AppTestSupport.visibleTexts(countdown().getContentView()).contains("30"));

        // 触摸屏幕重新计时，倒计时弹窗关闭
        main.getWindow().getCallback().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Moves the clock one second so the reset from the touch takes effect and the popup
        // closes.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        AppTestSupport.waitFor(() -> !countdownShowing(), 2000);
        assertFalse(countdownShowing());
        assertTrue(LoginCache.isLoginUser());

        // A full 1800 s with no touch logs the user out and leaves no countdown showing.
        clock.advanceTimeBy(1800, TimeUnit.SECONDS);
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(main.binding.userCustomUserInfoView).contains("未登录"), 3000);
        assertFalse(LoginCache.isLoginUser());
        assertFalse(countdownShowing());
    }

    private BasePopupWindow countdown() {
        return ReflectionHelpers.getField(UsageManager.getInstance(), "exitCountdownPopup");
    }

    private boolean countdownShowing() {
        return countdown() != null && countdown().isShowing();
    }
}
