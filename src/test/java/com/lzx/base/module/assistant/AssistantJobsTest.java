/*
 * Exercises the assistant chat in three tests. The first covers the floating icon, which opens
 * login and then the chat with streamed answers, cards and history. The second runs each remaining
 * DifyManager request once, and the third shows how chat failures appear. Popup content is found
 * by scanning the windows held by Robolectric's window manager and walking their view trees by
 * hand. Waits poll with waitFor, or with settle when delayed main-looper posts must run. setUp
 * keeps the application and the server returned by pointAppAtStandIn, which the failure test uses
 * to expire tokens.
 */
package com.lzx.base.module.assistant;

import static com.lzx.app.AppTestSupport.visibleTexts;
import static com.lzx.app.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lzx.app.AppTestSupport;
import com.lzx.base.R;
import com.lzx.base.module.assistant.adapter.AiChatAiMultiItemAdapter;
import com.lzx.base.module.assistant.net.DifyManager;
import com.lzx.base.module.assistant.net.RobotCache;
import com.lzx.base.module.assistant.ui.ZoomPopup;
import com.lzx.base.module.guide.ui.HelpCenterActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import stub.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AssistantJobsTest {

    private static final String USER = "lizixun";
    private static final String PASSWORD = "Consult@123";
    /**
     * Business type of the chat robot, the key under which each test looks up its robot.
     */
    private static final String CHAT = "闲聊机器人";

    private Application app;
    private StubServer server;

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        app = RuntimeEnvironment.getApplication();
        server = AppTestSupport.pointAppAtStandIn();
    }

    private FragmentActivity loggedIn() {
        // A bare FragmentActivity is enough as the host for login.
        FragmentActivity activity = AppTestSupport.open(FragmentActivity.class, null);
        assertTrue(AppTestSupport.login(activity, USER, PASSWORD));
        return activity;
    }

    /** The newest window whose views the predicate accepts, or null. */
    private View window(Predicate<View> p) {
        // Windows are kept in the order they were added, so scanning from the end returns the most
        // recently added match.
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE))).getViews();
        for (int i = views.size() - 1; i >= 0; i--) {
            if (find(views.get(i), p) != null) {
                return views.get(i);
            }
        }
        return null;
    }

    /** The shown chat popup; BasePopup makes its content a root namespace, where findViewById stops. */
    private View chat() {
        View v = window(x -> x.getId() == R.id.view_input);
        // A window that is found but hidden counts as no chat, which lets the closing waits
        // succeed.
        return v != null && v.isShown() ? v : null;
    }

    private static View find(View v, Predicate<View> p) {
        // Depth-first with each parent before its children; the first match in that order wins.
        if (p.test(v)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), p);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View v, int id) {
        return find(v, x -> x.getId() == id);
    }

    private static View withText(View v, String text) {
        // Hidden text views are skipped, so text from a closed page does not count.
        return find(v, x -> x instanceof TextView && x.isShown() && text.contentEquals(((TextView) x).getText()));
    }

    /** waitFor that also lets time pass for delayed posts (animations, refresh). */
    private static boolean settle(BooleanSupplier c, long ms) {
        return waitFor(() -> {
            // Each poll advances the main looper by 100 ms before checking the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return c.getAsBoolean();
        }, ms);
    }

    /** Switches the input bar to the keyboard and sends the question. */
    private void ask(String question) {
        // Each lookup calls chat again, and without a shown chat these calls throw
        // NullPointerException.
        find(chat(), R.id.iv_settings).performClick();
        ((EditText) find(chat(), R.id.et_text)).setText(question);
        find(chat(), R.id.btn_send).performClick();
    }

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    /** MainActivity binds the service; its icon opens login, then the chat with stream, card and history. */
    @Test
    public void assistantOpensAfterLoginAndChats() {
        Activity main = AppTestSupport.startMainBehindLicence();
        // The floating icon lives in its own window.
        View icon = window(v -> v.getId() == R.id.viewGif);
        assertTrue(icon.isShown());
        icon.performClick();
        // Before login the icon opens a login window, recognised by its forgot-password text.
        assertTrue(waitFor(() -> window(v -> v.isShown() && withText(v, "忘记密码") != null) != null, 10000));

        assertTrue(AppTestSupport.login((FragmentActivity) main, USER, PASSWORD));
        // Logging in fills the robot cache, and the test waits until the chat type maps to
        // emp_103.
        assertTrue(waitFor(() -> "emp_103".equals(RobotCache.getRobotUserByBusinessType(CHAT)), 10000));
        icon.performClick();
        // The second tap opens the chat, which starts with the greeting.
        assertTrue(waitFor(() -> chat() != null && visibleTexts(chat()).contains("您好，我是测评助手，可以帮您了解测评流程和系统功能。"), 10000));

        ask("请给我功能卡片");
        assertTrue(waitFor(() -> withText(chat(), "帮助中心") != null, 10000));
        List<String> texts = visibleTexts(chat());
        assertTrue(texts.toString(), texts.contains("请给我功能卡片"));
        // Both the question and the opening of the answer must be visible, not only the card.
        assertTrue(texts.toString(), texts.contains("您的问题是“请给我功能卡片”。我是演示环境中的测评助手，可以为您介绍系统的功能和使用方法。常用功能如下："));

        View card = withText(chat(), "帮助中心");
        // Climbs from the card's label to the list item, which is the view clicked below.
        while (!(card.getParent() instanceof RecyclerView)) {
            card = (View) card.getParent();
        }
        card.performClick();
        // The card opens HelpCenterActivity and the chat then closes, which settle lets run
        // through its delayed posts.
        assertEquals(HelpCenterActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settle(() -> chat() == null, 10000));

        // 再次登录开始新会话，下拉取回上一个会话
        assertTrue(AppTestSupport.login((FragmentActivity) main, USER, PASSWORD));
        icon.performClick();
        // A new session shows no earlier question until the history is pulled in.
        assertTrue(settle(() -> chat() != null && !visibleTexts(chat()).contains("请给我功能卡片"), 10000));
        ((SmartRefreshLayout) find(chat(), R.id.refreshLayout)).autoRefresh();
        // autoRefresh runs the pull-to-refresh, which loads the previous conversation back into
        // the list.
        assertTrue(settle(() -> visibleTexts(chat()).contains("请给我功能卡片"), 10000));
    }

    /** The unused DifyManager calls, run once each against the stand-ins. */
    @Test
    public void otherDifyCallsReachTheGateway() {
        loggedIn();
        // One robot configuration comes back, and its user is cached under the chat type.
        assertEquals(1, DifyManager.getInstance().getRobotConfigurationGeneral(CHAT).blockingFirst().size());
        assertEquals("emp_103", RobotCache.getRobotUserByBusinessType(CHAT));

        JsonObject blocking = DifyManager.getInstance().sendMessageBlocking("如何发起一次测评？", CHAT, null)
                .toObservable(JsonObject.class).blockingFirst();
        assertTrue(blocking.get("answer").getAsString().contains("发起测评"));
        // The conversation id from the blocking answer is reused so the streamed reply joins the
        // same conversation.
        String conversationId = blocking.get("conversation_id").getAsString();

        String stream = DifyManager.getInstance().sendMessages("在哪里查看测评报告？", conversationId).toObservableString().blockingFirst();
        // The whole stream is read as one string, which must contain the message_end event and the
        // same conversation id.
        assertTrue(stream, stream.contains("\"event\":\"message_end\"") && stream.contains(conversationId));

        JsonObject suggested = DifyManager.getInstance().getSuggested(blocking.get("message_id").getAsString())
                .toObservable(JsonObject.class).blockingFirst();
        // The message_id of the blocking answer yields three suggested questions.
        assertEquals(3, suggested.getAsJsonArray("data").size());

        JsonObject renamed = DifyManager.getInstance().conversationRenaming(conversationId, "测评咨询")
                .toObservable(JsonObject.class).blockingFirst();
        assertEquals("测评咨询", renamed.get("name").getAsString());
    }

    /** The chat's failure paths: an error event, a refused request, a robot type the backend does not have. */
    @Test
    public void chatFailuresAreShown() {
        FragmentActivity activity = loggedIn();
        // ZoomPopup is opened directly, without the icon, and shows its suggested questions.
        ZoomPopup popup = new ZoomPopup(activity);
        popup.showPopupWindow();
        assertTrue(waitFor(() -> chat() != null && visibleTexts(chat()).contains("如何发起一次测评？"), 10000));

        server.expireTokens();
        ask("测评报告在哪里？");
        // With expired tokens the chat shows the expired-login text instead of an answer, and
        // isClick is true afterwards.
        assertTrue(waitFor(() -> withText(chat(), "登录已失效，请重新登录后再提问") != null, 10000));
        assertTrue(popup.isClick);

        // After the cache is cleared, the next question fails with HTTP 401, reported in a toast.
        RobotCache.clear();
        ask("你好");
        // ToastUtils 用自定义视图显示
        assertTrue(waitFor(() -> ShadowToast.getLatestToast() != null
                && visibleTexts(ShadowToast.getLatestToast().getView()).contains("请求失败: 401"), 10000));
        assertTrue(popup.isClick);
        // After the failure, the last item in the list has the CHAT_AI_RIGHT type.
        assertEquals(AiChatAiMultiItemAdapter.CHAT_AI_RIGHT, popup.chatAiMultiItemAdapter.getItem(popup.chatAiMultiItemAdapter.getItemCount() - 1).getItemType());

        Throwable[] error = new Throwable[1];
        // A business type the backend has no robot for ends in an error carrying that message.
        DifyManager.getInstance().getRobotConfiguration(CHAT, "心理测评").subscribe(r -> { }, e -> error[0] = e);
        assertTrue(waitFor(() -> error[0] != null, 10000));
        assertEquals("未配置该业务类型的机器人", error[0].getMessage());
        // Despite the clear above, the chat type maps to emp_103 again by this point.
        assertEquals("emp_103", RobotCache.getRobotUserByBusinessType(CHAT));
    }
}
