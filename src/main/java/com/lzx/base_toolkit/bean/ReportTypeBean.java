/*
 * Holds one report type: a name, a string key stored as cede and an int icon. All three are set
 * through the only constructor and can be changed later through setters.
 */
package com.lzx.base_toolkit.bean;

public class ReportTypeBean {

    public ReportTypeBean(String name, String cede, int icon) {
        this.name = name;
        this.cede = cede;
        this.icon = icon;
    }

    private String name;
    /**
     * The field and its accessors share this spelling, so any mapping by property name must use
     * cede.
     */
    private String cede;
    private int icon;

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

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }
}
