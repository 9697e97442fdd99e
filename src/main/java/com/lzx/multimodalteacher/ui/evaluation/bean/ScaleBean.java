/*
 * Plain data holder for one test scale, read by the scale list screens. It holds ids, names,
 * descriptions, group and applicable-range text, question count, a minimum time value and a
 * creation timestamp. Each field is exposed through a getter and setter pair with no checks or
 * conversion. The Object-typed fields carry no type guarantee, so readers must check or cast what
 * they get back.
 */
package com.lzx.multimodalteacher.ui.evaluation.bean;

/**
 * 测试量表
 */
public class ScaleBean {
    /**
     * ScaleListFragment uses this id to decide whether a card is selected and passes it to the
     * details screen, so it should be non-null for any scale that can be selected.
     */
    private String scaleId;
    private String typeId;
    private String typeDesc;
    private String scaleName;
    private Object scaleImage;
    private Object testDescription;
    /**
     * The accessor pair is isIsPresent and setIsPresent, not isPresent, so callers and any
     * reflection-based mapping must use these exact names.
     */
    private boolean isPresent;
    private Object scaleUrl;
    private Object scaleResultUrl;
    private Object scaleContent;
    /**
     * The value is stored as given; no unit or range is enforced here.
     */
    private int leastCostTime;
    private Object scaleResultContent;
    private String scaleGroup;
    /**
     * ScaleListFragment shows the description field next to this one as the card's
     * applicable-crowd label, not this raw value.
     */
    private String scaleRange;
    private String scaleRangeDesc;
    private String scaleGroupDesc;
    /**
     * The value is a long and is stored unconverted; any formatting is left to the reader.
     */
    private long createTime;
    /**
     * ScaleListFragment shows this count on each card after the question-count label.
     */
    private int questionsSum;

    public String getScaleId() {
        return scaleId;
    }

    public void setScaleId(String scaleId) {
        this.scaleId = scaleId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public String getScaleName() {
        return scaleName;
    }

    public void setScaleName(String scaleName) {
        this.scaleName = scaleName;
    }

    public Object getScaleImage() {
        return scaleImage;
    }

    public void setScaleImage(Object scaleImage) {
        this.scaleImage = scaleImage;
    }

    public Object getTestDescription() {
        return testDescription;
    }

    public void setTestDescription(Object testDescription) {
        this.testDescription = testDescription;
    }

    public boolean isIsPresent() {
        return isPresent;
    }

    public void setIsPresent(boolean isPresent) {
        this.isPresent = isPresent;
    }

    public Object getScaleUrl() {
        return scaleUrl;
    }

    public void setScaleUrl(Object scaleUrl) {
        this.scaleUrl = scaleUrl;
    }

    public Object getScaleResultUrl() {
        return scaleResultUrl;
    }

    public void setScaleResultUrl(Object scaleResultUrl) {
        this.scaleResultUrl = scaleResultUrl;
    }

    public Object getScaleContent() {
        return scaleContent;
    }

    public void setScaleContent(Object scaleContent) {
        this.scaleContent = scaleContent;
    }

    public int getLeastCostTime() {
        return leastCostTime;
    }

    public void setLeastCostTime(int leastCostTime) {
        this.leastCostTime = leastCostTime;
    }

    public Object getScaleResultContent() {
        return scaleResultContent;
    }

    public void setScaleResultContent(Object scaleResultContent) {
        this.scaleResultContent = scaleResultContent;
    }

    public String getScaleGroup() {
        return scaleGroup;
    }

    public void setScaleGroup(String scaleGroup) {
        this.scaleGroup = scaleGroup;
    }

    public String getScaleRange() {
        return scaleRange;
    }

    public void setScaleRange(String scaleRange) {
        this.scaleRange = scaleRange;
    }

    public String getScaleRangeDesc() {
        return scaleRangeDesc;
    }

    public void setScaleRangeDesc(String scaleRangeDesc) {
        this.scaleRangeDesc = scaleRangeDesc;
    }

    public String getScaleGroupDesc() {
        return scaleGroupDesc;
    }

    public void setScaleGroupDesc(String scaleGroupDesc) {
        this.scaleGroupDesc = scaleGroupDesc;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getQuestionsSum() {
        return questionsSum;
    }

    public void setQuestionsSum(int questionsSum) {
        this.questionsSum = questionsSum;
    }
}
