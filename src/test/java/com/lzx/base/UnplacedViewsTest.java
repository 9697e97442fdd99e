/*
 * Opens popups and custom views that no screen places by itself, inside a main activity started
 * through startMainBehindLicence. Each gets the data its code reads, and the tests then check what
 * it displays and what its clicks do. Popups go through show and closed, which poll the window's
 * showing state. Plain views go into a host FrameLayout through add. Popups that a view opens for
 * itself are caught by newPopup from the shadow application's latest popup window. One test writes
 * the logged-in user's gender to the backend and puts the earlier values back in a finally block.
 */
package com.lzx.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.donkingliang.imageselector.ImageSelectorActivity;
import com.google.gson.Gson;
import com.lzx.app.AppTestSupport;
import com.lzx.base.collect_data.base.BaseCollectDataPopup;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.customize.CustomizeLogoView;
import com.lzx.base.module.evaluation.EvaluationView;
import com.lzx.base.module.evaluation.bean.ScaleContentBean;
import com.lzx.base.module.evaluation.widget.GradientRoundedSeekBar;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.tool.remider.RemiderPopup;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.popup.UserPersonalCenterUpdatePopupUser;
import com.lzx.base.module.user.widget.UserBirthdayInputView;
import com.lzx.base.net.UserInfoNet;
import com.lzx.base.popup.about.AboutPopup;
import com.lzx.base.popup.spinner.SpinnerPopup;
import com.lzx.base.utils.activation.popup.ActivationConfirmPopup;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.file.bean.FileBean;
import com.lzx.base.utils.initialization.widget.ResourcesView;
import com.lzx.base.widget.SystemSettingsView;
import com.lzx.base.widget.WatermarkView;
import com.lzx.base_toolkit.popup.BasePromptPopup;
import com.lzx.base_toolkit.popup.BaseRemiderPopup;
import com.lzx.base_toolkit.widget.IndicatorView;
import com.lzx.multimodalteacher.ui.evaluation.AssessmentManagementActivity;
import com.lzx.multimodalteacher.ui.evaluation.adapter.AnalyzeAdapter;
import com.lzx.multimodalteacher.ui.evaluation.bean.StudentBean;
import com.lzx.multimodalteacher.ui.evaluation.fragment.StudentListFragment;
import com.lzx.multimodalteacher.ui.evaluation.report.bean.ReportTypeBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import razerdp.basepopup.BasePopupWindow;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 没有界面放置的弹窗与控件：各自带着代码所要的数据打开。
 */
@RunWith(RobolectricTestRunner.class)
public class UnplacedViewsTest {

    /**
     * Typed as FragmentActivity because the fragment check needs getSupportFragmentManager.
     */
    private FragmentActivity activity;
    private FrameLayout host;

    @Before
    public void setUp() {
        activity = (FragmentActivity) AppTestSupport.startMainBehindLicence();
        // Every view check attaches its views here, and the generated id lets a fragment
        // transaction use the host as its container.
        host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        // addContentView lays the host over the main screen at 1200 by 800 pixels without
        // replacing that screen.
        activity.addContentView(host, new ViewGroup.LayoutParams(1200, 800));
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void popupsShowTheirContent() {
        AboutPopup about = show(new AboutPopup(activity));
        String appName = text(about.getContentView(), R.id.tv_app_name);
        // The title must start with the app name followed by the version in parentheses; anything
        // after that is not checked.
        assertTrue(appName, appName.startsWith(AppUtils.getAppName() + "(1.0.0)"));
        about.findViewById(R.id.iv_btn_close_popup).performClick();
        closed(about);

        SpinnerPopup spinner = new SpinnerPopup(activity);
        spinner.setList(Arrays.asList("按班级", "按年级"));
        String[] picked = new String[1];
        // The listener gets the item and its position, and joining them lets one string check
        // both; e.g. the second row gives its text followed by 1.
        spinner.setOnSpinnerClickListener((item, position) -> picked[0] = item + position);
        show(spinner);
        RecyclerView ways = spinner.findViewById(R.id.recyclerView);
        // Rows are laid out after the popup shows, so both are awaited before row 1 is read.
        assertTrue(AppTestSupport.waitFor(() -> ways.getChildCount() == 2, 2000));
        assertEquals("按年级", text(ways.getChildAt(1), R.id.tv_way));
        ways.getChildAt(1).performClick();
        assertEquals("按年级1", picked[0]);
        closed(spinner);

        ActivationConfirmPopup confirm = new ActivationConfirmPopup(activity);
        confirm.setDescribe("将本设备绑定到 示范实验学校");
        List<Integer> clicks = new ArrayList<>();
        // Ids are recorded in click order to prove that both buttons reach the one listener.
        confirm.setClickListener(v -> clicks.add(v.getId()));
        show(confirm);
        assertEquals("将本设备绑定到 示范实验学校", text(confirm.getContentView(), R.id.tv_binding_describe));
        confirm.findViewById(R.id.tv_binding_confirm).performClick();
        confirm.findViewById(R.id.tv_binding_cancel).performClick();
        assertEquals(Arrays.asList(R.id.tv_binding_confirm, R.id.tv_binding_cancel), clicks);
        // After both clicks the popup is still showing, so it is dismissed here.
        assertTrue(confirm.isShowing());
        confirm.dismiss();

        LoadingPopup loading = show(new LoadingPopup(activity));
        loading.dismiss();
        closed(loading);

        boolean[] confirmed = new boolean[1];
        RemiderPopup remider = new RemiderPopup(activity).setTitleTxt("退出登录").setContent("确定退出当前账号吗？")
                .setCancelButtonTxt("").setConfirmCallback(v -> confirmed[0] = true);
        show(remider);
        assertEquals(View.VISIBLE, remider.findViewById(R.id.tv_remider_title).getVisibility());
        assertEquals(View.GONE, remider.findViewById(R.id.tv_btn_close).getVisibility());
        // Confirm runs the callback and then closes the popup.
        remider.findViewById(R.id.tv_btn_confirm).performClick();
        assertTrue(confirmed[0]);
        closed(remider);

        BaseRemiderPopup gifRemider = new BaseRemiderPopup(activity);
        gifRemider.setContent("请将平板交给学生作答");
        show(gifRemider.setImageGif(R.mipmap.ic_zhushou));
        ImageView gif = gifRemider.findViewById(R.id.imageView);
        // The GIF is decoded asynchronously; the wait lasts until the image view holds a
        // GifDrawable, up to five seconds.
        assertTrue(AppTestSupport.waitFor(() -> gif.getDrawable() instanceof GifDrawable, 5000));
        gifRemider.dismiss();

        BasePromptPopup prompt = new BasePromptPopup(activity);
        boolean[] viewed = new boolean[1];
        // showPopup opens the popup itself, so it does not go through show.
        prompt.showPopup(R.mipmap.ic_paishou, "发起测评", "量表测评已成功发放", "查看用户测评", v -> viewed[0] = true);
        assertTrue(AppTestSupport.waitFor(prompt::isShowing, 2000));
        // Title, content and button text are the only visible texts, in that order.
        assertEquals(Arrays.asList("发起测评", "量表测评已成功发放", "查看用户测评"),
                AppTestSupport.visibleTexts(prompt.getContentView()));
        prompt.findViewById(R.id.customButtonView).performClick();
        assertTrue(viewed[0]);
        closed(prompt);

        // An empty anonymous subclass is enough to create the popup, and its content is a plain
        // TextView set from outside.
        BaseCollectDataPopup collect = new BaseCollectDataPopup(activity) {
        };
        TextView tip = new TextView(activity);
        tip.setText("数据采集中");
        collect.setContentView(tip);
        show(collect);
        collect.dismiss();
        closed(collect);
    }

    @Test
    public void viewsShowTheirData() {
        WatermarkView watermark = add(new WatermarkView(activity));
        assertEquals(Arrays.asList("测试版"), AppTestSupport.visibleTexts(watermark));
        // The indicator builds its child views as soon as it is attached.
        assertTrue(add(new IndicatorView(activity)).getChildCount() > 0);

        ImageView logo = add(new CustomizeLogoView(activity)).findViewById(R.id.iv_customize_logo);
        // The first drawable is captured so the wait can tell when the customized logo, loaded
        // later as a bitmap, replaces it.
        Drawable launcherIcon = logo.getDrawable();
        assertTrue(AppTestSupport.waitFor(() -> logo.getDrawable() != launcherIcon && logo.getDrawable() instanceof BitmapDrawable, 5000));
        // Once the logo arrives, its container is visible as well.
        assertEquals(View.VISIBLE, ((View) logo.getParent()).getVisibility());

        ResourcesView resources = add(new ResourcesView(activity));
        resources.start(true);
        // Loading runs in the background, and the complete state can take up to ten seconds to
        // appear.
        assertTrue(AppTestSupport.waitFor(() -> resources.findViewById(R.id.stateComplete).getVisibility() == View.VISIBLE, 10000));

        SystemSettingsView settings = add(new SystemSettingsView(activity));
        settings.findViewById(R.id.iv_login_icon).performClick();
        // Tapping the logo starts the image selector for a result instead of a plain start.
        assertEquals(ImageSelectorActivity.class.getName(),
                shadowOf(activity).getNextStartedActivityForResult().intent.getComponent().getClassName());
        File picked = new File(activity.getCacheDir(), "school-logo.png");
        // A three-byte file is returned as the picked image so its bytes can be compared with the
        // stored logo after saving.
        FileIOUtils.writeFileFromBytesByStream(picked, new byte[]{1, 2, 3});
        // The result goes straight to the view with its own request code and a select_result list
        // holding the picked path.
        settings.onActivityResult(settings.REQUEST_CODE_LOGO, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(picked.getPath()))));
        settings.setSystemName("心理健康中心");
        settings.save();
        String[] name = new String[1];
        // Each poll starts a new query and keeps whatever name it emits; the wait ends when that
        // name is the one just saved.
        assertTrue(AppTestSupport.waitFor(() -> {
            OnLineConfigManager.getInstance().querySystemName().subscribe(n -> name[0] = n);
            return "心理健康中心".equals(name[0]);
        }, 5000));
        // The stored logo is found through the FileBean built from 2 and logo, and its bytes must
        // equal the three written above.
        String logoPath = AppConfigManager.getInstance().getFileBeanPath(new FileBean("2", "logo"));
        assertArrayEquals(new byte[]{1, 2, 3}, FileIOUtils.readFile2BytesByStream(logoPath));

        Gson gson = new Gson();
        // A student row and a teacher row, parsed from JSON so that only the fields the list shows
        // are set.
        List<StudentBean> students = Arrays.asList(
                gson.fromJson("{\"name\":\"陈小明\",\"department\":\"三年级1班\",\"identity\":\"学生\"}", StudentBean.class),
                gson.fromJson("{\"name\":\"张老师\",\"department\":\"示范实验学校\",\"identity\":\"教师\"}", StudentBean.class));
        // commitNow makes the fragment's view exist before the list lookup below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(host.getId(), StudentListFragment.newInstance(students)).commitNow();
        RecyclerView list = host.findViewById(com.lzx.multimodalteacher.R.id.view_list);
        assertTrue(AppTestSupport.waitFor(() -> list.getChildCount() == 2, 2000));
        View teacher = list.getChildAt(1);
        assertTrue(AppTestSupport.visibleTexts(teacher).containsAll(Arrays.asList("张老师", "教师", "示范实验学校")));
        // Only the teacher row, index 1, is checked for the identity colour and for the management
        // button.
        assertEquals(activity.getColor(R.color.color_FF8F34),
                ((TextView) teacher.findViewById(com.lzx.multimodalteacher.R.id.tv_identity)).getCurrentTextColor());
        teacher.findViewById(com.lzx.multimodalteacher.R.id.btn_management).performClick();
        assertEquals(AssessmentManagementActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        RecyclerView analyze = add(new RecyclerView(activity));
        analyze.setLayoutManager(new LinearLayoutManager(activity));
        AnalyzeAdapter adapter = new AnalyzeAdapter();
        analyze.setAdapter(adapter);
        adapter.submitList(Arrays.asList(new ReportTypeBean("焦虑", "轻度焦虑，建议关注睡眠")));
        // The row is awaited rather than assumed right after submitList.
        assertTrue(AppTestSupport.waitFor(() -> analyze.getChildCount() == 1, 2000));
        assertTrue(AppTestSupport.visibleTexts(analyze).containsAll(Arrays.asList("焦虑", "轻度焦虑，建议关注睡眠")));

        EvaluationView evaluation = add(new EvaluationView(activity));
        // Two questions, ids 11 and 12, each with options A and B.
        ScaleContentBean scale = new Gson().fromJson("{\"questions\":["
                + "{\"id\":11,\"desc\":\"最近睡得好吗\",\"data\":[{\"mask\":\"A\",\"value\":\"很好\"},{\"mask\":\"B\",\"value\":\"不好\"}]},"
                + "{\"id\":12,\"desc\":\"最近心情如何\",\"data\":[{\"mask\":\"A\",\"value\":\"愉快\"},{\"mask\":\"B\",\"value\":\"低落\"}]}]}",
                ScaleContentBean.class);
        List<Map<Integer, String>> submitted = new ArrayList<>();
        evaluation.setSubmitCallback(submitted::add);
        evaluation.setData(scale.getQuestions());
        TextView speed = evaluation.findViewById(R.id.tv_evaluation_speed);
        // The counter shows question 1 of 2 straight after setData.
        assertEquals("第1题/共2题", speed.getText().toString());

        RecyclerView answers = evaluation.findViewById(R.id.recyclerView);
        assertTrue(AppTestSupport.waitFor(() -> answers.getChildCount() == 2, 2000));
        // Picking option B on question 1 moves to question 2; the counter, the numbered problem
        // text and the seek bar all follow, with progress 1 out of max 2.
        answers.getChildAt(1).performClick();
        assertTrue(AppTestSupport.waitFor(() -> speed.getText().toString().equals("第2题/共2题"), 3000));
        assertEquals("2.最近心情如何", ((TextView) evaluation.findViewById(R.id.tv_evaluation_problem)).getText().toString());
        GradientRoundedSeekBar seekBar = evaluation.findViewById(R.id.seekBar);
        assertEquals(Arrays.asList(1, 2), Arrays.asList(seekBar.getProgress(), seekBar.getMax()));
        // Drawing onto a 400 by 40 bitmap runs the seek bar's own drawing code with real sizes.
        seekBar.draw(new Canvas(Bitmap.createBitmap(400, 40, Bitmap.Config.ARGB_8888)));

        // Answering A on the last question makes the view open its own confirm popup; confirming
        // submits one map of question id to chosen mask, here 11 to B and 12 to A.
        newPopup(() -> answers.getChildAt(0).performClick()).findViewById(R.id.tv_btn_confirm).performClick();
        assertEquals(Map.of(11, "B", 12, "A"), submitted.get(0));
    }

    @Test
    public void personalCenterPopupsSaveBirthdayAndGender() {
        // Login is needed because the update popup reads and writes the cached employee.
        assertTrue(AppTestSupport.login(activity, "wanggong", "Staff@123"));
        UserBirthdayInputView birthday = add(new UserBirthdayInputView(activity));
        // Today's date is formatted in the same pattern the input view returns.
        String today = TimeUtils.getNowString(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()));
        // Saving the date popup without changing anything fills the view with today's date.
        newPopup(() -> birthday.findViewById(R.id.viewBirthday).performClick()).findViewById(R.id.tv_btn_save).performClick();
        assertEquals(today, birthday.getText());

        LoginUserInfoBean.EmployeesBean before = LoginCache.getCurrentEmployeesBeanCache();
        // The stored birthday is kept as text so it can be compared after the update and sent back
        // in the finally block.
        String birth = TimeUtils.millis2String(before.getBirthday(), "yyyy-MM-dd");
        UserPersonalCenterUpdatePopupUser update = new UserPersonalCenterUpdatePopupUser(activity);
        boolean[] changed = new boolean[1];
        update.registerPersonalCenterUpdateCallback(() -> changed[0] = true);
        show(update);
        RecyclerView genders = update.findViewById(R.id.recyclerView);
        // Genders load from the backend, so both items are awaited for up to five seconds.
        assertTrue(AppTestSupport.waitFor(() -> genders.getAdapter().getItemCount() == 2, 5000));
        // Scrolling binds the second item so its view holder exists for the click.
        genders.scrollToPosition(1);
        assertTrue(AppTestSupport.waitFor(() -> genders.findViewHolderForAdapterPosition(1) != null, 2000));
        assertEquals(Arrays.asList("完善信息"), AppTestSupport.visibleTexts(update.findViewById(R.id.tv_title)));
        // Choosing the second gender and saving should leave sex 1 and an unchanged birthday in
        // the cache once the callback fires.
        genders.findViewHolderForAdapterPosition(1).itemView.performClick();
        update.findViewById(R.id.tv_btn_save).performClick();
        try {
            assertTrue(AppTestSupport.waitFor(() -> changed[0], 10000));
            LoginUserInfoBean.EmployeesBean after = LoginCache.getCurrentEmployeesBeanCache();
            assertEquals(Arrays.asList(1, birth), Arrays.asList(after.getSex(), TimeUtils.millis2String(after.getBirthday(), "yyyy-MM-dd")));
            closed(update);
        } finally {
            // The original sex and birthday go back to the backend even when an assertion failed,
            // so later tests see the same profile.
            UserInfoNet.getInstance().updateEmp(Map.of("sex", before.getSex() + "", "birth", birth))
                    .toObservableResponse(Boolean.class).blockingFirst();
        }
    }

    private <T extends BasePopupWindow> T show(T popup) {
        // After showPopupWindow the helper waits up to two seconds for isShowing, then returns the
        // same popup so calls can be chained.
        popup.showPopupWindow();
        assertTrue(AppTestSupport.waitFor(popup::isShowing, 2000));
        return popup;
    }

    private static void closed(BasePopupWindow popup) {
        // Fails if the popup is still showing after two seconds.
        assertTrue(AppTestSupport.waitFor(() -> !popup.isShowing(), 2000));
    }

    private <T extends View> T add(T view) {
        host.addView(view, new FrameLayout.LayoutParams(1200, 800));
        // The condition is already true, so this call matters only for what waitFor does before
        // checking it, and its result is ignored.
        AppTestSupport.waitFor(() -> true, 0);
        return view;
    }

    /** 由控件自己打开的弹窗 */
    private static View newPopup(Runnable open) {
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // The previous latest window is taken before the action runs so the wait can tell a new
        // window from an old one.
        PopupWindow before = app.getLatestPopupWindow();
        open.run();
        // If the action reuses the same PopupWindow instance, this wait fails.
        assertTrue(AppTestSupport.waitFor(() -> app.getLatestPopupWindow() != before && app.getLatestPopupWindow().isShowing(), 2000));
        return app.getLatestPopupWindow().getContentView();
    }

    private static String text(View root, int id) {
        // Throws ClassCastException when the id belongs to a view that is not a TextView.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
