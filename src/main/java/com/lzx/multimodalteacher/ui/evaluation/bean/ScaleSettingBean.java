/*
 * Immutable option built in code: the constructor fixes evaMode, the value carried with the task,
 * along with the name, text and icon that describe the mode, and the getters only read them back.
 */
package com.lzx.multimodalteacher.ui.evaluation.bean;

/**
 * 测评模式选项：模式值 evaMode（deep/direct，随任务下发）、名称、说明与图标。
 */
public class ScaleSettingBean {

    private final String evaMode;
    private final String name;
    private final String text;
    private final int icon;

    public ScaleSettingBean(String evaMode, String name, String text, int icon) {
        this.evaMode = evaMode;
        this.name = name;
        this.text = text;
        this.icon = icon;
    }

    public String getEvaMode() {
        return evaMode;
    }

    public String getName() {
        return name;
    }

    public String getText() {
        return text;
    }

    public int getIcon() {
        return icon;
    }
}
