/*
 * Immutable holder for one launch guide step. It pairs a 1-based position and a title with the
 * Fragment to show; all three are set once in the constructor and only read afterwards.
 */
package com.lzx.base.ui.launch.bean;

import androidx.fragment.app.Fragment;

/**
 * 启动引导的一步：序号（从1开始）、标题与该步显示的页面。
 */
public class LaunchPageBean {

    private final int position;
    private final String title;
    private final Fragment fragment;

    public LaunchPageBean(int position, String title, Fragment fragment) {
        this.position = position;
        this.title = title;
        this.fragment = fragment;
    }

    public int getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
