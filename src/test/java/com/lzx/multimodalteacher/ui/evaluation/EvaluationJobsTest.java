/*
 * Drives the evaluation screens under Robolectric as a user would: each test starts on the main
 * screen logged in as the consultant, taps visible texts to move between activities, and waits for
 * the texts the server's data produces. The static helpers find views by their exact visible text
 * across every window, click the nearest clickable ancestor, and turn the launch intent
 * Robolectric recorded into a built activity through AppTestSupport.open. pump moves the main
 * looper forward in 20 ms steps alongside real time, so delayed posts and network replies land,
 * and almost every wait goes through it with a timeout. GrowthJobsTest reuses these static
 * helpers.
 */
package com.lzx.multimodalteacher.ui.evaluation;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.lzx.app.AppTestSupport;
import com.lzx.base_toolkit.fragment.ReportGraphFragment;
import com.lzx.base_toolkit.utils.NewExpandableTextView;
import com.lzx.base_toolkit.widget.ScaleDataView;
import com.lzx.base.widget.RefreshView;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.constants.AnswerStatusEnum;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.bean.AnswerBean;
import com.lzx.multimodalteacher.ui.evaluation.popup.QuestionStatusDetailsPopup;
import com.lzx.multimodalteacher.ui.evaluation.report.AiExcessiveActivity;
import com.lzx.multimodalteacher.ui.evaluation.report.EvaluationReportActivity;
import com.lzx.multimodalteacher.ui.main.MainActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 测评相关任务：从主界面的菜单出发，经应用自己的界面走到替身后端的结果。
 * 其中的静态方法也供成长空间、帮助中心的用例使用。
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationJobsTest {

    @Before
    public void setUp() {
        // Every test begins here, because tap finds menu entries such as 发起测评 only while the main
        // screen shows them.
        startMainAsConsultant();
    }

    @After
    public void tearDown() {
        // JUnit runs this after each test, including one whose assertion failed.
        AppTestSupport.closeScreens();
    }

    @Test
    public void initiateEvaluationIssuesTheTask() {
        InitiateEvaluationActivity screen = tap("发起测评", InitiateEvaluationActivity.class);
        await("初中生学习压力量表");
        screen.binding.btnAge.performClick();
        tap("小学", null);
        // Waits until the junior-school scale has left the list, which shows the 小学 age filter
        // took effect before two primary-school scales are picked.
        assertTrue(pump(() -> !shows("初中生学习压力量表"), 10000));
        tap("儿童焦虑情绪量表", null);
        tap("小学生人际关系量表", null);
        tap("直接作答", null);
        tap("添加人员", null);
        tap("陈小明", null);
        screen.binding.btnIssue.performClick();
        tap("查看用户测评", null);
        started(AssessmentManagementActivity.class);
        // Matching uses whole-text equality, so the scale line must match exactly, including the
        // order of the two names and the 、 separator.
        await("姓名：陈小明", "小学生人际关系量表、儿童焦虑情绪量表", "测评模式：直接作答");
    }

    @Test
    public void initiateEvaluationChecksItsChoices() {
        InitiateEvaluationActivity screen = tap("发起测评", InitiateEvaluationActivity.class);
        tap("情绪", null);
        assertTrue(pump(() -> !shows("小学生人际关系量表"), 10000));
        screen.binding.btnIssue.performClick();
        // assertFalse over one second: with no scale chosen, tapping issue shows neither the
        // missing-person prompt nor the loading popup, so nothing happens.
        assertFalse(pump(() -> shows("请选择人员！") || screen.loadingPopup.isShowing(), 1000));
        tap("儿童焦虑情绪量表", null);
        screen.binding.btnIssue.performClick();
        // With a scale chosen but nobody added, the same tap now shows the prompt.
        await("请选择人员！");
        // Tapping the chosen scale a second time unticks it, and the checked list drops to zero
        // items.
        tap("儿童焦虑情绪量表", null);
        assertTrue(pump(() -> screen.binding.viewCheckList.getAdapter().getItemCount() == 0, 5000));
    }

    @Test
    public void scaleDetailsShowTheQuestions() {
        tap("发起测评", InitiateEvaluationActivity.class);
        // tapIn finds the list card that shows the scale name and taps the 详情 text inside that
        // card, not any other card's.
        ScaleDetailsActivity details = tapIn("儿童焦虑情绪量表", "详情", ScaleDetailsActivity.class);
        await("儿童焦虑情绪量表", "填写对象：学生本人", "适用人群：小学", "1、上课前我会感到紧张");
        RecyclerView questions = details.binding.viewRecyclerView;
        // Scrolls to the last question so its views are bound and on screen; find in on-screen
        // mode matches only views AppTestSupport.onScreen accepts.
        questions.scrollToPosition(questions.getAdapter().getItemCount() - 1);
        await("5、晚上我很难入睡", "D、总是");
    }

    @Test
    public void scaleDetailsExpandADescriptionOfSeveralLines() {
        tap("发起测评", InitiateEvaluationActivity.class);
        ScaleDetailsActivity details = tapIn("初中生学习压力量表", "详情", ScaleDetailsActivity.class);
        await("填写对象：学生本人");
        // 说明分五行：收起时只到第三行，末尾是“查看更多”；点开后显示到最后一行
        NewExpandableTextView instructions = details.binding.tvInstructions;
        String collapsed = instructions.getText().toString();
        assertTrue(collapsed, collapsed.endsWith("查看更多 ") && !collapsed.contains("全部题目约需6分钟。"));
        Spanned text = (Spanned) instructions.getText();
        // The expand link is a ClickableSpan inside the text, not a view of its own, so its
        // onClick is called directly instead of going through click().
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(instructions);
        assertTrue(instructions.getText().toString().contains("全部题目约需6分钟。收起"));
        assertEquals(Integer.MAX_VALUE, instructions.getMaxLines());
    }

    @Test
    public void evaluationListSearchesByName() {
        EvaluationListActivity list = tap("测评列表", EvaluationListActivity.class);
        await("黄俊杰");
        list.binding.edtSearch.setText("周可欣");
        list.binding.btnSearch.performClick();
        // After the search the list must hold the searched name and have lost the other person, so
        // a stale list that still has both does not pass.
        assertTrue(pump(() -> !shows("黄俊杰") && shows("周可欣"), 10000));
        tapIn("周可欣", "测评管理", AssessmentManagementActivity.class);
        await("姓名：周可欣", "初中生学习压力量表");
    }

    @Test
    public void listsPageToTheLastPageAndStop() {
        EvaluationListActivity list = tap("测评列表", EvaluationListActivity.class);
        RefreshView people = list.binding.refreshView;
        // The first page holds 9 people; polling autoLoadMore until it returns true starts the
        // second page.
        assertTrue(pump(() -> count(people) == 9, 10000));
        assertTrue(pump(() -> people.getRefreshLayout().autoLoadMore(), 5000));
        // Once the count is above 9 and the layout is back to RefreshState.None, the test expects
        // autoLoadMore to return false because no further page exists.
        assertTrue(pump(() -> count(people) > 9 && idle(people), 10000));
        assertFalse(people.getRefreshLayout().autoLoadMore());

        tap("发起测评", InitiateEvaluationActivity.class);
        tap("添加人员", null);
        // The add-person popup pages the same way: 10 people first, then 11 in all.
        RefreshView staff = popupList();
        assertTrue(pump(() -> count(staff) == 10, 10000));
        assertTrue(pump(() -> staff.getRefreshLayout().autoLoadMore(), 5000));
        assertTrue(pump(() -> count(staff) == 11 && idle(staff), 10000));
        assertFalse(staff.getRefreshLayout().autoLoadMore());
    }

    @Test
    public void departmentPopupDrillsDownAndBackByAncestors() {
        EvaluationListActivity list = tap("测评列表", EvaluationListActivity.class);
        list.binding.btnDepartment.performClick();
        await("小学部", "初中部");
        View popup = view("小学部").getRootView();
        // The back button is found beside the 选择部门 title and starts hidden at the top level.
        View back = ((View) find(popup, "选择部门").getParent()).findViewById(R.id.btn_back);
        assertEquals(View.GONE, back.getVisibility());
        click(find(popup, "小学部"));
        assertTrue(pump(() -> find(popup, "三年级1班") != null && find(popup, "三年级2班") != null, 10000));
        assertEquals(View.VISIBLE, back.getVisibility());
        pump(() -> false, 1000); // OnSingleClickListener 一秒内只认一次点击
        // Tapping the class name drills into it; the class has no lower level, so the popup
        // reports the bottom.
        click(find(popup, "三年级1班"));
        await("已经到底部了哦~");
        pump(() -> false, 1000); // OnSingleClickListener 一秒内只认一次点击
        back.performClick();
        // Back returns to the top level, where the back button is hidden again.
        assertTrue(pump(() -> find(popup, "小学部") != null && back.getVisibility() == View.GONE, 10000));
        click(find(popup, "确定"));
        // Confirming with nothing ticked shows the 请选择部门 prompt.
        await("请选择部门");
        click(find(popup, "小学部"));
        assertTrue(pump(() -> find(popup, "三年级1班") != null, 10000));
        ((View) find(popup, "三年级1班").getParent()).findViewById(R.id.iv_icon).performClick();
        pump(() -> false, 1000); // 同一个“确定”，隔一秒再点
        click(find(popup, "确定"));
        // The list is filtered to the ticked class: its three pupils show and the 初一1班 entry is
        // gone.
        assertTrue(pump(() -> list.binding.tvDepartment.getText().toString().equals("三年级1班") && !shows("初一1班")
                && shows("郑子轩") && shows("陈小明") && shows("林小雨"), 10000));
    }

    @Test
    public void assessmentManagementDeletesATask() {
        // blockingFirst waits for the server's answer, so the extra task exists before the
        // management screen loads its list.
        NetManager.getInstance().issueTask(205, "deep", Collections.singletonList("SAS-C"))
                .toObservableResponse(Integer.class).blockingFirst();
        AssessmentManagementActivity screen = management("孙浩然");
        await("姓名：孙浩然", "初中生学习压力量表", "儿童焦虑情绪量表");
        // The count is taken before deleting, so the check below expects exactly one item fewer.
        int tasks = count(screen.binding.refreshView);
        tapIn("儿童焦虑情绪量表", "删除", null);
        await("确定删除该项任务？");
        tap("确定", null);
        assertTrue(pump(() -> !shows("儿童焦虑情绪量表") && count(screen.binding.refreshView) == tasks - 1, 10000));
    }

    @Test
    public void answerSheetShowsEachScaleAndAnswerStatus() {
        management("陈小明");
        AnswerSheetActivity sheet = tapIn("已完成", "答题卡", AnswerSheetActivity.class);
        await("作答时间：00:00:42", "随意1", "正常3", "谨慎1", "1、上课前我会感到紧张", "5");
        tap("小学生人际关系量表", null);
        // Switching scale replaces the question list, so the 5 shown for the first scale must
        // disappear.
        assertTrue(pump(() -> shows("1、我觉得同学不喜欢我") && !shows("5"), 10000));
        assertEquals(4, sheet.binding.viewRightRecyclerview.getAdapter().getItemCount());
        // Tapping the 正常 status inside question 1's card opens the status details popup checked
        // next.
        tapIn("1、我觉得同学不喜欢我", "正常", null);
        await("情绪状态：微笑", "答题花费时间：");
        // 没采到生理数据的作答：读数与变化都为空，详情照常打开
        AnswerBean.AnswerDetailsBean noReadings = new AnswerBean.AnswerDetailsBean();
        noReadings.setAnswerStatus(AnswerStatusEnum.NORMAL.getCode());
        // There is no assertion after this; showing the popup with no readings must simply not
        // throw.
        new QuestionStatusDetailsPopup(sheet).setData(noReadings).showPopupWindow();
    }

    @Test
    public void reportShowsEveryTab() {
        management("陈小明");
        tapIn("已完成", "报告", EvaluationReportActivity.class);
        await("生理报告", "报告图谱", "辅导建议", "姓名：陈小明");
        // scrollTo brings the HRV section, laid out below the fold, onto the screen before the tab
        // is switched.
        scrollTo("HRV数据");
        tap("测评分析", null);
        await("测评结果：轻度", "随意作答");
        scrollTo("作答正确");
        tap("咨询建议", null);
        await("以下内容由AI生成，仅供参考");
        tap("测评报告", null);
        await("平均心率", "最大值：97bpm");
        View heartRate = view("最大值：97bpm");
        // Climbs from the 最大值 text to the enclosing ScaleDataView so the chart looked up belongs
        // to the heart-rate block.
        while (!(heartRate instanceof ScaleDataView)) {
            heartRate = (View) heartRate.getParent();
        }
        assertEquals(5, ((LineChart) heartRate.findViewById(com.lzx.base_toolkit.R.id.lineChart)).getLineData().getEntryCount()); // 每题一个心率点
        tap("报告图谱", null);
        await("焦虑情绪：轻度", "课前紧张");
        tap("辅导建议", null);
        await("辅导计划", "辅导实用工具表单");
        tap("辅导实用工具表单", null);
        // startsWith is used because the form's text goes on after the 放松练习卡 title.
        assertTrue(pump(() -> texts().stream().anyMatch(t -> t.startsWith("放松练习卡")), 10000));
    }

    @Test
    public void reportWithoutChartHasNoChartTabs() {
        management("周可欣");
        EvaluationReportActivity report = tapIn("已完成", "报告", EvaluationReportActivity.class);
        await("生理报告", "测评分析", "测评报告", "姓名：周可欣");
        // A report without a chart has three tabs only.
        assertEquals(3, report.binding.viewTitle.getAdapter().getItemCount());
        assertFalse(shows("报告图谱") || shows("辅导建议"));
    }

    @Test
    public void reportGraphWithoutChartedScalesKeepsTheReportOpen() {
        StubServer server = AppTestSupport.pointAppAtStandIn();
        server.setHasChart("2", true); // 后台标了有图谱，但任务的量表都没有图谱
        try {
            management("周可欣");
            EvaluationReportActivity report = tapIn("已完成", "报告", EvaluationReportActivity.class);
            await("生理报告", "姓名：周可欣");
            tap("报告图谱", null);
            assertTrue(pump(() -> report.getSupportFragmentManager().findFragmentById(report.binding.frameLayout.getId())
                    instanceof ReportGraphFragment, 10000));
            assertFalse(report.isFinishing());
        } finally {
            // Runs in finally so the flag set above is undone even when an assertion fails.
            server.setHasChart("2", false);
        }
    }

    @Test
    public void aiWaitOpensTheReportWhenAnalysisCompletes() {
        management("林小雨");
        AiExcessiveActivity waiting = tapIn("已完成", "报告", AiExcessiveActivity.class);
        pump(() -> false, 3500); // 每 3 秒问一次，分析未完成时留在本页
        assertFalse(waiting.isFinishing());
        // peekNextStartedActivity leaves the queue untouched; null means no report screen has been
        // launched yet.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // Once the analysis is marked done, the next poll launches the report and the waiting
        // screen finishes itself.
        AppTestSupport.pointAppAtStandIn().setAnalysisDone("3");
        started(EvaluationReportActivity.class);
        assertTrue(waiting.isFinishing());
        await("姓名：林小雨", "生理报告");
    }

    /** 测评列表里按姓名查到的人的测评管理 */
    private AssessmentManagementActivity management(String name) {
        EvaluationListActivity list = tap("测评列表", EvaluationListActivity.class);
        list.binding.edtSearch.setText(name);
        list.binding.btnSearch.performClick();
        // Requires exactly one search result, so tapIn below can only reach that person's card.
        assertTrue(pump(() -> count(list.binding.refreshView) == 1 && shows(name), 10000));
        return tapIn(name, "测评管理", AssessmentManagementActivity.class);
    }

    private static int count(RefreshView list) {
        return list.getRecyclerView().getAdapter().getItemCount();
    }

    private static boolean idle(RefreshView list) {
        // RefreshState.None means neither a refresh nor a page load is running.
        return list.getRefreshLayout().getState() == RefreshState.None;
    }

    private static RefreshView popupList() {
        return ((View) view("选择人员").getParent()).findViewById(R.id.refreshView);
    }

    // ---- 供各任务用例共用的操作 ----

    /** The main screen behind the licence check with the consultant logged in. */
    public static MainActivity startMainAsConsultant() {
        MainActivity main = (MainActivity) AppTestSupport.startMainBehindLicence();
        // The login result is asserted here, so a failed login stops the test before any tap.
        assertTrue(AppTestSupport.login(main, "lizixun", "Consult@123"));
        return main;
    }

    /** Taps the shown text (its clickable ancestor); with a screen class, returns the screen that tap starts. */
    public static <T extends Activity> T tap(String text, Class<T> next) {
        // click climbs from the text view to its first clickable ancestor; with a null class only
        // the tap is done and null is returned.
        click(view(text));
        return next == null ? null : started(next);
    }

    /** Taps the text inside the list item that shows cardText. */
    public static <T extends Activity> T tapIn(String cardText, String text, Class<T> next) {
        click(find(card(cardText), text));
        return next == null ? null : started(next);
    }

    /** Builds the screen started last (it must be of the class) as Android would, and returns it. */
    public static <T extends Activity> T started(Class<T> next) {
        // A one-element array lets the lambda hand the intent out of pump.
        Intent[] intent = new Intent[1];
        assertTrue("no screen started", pump(
                () -> (intent[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 10000));
        // Fails when the launched screen is of another class than the one asked for.
        assertEquals(next.getName(), intent[0].getComponent().getClassName());
        return AppTestSupport.open(next, intent[0]);
    }

    /** Like AppTestSupport.waitFor, but the main looper's clock goes on with the real time, so delayed posts run. */
    public static boolean pump(BooleanSupplier condition, long timeoutMs) {
        // Each round adds 20 ms of looper time and sleeps 20 ms of real time, so looper time never
        // runs ahead of real time; a 1000 ms timeout gives at most about 50 rounds, and pump(() ->
        // false, 1000) serves as a plain one-second wait.
        long end = System.currentTimeMillis() + timeoutMs;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        // One last check after the deadline, so a condition that becomes true during the final
        // sleep still counts.
        return condition.getAsBoolean();
    }

    /** Waits until every text is shown in some window (screens, popups, toasts). */
    public static void await(String... texts) {
        for (String text : texts) {
            // Texts are awaited one after another, each with its own 10 s budget; the failure
            // message lists every text then visible.
            assertTrue("not shown: " + text + " in " + texts(), pump(() -> shows(text), 10000));
        }
    }

    public static boolean shows(String text) {
        return texts().contains(text);
    }

    /** The visible texts of every window, the newest window last. */
    public static List<String> texts() {
        List<String> texts = new ArrayList<>();
        // Texts come in the order WindowManagerGlobal lists its window roots.
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            texts.addAll(AppTestSupport.visibleTexts(root));
        }
        return texts;
    }

    /** The view showing the text in the newest window that shows it (edit fields left out), waited for. */
    public static View view(String text) {
        View[] found = new View[1];
        // Fails with the visible texts listed if the text has not appeared within 10 s.
        assertTrue("not shown: " + text + " in " + texts(), pump(() -> (found[0] = findInWindows(text, true)) != null, 10000));
        return found[0];
    }

    /** The view showing the text in the newest window that has it (on the screen, or anywhere it is laid out). */
    private static View findInWindows(String text, boolean onScreen) {
        View found = null;
        for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
            View view = find(root, text, onScreen);
            // A later window's match replaces an earlier one, so the newest window that has the
            // text wins.
            found = view != null ? view : found;
        }
        return found;
    }

    /** Scrolls the screen until the text, laid out below or above it, is on the screen, as a user would. */
    public static void scrollTo(String text) {
        View[] found = new View[1];
        // onScreen false accepts any VISIBLE view, so a view laid out below the visible area is
        // still found.
        assertTrue("not laid out: " + text, pump(() -> (found[0] = findInWindows(text, false)) != null, 10000));
        // requestRectangleOnScreen with immediate true asks the scrolling parents to bring the
        // whole view in without animation; await then confirms it is on screen.
        found[0].requestRectangleOnScreen(new Rect(0, 0, found[0].getWidth(), found[0].getHeight()), true);
        await(text);
    }

    /** The list item (a RecyclerView child) that shows the text. */
    public static View card(String text) {
        View view = view(text);
        // Precondition: the text must sit inside a RecyclerView item, or the climb reaches a
        // parent that is not a View and the cast fails.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void click(View view) {
        // Precondition: some ancestor must be clickable.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        return find(view, text, true);
    }

    private static View find(View view, String text, boolean onScreen) {
        // In on-screen mode AppTestSupport.onScreen decides; otherwise only visibility is checked,
        // and a view that is not VISIBLE cuts off its whole subtree.
        if (onScreen ? !AppTestSupport.onScreen(view) : view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Edit fields are skipped, so after typing 周可欣 into the search box a tap on 周可欣 reaches
        // the list item, not the field.
        if (view instanceof TextView && !(view instanceof EditText) && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            // Depth-first in child order; the first match found is returned.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
