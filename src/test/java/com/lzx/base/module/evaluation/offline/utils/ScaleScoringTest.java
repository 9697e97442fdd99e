/*
 * Checks offline scale scoring. With cloud mode switched off, a scale is inserted into local
 * storage, its content is queried, an answer sheet is saved as a report, and the report is read
 * back and checked. ScaleCalUtils.calculationScaleResult is also driven directly with inline scale
 * JSON to check question groups, excluded ids, module conversion, standard formulas, levels and
 * the warning rule. setUp turns cloud mode off and tearDown turns it back on, so each test runs
 * against local data. scores builds the per-question score table, and await blocks on an
 * Observable until it emits a value or an error.
 */
package com.lzx.base.module.evaluation.offline.utils;

import com.alibaba.fastjson2.JSON;
import com.lzx.app.AppTestSupport;
import com.lzx.base.bean.PageBean;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.evaluation.bean.ScaleBean;
import com.lzx.base.module.evaluation.bean.ScaleContentBean;
import com.lzx.base.module.evaluation.bean.ScaleReportAdviceBean;
import com.lzx.base.module.evaluation.bean.ScaleReportBean;
import com.lzx.base.module.evaluation.utils.ScaleManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Collectors;

import io.reactivex.Observable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

/**
 * 离线量表计分：ScaleManager 的本地查询与保存，ScaleCalUtils 的分组、模块、标准与预警规则。
 */
@RunWith(RobolectricTestRunner.class)
public class ScaleScoringTest {

    @Before
    public void setUp() {
        AppTestSupport.startProviders();
        // Cloud mode is switched off before each test so ScaleManager takes its local path;
        // tearDown sets it back to true so later tests still see cloud mode.
        AppConfigManager.getInstance().setIsCloud(false);
    }

    @After
    public void tearDown() {
        AppConfigManager.getInstance().setIsCloud(true);
    }

    /** 每题 A..D 记 1..4 分（或 0..3 分）的题分表。 */
    private static String scores(int count, int first) {
        // Builds a JSON object keyed "1".."count", where each question maps A..D to
        // first..first+3; for example scores(2, 0) gives
        // {"1":{"A":0,"B":1,"C":2,"D":3},"2":{"A":0,"B":1,"C":2,"D":3}}.
        List<String> rows = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            rows.add(String.format("\"%d\":{\"A\":%d,\"B\":%d,\"C\":%d,\"D\":%d}", i, first, first + 1, first + 2, first + 3));
        }
        return "{" + String.join(",", rows) + "}";
    }

    /**
     * Subscribes, stores the emitted value or the error, and polls for up to 10000 ms; it returns
     * null when the observable failed or never emitted, so callers must look at error as well.
     */
    private static <T> T await(Observable<T> observable, AtomicReference<Throwable> error) {
        AtomicReference<T> value = new AtomicReference<>();
        observable.subscribe(value::set, error::set);
        AppTestSupport.waitFor(() -> value.get() != null || error.get() != null, 10000);
        return value.get();
    }

    @Test
    public void offlineScaleIsAnsweredScoredAndSaved() {
        ScaleBean scale = new ScaleBean();
        scale.setScaleId("JLZPLB");
        scale.setScaleName("焦虑自评量表");
        scale.setScaleContent("{\"questions\":[{\"id\":1,\"desc\":\"我觉得比平常容易紧张\",\"data\":[{\"mask\":\"A\",\"value\":\"没有\"},{\"mask\":\"D\",\"value\":\"总是\"}]}]}");
        // Twelve questions score A..D as 1..4, and group A with ids [0] takes every question, so
        // twelve D answers give a raw A of 12 × 4 = 48, which feeds the standard formula A*1.25
        // and the warning rule on r1.
        scale.setScaleResult("{\"question_scores\":" + scores(12, 1) + ",\"question_groups\":{\"groups\":[{\"ref\":\"A\",\"ids\":[0]}]},"
                + "\"analysis\":{\"standards\":{\"1\":{\"name\":\"焦虑标准分\",\"score\":\"A*1.25\",\"levels\":["
                + "{\"re\":\"score>=50\",\"mark\":\"焦虑\",\"comment\":\"存在焦虑\",\"advice\":\"放松训练\"},"
                + "{\"re\":\"score<50\",\"mark\":\"正常\",\"comment\":\"无焦虑\",\"advice\":\"保持\"}]}},"
                + "\"warn\":{\"re\":\"r1>=50\",\"action\":\"预警\"}}}");
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The insert has to finish first, because queryScaleContent and saveScaleReport look the
        // scale up by this id.
        assertTrue(await(ScaleManager.getInstance().insert(scale), error));
        ScaleContentBean content = await(ScaleManager.getInstance().queryScaleContent(null, "JLZPLB"), error);
        assertEquals("我觉得比平常容易紧张", content.getQuestions().get(0).getDesc());

        Map<Integer, String> answer = new LinkedHashMap<>();
        for (int i = 1; i <= 12; i++) {
            answer.put(i, "D");
        }
        // The last argument is the time spent answering, which comes back as the report's stayTime
        // of 95.
        Integer reportId = await(ScaleManager.getInstance().saveScaleReport(null, "JLZPLB", answer, 95L), error);
        assertNull(error.get());
        PageBean<ScaleReportBean> page = await(ScaleManager.getInstance().queryScaleReportList(), error);
        // The id returned by the save must appear among the listed reports.
        assertTrue(page.getRecords().stream().anyMatch(r -> reportId.equals(r.getScaleResultId())));

        ScaleReportBean report = await(ScaleManager.getInstance().queryScaleReportDetails(reportId), error);
        // 原始分 48 × 1.25 = 60，按焦虑自评量表自己的预警规则为中等预警
        assertEquals("焦虑自评量表", report.getScaleName());
        assertEquals(Integer.valueOf(95), report.getStayTime());
        assertEquals(WarnLevel.MEDIUM.getCode(), report.getWarnLevel());
        assertTrue(report.getWarn());
        assertEquals("D", JSON.parseObject(report.getAnswer()).getString("12"));
        ScaleReportAdviceBean advice = report.getAdviceList().get(0);
        // Reads as factor name, score 60.0 printed as a Double, the mark from the score>=50 level,
        // that level's advice, and logo r1, which is the standard's key with an r prefix, the same
        // name the warning rule uses.
        assertEquals("焦虑标准分 60.0 焦虑 放松训练 r1", advice.getFactor() + " " + advice.getFactorScore() + " " + advice.getMark() + " " + advice.getAdvice() + " " + advice.getLogo());

        // Clears the earlier error so the next check sees only the failure for the unknown scale.
        error.set(null);
        // An unknown scale id makes saveScaleReport fail with the checked message instead of
        // emitting a report id.
        await(ScaleManager.getInstance().saveScaleReport(null, "NO_SUCH_SCALE", answer, 1L), error);
        assertEquals("未查询到数据", error.get().getMessage());
    }

    @Test
    public void groupsModulesStandardsAndWarningFollowTheScaleRules() throws Exception {
        // scores(6, 0) makes A..D worth 0..3. Group B takes all questions except 1 and 4, and K
        // takes questions 4 and 6. The adult male module converts K and a derived halfk. Standard
        // 4's only level needs score>100, so it yields no advice entry and the list holds three
        // items.
        String scale = "{\"question_scores\":" + scores(6, 0) + ",\"question_groups\":{\"check_module\":true,\"groups\":["
                + "{\"ref\":\"A\",\"ids\":[1,2,3]},{\"ref\":\"B\",\"ids\":[0],\"excludeIds\":[\"1\",\"4\"]},"
                + "{\"ref\":\"C\",\"a\":[1,2],\"C\":[3,6]},{\"ref\":\"K\",\"ids\":[4,6]}]},"
                + "\"question_modules\":{\"results\":{\"age>=18 and sex==1\":{\"halfk\":[{\"range\":[3],\"score\":9}],"
                + "\"K\":[{\"range\":[0,4],\"score\":1},{\"range\":[5,10],\"score\":2}]},\"age<18\":{\"A\":[{\"range\":[0,100],\"score\":100}]}}},"
                + "\"analysis\":{\"standards\":{"
                + "\"1\":{\"name\":\"因子一\",\"score\":\"sex=='男'?A*2:A\",\"levels\":[{\"re\":\"score>=6\",\"mark\":\"偏高\"},{\"re\":\"score<6\",\"mark\":\"正常\"}]},"
                + "\"2\":{\"name\":\"因子二\",\"score\":\"B+K+halfk\",\"levels\":[{\"re\":\"score>r1 and sex=='男'\",\"mark\":\"高于因子一\"}]},"
                + "\"3\":{\"name\":\"百分比\",\"score\":\"round(A)\",\"dtype\":\"%\",\"levels\":[{\"re\":\"score>=50\",\"mark\":\"过半\"}]},"
                + "\"4\":{\"name\":\"无匹配\",\"score\":\"C\",\"levels\":[{\"re\":\"score>100\",\"mark\":\"不会出现\"}]}}},"
                + "\"warn\":{\"re\":\"r1>=6 and r2>10\",\"action\":\"预警\"}}";
        // Question 5 has two choices, "A,B", and counts as 0 + 1 = 1 in B, so the scores of
        // multiple selections are added.
        String answer = "{\"1\":\"A\",\"2\":\"B\",\"3\":\"C\",\"4\":\"D\",\"5\":\"A,B\",\"6\":\"C\"}";
        // The three-argument overload evidently scores an adult male, because the expected values
        // use the age>=18 and sex==1 module and the sex=='男' branch of standard 1.
        ScaleReportBean report = ScaleCalUtils.calculationScaleResult("ZDYLB", scale, answer);
        // A=0+1+2=3 → 男性 ×2 = 6；B 除去第1、4题 = 1+2+1+2 = 6；K=3+2=5 → 模块换算 2，halfk=⌈2.5⌉=3 → 9；A 的百分比 3/6 = 50
        assertEquals("[因子一 6.0 偏高 r1, 因子二 17.0 高于因子一 r2, 百分比 50.0 过半 r3]", report.getAdviceList().stream()
                .map(a -> a.getFactor() + " " + a.getFactorScore() + " " + a.getMark() + " " + a.getLogo()).collect(Collectors.toList()).toString());
        assertTrue(report.getWarn());
        // Both parts of the warning rule hold (r1 = 6 and r2 = 17 > 10), and the test expects the
        // mild level here.
        assertEquals(WarnLevel.MILD.getCode(), report.getWarnLevel());

        // 匹兹堡睡眠质量指数按自己的七个因子计算
        StringBuilder sleep = new StringBuilder("{\"1\":\"C\",\"2\":\"B\",\"3\":\"B\",\"4\":\"B\",\"5\":\"B\"");
        for (int i = 6; i <= 14; i++) {
            sleep.append(",\"").append(i).append("\":\"B\"");
        }
        sleep.append(",\"15\":\"C\",\"16\":\"A\",\"17\":\"D\",\"18\":\"C\"}");
        // The PSQI JSON has no question_groups, so the factors A..G in its formula are not defined
        // by the JSON itself; the expected total of 8 exceeds 7 and so picks the poor-sleep level.
        String psqi = "{\"question_scores\":" + scores(18, 0) + ",\"analysis\":{\"standards\":{\"1\":{\"name\":\"PSQI\",\"score\":\"A+B+C+D+E+F+G\","
                + "\"levels\":[{\"re\":\"score>7\",\"mark\":\"睡眠质量差\"},{\"re\":\"score<=7\",\"mark\":\"睡眠质量好\"}]}}}}";
        ScaleReportBean sleepReport = ScaleCalUtils.calculationScaleResult("PZBSMZLZS", psqi, sleep.toString());
        ScaleReportAdviceBean sleepAdvice = sleepReport.getAdviceList().get(0);
        assertEquals("8.0 睡眠质量差", sleepAdvice.getFactorScore() + " " + sleepAdvice.getMark());
        // 没有预警规则时为正常；性别只接受 0/1
        assertFalse(sleepReport.getWarn());
        assertEquals(WarnLevel.NORMAL.getCode(), sleepReport.getWarnLevel());
        // This overload takes sex, birth date and already parsed JSON objects directly; it is
        // given "男" as the sex and must throw ServiceException.
        assertThrows(ServiceException.class, () -> ScaleCalUtils.calculationScaleResult("ZDYLB", "男", LocalDate.of(1990, 1, 10),
                JSON.parseObject(psqi), JSON.parseObject(sleep.toString())));
    }

    @Test
    public void moduleConversionReplacesTheRawScoreOnce() throws Exception {
        // A single group K covers questions 1 and 2, with conversion bands [0,4]→5 and [5,10]→8
        // for adult males.
        String scale = "{\"question_scores\":" + scores(2, 0) + ",\"question_groups\":{\"check_module\":true,\"groups\":[{\"ref\":\"K\",\"ids\":[1,2]}]},"
                + "\"question_modules\":{\"results\":{\"age>=18 and sex==1\":{\"K\":[{\"range\":[0,4],\"score\":5},{\"range\":[5,10],\"score\":8}]}}},"
                + "\"analysis\":{\"standards\":{\"1\":{\"name\":\"K因子\",\"score\":\"K\",\"levels\":[{\"re\":\"score>=0\",\"mark\":\"换算分\"}]}}}}";
        ScaleReportBean report = ScaleCalUtils.calculationScaleResult("ZDYLB", scale, "{\"1\":\"B\",\"2\":\"C\"}");
        // K 原始分 1+2=3 落在 [0,4]，换算为 5；换算后的 5 不再按 [5,10] 换算一次
        assertEquals(Double.valueOf(5.0), report.getAdviceList().get(0).getFactorScore());
    }
}
