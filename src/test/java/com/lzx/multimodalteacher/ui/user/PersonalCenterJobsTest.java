/*
 * Drives the personal centre under Robolectric. Each test logs in, opens the centre from the main
 * screen's user bar through openPersonalCentre, clicks through dialogs and forms, then checks both
 * the visible texts and LoginCache. setUp clears any cached login, so every test starts logged
 * out, and tearDown closes the screens it opened. Tests that change server-side data (gender,
 * birthday, password) restore it in a finally block with a blocking network call, so later tests
 * see the original profile and credentials.
 */
package com.lzx.multimodalteacher.ui.user;

import android.content.Intent;
import android.view.View;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.databinding.UserViewPersonalCenterBinding;
import com.lzx.base.databinding.UserViewUpdatePasswordBinding;
import com.lzx.base.module.user.UserUpdatePasswordView;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.online.LoginManager;
import com.lzx.base.net.UserInfoNet;
import com.lzx.multimodalteacher.ui.main.MainActivity;
import com.lzx.network.parser.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import static com.lzx.base.module.user.AccountJobsTest.byId;
import static com.lzx.base.module.user.AccountJobsTest.clickConfirm;
import static com.lzx.base.module.user.AccountJobsTest.find;
import static com.lzx.base.module.user.AccountJobsTest.toast;
import static com.lzx.base.module.user.AccountJobsTest.waitForToast;
import static com.lzx.base.module.user.AccountJobsTest.window;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 个人中心：资料与修改、修改密码、切换身份、退出登录
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterJobsTest {

    /**
     * Main screen started behind the licence step in setUp; both login and the entry to the
     * personal centre go through it.
     */
    private MainActivity main;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        main = (MainActivity) AppTestSupport.startMainBehindLicence();
        // Clearing here makes login() perform a real request instead of returning early on an old
        // cached login.
        LoginCache.clearLoginCache();
    }

    /** 已登录时点主界面底部用户栏进入个人中心 */
    static PersonalCenterActivity openPersonalCentre(MainActivity main) {
        // Polls up to 3 s until the bar's first visible text begins with the greeting, which marks
        // a logged-in bar; get(0) requires the bar to show at least one text.
        AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(main.binding.userCustomUserInfoView).get(0).startsWith("您好"), 3000);
        // Drains every start intent recorded so far, so the getNextStartedActivity call after the
        // click returns the one this click fired and not an earlier one.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // 清掉之前启动的界面
        }
        main.binding.userCustomUserInfoView.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The click must have targeted PersonalCenterActivity exactly; the captured intent is then
        // used to build the screen.
        assertEquals(PersonalCenterActivity.class.getName(), intent.getComponent().getClassName());
        PersonalCenterActivity centre = AppTestSupport.open(PersonalCenterActivity.class, intent);
        // Robolectric 把界面窗口记为 GONE，不会像设备那样在界面显示时回调它（个人中心由此查询人脸绑定状态）
        centre.binding.userPersonalCenterView.onVisibilityAggregated(true);
        return centre;
    }

    /**
     * Binding of the embedded personal-centre view, whose included rows carry the edit buttons and
     * password entry the tests click.
     */
    private static UserViewPersonalCenterBinding view(PersonalCenterActivity centre) {
        return centre.binding.userPersonalCenterView.getBinding();
    }

    private static List<String> texts(PersonalCenterActivity centre) {
        return AppTestSupport.visibleTexts(centre.binding.userPersonalCenterView);
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void personalCentreShowsProfileAndSavesGenderAndBirthday() {
        assertTrue(AppTestSupport.login(main, "wanggong", "Staff@123"));
        PersonalCenterActivity centre = openPersonalCentre(main);
        // The profile loads asynchronously, so texts are polled for up to 3 s; containsAll ignores
        // order and any extra texts.
        assertTrue(AppTestSupport.waitFor(() -> texts(centre).containsAll(List.of("王工", "性别：男", "生日：1979.01.20", "机构：示范实验学校")), 3000));
        try {
            byId(view(centre).inUserGender, R.id.btn_edit).performClick();
            View genders = window("我是男生");
            RecyclerView list = find(genders, RecyclerView.class);
            // Row 1 may not be laid out yet, so the list is scrolled and polled for its view
            // holder to avoid a null itemView; choosing it reads back below as text 女 and sex 1.
            list.scrollToPosition(1);
            assertTrue(AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null, 2000));
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            byId(genders, R.id.tv_btn_save).performClick();
            assertTrue(AppTestSupport.waitFor(() -> texts(centre).contains("性别：女"), 5000));
            assertEquals(Integer.valueOf(1), LoginCache.getCurrentEmployeesBeanCache().getSex());

            byId(view(centre).inUserBirthday, R.id.btn_edit).performClick();
            View birthday = window("设置生日");
            NumberPicker year = find(birthday, NumberPicker.class);
            // NumberPicker.setValue does not notify its OnValueChangeListener, so the listener
            // held by the shadow is called by hand with 1979 → 1980 to mirror a user scroll.
            year.setValue(1980);
            shadowOf(year).getOnValueChangeListener().onValueChange(year, 1979, 1980);
            byId(birthday, R.id.tv_btn_save).performClick();
            assertTrue(AppTestSupport.waitFor(() -> texts(centre).contains("生日：1980.01.20"), 5000));
            // The same date shows as 1980.01.20 on screen and as 1980-01-20 in the yyyy-MM-dd
            // pattern from the cache.
            assertEquals("1980-01-20", LoginCache.getDateOfBirth("yyyy-MM-dd"));
        } finally {
            // Puts sex 0 and birth 1979-01-20 back on the server even when an assertion failed;
            // blockingFirst waits for the reply so the next test cannot race the update.
            UserInfoNet.getInstance().updateEmp(Map.of("sex", "0", "birth", "1979-01-20")).toObservableResponse(Boolean.class).blockingFirst();
        }
    }

    @Test
    public void changePasswordChecksEntriesThenSavesTheNewOne() {
        assertTrue(AppTestSupport.login(main, "wanggong", "Staff@123"));
        PersonalCenterActivity centre = openPersonalCentre(main);
        // Opens the change-password form from the first child of the password row, then polls up
        // to 3 s until a UserUpdatePasswordView exists.
        view(centre).inUpdatePassword.getChildAt(0).performClick();
        assertTrue(AppTestSupport.waitFor(() -> find(UserUpdatePasswordView.class) != null, 3000));
        // The form offers no accessor for its binding, so the private field named binding is read
        // by reflection; renaming that field breaks this test.
        UserViewUpdatePasswordBinding form = org.robolectric.util.ReflectionHelpers.getField(find(UserUpdatePasswordView.class), "binding");

        // Three submissions in order: mismatched new entries give a toast read at once with
        // toast(), a wrong old password gives a toast that needs waiting for, and the right old
        // password succeeds.
        form.etOldPassword.setText("Staff@123");
        form.etNewPassword1.setText("Staff@2026");
        form.etNewPassword2.setText("Staff@2027");
        form.btnSubmit.performClick();
        assertEquals("输入的密码不一致。", toast());
        // Only the old password and the second new entry change here, so both new entries now
        // match and the server decides.
        form.etOldPassword.setText("Wrong@123");
        form.etNewPassword2.setText("Staff@2026");
        form.btnSubmit.performClick();
        assertTrue(waitForToast("密码修改失败！原密码错误"));

        form.etOldPassword.setText("Staff@123");
        form.btnSubmit.performClick();
        try {
            assertTrue(waitForToast("密码修改成功"));
            // A successful change closes the form, so its view is gone within 3 s.
            assertTrue(AppTestSupport.waitFor(() -> find(UserUpdatePasswordView.class) == null, 3000));
            LoginCache.clearLoginCache(); // 否则 login() 见已登录即返回，新密码的登录请求会与下面改回密码的请求相争
            assertTrue(AppTestSupport.login(main, "wanggong", "Staff@2026"));
        } finally {
            // Sets the password back on the server whatever the outcome, so other tests can still
            // log in with the original one.
            UserInfoNet.getInstance().updatePwd("Staff@2026", "Staff@123").toObservable(Response.class).blockingFirst();
        }
    }

    @Test
    public void switchIdentityRefreshesTokenAndProfile() {
        // Logs in through LoginManager with empty callbacks; this account gets a role picker
        // titled with two identities, and the test picks the first row itself.
        new LoginManager(main, new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFail(String error) {
            }
        }).loginRequest("zhanglaoshi", "Teacher@123");
        find(window("共2个角色身份信息"), RecyclerView.class).getChildAt(0).performClick();
        PersonalCenterActivity centre = openPersonalCentre(main);
        assertTrue(AppTestSupport.waitFor(() -> texts(centre).contains("机构：示范实验学校"), 3000));
        assertEquals(View.VISIBLE, view(centre).tvBtnSwitch.getVisibility());
        // Token of the first identity, kept to prove that switching obtains a different one.
        String token = LoginCache.getLoginTokenCache().getAccess_token();

        view(centre).tvBtnSwitch.performClick();
        // Second identity from the same picker: the centre then shows the other organisation, the
        // current employee id becomes 102 and the access token differs from the saved one.
        find(window("共2个角色身份信息"), RecyclerView.class).getChildAt(1).performClick();
        assertTrue(AppTestSupport.waitFor(() -> texts(centre).contains("机构：三年级1班"), 5000));
        assertEquals(Integer.valueOf(102), LoginCache.getloginUserCache().getCurEmpId());
        assertFalse(token.equals(LoginCache.getLoginTokenCache().getAccess_token()));
    }

    @Test
    public void logoutAsksThenClearsLoginAndReturnsToMain() {
        assertTrue(AppTestSupport.login(main, "wanggong", "Staff@123"));
        PersonalCenterActivity centre = openPersonalCentre(main);
        view(centre).tvBtnOutLogin.performClick();
        View confirm = window("是否退出当前登录？");
        // Still logged in while the confirm dialog is open, so opening the dialog alone does not
        // log out.
        assertTrue(LoginCache.isLoginUser());
        clickConfirm(confirm);
        assertFalse(LoginCache.isLoginUser());
        // Confirming clears LoginCache and finishes the centre; the main screen's user bar then
        // shows the logged-out text within 3 s.
        assertTrue(centre.isFinishing());
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(main.binding.userCustomUserInfoView).contains("未登录"), 3000));
    }
}
