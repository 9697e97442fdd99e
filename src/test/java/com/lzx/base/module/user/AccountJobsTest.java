/*
 * Robolectric tests exercise the account flows reached from the main screen. They cover password
 * login with role choice, the login cache rules, the password pattern, offline registration and
 * user management against the local Room store, SMS-code registration and password reset against
 * the stub server, and the agreement links. setUp opens MainActivity behind the licence, points
 * the app at the server and clears the login cache, so every test starts logged out. The static
 * helpers walk every window root, newest first, to find popups, views and toasts, and most of them
 * are public for reuse by other tests.
 */
package com.lzx.base.module.user;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.UserPopupRegisterBinding;
import com.lzx.base.databinding.UserViewForgetPasswordBinding;
import com.lzx.base.databinding.UserViewLoginBinding;
import com.lzx.base.databinding.UserViewRegisterBinding;
import com.lzx.base.inter.RegisterListener;
import com.lzx.base.module.user.bean.LoginTokenBean;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.offline.RoomManage;
import com.lzx.base.module.user.online.LoginManager;
import com.lzx.base.module.user.utils.PasswordPatternUtils;
import com.lzx.base.module.user.widget.UserCaptchaView;
import com.lzx.base.net.UserInfoNet;
import com.lzx.multimodalteacher.ui.main.MainActivity;
import com.lzx.network.parser.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import razerdp.basepopup.BasePopupWindow;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 账号：密码登录与角色、离线登录与注册、注册、忘记密码、协议链接，以及它们依赖的规则
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Main screen opened in setUp. Its user info view opens the login popup when clicked and shows
     * the greeting once someone is logged in.
     */
    private MainActivity main;
    private StubServer server;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        main = (MainActivity) AppTestSupport.startMainBehindLicence();
        server = AppTestSupport.pointAppAtStandIn();
        // Login state is kept by LoginCache through static methods and survives from test to test,
        // so it is cleared here.
        LoginCache.clearLoginCache();
    }

    @After
    public void tearDown() {
        // The offline tests switch cloud mode off. Turning it back on here keeps later tests on
        // the server path.
        AppConfigManager.getInstance().setIsCloud(true);
        // Removes the TestScheduler hook installed by the registration test. Without this, later
        // tests would run on a computation scheduler that never advances.
        RxJavaPlugins.reset();
        AppTestSupport.closeScreens();
    }

    // ---- 共用：窗口、提示、登录弹窗 ----

    /** 所有窗口的根视图，最新的在前 */
    @SuppressWarnings("unchecked")
    public static List<View> windows() {
        // WindowManagerGlobal is reached through reflection, and getWindowViews lists roots oldest
        // first. The list is copied into a new ArrayList and then reversed, so the framework's own
        // list is left untouched.
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(AccountJobsTest.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        List<View> views = new ArrayList<>((List<View>) ReflectionHelpers.callInstanceMethod(global, "getWindowViews"));
        Collections.reverse(views);
        return views;
    }

    /** 等到一个显示着 text 的窗口出现并返回它（最新的），超时为 null */
    public static View window(String text) {
        // The one-element array carries the match out of the lambda, because captured locals must
        // be effectively final. It stays null if the 3 s wait runs out.
        View[] found = new View[1];
        AppTestSupport.waitFor(() -> {
            for (View root : windows()) {
                // Roots are scanned newest first, so when several windows show the text the latest
                // popup wins.
                if (AppTestSupport.visibleTexts(root).contains(text)) {
                    found[0] = root;
                    return true;
                }
            }
            return false;
        }, 3000);
        return found[0];
    }

    /** 最新窗口里第一个可见的 type 视图 */
    public static <T extends View> T find(Class<T> type) {
        // Each root is searched depth-first and the search stops at the first match. An older
        // window is searched only when no newer one contains a shown view of the type.
        for (View root : windows()) {
            T found = find(root, type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // Only shown views match. A hidden candidate is passed over, and the search goes on into
        // its children and later siblings.
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 按 id 找视图；弹窗的装饰视图是独立的命名空间，findViewById 不会进入 */
    public static View byId(View view, int id) {
        // Unlike the typed find, this does no visibility filtering. It returns the first view in
        // depth-first order whose id equals the given id, or null.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byId(((ViewGroup) view).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** 当前显示的提示文字（ToastManager / ToastUtils），没有时为 null */
    public static String toast() {
        for (View root : windows()) {
            // A shown android.R.id.message TextView in any window is taken to be an on-screen
            // toast. When none is found, the latest shadow toast's text is returned, which may be
            // an older toast until ShadowToast is reset.
            View message = root.findViewById(android.R.id.message);
            if (message instanceof TextView && message.isShown()) {
                return ((TextView) message).getText().toString();
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    public static void clearToasts() {
        // Cancels real toasts and clears the shadow record, then waits up to 1 s for toast() to
        // return null. The result of that wait is not checked.
        ToastUtils.cancel();
        ShadowToast.reset();
        AppTestSupport.waitFor(() -> toast() == null, 1000);
    }

    public static boolean waitForToast(String text) {
        // Polls for up to 5 s for an exact text match, so toasts raised after asynchronous server
        // or database work are still caught.
        return AppTestSupport.waitFor(() -> text.equals(toast()), 5000);
    }

    /** 未登录时点底部用户栏打开登录弹窗，等配置（系统名、开关、协议）加载完 */
    private UserViewLoginBinding openLogin() {
        // The login view lives in a popup window, so it is found by walking windows instead of
        // through main's own view tree.
        main.binding.userCustomUserInfoView.performClick();
        assertTrue(AppTestSupport.waitFor(() -> find(UserLoginView.class) != null, 3000));
        UserViewLoginBinding login = find(UserLoginView.class).getViewLoginBinding();
        // A shown privacy view is treated as the sign that configuration has finished loading.
        // Asserting on it here makes a test fail early instead of on missing configuration later.
        assertTrue(AppTestSupport.waitFor(() -> login.userPrivacyPolicyView.isShown(), 3000));
        return login;
    }

    private static void agree(View privacyPolicyView) {
        privacyPolicyView.findViewById(R.id.iv_privacy_policy).performClick();
    }

    /** OnSingleClickListener 丢弃一秒内的第二次点击 */
    private static void clickAgain(View button) {
        // The condition is never true, so waitFor always runs its full 1050 ms, which is 50 ms
        // past the one-second window in which a second click is dropped.
        AppTestSupport.waitFor(() -> false, 1050);
        button.performClick();
    }

    /** RoomManage 在主线程交付结果，主线程上不能阻塞等待 */
    @SuppressWarnings("unchecked")
    private static <T> T await(Observable<T> source) {
        Object[] result = new Object[1];
        // Subscribes without blocking, and waitFor keeps polling until a value or an error fills
        // the slot. An error is stored in the same slot, so the caller receives the Throwable in
        // place of a value. If neither arrives within 5 s, null is returned.
        source.subscribe(value -> result[0] = value, error -> result[0] = error);
        AppTestSupport.waitFor(() -> result[0] != null, 5000);
        return (T) result[0];
    }

    private static LoginManager loginManager(MainActivity activity, List<String> events) {
        // The callbacks append "success", or "fail:" followed by the error, to events, so tests
        // can assert on which outcomes happened and in what order.
        return new LoginManager(activity, new LoginManager.LoginCallback() {
            @Override
            public void onSuccess() {
                events.add("success");
            }

            @Override
            public void onFail(String error) {
                events.add("fail:" + error);
            }
        });
    }

    // ---- 密码登录与角色选择 ----

    @Test
    public void passwordLoginAsksForRoleAndSwitchesToIt() {
        UserViewLoginBinding login = openLogin();
        // The system name comes from the configuration served by the stub server before the popup
        // was shown.
        assertEquals("多模态心理测评系统", login.tvAppName.getText().toString());
        login.etUsername.setText("zhanglaoshi");
        login.etPassword.setText("Teacher@123");
        agree(login.userPrivacyPolicyView);
        login.btnLogin.performClick();

        // The role popup is picked out by its header for two roles, and the first shown
        // RecyclerView inside it is the role list.
        RecyclerView roles = find(window("共2个角色身份信息"), RecyclerView.class);
        assertTrue(AppTestSupport.visibleTexts(roles).contains("三年级1班(班主任)"));
        // Clicking the second row picks the second role. The asserts below expect that role to
        // have emp id 102.
        roles.getChildAt(1).performClick();

        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(main.binding.userCustomUserInfoView)
                .containsAll(List.of("您好，张老师", "三年级1班")), 5000));
        // Picking a role sets both the current-employee cache and the user's curEmpId to the same
        // id.
        assertEquals(Integer.valueOf(102), LoginCache.getCurrentEmployeesBeanCache().getEmpId());
        assertEquals(Integer.valueOf(102), LoginCache.getloginUserCache().getCurEmpId());
        assertTrue(LoginCache.getloginUserCache().getPermsList().isEmpty());
        assertNotNull(LoginCache.getLoginTokenCache().getAccess_token());
        assertNull(find(UserLoginView.class));
    }

    @Test
    public void loginChecksAgreementFieldsAndShowsServerMessage() {
        UserViewLoginBinding login = openLogin();
        // The checks fire one at a time: first the agreement, then an empty account, then an empty
        // password, and only then the server.
        login.btnLogin.performClick();
        assertEquals("请先阅读并同意协议。", toast());

        agree(login.userPrivacyPolicyView);
        // clickAgain waits out the single-click guard. A plain performClick made straight after
        // the previous click would be dropped.
        clickAgain(login.btnLogin);
        assertEquals("帐号不能为空", toast());

        login.etUsername.setText("wanggong");
        clickAgain(login.btnLogin);
        assertEquals("密码不能为空", toast());

        login.etPassword.setText("Wrong@123");
        clickAgain(login.btnLogin);
        assertTrue(waitForToast("账号或密码错误"));
        // A server-side refusal leaves no token and no login state, and the popup stays open.
        assertFalse(LoginCache.isLoginUser());
        assertNull(LoginCache.getLoginTokenCache());
        assertNotNull(find(UserLoginView.class));
    }

    @Test
    public void roleSelectionFollowsTheNumberOfEmployees() {
        List<String> events = new ArrayList<>();
        // 没有身份：提示并清空，不回调
        loginManager(main, events).loginRequest("zhaoyi", "Empty@123");
        assertTrue(waitForToast("无角色，请联系管理员"));
        assertFalse(LoginCache.isLoginUser());
        assertNull(LoginCache.getLoginTokenCache());

        // 一个身份：自动选中，不弹窗；已登录时再选身份什么也不做
        LoginManager single = loginManager(main, events);
        single.loginRequest("wanggong", "Staff@123");
        assertTrue(AppTestSupport.waitFor(() -> events.contains("success"), 5000));
        // With exactly one employee the role is picked automatically, here id 104, and the
        // callback reports success.
        assertEquals(Integer.valueOf(104), LoginCache.getCurrentEmployeesBeanCache().getEmpId());
        assertEquals(Integer.valueOf(1), single.getPersonnelNumber());
        single.initRoleSelection();
        // The popup field is private and has no getter, so it is read by reflection. A null value
        // shows that no popup was ever built.
        assertNull(ReflectionHelpers.getField(single, "userRoleSelectionPopup"));

        // 多个身份：弹窗选择；不选就关掉则回调取消
        LoginCache.clearLoginCache();
        // The single-role login above left a user logged in and a success event recorded, so both
        // are cleared before the many-role case.
        events.clear();
        LoginManager many = loginManager(main, events);
        many.registerLoginCancelCallback(() -> events.add("cancel"));
        many.loginRequest("zhanglaoshi", "Teacher@123");
        // Waits until the popup both exists and is showing, reading the private field each time.
        assertTrue(AppTestSupport.waitFor(() -> ReflectionHelpers.getField(many, "userRoleSelectionPopup") != null
                && ((BasePopupWindow) ReflectionHelpers.getField(many, "userRoleSelectionPopup")).isShowing(), 5000));
        // The wait for cancel ignores its own result. The strict list equality that follows is
        // what proves "cancel" was the only event, with no success or fail.
        many.clear();
        AppTestSupport.waitFor(() -> events.contains("cancel"), 2000);
        assertEquals(List.of("cancel"), events);
        assertFalse(LoginCache.isLoginUser());
    }

    @Test
    public void loginCacheTracksCurrentEmployeeAndLoginState() {
        Gson gson = new Gson();
        // A token alone does not count as logged in, and with no user info the getters fall back
        // to an empty name, a null account and age "0".
        LoginCache.setLoginTokenCache(gson.fromJson("{\"access_token\":\"a\",\"refresh_token\":\"r\"}", LoginTokenBean.class));
        assertFalse(LoginCache.isLoginUser());
        assertEquals("", LoginCache.getUserName());
        assertNull(LoginCache.getUserAccount());
        assertEquals("0", LoginCache.getUserAge());

        // The list holds two employees. The first has birthday 0 and the second has no birthday,
        // and curEmpId chooses which one is current.
        String employees = "\"employees\":[{\"empId\":1,\"empName\":\"甲\",\"deptName\":\"一班\",\"birthday\":0},"
                + "{\"empId\":2,\"empName\":\"乙\",\"deptName\":\"二班\"}]";
        LoginCache.setloginUserCache(gson.fromJson("{" + employees + ",\"curEmpId\":2}", LoginUserInfoBean.class));
        assertTrue(LoginCache.isLoginUser());
        assertEquals("乙", LoginCache.getUserName());
        assertEquals("二班", LoginCache.getUserInstitutionalInformation());
        // The current employee, id 2, has no birthday, so the formatted date of birth is an empty
        // string.
        assertEquals("", LoginCache.getDateOfBirth("yyyy"));

        // curEmpId 不在列表里时保留原来的当前身份
        LoginCache.setloginUserCache(gson.fromJson("{" + employees + ",\"curEmpId\":9}", LoginUserInfoBean.class));
        // The user info keeps the unknown id 9 while the current employee stays at 2, so the two
        // caches can hold different ids.
        assertEquals(Integer.valueOf(2), LoginCache.getCurrentEmployeesBeanCache().getEmpId());
        assertEquals(Integer.valueOf(9), LoginCache.getloginUserCache().getCurEmpId());

        LoginCache.clearLoginCache();
        assertFalse(LoginCache.isLoginUser());
        assertNull(LoginCache.getloginUserCache());
        assertNull(LoginCache.getLoginTokenCache());
    }

    @Test
    public void passwordPatternNeedsEightToSixteenCharactersOfTwoKinds() {
        // Each accepted case is eight to sixteen characters of at least two kinds: letters with
        // digits, letters with symbols, digits with a symbol, all three kinds at 11 characters,
        // and letters with digits at exactly 16.
        for (String good : new String[]{"abc12345", "abc!@#xy", "12345678!", "Teacher@123", "Abcdefgh12345678"}) {
            assertTrue(good, PasswordPatternUtils.isMatch(good));
        }
        // Each rejected case fails one rule: null, empty, four characters, letters only, digits
        // only, symbols only, 17 characters, a space, or non-ASCII letters.
        for (String bad : new String[]{null, "", "Ab1!", "abcdefgh", "12345678", "!@#$%^&*", "Abcdefgh123456789",
                "abc 12345", "密码abc12345"}) {
            assertFalse(bad, PasswordPatternUtils.isMatch(bad));
        }
        // 种类校验不看长度
        assertTrue(PasswordPatternUtils.isMatchLength("a1"));
        assertFalse(PasswordPatternUtils.isMatchLength("abcdefghijklmnopqrstuvwxyz"));
    }

    // ---- 离线（meta_channel_cloud=false） ----

    @Test
    public void offlineRegisteredUserLogsInThroughLoginPopup() {
        // In offline mode, registration and login read and write the local user table. tearDown
        // turns cloud mode back on.
        AppConfigManager.getInstance().setIsCloud(false);
        // 本地库是进程内的单例，账号每次取新的
        String account = "off" + System.nanoTime();
        // 注册界面（应用里没有界面放置它，按宿主的方式放进当前界面）
        UserRegisterView register = new UserRegisterView(main);
        main.addContentView(register, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        List<String> registered = new ArrayList<>();
        // A dynamic proxy records the name of every RegisterListener method that is called. The
        // ternary only turns add's boolean into the null that a void method returns.
        register.registerRegisterListener((RegisterListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{RegisterListener.class}, (proxy, method, args) -> registered.add(method.getName()) ? null : null));
        UserViewRegisterBinding form = register.getViewRegisterBinding();
        form.etAccount.setText(account);
        form.etPassword.setText("Offline@1");
        form.etUsername.setText("离线老师");
        form.llBirthday.performClick();
        // Saving the birthday dialog without changing it fills the field with a date in the form
        // dddd-dd-dd.
        byId(window("设置生日"), R.id.tv_btn_save).performClick();
        assertTrue(AppTestSupport.waitFor(() -> form.etBirthday.getText().toString().matches("\\d{4}-\\d{2}-\\d{2}"), 3000));
        form.btnRegister.performClick();
        assertTrue(AppTestSupport.waitFor(() -> registered.contains("onSuccess"), 5000));
        // Registration stores a local row with the entered name and role 2.
        LoginUserInfoBean.EmployeesBean row = await(RoomManage.getInstance().getUserAccount(account));
        assertEquals("离线老师", row.getUserName());
        assertEquals(Integer.valueOf(2), row.getRole());

        // 登录弹窗在离线模式下查本地用户表
        ((ViewGroup) register.getParent()).removeView(register);
        UserViewLoginBinding login = openLogin();
        // The face-login button is INVISIBLE in offline mode.
        assertEquals(View.INVISIBLE, login.btnFaceLogin.getVisibility());
        agree(login.userPrivacyPolicyView);
        login.etUsername.setText(account);
        // A wrong password is tried first to show that the local check rejects it, and the correct
        // one is tried after that.
        login.etPassword.setText("Offline@2");
        login.btnLogin.performClick();
        assertTrue(waitForToast("用户名或密码错误"));
        login.etPassword.setText("Offline@1");
        clickAgain(login.btnLogin);
        assertTrue(AppTestSupport.waitFor(() -> LoginCache.isLoginUser(), 5000));
        assertEquals(account, LoginCache.getCurrentEmployeesBeanCache().getAccount());
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(main.binding.userCustomUserInfoView)
                .contains("您好，离线老师"), 5000));
        assertTrue(AppTestSupport.waitFor(() -> find(UserLoginView.class) == null, 3000));
    }

    @Test
    public void offlineUserManagementRefusesDuplicatesListsAndDeletes() {
        AppConfigManager.getInstance().setIsCloud(false);
        // The user is inserted straight through RoomManage so the duplicate check and the list can
        // be tested without the form. Sex 1 and role 2 are expected to show in the row as the
        // labels asserted below.
        LoginUserInfoBean.EmployeesBean bean = new LoginUserInfoBean.EmployeesBean();
        bean.setAccount("off" + System.nanoTime());
        bean.setPassword("Offline@2");
        bean.setUserName("离线二");
        bean.setRole(2);
        bean.setSex(1);
        bean.setBirthday(0L);
        await(RoomManage.getInstance().insertUser(bean));

        UserRegisterView register = new UserRegisterView(main);
        main.addContentView(register, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        register.getViewRegisterBinding().etAccount.setText(bean.getAccount());
        register.getViewRegisterBinding().etPassword.setText("Offline@3");
        register.getViewRegisterBinding().etUsername.setText("重名");
        register.getViewRegisterBinding().btnRegister.performClick();
        // Registering an account that already exists is refused with the already-exists toast.
        assertTrue(waitForToast("用户已存在！"));
        ((ViewGroup) register.getParent()).removeView(register);

        UserManagementView management = new UserManagementView(main);
        main.addContentView(management, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        RecyclerView list = management.getViewUserManagementBinding().recyclerView;
        // The local store is shared by all tests in the process, so the list may hold older rows.
        // The user just inserted is expected to be the last item.
        assertTrue(AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() > 0, 5000));
        int last = list.getAdapter().getItemCount() - 1;
        list.scrollToPosition(last);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // test scrolls first and then waits for the last row to bind.
        assertTrue(AppTestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(last) != null, 2000));
        View row = list.findViewHolderForAdapterPosition(last).itemView;
        assertTrue(AppTestSupport.visibleTexts(row).containsAll(List.of(bean.getAccount(), "离线二", "普通用户", "女")));
        row.findViewById(R.id.tv_delete).performClick();
        clickConfirm(window("确定删除该用户信息？"));
        // Deletion lowers the item count by one, to last, and the account no longer exists in the
        // store.
        assertTrue(AppTestSupport.waitFor(() -> list.getAdapter().getItemCount() == last, 5000));
        assertFalse(await(RoomManage.getInstance().isExistByAccount(bean.getAccount())));
    }

    /** 提醒弹窗的确认按钮 */
    public static void clickConfirm(View popupRoot) {
        // byId is used because the popup's decor view does not let findViewById reach the content.
        byId(popupRoot, R.id.tv_btn_confirm).performClick();
    }

    // ---- 注册（短信验证码） ----

    @Test
    public void registrationSendsSmsCodeThenTriesLoginWithTheNewAccount() {
        // The TestScheduler replaces the computation scheduler, so the captcha countdown moves
        // only when the test advances the clock.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        UserViewLoginBinding login = openLogin();
        assertTrue(AppTestSupport.waitFor(() -> "注册帐号".contentEquals(login.btnRegister.getText()), 3000));
        login.btnRegister.performClick();
        assertTrue(AppTestSupport.waitFor(() -> find(UserCaptchaView.class) != null, 3000));
        // The registration form is in a popup. Its root is reached from the captcha view and
        // wrapped with the generated binding.
        UserPopupRegisterBinding form = UserPopupRegisterBinding.bind(byId(find(UserCaptchaView.class).getRootView(), R.id.container));
        assertNull(find(UserLoginView.class));

        // 后台的账号在同一进程里保留，手机号每次取新的
        String phone = String.format("139%08d", System.nanoTime() % 100_000_000L);
        // The number is 139 followed by the last eight digits of nanoTime, zero-padded. For
        // example, 1234567890123 gives 67890123, so the phone is 13967890123.
        form.etUsername.setText(phone);
        form.userCaptchaView.performClick();
        assertTrue(waitForToast("验证码发送成功"));
        // One virtual second is enough for the countdown to show its 60-second label.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(form.userCaptchaView).contains("60秒"), 2000));

        String code = server.lastSmsCode(phone);
        // The entered code always differs from the one sent: 000001 when the real code is 000000,
        // otherwise 000000. This forces the wrong-code path.
        form.etVerCode.setText(code.equals("000000") ? "000001" : "000000");
        form.etPassword.setText("Newuser@12");
        agree(form.userPrivacyPolicyView);
        form.btnRegister.performClick();
        assertTrue(waitForToast("注册失败：验证码错误或已失效"));
        assertFalse(LoginCache.isLoginUser());

        // 注册成功后用同一手机号和密码登录
        form.etVerCode.setText(code);
        clickAgain(form.btnRegister);
        assertTrue(AppTestSupport.waitFor(LoginCache::isLoginUser, 5000));
        assertTrue(AppTestSupport.waitFor(() -> AppTestSupport.visibleTexts(main.binding.userCustomUserInfoView)
                .contains("您好，用户" + phone.substring(7)), 5000));
        assertTrue(AppTestSupport.waitFor(() -> find(UserCaptchaView.class) == null, 3000));
    }

    // ---- 忘记密码 ----

    @Test
    public void forgotPasswordResetsItWithSmsCode() {
        UserViewLoginBinding login = openLogin();
        assertTrue(AppTestSupport.waitFor(() -> login.btnForgetPassword.isShown(), 3000));
        login.btnForgetPassword.performClick();
        assertTrue(AppTestSupport.waitFor(() -> find(UserForgetPasswordView.class) != null, 3000));
        // The form binding is held in a private field, so it is read by reflection.
        UserViewForgetPasswordBinding form = ReflectionHelpers.getField(find(UserForgetPasswordView.class), "binding");

        String phone = "13800000003";
        form.etUsername.setText(phone);
        form.btnGetVerCode.performClick();
        assertTrue(waitForToast("验证码发送成功"));
        form.etVerCode.setText(server.lastSmsCode(phone));
        form.etPassword.setText("abcdefg");
        form.btnSubmit.performClick();
        // Seven characters of a single kind fail the pattern. The toast is read without waiting,
        // because the rejection happens on the click itself.
        assertEquals("密码长度需为 8-16 位，且至少含字母、数字、符号中的两种", toast());
        form.etPassword.setText("Staff@2025");
        form.btnSubmit.performClick();
        try {
            assertTrue(waitForToast("密码重置成功"));
            assertTrue(AppTestSupport.waitFor(() -> find(UserForgetPasswordView.class) == null, 3000));
            // Logging in with the new password shows that the reset reached the server.
            assertTrue(AppTestSupport.login(main, "wanggong", "Staff@2025"));
        } finally {
            // The finally block resets the shared server account to its original password with a
            // fresh SMS code. This keeps the account usable by later tests even when an assertion
            // above fails.
            UserInfoNet.getInstance().sendSMS(phone, "4").toObservable(Response.class).blockingFirst();
            UserInfoNet.getInstance().forgetPwd(phone, "Staff@123", server.lastSmsCode(phone)).toObservable(Response.class).blockingFirst();
        }
    }

    // ---- 用户协议 / 隐私政策 ----

    @Test
    public void agreementLinksOpenThePolicyPage() {
        UserViewLoginBinding login = openLogin();
        TextView text = login.userPrivacyPolicyView.findViewById(R.id.tv_privacy_policy);
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // The text holds two clickable spans. The second opens the privacy policy, as the title
        // checked below confirms.
        assertEquals(2, links.length);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // 清掉之前启动的界面
        }
        links[1].onClick(text);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(UserPolicyActivity.class.getName(), intent.getComponent().getClassName());

        // The captured intent is replayed to open the policy screen. Its WebView must load the
        // privacy page from the stub server's address.
        UserPolicyActivity policy = AppTestSupport.open(UserPolicyActivity.class, intent);
        assertTrue(AppTestSupport.visibleTexts(policy.getWindow().getDecorView()).contains("隐私政策"));
        WebView web = find(policy.getWindow().getDecorView(), WebView.class);
        assertEquals(server.address() + "/pages/privacy.html", shadowOf(web).getLastLoadedUrl());
    }
}
