/*
 * Keeps a static registry of float windows keyed by tag and is the entry point for building new
 * ones. A Builder collects settings in package-visible fields, and its show() hands the whole
 * Builder to a new FloatWindow. That window checks the settings, adds itself to the screen and,
 * only on success, registers itself here through put. The static show, hide, isShow and
 * getFloatView calls look up the tag and do nothing when it is absent. dismiss removes every
 * registered window and empties the registry.
 */
package com.lzx.easyfloat;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lzx.easyfloat.anim.DefaultAnimator;
import com.lzx.easyfloat.enums.ShowPattern;
import com.lzx.easyfloat.enums.SidePattern;
import com.lzx.easyfloat.interfaces.OnFloatCallbacks;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 系统悬浮窗
 * EasyFloat.with(context)...show() adds a float window under its tag; the static calls find it by
 * that tag. All calls must be made on the main thread.
 */
public class EasyFloat {

    /**
     * Used when no tag is set or setTag receives null, so floats built without a tag share this
     * key and only one of them can exist at a time.
     */
    private static final String DEFAULT_TAG = "default";

    /**
     * Maps each tag to its live window; insertion order is kept, so dismiss removes windows oldest
     * first. Entries are added only after a window is on screen and are dropped only by dismiss.
     */
    private static final Map<String, FloatWindow> FLOAT_MAP = new LinkedHashMap<>();

    public static Builder with(Context context) {
        return new Builder(context);
    }

    /**
     * 显示已隐藏的浮窗，没有该 tag 时不做任何事
     */
    public static void show(String tag) {
        FloatWindow floatWindow = FLOAT_MAP.get(tag);
        if (floatWindow != null) {
            floatWindow.setVisible(true);
        }
    }

    /**
     * 隐藏浮窗（保留窗口，可再 show），没有该 tag 时不做任何事
     */
    public static void hide(String tag) {
        FloatWindow floatWindow = FLOAT_MAP.get(tag);
        if (floatWindow != null) {
            floatWindow.setVisible(false);
        }
    }

    /**
     * False when the tag is unknown or the window is hidden.
     */
    public static boolean isShow(String tag) {
        FloatWindow floatWindow = FLOAT_MAP.get(tag);
        return floatWindow != null && floatWindow.isVisible();
    }

    /**
     * 浮窗的布局 View（setLayout 传入或加载出来的那个），没有该 tag 时为 null
     */
    public static View getFloatView(String tag) {
        FloatWindow floatWindow = FLOAT_MAP.get(tag);
        return floatWindow == null ? null : floatWindow.getContentView();
    }

    /**
     * 立即移除所有浮窗
     */
    public static void dismiss() {
        // Iterates over a snapshot of the values, so a dismiss callback fired inside remove can
        // touch the registry without breaking the loop.
        for (FloatWindow floatWindow : new ArrayList<>(FLOAT_MAP.values())) {
            floatWindow.remove();
        }
        FLOAT_MAP.clear();
    }

    /**
     * FloatWindow.create checks this first and fails when the tag is already taken.
     */
    static boolean contains(String tag) {
        return FLOAT_MAP.containsKey(tag);
    }

    static void put(String tag, FloatWindow floatWindow) {
        FLOAT_MAP.put(tag, floatWindow);
    }

    /**
     * 浮窗配置；每个 set 方法返回自身，最后调用 show() 创建。
     */
    public static class Builder {
        final Context context;
        int layoutId;
        View layoutView;
        String tag = DEFAULT_TAG;
        ShowPattern showPattern = ShowPattern.ALL_TIME;
        /**
         * null 表示不贴边，停在松手的位置
         */
        SidePattern sidePattern;
        boolean widthMatch;
        boolean heightMatch;
        boolean dragEnable = true;
        boolean hasEditText;
        boolean immersionStatusBar;
        DefaultAnimator animator;
        /**
         * 屏幕坐标 {x, y}；设置后优先于 gravity
         */
        int[] location;
        int gravity = Gravity.START | Gravity.TOP;
        OnFloatCallbacks callbacks;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * Clears any view set earlier, so this layout id is the one inflated.
         */
        public Builder setLayout(int layoutId) {
            this.layoutId = layoutId;
            this.layoutView = null;
            return this;
        }

        /**
         * A view set here is used even if a layout id was also set.
         */
        public Builder setLayout(View layoutView) {
            this.layoutView = layoutView;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag == null ? DEFAULT_TAG : tag;
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            this.showPattern = showPattern;
            return this;
        }

        public Builder setSidePattern(SidePattern sidePattern) {
            this.sidePattern = sidePattern;
            return this;
        }

        /**
         * 宽/高是否铺满屏幕
         */
        public Builder setMatchParent(boolean widthMatch, boolean heightMatch) {
            this.widthMatch = widthMatch;
            this.heightMatch = heightMatch;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            this.dragEnable = dragEnable;
            return this;
        }

        /**
         * 浮窗内有输入框时传 true：点到输入框时窗口才获取焦点，点到窗口外再交还焦点
         */
        public Builder hasEditText(boolean hasEditText) {
            this.hasEditText = hasEditText;
            return this;
        }

        /**
         * 为 true 时浮窗可以覆盖状态栏
         */
        public Builder setImmersionStatusBar(boolean immersionStatusBar) {
            this.immersionStatusBar = immersionStatusBar;
            return this;
        }

        public Builder setAnimator(DefaultAnimator animator) {
            this.animator = animator;
            return this;
        }

        public Builder setLocation(int x, int y) {
            this.location = new int[]{x, y};
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder registerCallbacks(OnFloatCallbacks callbacks) {
            this.callbacks = callbacks;
            return this;
        }

        /**
         * 创建并显示浮窗，结果通过 OnFloatCallbacks.createdResult 回调
         */
        public void show() {
            // Failures (a duplicate tag, no overlay permission, no layout, or an error from
            // addView) are logged and reported as createdResult(false, message, null), and the
            // window is then not registered.
            new FloatWindow(this).create();
        }
    }
}
