/*
 * Holds one day's emotion record. It carries the most frequent emotion type and its score, a list
 * of per-emotion entries, seven separate per-emotion score fields, a record id, weather text, a
 * further text field, a list of care-about strings and a creation time. Every member is a plain
 * getter or setter with no checks, so nulls, negative scores and any list pass through as given.
 */
package com.lzx.base_toolkit.bean;

import java.util.List;

public class EmotionByTodayBean {


    /**
     * Filled by the three-argument constructor or by its setter; a string such as a type name is
     * stored as given, with no check against the list below.
     */
    private String frequencyEmotionsType;
    private int frequencyEmotionsScore;
    /**
     * Stays null unless setCareAbout is called, because the constructor does not set it.
     */
    private List<String> careAbout;
    private List<EmotionListBean> emotionList;
    /**
     * Read and written only through its accessors; the class applies no unit or range to it.
     */
    private long createTime;

    /**
     * Sets only three fields; the rest keep Java defaults (null, 0) until their setters run.
     * Because this is the only constructor, there is no no-argument constructor, and code that
     * builds the object without data cannot use new EmotionByTodayBean().
     */
    public EmotionByTodayBean(String frequencyEmotionsType, int frequencyEmotionsScore, List<EmotionListBean> emotionList) {
        this.frequencyEmotionsType = frequencyEmotionsType;
        this.frequencyEmotionsScore = frequencyEmotionsScore;
        this.emotionList = emotionList;
    }

    /**
     * Declared after the constructor, which does not change initialization; these fields start at
     * 0 or null like the others.
     */
    private int recordId;
    /**
     * These seven scores are separate from emotionList. Nothing in this class keeps the two in
     * step, so setting happyScore does not change any list entry.
     */
    private int happyScore;
    private int sadScore;
    private int hateScore;
    private int amazedScore;
    private int fearScore;
    private int calmScore;
    private int angerScore;
    private String weather;
    private String emotionAiText;
    public int getRecordId() {
        return recordId;
    }

    public void setRecordId(int recordId) {
        this.recordId = recordId;
    }

    public int getHappyScore() {
        return happyScore;
    }

    public void setHappyScore(int happyScore) {
        this.happyScore = happyScore;
    }

    public int getSadScore() {
        return sadScore;
    }

    public void setSadScore(int sadScore) {
        this.sadScore = sadScore;
    }

    public int getHateScore() {
        return hateScore;
    }

    public void setHateScore(int hateScore) {
        this.hateScore = hateScore;
    }

    public int getAmazedScore() {
        return amazedScore;
    }

    public void setAmazedScore(int amazedScore) {
        this.amazedScore = amazedScore;
    }

    public int getFearScore() {
        return fearScore;
    }

    public void setFearScore(int fearScore) {
        this.fearScore = fearScore;
    }

    public int getCalmScore() {
        return calmScore;
    }

    public void setCalmScore(int calmScore) {
        this.calmScore = calmScore;
    }

    public int getAngerScore() {
        return angerScore;
    }

    public void setAngerScore(int angerScore) {
        this.angerScore = angerScore;
    }
    public String getFrequencyEmotionsType() {
        return frequencyEmotionsType;
    }

    public void setFrequencyEmotionsType(String frequencyEmotionsType) {
        this.frequencyEmotionsType = frequencyEmotionsType;
    }

    public int getFrequencyEmotionsScore() {
        return frequencyEmotionsScore;
    }

    public void setFrequencyEmotionsScore(int frequencyEmotionsScore) {
        this.frequencyEmotionsScore = frequencyEmotionsScore;
    }

    public String getWeather() {
        return weather;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public String getEmotionAiText() {
        return emotionAiText;
    }

    public void setEmotionAiText(String emotionAiText) {
        this.emotionAiText = emotionAiText;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public List<String> getCareAbout() {
        return careAbout;
    }

    public void setCareAbout(List<String> careAbout) {
        this.careAbout = careAbout;
    }



    public List<EmotionListBean> getEmotionList() {
        return emotionList;
    }

    public void setEmotionList(List<EmotionListBean> emotionList) {
        this.emotionList = emotionList;
    }



    /**
     * One emotion in emotionList: a score, a display name and a type string. Its only constructor
     * takes all three, so every instance starts fully set unless null is passed.
     */
    public static class EmotionListBean {
        public EmotionListBean(int score, String emotionName, String type) {
            this.score = score;
            this.emotionName = emotionName;
            this.type = type;
        }

        private int score;
        private String emotionName;
        private String type;

        public int getScore() {
            return score;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public String getEmotionName() {
            return emotionName;
        }

        public void setEmotionName(String emotionName) {
            this.emotionName = emotionName;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
