/*
 * Exercises the operation guide and the floating help views under Robolectric. GuideManager is
 * given steps, and show() launches GuideActivity with an intent captured from the shadow
 * application. The test then walks the ViewPager2 pages by fragment tag, checking texts, buttons,
 * animation views and the per-user completion count in GuideCache. Other tests attach and remove
 * the online-service floating view, show HelpCenterPlayerPopup with a player, and recreate
 * GuideActivity to check that it stays on its current step. setUp starts the main screen behind
 * the licence screen and drains the start intents recorded so far.
 */
package com.lzx.base.module.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.module.guide.constants.AnimationEnum;
import com.lzx.base.module.guide.constants.GuideCache;
import com.lzx.base.module.guide.constants.IndicatorEnum;
import com.lzx.base.module.guide.popup.HelpCenterPlayerPopup;
import com.lzx.base.module.guide.utils.OnlineServiceManager;
import com.lzx.base.module.guide.widget.GuideClickAnimationView;
import com.lzx.base.module.guide.widget.OnlineServiceView;
import com.lzx.base.module.user.utils.OutLoginManager;
import com.lzx.player.video.PlayerVideoView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 操作指引（GuideManager → GuideActivity）与在线客服悬浮窗、帮助中心播放弹窗。
 */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest {

    private FragmentActivity main;
    private ShadowApplication app;

    @Before
    public void setUp() {
        main = (FragmentActivity) AppTestSupport.startMainBehindLicence();
        app = shadowOf(RuntimeEnvironment.getApplication());
        // Drains start intents recorded during launch; without this, showGuide would read a
        // startup intent and fail its class-name assertion.
        while (app.getNextStartedActivity() != null) {
            // 丢弃启动过程中记下的跳转
        }
    }

    /**
     * Returns null when show() started no activity, which the tests use to check that the guide is
     * no longer shown automatically.
     */
    private GuideActivity showGuide() {
        GuideManager.getInstance().show();
        Intent intent = app.getNextStartedActivity();
        if (intent == null) {
            return null;
        }
        assertEquals(GuideActivity.class.getName(), intent.getComponent().getClassName());
        return AppTestSupport.open(GuideActivity.class, intent);
    }

    /**
     * Waits up to 5 s for the page fragment tagged "f" plus its position to be resumed, then
     * returns its view; requireView throws if the page never appeared.
     */
    private static View page(GuideActivity guide, int position) {
        AppTestSupport.waitFor(() -> {
            Fragment f = guide.getSupportFragmentManager().findFragmentByTag("f" + position);
            return f != null && f.isResumed();
        }, 5000);
        return guide.getSupportFragmentManager().findFragmentByTag("f" + position).requireView();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void guidePagesThroughItsStepsAndCountsCompletionPerUser() {
        // Clears the guide preferences so completion counts left by earlier tests do not stop the
        // guide from showing.
        SPUtils.getInstance("guide").clear();
        assertTrue(AppTestSupport.login(main, "lizixun", "Consult@123"));
        GuideManager manager = GuideManager.getInstance();
        manager.clear();
        // The step added first has order 2 but appears on the second page, so pages follow the
        // first argument of addGuideBean, not the order in which steps are added.
        manager.addGuideBean(2, null).addGuideContentBean("发起测评", "在这里选择量表", 40, 40, null, null)
                .addGuideIndicatorBean(IndicatorEnum.TOP).build();
        manager.addGuideBean(1, null).addGuideContentBean("主菜单", "从这里进入各项功能", 0.5f, 0.5f)
                .addGuideAnimationBean(AnimationEnum.FINGER_CLICK, 10, 10, null, null).build();

        GuideActivity guide = showGuide();
        View first = page(guide, 0);
        List<String> texts = AppTestSupport.visibleTexts(first);
        assertTrue(texts.toString(), texts.containsAll(List.of("1/2", "主菜单", "从这里进入各项功能", "下一步", "跳过")));
        // The first page offers no previous button, and the last page offers complete instead of
        // next.
        assertFalse(texts.contains("上一步"));
        // Only the step given a FINGER_CLICK animation bean carries a GuideClickAnimationView.
        assertEquals(1, count(first, GuideClickAnimationView.class));
        first.findViewById(R.id.btn_next_step).performClick();

        View second = page(guide, 1);
        assertEquals(List.of("2/2", "发起测评", "在这里选择量表", "上一步", "完成"), AppTestSupport.visibleTexts(second));
        second.findViewById(R.id.btn_complete).performClick();
        assertTrue(guide.isFinishing());
        // Completing the guide records a count of 1 for the logged-in user.
        assertEquals(Integer.valueOf(1), GuideCache.getGuideData());
        assertNull("完成后同一用户不再自动显示", showGuide());

        // After logout and login as another user the count reads 0 and the guide shows again, so
        // completion is kept per user.
        new OutLoginManager().outloginRequest();
        assertTrue(AppTestSupport.login(main, "wanggong", "Staff@123"));
        assertEquals(Integer.valueOf(0), GuideCache.getGuideData());
        assertNotNull("其他用户仍会看到操作指引", showGuide());
    }

    /**
     * Counts views of the given type in the tree, including the root itself, by recursing into
     * every ViewGroup.
     */
    private static int count(View view, Class<?> type) {
        int n = type.isInstance(view) ? 1 : 0;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                n += count(group.getChildAt(i), type);
            }
        }
        return n;
    }

    @Test
    public void onlineServiceBubbleAndHelpCentrePlayerPopupShow() {
        OnlineServiceManager bubble = new OnlineServiceManager(main);
        // Idles the main looper so pending main-thread work from the constructor runs before the
        // window list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        OnlineServiceView view = findOnlineServiceView();
        assertNotNull(view);
        assertTrue(view.isAttachedToWindow());
        assertNotNull(view.findViewById(R.id.iv_btn_online_service));
        bubble.removeFloatView();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(view.isAttachedToWindow());

        PlayerVideoView player = new PlayerVideoView(main);
        HelpCenterPlayerPopup popup = new HelpCenterPlayerPopup(main).setCustomView(player);
        popup.showPopupWindow();
        // The popup does not show at once, so the test polls isShowing for up to 2 s.
        assertTrue(AppTestSupport.waitFor(popup::isShowing, 2000));
        assertTrue(player.isAttachedToWindow());
        popup.dismiss();
    }

    /**
     * The floating view is added to the WindowManager rather than to the activity's hierarchy, so
     * it is found among the shadow window manager's views; returns null if none is attached.
     */
    private OnlineServiceView findOnlineServiceView() {
        ShadowWindowManagerImpl windows = Shadow.extract(main.getSystemService(Context.WINDOW_SERVICE));
        return (OnlineServiceView) windows.getViews().stream().filter(v -> v instanceof OnlineServiceView).findFirst().orElse(null);
    }

    @Test
    public void guideSurvivesRecreationOnItsCurrentStep() {
        SPUtils.getInstance("guide").clear();
        assertTrue(AppTestSupport.login(main, "lizixun", "Consult@123"));
        GuideManager manager = GuideManager.getInstance();
        manager.clear();
        manager.addGuideBean(1, null).addGuideContentBean("主菜单", "从这里进入各项功能", 0.5f, 0.5f).build();
        manager.addGuideBean(2, null).addGuideContentBean("发起测评", "在这里选择量表", 0.5f, 0.5f).build();
        manager.show();
        ActivityController<GuideActivity> screen = AppTestSupport.closedAfterTest(
                Robolectric.buildActivity(GuideActivity.class, app.getNextStartedActivity()).setup());
        page(screen.get(), 0).findViewById(R.id.btn_next_step).performClick();
        page(screen.get(), 1);

        // 旋转屏幕：系统重建指引页，恢复的页面重新初始化
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation the pager must still be on the second step, which was reached before
        // the rotation.
        assertEquals(1, screen.get().binding.viewPager2.getCurrentItem());
    }
}
