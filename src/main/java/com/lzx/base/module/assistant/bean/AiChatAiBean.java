/*
 * Holds one chat list entry: an int item type plus one payload, which is a text message, an
 * AiParametersBean of questions, or a message with an AiHistoricalMessagesBean. Each constructor
 * sets itemType and one payload and leaves the others null. Nothing here ties itemType to a
 * payload, so readers must null-check the field they need.
 */
package com.lzx.base.module.assistant.bean;

public class AiChatAiBean {
    /**
     * No constructor sets this field, so it stays null until setCardBean is called.
     */
    private AiCardBean cardBean;
    private int itemType;
    private String message;
    private AiParametersBean questions;
    private AiHistoricalMessagesBean historicalMessagesBean;

    /**
     * Text-only entry: questions, historicalMessagesBean and cardBean stay null.
     */
    public AiChatAiBean(int itemType, String message) {
        this.itemType = itemType;
        this.message = message;
    }

    /**
     * Entry with parameters only: message stays null.
     */
    public AiChatAiBean(int itemType, AiParametersBean questions) {
        this.itemType = itemType;
        this.questions = questions;
    }

    /**
     * Takes message before itemType, the reverse of the text-only constructor.
     */
    public AiChatAiBean(String message, int itemType, AiHistoricalMessagesBean historicalMessagesBean) {
        this.message = message;
        this.itemType = itemType;
        this.historicalMessagesBean = historicalMessagesBean;
    }

    public AiCardBean getCardBean() {
        return cardBean;
    }

    public void setCardBean(AiCardBean cardBean) {
        this.cardBean = cardBean;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public AiParametersBean getQuestions() {
        return questions;
    }

    public void setQuestions(AiParametersBean questions) {
        this.questions = questions;
    }

    public AiHistoricalMessagesBean getHistoricalMessagesBean() {
        return historicalMessagesBean;
    }

    public void setHistoricalMessagesBean(AiHistoricalMessagesBean historicalMessagesBean) {
        this.historicalMessagesBean = historicalMessagesBean;
    }

}
