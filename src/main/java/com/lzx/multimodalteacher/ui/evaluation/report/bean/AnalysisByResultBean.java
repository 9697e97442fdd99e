/*
 * Holds one answer-analysis result, which EvaluationAnalysisInfoFragment receives from the network
 * response for a result id and reads through the getters. Primitive fields stay 0 when the parsed
 * response leaves them unset. evaTestAbnormalProportion is an Integer, so when it is absent it
 * stays null, and the reader can tell that apart from zero. Only plain getters and setters touch
 * the state; nothing is computed or checked here.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.bean;

public class AnalysisByResultBean {
    /**
     * Boxed so that a missing value stays null. The info fragment adds its extra row only when
     * this is non-null and above zero: null or 0 gives three rows, and 7 gives four.
     */
    private Integer evaTestAbnormalProportion;
    private int analysisId;
    private int resultId;
    private int taskId;
    private String scaleId;
    private String scaleName;
    private String feasibilityAnswer;
    private String feasibilityAnswerDesc;
    /**
     * The casual, conceal and normal values each become one row of the evaluation list, where they
     * are shown in the order casual, normal, conceal.
     */
    private int evaTestCasualProportion;
    private int evaTestConcealProportion;
    private int evaTestNormalProportion;
    /**
     * The right and wrong values fill the two-row second list in the info fragment.
     */
    private int polygraphTestRightProportion;
    private int polygraphTestErrorProportion;
    /**
     * Arrives with Java-style escape sequences. The reader unescapes it before rendering it as
     * Markdown, so a backslash followed by n becomes a real line break.
     */
    private String answerBehaviorAnalysis;
    /**
     * Epoch milliseconds, with 0 meaning unset. The time range is shown only when both the start
     * and the end are non-zero.
     */
    private long startTime;
    private long endTime;
    /**
     * Shown as the total answering duration exactly as received; null leaves the label untouched.
     */
    private String answerTime;
    /**
     * Shown as the evaluation result text; null leaves the label untouched.
     */
    private String mark;

    public Integer getEvaTestAbnormalProportion() {
        return evaTestAbnormalProportion;
    }

    public void setEvaTestAbnormalProportion(Integer evaTestAbnormalProportion) {
        this.evaTestAbnormalProportion = evaTestAbnormalProportion;
    }

    public int getAnalysisId() {
        return analysisId;
    }

    public void setAnalysisId(int analysisId) {
        this.analysisId = analysisId;
    }

    public int getResultId() {
        return resultId;
    }

    public void setResultId(int resultId) {
        this.resultId = resultId;
    }

    public int getTaskId() {
        return taskId;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public String getScaleName() {
        return scaleName;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public String getFeasibilityAnswer() {
        return feasibilityAnswer;
    }

    public void setFeasibilityAnswer(String feasibilityAnswer) {
        this.feasibilityAnswer = feasibilityAnswer;
    }

    public String getFeasibilityAnswerDesc() {
        return feasibilityAnswerDesc;
    }

    public void setFeasibilityAnswerDesc(String feasibilityAnswerDesc) {
        this.feasibilityAnswerDesc = feasibilityAnswerDesc;
    }

    public int getEvaTestCasualProportion() {
        return evaTestCasualProportion;
    }

    public void setEvaTestCasualProportion(int evaTestCasualProportion) {
        this.evaTestCasualProportion = evaTestCasualProportion;
    }

    public int getEvaTestConcealProportion() {
        return evaTestConcealProportion;
    }

    public void setEvaTestConcealProportion(int evaTestConcealProportion) {
        this.evaTestConcealProportion = evaTestConcealProportion;
    }

    public int getEvaTestNormalProportion() {
        return evaTestNormalProportion;
    }

    public void setEvaTestNormalProportion(int evaTestNormalProportion) {
        this.evaTestNormalProportion = evaTestNormalProportion;
    }

    public int getPolygraphTestRightProportion() {
        return polygraphTestRightProportion;
    }

    public void setPolygraphTestRightProportion(int polygraphTestRightProportion) {
        this.polygraphTestRightProportion = polygraphTestRightProportion;
    }

    public int getPolygraphTestErrorProportion() {
        return polygraphTestErrorProportion;
    }

    public void setPolygraphTestErrorProportion(int polygraphTestErrorProportion) {
        this.polygraphTestErrorProportion = polygraphTestErrorProportion;
    }

    public String getAnswerBehaviorAnalysis() {
        return answerBehaviorAnalysis;
    }

    public void setAnswerBehaviorAnalysis(String answerBehaviorAnalysis) {
        this.answerBehaviorAnalysis = answerBehaviorAnalysis;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getAnswerTime() {
        return answerTime;
    }

    public void setAnswerTime(String answerTime) {
        this.answerTime = answerTime;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

}
