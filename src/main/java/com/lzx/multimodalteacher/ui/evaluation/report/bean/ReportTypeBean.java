/*
 * Pairs a display name with a cede string, both set at construction and replaceable through
 * setters, with no validation or derived state.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.bean;

public class ReportTypeBean {
    private String name;
    private String cede;

    public ReportTypeBean(String name, String cede) {
        this.name = name;
        this.cede = cede;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCede() {
        return cede;
    }

    public void setCede(String cede) {
        this.cede = cede;
    }
}
