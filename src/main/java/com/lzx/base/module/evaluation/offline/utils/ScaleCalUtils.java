/*
 * Turns a questionnaire's answers into a scored report. It first converts each answer into a
 * per-question score using the option-score table in the advice JSON. Those scores are then summed
 * into named group scores, except for "PZBSMZLZS", whose seven sleep factors are computed
 * directly. When check_module is set, each group score is mapped to a module score by range,
 * filtered by age and sex. All group scores, plus age and sex, are placed in one Rhino scope,
 * where the advice JSON's JavaScript expressions compute each standard's score, pick its level and
 * decide the warning. That scope and groupScoreMap are shared state that grows in order, and some
 * scale IDs then get their warn level from fixed thresholds in initWarnLevel.
 */
package com.lzx.base.module.evaluation.offline.utils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.google.common.collect.Range;
import com.lzx.base.module.evaluation.bean.ScaleReportAdviceBean;
import com.lzx.base.module.evaluation.bean.ScaleReportBean;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.ScriptableObject;

public class ScaleCalUtils {

    /**
     * Only "0" and "1" are accepted as sex codes; any other value is rejected before scoring
     * starts.
     */
    private static List<String> sexList = Arrays.asList("0", "1");

    /**
     * 表转分 JSON字符串形式
     *
     * @param scaleId
     * @param jsonAdvice
     * @param jsonAnswer
     * @return 量表分析结果
     */
    public static ScaleReportBean calculationScaleResult(String scaleId, String jsonAdvice, String jsonAnswer) throws Exception {
        // Both strings are parsed here; malformed JSON fails before anything is logged or scored.
        JSONObject jsonObjectAnswer = JSON.parseObject(jsonAnswer);
        JSONObject jsonObjectAdvice = JSON.parseObject(jsonAdvice);
        LogUtils.e("解析题目：" + jsonAdvice);
        LogUtils.e("解析答案：" + jsonAnswer);
        // Delegates with sex fixed to "1" and a fixed birthday, so the age seen by condition
        // expressions depends on today's date.
        return calculationScaleResult(scaleId, String.valueOf(1), LocalDate.of(1990, 1, 10), jsonObjectAdvice, jsonObjectAnswer);
    }

    /**
     * Full scoring path. Order matters: answers are flattened first, then grouped, then
     * module-mapped, then exposed to the script scope, then analysed standard by standard, and
     * finally checked for a warning.
     */
    public static ScaleReportBean calculationScaleResult(String scaleId, String sex, LocalDate birthday, JSONObject jsonObjectAdvice, JSONObject jsonObjectAnswer) throws Exception {
        // Validation happens before any JSON is read, so a bad sex or a null birthday never
        // reaches the scripts.
        if (StringUtils.isEmpty(sex) || !sexList.contains(sex)) throw new ServiceException("人员性别有误");
        if (Objects.isNull(birthday)) throw new ServiceException("人员出生日期不能为空");
        ScaleReportBean resultBean = new ScaleReportBean();

        //获取到题目及其回答内容
        Double[] scoreList = ScaleCalUtils.getScoreFlatAnswer(jsonObjectAnswer, jsonObjectAdvice);
        // The age below is the number of full years since the birthday.
        GetEnableUtil getEnableUtil = new GetEnableUtil();
        //todo 计算真实年龄
        int age = Period.between(birthday, LocalDate.now()).getYears();

        //定义一个Map来存出每个题目组的分数
        Map<String, Double> groupScoreMap = new HashMap<>();

        // This scale skips question_groups and module mapping entirely; its factors A to G are
        // written by calPZBSMZLZS.
        if ("PZBSMZLZS".equals(scaleId)) {//匹兹堡睡眠质量指数
            calPZBSMZLZS(jsonObjectAnswer, jsonObjectAdvice, groupScoreMap);
        } else {
            // Groups are processed only when question_groups and its groups array both pass
            // isNotEmpty. Otherwise groupScoreMap stays empty and the scripts see only age and
            // sex.
            if (StringUtils.isNotEmpty(jsonObjectAdvice.getJSONObject("question_groups")) && StringUtils.isNotEmpty(jsonObjectAdvice.getJSONObject("question_groups").getJSONArray("groups"))) {

                JSONObject question_groups = jsonObjectAdvice.getJSONObject("question_groups"); //存放的是题目分组
                // getBooleanValue yields false when the key is absent, so module mapping is
                // opt-in.
                boolean check_module = question_groups.getBooleanValue("check_module");
                List<JSONObject> groups = JSONArray.parseArray(question_groups.getString("groups"), JSONObject.class);
                /*******题目分数分组*********/
                //循环分数进行分组
                for (JSONObject jsonObject : groups) {
                    if (StringUtils.isNotNull(jsonObject.get("ids"))) {
                        List<Integer> ids = JSONArray.parseArray(jsonObject.getString("ids"), Integer.class);
                        // An ids list of exactly [0] means every question, optionally minus
                        // excludeIds, which are compared as 1-based question numbers in string
                        // form. Example: four questions with excludeIds ["3"] sums the scores of
                        // questions 1, 2 and 4.
                        if (ids.size() == 1 && ids.get(0) == 0) {
                            if (StringUtils.isNotNull(jsonObject.get("excludeIds"))) {
                                String[] excludeIds = jsonObject.getObject("excludeIds", String[].class);
                                //求和
                                groupScoreMap.put(jsonObject.getString("ref"), getScoresByIdsFromScoreMap(scoreList, null, excludeIds));
                            } else {
                                //直接求和
                                groupScoreMap.put(jsonObject.getString("ref"), getScoresByIdsFromScoreMap(scoreList, null, null));
                            }
                        } else {
                            //直接求和
                            groupScoreMap.put(jsonObject.getString("ref"), getScoresByIdsFromScoreMap(scoreList, ids, null));
                        }
                    } else {//没有ids时，统计指定题目中选A或选C的数量
                        // A group without ids counts answers instead of summing scores. Each
                        // question listed under key "A" (any case) adds 1 if its answer is exactly
                        // "A", and likewise for "C". Other keys such as "ref" are ignored.
                        // Example: {"ref":"X","A":[1,3],"C":[2]} with answers 1=A, 2=C, 3=B gives
                        // 2. A multi-choice answer such as "A,B" is never equal to "A", so it does
                        // not count.
                        double score = 0.0;
                        for (Map.Entry<String, Object> dataMap : jsonObject.entrySet()) {
                            if ("A".equals(dataMap.getKey().toUpperCase())) {
                                for (Integer id : Objects.requireNonNull(JSONArray.parseArray(dataMap.getValue().toString(), Integer.class))) {
                                    if ("A".equals(jsonObjectAnswer.get("" + id))) {
                                        score += 1;
                                    }
                                }
                            }
                            if ("C".equals(dataMap.getKey().toUpperCase())) {
                                for (Integer id : Objects.requireNonNull(JSONArray.parseArray(dataMap.getValue().toString(), Integer.class))) {
                                    if ("C".equals(jsonObjectAnswer.get("" + id))) {
                                        score += 1;
                                    }
                                }
                            }
                        }
                        groupScoreMap.put(jsonObject.getString("ref"), score);
                    }
                }
                /*******题目分组分数计算*********/
                //对模块分数进行计算
                if (check_module) {
                    if (StringUtils.isNotEmpty(jsonObjectAdvice.getJSONObject("question_modules"))) {
                        JSONObject question_modules = jsonObjectAdvice.getJSONObject("question_modules").getJSONObject("results");
                        //必须按顺序计算
                        try {
                            // Entries are taken in the JSON object's key order. Each match
                            // overwrites that group's value in groupScoreMap, and halfk/zfk/ztk
                            // read "K", so a later entry sees values already replaced by earlier
                            // ones.
                            for (Map.Entry<String, Object> entry : question_modules.entrySet()) {
                                // The key is a condition string: "and" becomes "&&", and "sex" and
                                // "age" become the actual values. For age 30 and sex "1", "age>=18
                                // and sex==1" becomes "30>=18 && 1==1".
                                if (getEnableUtil.isEnable(entry.getKey().replaceAll("and", "&&").replaceAll("sex", "" + sex).replaceAll("age", "" + age).trim())) {
                                    //判断年龄、性别过滤，满足则进行模块计算
                                    JSONObject results = JSON.parseObject(entry.getValue().toString());
                                    for (Map.Entry<String, Object> resultEntry : results.entrySet()) {
                                        List<JSONObject> range = JSONArray.parseArray(resultEntry.getValue().toString(), JSONObject.class);
                                        itemLoop:
                                        for (JSONObject item : range) {
                                            // Chooses the value to test against the ranges: the
                                            // three special keys derive from group K, and any
                                            // other key takes that group's current score. A key
                                            // with no group makes the unboxing throw, which the
                                            // catch below reports with the scale ID.
                                            double temR = 0.0;
                                            switch (resultEntry.getKey()) {
                                                case "halfk": {
                                                    // K times a fraction, rounded up to a whole number:
                                                    // for K=7, halfk 3.5→4, zfk 2.8→3, ztk 1.4→2.
                                                    temR = BigDecimal.valueOf(groupScoreMap.get("K") * 0.5).setScale(0, RoundingMode.UP).doubleValue();
                                                    break;
                                                }
                                                case "zfk": {
                                                    temR = BigDecimal.valueOf(groupScoreMap.get("K") * 0.4).setScale(0, RoundingMode.UP).doubleValue();
                                                    break;
                                                }
                                                case "ztk": {
                                                    temR = BigDecimal.valueOf(groupScoreMap.get("K") * 0.2).setScale(0, RoundingMode.UP).doubleValue();
                                                    break;
                                                }
                                                default: {
                                                    temR = groupScoreMap.get(resultEntry.getKey());
                                                    break;
                                                }
                                            }
                                            // Only the "range" field of an item is tested. A
                                            // single value must match exactly; two values are
                                            // inclusive bounds. The first matching item replaces
                                            // the group's score with the item's score and stops
                                            // scanning items, for example temR 12 against [0,10]→1
                                            // and [11,20]→2 gives 2. If nothing matches, the raw
                                            // group score stays.
                                            for (Map.Entry<String, Object> rangeEntry : item.entrySet()) {
                                                if ("range".equals(rangeEntry.getKey())) {
                                                    List<Integer> rangeData = JSONArray.parseArray(rangeEntry.getValue().toString(), Integer.class);
                                                    if (rangeData.size() == 1) {
                                                        //精确分数匹配
                                                        if (temR == rangeData.get(0)) {
                                                            groupScoreMap.put(resultEntry.getKey(), item.getDouble("score"));
                                                            break itemLoop;
                                                        }
                                                    } else {
                                                        //如果在这个分数范围内，则计算成功
                                                        if (rangeData.get(0) <= temR && temR <= rangeData.get(1)) {
                                                            groupScoreMap.put(resultEntry.getKey(), item.getDouble("score"));
                                                            break itemLoop;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure during module mapping is replaced by a new exception
                            // naming the scale ID; the original is only printed.
                            throw new Exception("解析量表json时出错。量表ID为：" + scaleId);
                        }
                    }
                }
            }
        }

        /*******题目组分数计算*********/
        //组装分析需要的分数数据
        Context cx = Context.enter();
        try {
        // Level -1 makes Rhino interpret scripts instead of compiling them to bytecode.
        cx.setOptimizationLevel(-1);
        //初始化一个标准对象
        ScriptableObject scope = cx.initStandardObjects();
        // age goes in as an int and sex as a String; each group score becomes a script variable
        // named by its ref, so expressions can use names like A or K directly.
        scope.put("age", scope, age);
        scope.put("sex", scope, sex);
        //将分数传入
        for (String key : groupScoreMap.keySet()) {
            scope.put(key, scope, groupScoreMap.get(key));
        }

        // If analysis is missing, the loop below fails on null, and the outer catch reports it as
        // "发生异常".
        JSONObject analysis = jsonObjectAdvice.getJSONObject("analysis");
        List<ScaleReportAdviceBean> adviceBeanList = new ArrayList<>();
        try {
            // Standards are evaluated in JSON order. Each matched result is stored back into the
            // scope as "r"+key, and score and mark are updated too, so later standards and the
            // warn expression can use earlier results.
            for (Map.Entry<String, Object> entry : analysis.getJSONObject("standards").entrySet()) {
                JSONObject standard = JSON.parseObject(entry.getValue().toString());
                String scoreExpressions = standard.getString("score");
                double score = 0.0;//定义分数
                // Conditional form "cond?exprA:exprB". The text after the first "?" is split on
                // ":". In the condition, sex is substituted, '男'/'女' become 1/0 and spaces are
                // dropped before isEnable. For sex "1", "sex=='男'" becomes "1==1", and exprA is
                // evaluated.
                if (scoreExpressions.contains("?")) {
                    String[] tem = scoreExpressions.split("\\?");
                    String[] eVU = tem[1].split(":");
                    if (getEnableUtil.isEnable(tem[0].replace("sex", sex).replace("'男'", "1").replace("'女'", "0").replace(" ", ""))) {
                        //条件成立时按冒号前的式子计算
                        score = (Double) cx.evaluateString(scope, eVU[0], "Script", 1, null);
                    } else {
                        //否则按冒号后的式子计算
                        score = (Double) cx.evaluateString(scope, eVU[1], "Script", 1, null);
                    }
                } else if (scoreExpressions.contains("round")) {//百分比形式的得分
                    // Percentage form: the "round" expression itself is never evaluated. With
                    // dtype "%", A is rounded to two decimals and kept as old_A, then turned into
                    // a percentage of chart.fullscore, or of the answer count when there is no
                    // chart. Example: A=18 with fullscore 24 gives 75. Without dtype "%" the score
                    // stays 0.
                    long baseScore = 0;
                    if (StringUtils.isNotNull(standard.get("dtype")) && "%".equals(standard.getString("dtype"))) {
                        double ABase = Math.round((Double) cx.evaluateString(scope, "A", "Script", 1, null) * 100) / 100.0;
                        scope.put("old_A", scope, ABase);
                        if (StringUtils.isNotEmpty(analysis.getJSONObject("chart"))) {
                            baseScore = Math.round(ABase / analysis.getJSONObject("chart").getIntValue("fullscore") * 100);
                        } else {
                            baseScore = Math.round(ABase / jsonObjectAnswer.size() * 100);
                        }
                        score = baseScore;
                        // A is overwritten with the percentage, so every later expression that
                        // uses A sees the percentage; the raw value remains available as old_A.
                        scope.put("A", scope, score);
                        scope.put("new_A", scope, score);
                    }
                } else {
                    //直接计算
                    score = (Double) cx.evaluateString(scope, scoreExpressions, "Script", 1, null);
                }
                // Locale.ROOT keeps "." as the decimal separator, so Double.valueOf can parse the
                // text under any default locale. %.2f rounds half-up, for example 3.456 becomes
                // 3.46.
                scope.put("score", scope, Double.valueOf(String.format(Locale.ROOT, "%.2f", score)));//将分数也传入，计算其它数据
                //获取结果
                List<JSONObject> levels = JSON.parseArray(standard.getString("levels"), JSONObject.class);
                //定义一个建议的对象，分析建议
                ScaleReportAdviceBean adviceBean = new ScaleReportAdviceBean();

                // Levels are tried in order and the first whose "re" expression is true wins; if
                // none matches, this standard adds no advice and sets no "r"+key variable. Each
                // expression must return a boolean, because of the cast.
                for (JSONObject level : levels) {
                    String re = level.getString("re");
                    try {
                        if ((Boolean) cx.evaluateString(scope, re.replaceAll("sex", sex).replaceAll("男", "1").replaceAll("女", "0").replace("and", "&&"), "Script", 1, null)) {
                            adviceBean.setMark(level.getString("mark"));
                            adviceBean.setDescription(level.getString("comment"));
                            adviceBean.setAdvice(level.getString("advice"));
                            adviceBean.setFactor(standard.getString("name")); //显示的名称
                            // The logo is the same name under which this factor's score is put
                            // into the scope just below.
                            adviceBean.setLogo("r" + entry.getKey());//标记码
                            adviceBean.setFactorScore(Double.valueOf(String.format(Locale.ROOT, "%.2f", score)));//当时因子分，保留两位小数
                            adviceBeanList.add(adviceBean);
                            //因子与分数对应起来
                            scope.put("r" + entry.getKey(), scope, Double.valueOf(String.format(Locale.ROOT, "%.2f", score)));
                            // mark always holds the most recently matched level's mark, visible to
                            // later standards and to the warn expression.
                            scope.put("mark", scope, level.getString("mark"));
                            break;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // This message is itself replaced by the outer catch, so callers only ever
                        // see "发生异常" for analysis failures.
                        throw new Exception("结果分析时出错");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new Exception("发生异常");
        }
        resultBean.setAdviceList(adviceBeanList);

        // A warn block under analysis takes precedence over a top-level one. The "re" expression
        // is evaluated first and must return a boolean, and action must be "预警". Only this branch
        // then lets initWarnLevel override the level for known scale IDs.
        if (StringUtils.isNotEmpty(analysis.getJSONObject("warn"))) {
            //判断是否预警
            boolean warnResult = (Boolean) cx.evaluateString(scope, analysis.getJSONObject("warn").getString("re").replace("and", "&&"), "Script", 1, null) && "预警".equals(analysis.getJSONObject("warn").getString("action"));
            resultBean.setWarn(warnResult);
            resultBean.setWarnLevel(resultBean.getWarn() ? WarnLevel.MILD.getCode() : WarnLevel.NORMAL.getCode());
            // Runs after every script evaluation, so any change it makes to groupScoreMap no
            // longer affects the scope.
            initWarnLevel(scaleId, resultBean, scoreList, groupScoreMap);
        } else {
            //常规量表判断预警
            if (StringUtils.isNotEmpty(jsonObjectAdvice.getString("warn"))) {
                boolean warnResult = (Boolean) cx.evaluateString(scope, jsonObjectAdvice.getJSONObject("warn").getString("re").replace("and", "&&"), "Script", 1, null) && "预警".equals(jsonObjectAdvice.getJSONObject("warn").getString("action"));
                resultBean.setWarn(warnResult);
                resultBean.setWarnLevel(resultBean.getWarn() ? WarnLevel.MILD.getCode() : WarnLevel.NORMAL.getCode());
            } else {
                resultBean.setWarn(false);
                resultBean.setWarnLevel(WarnLevel.NORMAL.getCode());
            }
        }
        return resultBean;
        } finally {
            Context.exit();
        }
    }

    /**
     * 根据量表ID确定量表的预警标准
     *
     * @param scaleId 量表ID
     * @param bean    结果实体
     * @param scores  题目分数
     * @param mapG    各分组分数
     */
    private static void initWarnLevel(String scaleId, ScaleReportBean bean, Double[] scores, Map<String, Double> mapG) {
        // Sums all flattened question scores; a null slot (an unanswered question number) makes
        // the unboxing throw.
        double totalScore = Arrays.stream(scores).mapToDouble(value -> value).sum();
        // Each listed scale ID replaces the warn level using fixed thresholds. Other IDs keep the
        // level set by the caller, though warn is still recomputed at the end.
        switch (scaleId) {
            case "JLZPLB"://焦虑自评量表
            {
                // The raw total is multiplied by 1.25 to get a standard score. Example: total 50
                // gives 62.5, which falls in 60–69, so the level is MEDIUM.
                double p = totalScore * (5.0 / 4.0);
                if (p > 69) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (p >= 60 && p <= 69) {
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                } else if (p >= 50 && p < 60) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "etgdzpdlb": {
                // SEVERE needs a total of at least 37 and more than four items above 3. MEDIUM
                // needs a total of 30–36 and fewer than five items below 3.
                if (totalScore >= 37 && Arrays.stream(scores).filter(value -> value > 3).count() > 4) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (totalScore >= 30 && totalScore <= 36 && Arrays.stream(scores).filter(value -> value < 3).count() < 5) {
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "YYZPLB"://抑郁自评量表
            {
                // Same 1.25 conversion with higher cut-offs: total 52 gives 65, so MEDIUM.
                double p = totalScore * (5.0 / 4.0);
                if (p > 72) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (p >= 63 && p <= 72) {
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                } else if (p >= 53 && p < 63) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "JSGZYLLB": {
                // Uses the mean over 36 items: a total of 120 gives 3.33, so HEAVIER.
                double p = totalScore / 36;
                if (p >= 4) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (p >= 3 && p < 4) {
                    bean.setWarnLevel(WarnLevel.HEAVIER.getCode());
                } else if (p >= 2 && p < 3) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "XLJKLCZZZPLB(SCL-90)"://SCL-90
            {
                // Checks run top to bottom: above 250 is SEVERE, up to 160 is NORMAL, above 160 up
                // to 200 is MILD, and above 200 up to 250 is MEDIUM.
                if (totalScore > 250) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (totalScore <= 160) {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                } else if (totalScore > 160 && totalScore <= 200) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                }
                break;
            }
            case "SarasonKSJL": {//考试焦虑量表
                if (totalScore >= 25) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (totalScore >= 20 && totalScore <= 24) {
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                } else if (totalScore >= 12 && totalScore <= 19) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "JSZYJDLB(MBI-ES)": {
                // d is the mean over 22 items. maxValue is the highest factor score among the
                // advice entries, and get() throws when the advice list is empty.
                double d = totalScore / 22;
                double maxValue = bean.getAdviceList().stream().max(Comparator.comparing(ScaleReportAdviceBean::getFactorScore)).get().getFactorScore();
                if (d >= 5) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());

                } else if (d < 5 && d >= 4) {
                    bean.setWarnLevel(WarnLevel.HEAVIER.getCode());
                } else if (Range.closedOpen(3, 4).contains((int) d) || maxValue >= 3) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "XSXLJKPDLB": {
                //分组最高分
                int maxScore = (int) getMaxValue(mapG).getValue().doubleValue();
                if (maxScore >= 10) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "ZXSXLJK"://中学生心理健康量表
            {
                // Only advice entries whose factor is exactly "心理健康总分" are considered; get()
                // throws if there are none.
                double max = bean.getAdviceList().stream().filter(t -> Objects.equals(t.getFactor(), "心理健康总分")).max(Comparator.comparing(ScaleReportAdviceBean::getFactorScore)).get().getFactorScore();
                if (max >= 5) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (max < 5 && max >= 4) {
                    bean.setWarnLevel(WarnLevel.HEAVIER.getCode());
                } else if (max < 4 && max >= 3) {
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                } else if (max < 3 && max >= 2) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "ZSTDCPLB": {
                // The lowest factor score across all advice entries decides: 2.5 or below is
                // SEVERE.
                double min = bean.getAdviceList().stream().min(Comparator.comparing(ScaleReportAdviceBean::getFactorScore)).get().getFactorScore();
                if (min <= 2.5) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "ZXSXLJKZDCY": {
                // Group A is excluded from the warning total: it sets the abnormal flag at 7 or
                // more and is removed from the caller's groupScoreMap before the highest remaining
                // group is found. Unboxing throws if there is no A.
                double a = mapG.get("A");
                bean.setAbnormal(a >= 7);
                double d = totalScore - a;
                mapG.remove("A");
                double maxTarget = getMaxValue(mapG).getValue();
                //预警
                if (d >= 65) {
                    // This scale uses MHTWarnLevel codes rather than WarnLevel.
                    bean.setWarnLevel(MHTWarnLevel.SEVERE.getCode());
                } else if (maxTarget >= 8 || (d >= 56 && d <= 64)) {
                    bean.setWarnLevel(MHTWarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(MHTWarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "BeckYYWJ"://贝克抑郁问卷
            {
                // Bands for this scale: 29 and above, 20–28, and 14–19, with anything else NORMAL.
                if (totalScore >= 29) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (totalScore <= 28 && totalScore >= 20) {
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                } else if (totalScore <= 19 && totalScore >= 14) {
                    bean.setWarnLevel(WarnLevel.MILD.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "HMDJLLB": //焦虑量表
            {
                // Four bands, with HEAVIER used for 21–28.
                if (totalScore >= 29) {//极度焦虑
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (totalScore <= 28 && totalScore >= 21) {//明显焦虑
                    bean.setWarnLevel(WarnLevel.HEAVIER.getCode());
                } else if (totalScore <= 20 && totalScore >= 14) {//可能焦虑
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                } else {//无焦虑
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            case "BKZKLB": {
                // Two bands above NORMAL: 22 and above, and 6–21.
                if (totalScore >= 22) {
                    bean.setWarnLevel(WarnLevel.SEVERE.getCode());
                } else if (totalScore <= 21 && totalScore >= 6) {
                    bean.setWarnLevel(WarnLevel.MEDIUM.getCode());
                } else {
                    bean.setWarnLevel(WarnLevel.NORMAL.getCode());
                }
                break;
            }
            default:
                break;
        }
        //预警等级大于0即为预警
        bean.setWarn(Integer.parseInt(bean.getWarnLevel()) > 0);
    }


    /**
     * 将答案拍平为每道题的得分，下标为题号减一
     *
     * @param jsonObjectAnswer
     * @param jsonObjectAdvice
     * @return
     */
    public static Double[] getScoreFlatAnswer(JSONObject jsonObjectAnswer, JSONObject jsonObjectAdvice) {
        //将数据拍平
        Double[] scoreList = new Double[jsonObjectAnswer.size()];
        // question_scores maps each question number to an object of option→score.
        JSONObject questionScore = jsonObjectAdvice.getJSONObject("question_scores"); //获取题目得分
        // A multi-choice answer is split on commas and its option scores are added: "A,C" with
        // {A:1,C:2} gives 3. An option missing from the table adds 0. An answer made only of
        // commas splits to an empty array and leaves its slot null.
        for (String key : jsonObjectAnswer.keySet()) {
            String[] ans = jsonObjectAnswer.get(key).toString().split(",");
            if (ans.length > 0) {
                double score = 0.0;
                for (String an : ans) {
                    score += questionScore.getJSONObject(key.trim()).getDoubleValue(an);
                }
                // Slot index is the question number minus 1, so the keys must be 1..n for n
                // answers. A higher number throws, and a gap leaves a null slot.
                scoreList[Integer.parseInt(key) - 1] = score;
            }
        }
        return scoreList;
    }

    /**
     * 获取到总分最高的分组
     *
     * @param map 传入分组的map
     * @return
     */
    public static Map.Entry<String, Double> getMaxValue(Map<String, Double> map) {
        // Returns the entry with the largest value; an empty map throws ServiceException with code
        // 500 instead of returning null.
        if (map.entrySet().stream().max(Map.Entry.comparingByValue()).isPresent()) {
            return map.entrySet().stream().max(Map.Entry.comparingByValue()).get();
        } else {
            throw new ServiceException("量表统计分数错误", 500);
        }
    }

    /**
     * 获取到总分最低的分组
     *
     * @param map 传入分组的map
     * @return
     */
    public static Map.Entry<String, Double> getMinValue(Map<String, Double> map) {
        // Same as getMaxValue but for the smallest value.
        if (map.entrySet().stream().min(Map.Entry.comparingByValue()).isPresent()) {
            return map.entrySet().stream().min(Map.Entry.comparingByValue()).get();
        } else {
            throw new ServiceException("量表统计分数错误", 500);
        }
    }

    /**
     * 函数名称：匹兹堡睡眠质量指数量表
     *
     * @param jsonObjectAnswer
     * @param jsonObjectAdvice
     * @param groupScoreMap    存放七个因子的分数
     */
    public static void calPZBSMZLZS(JSONObject jsonObjectAnswer, JSONObject jsonObjectAdvice, Map<String, Double> groupScoreMap) {
        //因子E：第6至14题得分之和分级
        double E;
        try {
            // Indexes 5 to 13 are questions 6 to 14. A null slot, including padding when there are
            // fewer than 14 answers, throws and makes E fall back to 0 through the catch. The sum
            // is banded as 1–9→1, 10–18→2 and 19–27→3, otherwise 0: for example, 12 gives 2.
            double sum = Arrays.stream(Arrays.copyOfRange(getScoreFlatAnswer(jsonObjectAnswer, jsonObjectAdvice), 5, 14)).mapToDouble(value -> value).sum();
            E = sum >= 1 && sum <= 9 ? 1.0 : 0.0;
            if (sum >= 10 && sum <= 18) {
                E = 2.0;
            }
            if (sum >= 19 && sum <= 27) {
                E = 3.0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            E = 0.0;
        }
        //因子A：第15题
        double A = optionScore(jsonObjectAnswer.getString("15"));
        //因子B：第2题与第5题得分之和分级
        double sleepProblem = optionScore(jsonObjectAnswer.getString("2")) + optionScore(jsonObjectAnswer.getString("5"));
        // The sum of questions 2 and 5 is banded inclusively: 0→0, 1–2→1, 3–4→2, 5–6→3.
        double B = rangeInDefined(sleepProblem, 1, 2) ? 1.0 : 0.0;
        if (rangeInDefined(sleepProblem, 3, 4)) {
            B = 2.0;
        }
        if (rangeInDefined(sleepProblem, 5, 6)) {
            B = 3.0;
        }
        //因子C：第4题
        double C = optionScore(jsonObjectAnswer.getString("4"));
        //因子D：睡眠效率，睡眠时间除以卧床时间（第3题起床时间，第1题上床时间）
        double wakeHour = 6 + optionScore(jsonObjectAnswer.getString("3"));
        // Bedtime hour is 22 plus the option score, and wake hour is 6 plus the option score, so
        // time in bed crosses midnight. For example, wake 7 and bed 24 give 7 hours. Because
        // option scores are 0–3, allTime is never below 5, so the division below is always by a
        // positive number.
        double bedHour = 22 + optionScore(jsonObjectAnswer.getString("1"));
        double allTime = wakeHour + 24.0 - bedHour;
        double D = 0.0;
        int sleepDuration = (int) C;
        // optionScore only returns 0 to 3, so this branch runs for every answer. Hours asleep are
        // taken as 8 minus factor C. Example: C=2 with allTime 8 gives 6/8=0.75, so D=1; an
        // efficiency of 0.85 or more stays 0.
        if (sleepDuration >= 0 && sleepDuration <= 3) {
            double sleepEfficiency = (8.0 - sleepDuration) / allTime;
            D = 0.85 > sleepEfficiency && sleepEfficiency >= 0.75 ? 1.0 : 0.0;
            if (0.75 > sleepEfficiency && sleepEfficiency >= 0.65) {
                D = 2.0;
            }
            if (0.65 > sleepEfficiency) {
                D = 3.0;
            }
        }
        //因子F：第16题
        double F = optionScore(jsonObjectAnswer.getString("16"));
        //因子G：第17题与第18题得分之和分级
        double dayProblem = optionScore(jsonObjectAnswer.getString("17")) + optionScore(jsonObjectAnswer.getString("18"));
        // Same inclusive banding as factor B, applied to questions 17 and 18.
        double G = rangeInDefined(dayProblem, 1, 2) ? 1.0 : 0.0;
        if (rangeInDefined(dayProblem, 3, 4)) {
            G = 2.0;
        }
        if (rangeInDefined(dayProblem, 5, 6)) {
            G = 3.0;
        }

        // Overwrites any existing A–G entries; these seven keys become the script variables for
        // this scale.
        groupScoreMap.put("A", A);
        groupScoreMap.put("B", B);
        groupScoreMap.put("C", C);
        groupScoreMap.put("D", D);
        groupScoreMap.put("E", E);
        groupScoreMap.put("F", F);
        groupScoreMap.put("G", G);
    }

    /**
     * 选项对应的分数：B为1，C为2，D为3，其余为0
     */
    private static int optionScore(String option) {
        // Switching on a null String throws NullPointerException, so an unanswered question used
        // here aborts the calculation uncaught.
        switch (option) {
            case "B":
                return 1;
            case "C":
                return 2;
            case "D":
                return 3;
            default:
                return 0;
        }
    }

    public static boolean rangeInDefined(double current, double min, double max) {
        // True exactly when min ≤ current ≤ max. For current 3 with [3,4], both sides are 3, so
        // true; for current 5, it is 5 versus 4, so false.
        return Math.max(min, current) == Math.min(current, max);
    }

    /**
     * 获取题号对应的分数分组
     *
     * @param scores  分数分组
     * @param ids     题目的id
     * @param exclude 需要除去的id
     * @return 返回分数
     */
    public static Double getScoresByIdsFromScoreMap(Double[] scores, List<Integer> ids, String[] exclude) {
        double score = 0;
        // With ids, each 1-based question number is looked up directly; 0 or a number past the
        // array throws. Without ids, all scores are summed, skipping any whose 1-based number
        // appears as a string in exclude. A null score slot makes the unboxing throw.
        if (StringUtils.isNotEmpty(ids)) {
            for (Integer id : ids) {
                score += scores[id - 1];
            }
        } else {
            if (StringUtils.isEmpty(exclude)) {
                for (Double value : scores) {
                    score += value;
                }
            } else {
                for (int i = 0; i < scores.length; i++) {
                    if (!Arrays.asList(exclude).contains("" + (i + 1))) {
                        score += scores[i];
                    }
                }
            }
        }
        return score;
    }
}
