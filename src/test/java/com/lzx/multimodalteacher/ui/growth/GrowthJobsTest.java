/*
 * Follows the growth-space path from the evaluation list into one person's records and on into a
 * report, using EvaluationJobsTest's static helpers for tapping and waiting. It also pins
 * GrowthManager's score total and grade bands directly, without any screen.
 */
package com.lzx.multimodalteacher.ui.growth;

import com.lzx.app.AppTestSupport;
import com.lzx.multimodalteacher.ui.evaluation.EvaluationListActivity;
import com.lzx.multimodalteacher.ui.growth.util.GrowthManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.await;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.pump;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.scrollTo;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.shows;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.startMainAsConsultant;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.tap;
import static com.lzx.multimodalteacher.ui.evaluation.EvaluationJobsTest.tapIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 成长空间：测评列表的“成长空间”进入记录，再进入某一类的报告；以及报告所依据的得分等级。
 */
@RunWith(RobolectricTestRunner.class)
public class GrowthJobsTest {

    @After
    public void tearDown() {
        AppTestSupport.closeScreens();
    }

    @Test
    public void growthRecordsOpenTheReport() {
        // There is no @Before here, so only the UI test starts the main screen and logs in.
        startMainAsConsultant();
        EvaluationListActivity list = tap("测评列表", EvaluationListActivity.class);
        search(list, "林小雨");
        tapIn("林小雨", "成长空间", null);
        // For this person tapping 成长空间 launches no screen within one second.
        assertFalse(pump(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 1000));
        search(list, "陈小明");
        tapIn("陈小明", "成长空间", GrowthSpaceRecordActivity.class);
        await("姓名：陈小明", "如何应对同伴交往", "完成时间：2025/03/18 16:20");
        tap("如何应对考试焦虑", RoomForGrowthReportActivity.class);
        await("当前考试焦虑得分19，状态为高", "考试焦虑程度较高，建议进行个别辅导。", "表现标签", "紧张", "担心", "考前失眠",
                "成因分析", "自我期望：目标过高");
        scrollTo("陈小明在“考试焦虑”测评中得分19，处于高水平。考试焦虑程度较高，建议进行个别辅导。");
        await("考试焦虑状态总结报告");
    }

    private static void search(EvaluationListActivity list, String name) {
        list.binding.edtSearch.setText(name);
        list.binding.btnSearch.performClick();
        // Requires exactly one result, so the following tapIn reaches the searched person's card.
        assertTrue(pump(() -> list.binding.refreshView.getRecyclerView().getAdapter().getItemCount() == 1 && shows(name), 10000));
    }

    @Test
    public void scaleGradesFollowTheBands() {
        GrowthManager growth = GrowthManager.getInstance();
        Map<Integer, Integer> answers = new HashMap<>();
        answers.put(1, 0);
        answers.put(2, 2);
        answers.put(3, 1);
        // Answers 0, 2 and 1 give a score of 6, and an empty map gives 0.
        assertEquals(Integer.valueOf(6), growth.getScaleFraction(answers));
        assertEquals(Integer.valueOf(0), growth.getScaleFraction(new HashMap<>()));
        // The bands: 10 is low, 11 to 17 middle, 18 and above high, and a null score is treated as
        // high; the report's score of 19 therefore reads 高.
        assertEquals("低", growth.getScaleGradeDescribe(10));
        assertEquals("中", growth.getScaleGradeDescribe(11));
        assertEquals("中", growth.getScaleGradeDescribe(17));
        assertEquals("高", growth.getScaleGradeDescribe(18));
        assertEquals("高", growth.getScaleGradeDescribe(null));
    }
}
