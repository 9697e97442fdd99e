/*
 * Builds three floating windows around one full-screen control panel: a full-width strip at the
 * top, the panel itself, and a draggable edge button. Touches on the strip or the panel go through
 * createTouchEvent and a shared gesture detector. These turn a vertical drag into the panel's
 * alpha through the static createY and thresholdHeight fields, and on release fade the panel fully
 * in or out. Taps on the button, and taps on the panel outside layout_click, also fade it. Every
 * fade goes through createAlphaAnimation, which keeps at most one animator running and shows or
 * hides the panel when it ends.
 */
package com.lzx.core_control.permission;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.view.GestureDetectorCompat;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.core_control.R;
import com.lzx.easyfloat.EasyFloat;
import com.lzx.easyfloat.anim.DefaultAnimator;
import com.lzx.easyfloat.enums.ShowPattern;
import com.lzx.easyfloat.enums.SidePattern;
import com.lzx.easyfloat.interfaces.OnFloatCallbacks;

public class SmdtControlUtils {
    /**
     * Shared by the strip and the panel, and fed each of their touch events after createTouchEvent
     * has updated createY, so onScroll and onSingleTapUp see the state set on ACTION_DOWN.
     */
    private static GestureDetectorCompat gestureDetector;
    /**
     * Tags are the app's package name plus a suffix, e.g. "<package>_control_slide"; every
     * EasyFloat show, hide and lookup here goes through these three getters.
     */
    public static String getControlSlideTag() {
        return String.format("%s_control_slide", AppUtils.getAppPackageName());
    }
    public static String getControlPanelTag() {
        return String.format("%s_control_panel", AppUtils.getAppPackageName());
    }
    public static String getControlClickTag() {
        return String.format("%s_control_click", AppUtils.getAppPackageName());
    }
    /**
     * Drag distance in pixels that maps to full opacity; set to 50 at the end of create, before
     * any touch can arrive.
     */
    private static Float thresholdHeight;
    /**
     * Current drag offset, kept between 0 and thresholdHeight by createTransparency.
     */
    private static Float createY;
    private static ObjectAnimator alphaAnimator;

    private static void cancelAlphaAnimation() {
        if (alphaAnimator != null) {
            // Listeners are removed before cancel because cancel still reports the end, which
            // would otherwise run the old show or hide after a newer decision.
            alphaAnimator.removeAllListeners();
            alphaAnimator.cancel();
            alphaAnimator = null;
        }
    }
    /**
     * The detector is built before the windows that feed it; the panel is created shown and then
     * hidden by its own createdResult callback.
     */
    public static void create(Context context) {
        createGestureDetector(context);
        createControlSlide(context);
        createControlPanel(context);
        createControlClick(context);
        thresholdHeight = 50f;
    }

    private static void createGestureDetector(Context context) {
        gestureDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            // A tap inside layout_click is left unhandled (super returns false); any other tap
            // fades the panel out. On ACTION_UP this runs after createTouchEvent's release
            // decision, so this fade replaces that one.
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // 点击的时候判断屏幕点击范围，是否在控制面板按钮等弹窗内部
                View view = EasyFloat.getFloatView(getControlPanelTag())
                        .findViewById(R.id.layout_click);
                int[] location = new int[2];
                // 获取布局在整个屏幕内的位置
                view.getLocationOnScreen(location);
                int startX = location[0];
                int endX = location[0] + view.getWidth();
                int startY = location[1];
                int endY = location[1] + view.getHeight();
                if (e.getRawX() >= startX && e.getRawX() <= endX && e.getRawY() >= startY && e.getRawY() <= endY) {
                    return super.onSingleTapUp(e);
                }
                createAlphaAnimation(0f);
                return true;
            }
            // distanceY is the previous y minus the current y, so dragging down makes it negative
            // and raises createY. With threshold 50, a 20 px downward drag from the strip gives
            // createY 20 and alpha 0.4.
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                createY -= distanceY;
                if (Math.abs(distanceY) > 0) {
                    createTransparency();
                }
                return true;
            }
        });
    }

    private static void createTouchEvent(MotionEvent event, Boolean isSlide) {
        // On release createY is reset and the panel snaps: below 0.5 alpha it fades out, and from
        // the panel anything below 0.9 also fades out. Example: on the panel a 10 px upward drag
        // takes createY from 50 to 40, alpha 0.8, which is under 0.9, so it fades to 0.
        if (event.getActionMasked() == MotionEvent.ACTION_UP || event.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            createY = 0f;
            View view = EasyFloat.getFloatView(getControlPanelTag());
            LogUtils.e("当前透明度为：" + view.getAlpha() + "/" + isSlide);
            if (view.getAlpha() < 0.5f || (!isSlide && view.getAlpha() < 0.9f)) {
                createAlphaAnimation(0f);
            } else {
                createAlphaAnimation(1f);
            }
        } else if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // A drag from the strip starts invisible (createY 0) and one on the panel starts fully
            // opaque (createY 50); any running fade is stopped and the panel is shown so the drag
            // controls its alpha from the first event.
            createY = isSlide ? 0f : thresholdHeight;
            cancelAlphaAnimation();
            EasyFloat.show(getControlPanelTag());
            createTransparency();
        }
        gestureDetector.onTouchEvent(event);
    }

    private static void createControlSlide(Context context) {
        EasyFloat.with(context)
                .setLayout(R.layout.smdt_view_control_slide)
                .setTag(getControlSlideTag())
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.TOP)
                .setMatchParent(true, false)
                .setDragEnable(false)
                .hasEditText(false)
                .setImmersionStatusBar(true)
                .setAnimator(new DefaultAnimator())
                .setGravity(Gravity.START)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void touchEvent(View view, MotionEvent event) {
                        OnFloatCallbacks.super.touchEvent(view, event);
                        createTouchEvent(event, true);
                    }
                })
                .show();
    }

    /**
     * The edge button has its own detector, so its taps never reach the shared onScroll or
     * onSingleTapUp.
     */
    private static void createControlClick(Context context) {
        GestureDetectorCompat clickDetector = new GestureDetectorCompat(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A hidden panel fades to 1 and is shown only when the 200 ms fade ends; a shown
                // one fades to 0 and is hidden.
                if (!EasyFloat.isShow(getControlPanelTag())) {
                    createAlphaAnimation(1f);
                } else {
                    createAlphaAnimation(0f);
                }
                return super.onSingleTapUp(e);
            }
        });
        // Draggable, starting on the left edge at 60% of the screen height, e.g. y 1200 on a 2000
        // px tall screen.
        EasyFloat.with(context)
                .setLayout(R.layout.smdt_view_control_click)
                .setTag(getControlClickTag())
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setMatchParent(false, false)
                .setDragEnable(true)
                .hasEditText(false)
                .setImmersionStatusBar(true)
                .setAnimator(new DefaultAnimator())
                .setLocation(0, (int) (ScreenUtils.getScreenHeight() * 0.6f))
                .setGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void touchEvent(View view, MotionEvent event) {
                        OnFloatCallbacks.super.touchEvent(view, event);
                        clickDetector.onTouchEvent(event);
                    }

                    // The background is picked by the view's left edge: on a 1080 px wide screen,
                    // x 300 is under 540 and selects control_click_left.
                    @Override
                    public void dragEnd(View view) {
                        OnFloatCallbacks.super.dragEnd(view);
                        int[] position = new int[2];
                        view.getLocationOnScreen(position);
                        setControlClickStatus(view, position[0] < ScreenUtils.getScreenWidth() / 2 ? R.drawable.control_click_left : R.drawable.control_click_right);
                    }

                    @Override
                    public void drag(View view, MotionEvent event) {
                        OnFloatCallbacks.super.drag(view, event);
                        setControlClickStatus(view, R.drawable.control_click_drag);
                    }
                })
                .show();


    }

    private static void setControlClickStatus(View view, int selected) {
        View layContainer = view.findViewById(R.id.vcc_container);
        layContainer.setBackgroundResource(selected);
    }

    /**
     * Full-screen panel that accepts text input; its touches are handled with isSlide false.
     */
    private static void createControlPanel(Context context) {
        SmdtControlPanelView panelView = new SmdtControlPanelView(context);
        EasyFloat.with(context)
                .setLayout(panelView)
                .setTag(getControlPanelTag())
                .setShowPattern(ShowPattern.ALL_TIME)
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setMatchParent(true, true)
                .setDragEnable(false)
                .hasEditText(true)
                .setImmersionStatusBar(true)
                .setAnimator(new DefaultAnimator())
                .setGravity(Gravity.START | Gravity.CENTER_VERTICAL)
                .registerCallbacks(new OnFloatCallbacks() {
                    @Override
                    public void createdResult(Boolean isCreated, String msg, View view) {
                        OnFloatCallbacks.super.createdResult(isCreated, msg, view);
                        // Hidden right after creation, whether or not it succeeded, so it stays
                        // out of sight until a drag or tap brings it in.
                        EasyFloat.hide(getControlPanelTag());
                    }

                    @Override
                    public void touchEvent(View view, MotionEvent event) {
                        OnFloatCallbacks.super.touchEvent(view, event);
                        createTouchEvent(event, false);
                    }
                })
                .show();
    }
    /**
     * Fades linearly from the panel's current alpha to the target over 200 ms; at the end a target
     * above 0 shows the panel and 0 hides it.
     */
    public static void createAlphaAnimation(Float alpha){
        cancelAlphaAnimation();
        View view = EasyFloat.getFloatView(getControlPanelTag());
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "alpha", new float[]{view.getAlpha(), alpha});
        animator.setDuration(200);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (alpha > 0) {
                    EasyFloat.show(getControlPanelTag());
                } else {
                    EasyFloat.hide(getControlPanelTag());
                }
            }
        });
        alphaAnimator = animator;
        animator.start();
    }

    private static void createTransparency() {
        // The clamped value is written back, so overshoot is discarded: after an 80 px downward
        // pull createY stays 50, and the first upward pixel already lowers alpha to 0.98.
        createY = Math.min(thresholdHeight, createY);
        createY = Math.max(createY, 0);
        View view = EasyFloat.getFloatView(getControlPanelTag());
        view.setAlpha(Math.min(1, createY > 0 ? createY / thresholdHeight : 0));
    }
}
