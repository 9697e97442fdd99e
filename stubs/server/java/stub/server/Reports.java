/*
 * Part of the stand-in for the app's backend used by runs and tests: works out the evaluation
 * reports (answer sheet, analysis, scale result, chart, physiological report, advice) from the
 * answers and measurements stored with a task.
 */
package stub.server;

import static stub.server.StubServer.GSON;
import static stub.server.StubServer.i;
import static stub.server.StubServer.obj;
import static stub.server.StubServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class Reports {

    /**
     * answer, analysis, scaleResult and scaleChart have this shape; physiological and advice take
     * other arguments.
     */
    interface Report {
        JsonElement make(StubServer server, JsonObject task, JsonObject scale, JsonObject result);
    }

    /**
     * LEVELS is indexed by level() and GRADES by the 0-2 codes given to ext.
     */
    private static final String[] LEVELS = {"正常", "轻度", "明显"};
    private static final String[] GRADES = {"低", "中", "高"};
    /** 表情编号 0-6，与 App 的表情类型一致 */
    private static final String[] EMOTIONS = {"微笑", "悲伤", "厌恶", "惊讶", "恐惧", "平静", "愤怒"};
    /** 作答状态 0 谨慎、1 随意、2 正常、3 未判定 */
    private static final String[] STATUS = {"谨慎", "随意", "正常", "未判定"};
    /**
     * One reason per answer status, in STATUS order, used by the deep analysis in answer().
     */
    private static final String[] REASONS = {"作答前停顿较久，可能对该题有所顾虑。", "作答明显快于平均水平，可能未仔细阅读题目。",
            "作答节奏与生理指标平稳，回答可信。", "生理指标波动较大，暂无法判定作答状态。"};

    private Reports() {
    }

    private static int[] ints(JsonObject o, String key) {
        // The key must hold an array of numbers; a missing key fails here.
        JsonArray a = o.getAsJsonArray(key);
        int[] v = new int[a.size()];
        for (int k = 0; k < v.length; k++) {
            v[k] = a.get(k).getAsInt();
        }
        return v;
    }

    private static int count(String s, char c) {
        return (int) s.chars().filter(x -> x == c).count();
    }

    private static int sum(int[] v) {
        int t = 0;
        for (int x : v) {
            t += x;
        }
        return t;
    }

    private static int avg(int[] v) {
        // Rounds half up, e.g. {70, 71} gives 71. An empty array gives 0, since 0 / 0f is NaN and
        // Math.round(NaN) is 0.
        return Math.round(sum(v) / (float) v.length);
    }

    private static int max(int[] v) {
        // Needs at least one value, because v[0] seeds the search.
        int m = v[0];
        for (int x : v) {
            m = Math.max(m, x);
        }
        return m;
    }

    private static int min(int[] v) {
        int m = v[0];
        for (int x : v) {
            m = Math.min(m, x);
        }
        return m;
    }

    private static int pct(int part, int whole) {
        // For example, 2 of 3 gives 67; a zero whole gives 0 instead of dividing.
        return whole == 0 ? 0 : Math.round(100f * part / whole);
    }

    /** HRV as RMSSD of the beat intervals (ms), from the heart rates. */
    private static double hrv(int[] hr) {
        double sq = 0;
        for (int k = 1; k < hr.length; k++) {
            // Each rate becomes a beat interval of 60000 / bpm ms: 60 then 75 bpm is 1000 then 800
            // ms, so 200 is squared into the sum.
            double d = 60000.0 / hr[k] - 60000.0 / hr[k - 1];
            sq += d * d;
        }
        // The root of the mean squared difference, rounded to one decimal; fewer than two rates
        // give 0.
        return hr.length < 2 ? 0 : Math.round(Math.sqrt(sq / (hr.length - 1)) * 10) / 10.0;
    }

    /** 0 正常 / 1 轻度 / 2 明显, by the share of the highest possible score */
    private static int level(int score, int max) {
        double r = max == 0 ? 0 : score / (double) max;
        // Splits the share into thirds, e.g. 5 of 12 (0.42) gives 1; a max of 0 gives 0.
        return r < 1 / 3.0 ? 0 : r < 2 / 3.0 ? 1 : 2;
    }

    private static int factorScore(JsonObject factor, String answers) {
        int score = 0;
        for (JsonElement q : factor.getAsJsonArray("questions")) {
            // Question numbers are 1-based positions in the answers string, and each letter scores
            // its distance from A, e.g. C scores 2.
            score += answers.charAt(q.getAsInt() - 1) - 'A';
        }
        return score;
    }

    private static int factorLevel(JsonObject scale, JsonObject factor, String answers) {
        // top is one question's highest score: 4 options give 3, so a 5-question factor is judged
        // against 15.
        int top = scale.getAsJsonArray("options").size() - 1;
        return level(factorScore(factor, answers), top * factor.getAsJsonArray("questions").size());
    }

    private static boolean credible(String statuses) {
        // Cautious and normal answers (0 and 2) must be at least 60%, in integer arithmetic, e.g.
        // 6 of 10. An empty string passes.
        return (count(statuses, '0') + count(statuses, '2')) * 10 >= statuses.length() * 6;
    }

    private static Iterable<JsonObject> factors(JsonObject scale) {
        // Each iteration builds a new stream, so the Iterable can be walked more than once.
        return () -> scale.getAsJsonArray("factors").asList().stream().map(JsonElement::getAsJsonObject).iterator();
    }

    private static String text(JsonObject o, String key, int index) {
        return o.getAsJsonArray(key).get(index).getAsString();
    }

    /** 答卷：逐题作答与生理数据 */
    static JsonElement answer(StubServer server, JsonObject task, JsonObject scale, JsonObject result) {
        // answers, statuses and emotions hold one character per question. heartRates and seconds
        // are read at the same positions, so they need at least answers.length entries.
        String answers = s(result, "answers");
        String statuses = s(result, "statuses");
        String emotions = s(result, "emotions");
        int[] hr = ints(result, "heartRates");
        int[] sec = ints(result, "seconds");
        boolean deep = "deep".equals(s(task, "evaMode"));
        JsonArray details = new JsonArray();
        int prevBeat = 0;
        for (int k = 0; k < answers.length(); k++) {
            // The per-question hrv is the gap between this and the previous beat interval, using
            // integer division: 60 then 75 bpm gives 1000 - 800 = 200. The first question gets 0.
            int beat = k == 0 ? 0 : Math.abs(60000 / hr[k] - 60000 / hr[k - 1]);
            // Status digits 0-3 index STATUS and REASONS; emotion digits 0-6 index EMOTIONS.
            int status = statuses.charAt(k) - '0';
            String emotion = EMOTIONS[emotions.charAt(k) - '0'];
            JsonObject d = obj("questionId", String.valueOf(k + 1), "question", server.question(scale, k),
                    "answer", String.valueOf(answers.charAt(k)), "answerStatus", String.valueOf(status),
                    "answerStatusDesc", STATUS[status], "emotion", emotion, "heartRate", hr[k],
                    "heartRateChange", k == 0 ? 0 : hr[k] - hr[k - 1], "answeringTime", sec[k],
                    "answeringTimeChange", k == 0 ? 0 : sec[k] - sec[k - 1], "hrv", beat, "hrvChange", beat - prevBeat);
            if (deep) {
                d.add("deepAnalysis", obj("performance", String.format("用时%d秒，心率%d次/分（%+d），表情%s",
                        sec[k], hr[k], k == 0 ? 0 : hr[k] - hr[k - 1], emotion), "reason", REASONS[status]));
            }
            details.add(d);
            prevBeat = beat;
        }
        boolean ok = credible(statuses);
        // The rounded share of cautious and normal answers: 80 or more rates high, and 60 or more
        // rates middle.
        int steady = pct(count(statuses, '0') + count(statuses, '2'), statuses.length());
        return obj("evaTestConceal", count(statuses, '0'), "evaTestCasual", count(statuses, '1'),
                "evaTestNormal", count(statuses, '2'), "evaTestBehavior", count(statuses, '3'),
                "averageTime", avg(sec), "stayTime", sum(sec), "heartRateAvg", avg(hr),
                "bloodOxygenAvg", avg(ints(result, "spo2")), "hrv", hrv(hr),
                "feasibilityAnswer", ok ? "1" : "0", "feasibilityAnswerDesc", ok ? "作答可信" : "作答可信度存疑",
                "believableLvl", steady >= 80 ? "高" : steady >= 60 ? "中" : "低", "answerDetails", details);
    }

    /** 测评分析：作答状态占比与作答行为 */
    static JsonElement analysis(StubServer server, JsonObject task, JsonObject scale, JsonObject result) {
        String statuses = s(result, "statuses");
        int n = statuses.length();
        int[] hr = ints(result, "heartRates");
        int[] sec = ints(result, "seconds");
        // The first question always counts as steady; each later one counts when the rate moved 8
        // bpm or less. For example, 5 questions with one jump of 12 give 4: 80% right and 20%
        // error.
        int steady = 1;
        for (int k = 1; k < hr.length; k++) {
            steady += Math.abs(hr[k] - hr[k - 1]) <= 8 ? 1 : 0;
        }
        int total = 0;
        for (JsonObject f : factors(scale)) {
            total += factorScore(f, s(result, "answers"));
        }
        // The summed factor scores are judged against the highest option score times the question
        // count.
        int top = (scale.getAsJsonArray("options").size() - 1) * n;
        // The result's position is found by JSON equality. The start time is faked 10 minutes per
        // position after createTime in ms, so the second result starts 20 minutes later.
        int index = task.getAsJsonArray("results").asList().indexOf(result);
        long start = task.get("createTime").getAsLong() + 600_000L * (index + 1);
        // Total answering time in seconds, shown as minutes and seconds, e.g. 125 gives 2分5秒.
        int used = sum(sec);
        String md = String.format("### 作答行为分析\n共%d题：正常%d题，谨慎%d题，随意%d题，未判定%d题。\n\n平均每题用时%.1f秒，%s",
                n, count(statuses, '2'), count(statuses, '0'), count(statuses, '1'), count(statuses, '3'), used / (double) n,
                count(statuses, '1') > 0 ? "部分题目作答过快，建议结合访谈核实。" : "作答节奏稳定。");
        boolean ok = credible(statuses);
        return obj("analysisId", i(result, "resultId"), "resultId", i(result, "resultId"), "taskId", i(task, "taskId"),
                "scaleId", s(scale, "scaleId"), "scaleName", s(scale, "scaleName"),
                "feasibilityAnswer", ok ? "1" : "0", "feasibilityAnswerDesc", ok ? "作答可信" : "作答可信度存疑",
                "evaTestCasualProportion", pct(count(statuses, '1'), n), "evaTestConcealProportion", pct(count(statuses, '0'), n),
                "evaTestNormalProportion", pct(count(statuses, '2'), n), "evaTestAbnormalProportion", pct(count(statuses, '3'), n),
                "polygraphTestRightProportion", pct(steady, n), "polygraphTestErrorProportion", 100 - pct(steady, n),
                "answerBehaviorAnalysis", md, "startTime", start, "endTime", start + 1000L * used,
                "answerTime", String.format("%d分%d秒", used / 60, used % 60), "mark", LEVELS[level(total, top)]);
    }

    /** 测评报告：心率、血氧与各因子得分 */
    static JsonElement scaleResult(StubServer server, JsonObject task, JsonObject scale, JsonObject result) {
        int[] hr = ints(result, "heartRates");
        int[] spo2 = ints(result, "spo2");
        JsonArray advice = new JsonArray();
        for (JsonObject f : factors(scale)) {
            // The level picks both the mark and the matching entry of the factor's descriptions,
            // which therefore needs three entries.
            int lvl = factorLevel(scale, f, s(result, "answers"));
            advice.add(obj("factor", s(f, "factor"), "factorScore", factorScore(f, s(result, "answers")),
                    "mark", LEVELS[lvl], "description", text(f, "descriptions", lvl)));
        }
        // Normal means a rounded average from 60 to 110 inclusive. The rate and oxygen series go
        // out as JSON strings, not arrays.
        boolean hrOk = avg(hr) >= 60 && avg(hr) <= 110;
        return obj("resultId", i(result, "resultId"), "heartRateMax", max(hr), "heartRateMin", min(hr), "heartRateAvg", avg(hr),
                "heartRateReport", String.format("答题期间心率%s，波动%d次/分。", hrOk ? "处于正常范围" : "偏离正常范围", max(hr) - min(hr)),
                "heartRate", GSON.toJson(hr),
                "bloodOxygenMax", max(spo2), "bloodOxygenMin", min(spo2), "bloodOxygenAvg", avg(spo2),
                "bloodOxygenReport", String.format("答题期间血氧%s。", avg(spo2) >= 90 ? "正常" : "偏低"),
                "bloodOxygen", GSON.toJson(spo2), "adviceList", advice);
    }

    /** 报告图谱（仅 hasChart 的量表） */
    static JsonElement scaleChart(StubServer server, JsonObject task, JsonObject scale, JsonObject result) {
        // hasChart must be present; a false value is refused with Fail(500).
        if (!scale.get("hasChart").getAsBoolean()) {
            throw new StubServer.Fail(500, "该量表没有报告图谱");
        }
        JsonArray list = new JsonArray();
        StringBuilder stu = new StringBuilder();
        StringBuilder teacher = new StringBuilder();
        for (JsonObject f : factors(scale)) {
            int lvl = factorLevel(scale, f, s(result, "answers"));
            // Performances and reasons are sent twice: joined with 、 into one string, and as the
            // original arrays.
            list.add(obj("issue", s(f, "factor") + "：" + LEVELS[lvl],
                    "performance", String.join("、", GSON.fromJson(f.get("performances"), String[].class)),
                    "reason", String.join("、", GSON.fromJson(f.get("reasons"), String[].class)),
                    "performances", f.get("performances"), "reasons", f.get("reasons")));
            stu.append(s(f, "factor")).append(LEVELS[lvl]).append("；");
            // Only factors above normal feed the teacher text; when none do, a fixed sentence is
            // used.
            if (lvl > 0) {
                teacher.append(s(f, "factor")).append("（").append(LEVELS[lvl]).append("）：").append(text(f, "descriptions", lvl));
            }
        }
        return obj("chartId", i(result, "resultId"), "resultId", i(result, "resultId"), "taskId", i(task, "taskId"),
                "describeStu", "你在“" + s(scale, "scaleName") + "”中：" + stu,
                "describeTeacher", teacher.length() == 0 ? "各维度均在正常范围，保持日常关注即可。" : "需要关注：" + teacher,
                "factorAnalysis", list);
    }

    private static JsonObject ext(int reportId, int extId, String name, int code, String content) {
        // code indexes GRADES, so it must be 0-2.
        return obj("extId", extId, "reportId", reportId, "configName", name, "level", GRADES[code],
                "stressContent", content, "code", code);
    }

    /** 生理报告：整个任务的心率变异性与表情分布 */
    static JsonElement physiological(JsonObject task) {
        if (!task.has("results")) {
            throw new StubServer.Fail(500, "测评尚未完成");
        }
        StringBuilder emotions = new StringBuilder();
        JsonArray beats = new JsonArray();
        // Emotions and heart rates of every result are joined into one sequence, so the HRV also
        // spans the boundaries between results.
        for (JsonElement e : task.getAsJsonArray("results")) {
            emotions.append(s(e.getAsJsonObject(), "emotions"));
            beats.addAll(e.getAsJsonObject().getAsJsonArray("heartRates"));
        }
        // Wrapping the array in a throwaway object lets ints() convert it.
        int[] hr = ints(obj("hr", beats), "hr");
        double hrv = hrv(hr);
        int id = i(task, "taskId");
        // Pressure rises with the average rate (below 85, below 100, else high). Fatigue rises as
        // HRV falls, e.g. HRV 25 gives 1. swing grades max minus min.
        int pressure = avg(hr) < 85 ? 0 : avg(hr) < 100 ? 1 : 2;
        int fatigue = hrv > 40 ? 0 : hrv > 19 ? 1 : 2;
        int swing = max(hr) - min(hr) < 10 ? 0 : max(hr) - min(hr) < 20 ? 1 : 2;
        JsonArray hrvExt = new JsonArray();
        hrvExt.add(ext(id, 1, "压力指数", pressure, String.format("平均心率%d次/分，压力%s。", avg(hr), GRADES[pressure])));
        hrvExt.add(ext(id, 2, "疲劳指数", fatigue, String.format("心率变异性%.1fms，疲劳程度%s。", hrv, GRADES[fatigue])));
        hrvExt.add(ext(id, 3, "情绪波动", swing, String.format("心率波动%d次/分，情绪波动%s。", max(hr) - min(hr), GRADES[swing])));

        String all = emotions.toString();
        JsonObject percent = new JsonObject();
        int top = 0;
        for (int e = 0; e < EMOTIONS.length; e++) {
            if (count(all, (char) ('0' + e)) > 0) {
                percent.addProperty(EMOTIONS[e], pct(count(all, (char) ('0' + e)), all.length()));
            }
            // Strictly greater keeps the lower code on ties. With no emotions, top stays 0 and its
            // share is 0.
            top = count(all, (char) ('0' + e)) > count(all, (char) ('0' + top)) ? e : top;
        }
        // Sad, disgusted, afraid and angry (1, 2, 4, 6) count as negative. For example, 30%
        // negative gives the positive row level 2 and the negative row level 0.
        int negative = pct(count(all, '1') + count(all, '2') + count(all, '4') + count(all, '6'), all.length());
        JsonArray emotionExt = new JsonArray();
        emotionExt.add(ext(id, 4, "积极情绪", level(100 - negative, 100), String.format("积极或平静的表情占%d%%。", 100 - negative)));
        emotionExt.add(ext(id, 5, "消极情绪", level(negative, 100), String.format("消极表情占%d%%。", negative)));
        return obj("taskId", id,
                "hrvReportDTO", obj("reportId", id, "taskId", id, "tenantId", 1, "hrv", hrv, "reportExtDTOList", hrvExt,
                        "hrvReport", hrv > 19 ? "心率变异性正常，自主神经调节良好。" : "心率变异性偏低，答题时可能较为紧张。"),
                "emotionReportDTO", obj("reportId", id, "taskId", id, "tenantId", 1, "emotionPercent", GSON.toJson(percent),
                        "emotionReport", String.format("答题过程中以“%s”表情为主，占%d%%。", EMOTIONS[top], pct(count(all, (char) ('0' + top)), all.length())),
                        "reportExtDTOList", emotionExt));
    }

    /** 咨询建议（Markdown），由各量表的因子等级组成 */
    static String advice(StubServer server, JsonObject task) {
        StringBuilder md = new StringBuilder("### 综合建议\n");
        for (JsonElement e : task.getAsJsonArray("results")) {
            JsonObject result = e.getAsJsonObject();
            // Each result gets its own section under the scale named by its scaleId; the task must
            // have results.
            JsonObject scale = server.scale(s(result, "scaleId"));
            md.append("\n**").append(s(scale, "scaleName")).append("**\n");
            for (JsonObject f : factors(scale)) {
                int lvl = factorLevel(scale, f, s(result, "answers"));
                md.append("- ").append(s(f, "factor")).append("（").append(LEVELS[lvl]).append("）：")
                        .append(text(f, "descriptions", lvl)).append("\n");
            }
        }
        return md.toString();
    }
}
