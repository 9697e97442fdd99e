/*
 * Shows one overlay window described by an EasyFloat.Builder. create() checks the tag, overlay
 * permission and layout, wraps the content in a FloatLayout, adds it to the WindowManager and
 * registers itself with EasyFloat under the tag. FloatLayout sees each touch first: it forwards it
 * to the callbacks, switches focusability around EditTexts and drags the window by rewriting the
 * shared params. After a drag, settle() animates the window to an edge when the side pattern asks
 * for it. setVisible hides the window without removing it; remove() detaches it and drops the
 * container.
 */
package com.lzx.easyfloat;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.easyfloat.enums.SidePattern;
import com.lzx.easyfloat.interfaces.OnFloatCallbacks;

/**
 * One float window: a FrameLayout holding the layout view, added to the WindowManager as an
 * application overlay. Positions are screen coordinates (FLAG_LAYOUT_IN_SCREEN).
 */
final class FloatWindow {

    /**
     * Top-left gravity makes params.x and params.y distances from the screen's top-left corner,
     * which the drag and clamp arithmetic relies on.
     */
    private static final int ABSOLUTE_GRAVITY = Gravity.LEFT | Gravity.TOP;

    private final EasyFloat.Builder config;
    private final WindowManager windowManager;
    /**
     * initParams builds this once; dragging, settling and focus changes then edit it in place, and
     * each edit reaches the screen only through updateLayout.
     */
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    /**
     * This is null before create() succeeds and after remove(); visibility, layout updates and
     * remove() check it first.
     */
    private FloatLayout container;
    private View contentView;

    FloatWindow(EasyFloat.Builder config) {
        this.config = config;
        this.windowManager = (WindowManager) config.context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }

    void create() {
        // Each failed check goes through fail(), so callbacks get createdResult(false, ...) and no
        // view is built.
        if (EasyFloat.contains(config.tag)) {
            fail("浮窗已存在：" + config.tag);
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(config.context)) {
            fail("没有悬浮窗权限");
            return;
        }
        if (config.layoutView == null && config.layoutId == 0) {
            fail("未设置浮窗布局");
            return;
        }
        container = new FloatLayout(config.context);
        // A supplied layoutView is used before layoutId; inflating with the container as parent
        // but without attaching keeps the XML's own layout params, which are read next.
        contentView = config.layoutView != null ? config.layoutView
                : LayoutInflater.from(config.context).inflate(config.layoutId, container, false);
        ViewGroup.LayoutParams lp = contentView.getLayoutParams();
        // The match flags override the content's size; otherwise the inflated width and height are
        // kept, or wrap_content when the view has no params, as with a view built in code.
        FrameLayout.LayoutParams childParams = new FrameLayout.LayoutParams(
                config.widthMatch ? ViewGroup.LayoutParams.MATCH_PARENT : lp != null ? lp.width : ViewGroup.LayoutParams.WRAP_CONTENT,
                config.heightMatch ? ViewGroup.LayoutParams.MATCH_PARENT : lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(contentView, childParams);
        initParams();
        // If addView throws a RuntimeException, it is reported through fail() and the window is
        // not registered with EasyFloat.
        try {
            windowManager.addView(container, params);
        } catch (RuntimeException e) {
            fail("浮窗添加失败：" + e.getMessage());
            return;
        }
        EasyFloat.put(config.tag, this);
        LogUtils.d("浮窗已创建：" + config.tag + "/" + config.showPattern);
        if (config.animator != null) {
            // 等布局完成、尺寸确定后再播放进入动画
            final FloatLayout view = container;
            view.post(() -> {
                // The attached check skips the enter animation if remove() ran before the posted
                // task.
                if (view.isAttachedToWindow()) {
                    config.animator.enterAnim(view, config.sidePattern).start();
                }
            });
        }
        if (config.callbacks != null) {
            config.callbacks.createdResult(true, null, contentView);
        }
    }

    private void fail(String msg) {
        LogUtils.e(msg);
        if (config.callbacks != null) {
            config.callbacks.createdResult(false, msg, null);
        }
    }

    private void initParams() {
        // Overlays need TYPE_APPLICATION_OVERLAY from API 26; older versions use TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        // 默认不抢焦点；窗口外的触摸交给下面的界面
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        // WATCH_OUTSIDE_TOUCH delivers ACTION_OUTSIDE for taps outside the window, which
        // checkEditText uses to make the window unfocusable again.
        if (config.hasEditText) {
            params.flags |= WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        }
        if (config.immersionStatusBar) {
            params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            }
        }
        params.width = config.widthMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = config.heightMatch ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT;
        // An explicit location comes first. Otherwise TOP pins the window under the status bar and
        // keeps only the horizontal part of gravity; for example, CENTER becomes
        // CENTER_HORIZONTAL|TOP with y equal to minY(). Any other pattern uses gravity unchanged.
        if (config.location != null) {
            params.gravity = ABSOLUTE_GRAVITY;
            params.x = config.location[0];
            params.y = config.location[1];
        } else if (config.sidePattern == SidePattern.TOP) {
            params.gravity = (config.gravity & Gravity.RELATIVE_HORIZONTAL_GRAVITY_MASK) | Gravity.TOP;
            params.y = minY();
        } else {
            params.gravity = config.gravity;
        }
    }

    View getContentView() {
        return contentView;
    }

    boolean isVisible() {
        return container != null && container.getVisibility() == View.VISIBLE;
    }

    /**
     * GONE takes the window out of input and drawing while keeping it added.
     */
    void setVisible(boolean visible) {
        // Returning when the state already matches keeps show or hide callbacks from firing twice.
        if (container == null || isVisible() == visible) {
            return;
        }
        container.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (config.callbacks != null) {
            if (visible) {
                config.callbacks.show(contentView);
            } else {
                config.callbacks.hide(contentView);
            }
        }
    }

    void remove() {
        if (container == null) {
            return;
        }
        // The attached check covers a container whose addView failed; removing a view that is not
        // attached would throw.
        if (container.isAttachedToWindow()) {
            windowManager.removeViewImmediate(container);
        }
        // Clearing container makes a later remove() return early, so dismiss fires only once per
        // window.
        container = null;
        if (config.callbacks != null) {
            config.callbacks.dismiss();
        }
    }

    private int minY() {
        // With an immersive status bar the window may reach y 0; otherwise the status bar height
        // is the smallest y allowed.
        return config.immersionStatusBar ? 0 : BarUtils.getStatusBarHeight();
    }

    private void updateLayout() {
        if (container != null && container.isAttachedToWindow()) {
            windowManager.updateViewLayout(container, params);
        }
    }

    /**
     * 改成左上角为原点的绝对坐标，拖动时直接加减位移
     */
    private void toAbsolutePosition() {
        // With any other gravity, x and y are offsets from that gravity's anchor, so the real
        // on-screen position is read and stored instead.
        if (params.gravity == ABSOLUTE_GRAVITY) {
            return;
        }
        int[] location = new int[2];
        container.getLocationOnScreen(location);
        params.gravity = ABSOLUTE_GRAVITY;
        params.x = location[0];
        params.y = location[1];
        updateLayout();
    }

    private int clampX(int x) {
        // This keeps the whole window on screen. Example: screen width 1080 and window width 200
        // allow x from 0 to 880; a window wider than the screen gives a negative bound, which max
        // turns into 0.
        return Math.max(0, Math.min(x, ScreenUtils.getScreenWidth() - container.getWidth()));
    }

    private int clampY(int y) {
        return Math.max(minY(), Math.min(y, ScreenUtils.getScreenHeight() - container.getHeight()));
    }

    /**
     * 松手后按贴边方式移动到边上，结束后回调 dragEnd
     */
    private void settle() {
        // Only RESULT_HORIZONTAL and TOP move the window after release; any other pattern leaves
        // it where it was dropped.
        boolean horizontal = config.sidePattern == SidePattern.RESULT_HORIZONTAL;
        boolean top = config.sidePattern == SidePattern.TOP;
        if (!horizontal && !top) {
            notifyDragEnd();
            return;
        }
        int start = horizontal ? params.x : params.y;
        int end;
        if (horizontal) {
            int maxX = ScreenUtils.getScreenWidth() - container.getWidth();
            // The window snaps to the side nearer its center. Example: screen 1080, window 200 at
            // x 500 has center 600, which is not below 540, so it goes to 880; at x 300 (center
            // 400) it goes to 0.
            end = params.x + container.getWidth() / 2 < ScreenUtils.getScreenWidth() / 2 ? 0 : maxX;
        } else {
            end = minY();
        }
        // Each frame writes one coordinate into the shared params; dragEnd is sent from
        // onAnimationEnd, which also runs after a cancel.
        ValueAnimator animator = ValueAnimator.ofInt(start, end).setDuration(200);
        animator.addUpdateListener(animation -> {
            if (horizontal) {
                params.x = (int) animation.getAnimatedValue();
            } else {
                params.y = (int) animation.getAnimatedValue();
            }
            updateLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                notifyDragEnd();
            }
        });
        animator.start();
    }

    private void notifyDragEnd() {
        // A null container means the window was removed during the settle animation, so no dragEnd
        // is sent.
        if (config.callbacks != null && container != null) {
            config.callbacks.dragEnd(contentView);
        }
    }

    /**
     * 点到输入框时让窗口可获取焦点（才能弹出软键盘），点到其它地方或窗口外时恢复为不抢焦点
     */
    private void checkEditText(MotionEvent event) {
        int action = event.getActionMasked();
        // Only a down or an outside tap decides focus; moves and ups leave the flags as they are.
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_OUTSIDE) {
            return;
        }
        boolean focusable = action == MotionEvent.ACTION_DOWN
                && findEditText(container, (int) event.getRawX(), (int) event.getRawY());
        int flags = focusable ? params.flags & ~WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                : params.flags | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        // The window is updated only when the focus flag actually flips, so repeated taps on the
        // same kind of view cost nothing.
        if (flags != params.flags) {
            params.flags = flags;
            updateLayout();
        }
    }

    /**
     * A depth-first hit test in raw screen coordinates; a hidden view ends the search in its
     * subtree, and edges count as inside because the bounds test uses < and >.
     */
    private boolean findEditText(View view, int rawX, int rawY) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (rawX < location[0] || rawX > location[0] + view.getWidth()
                || rawY < location[1] || rawY > location[1] + view.getHeight()) {
            return false;
        }
        if (view instanceof EditText) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (findEditText(group.getChildAt(i), rawX, rawY)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 浮窗根布局：把每个触摸事件交给 touchEvent 回调，可拖动时超过 touchSlop 即转为拖动，
     * 并给子 View 发 CANCEL。
     */
    private class FloatLayout extends FrameLayout {

        /**
         * A movement shorter than this many pixels still counts as a tap and goes on to the
         * children.
         */
        private final int touchSlop;
        private float downRawX;
        private float downRawY;
        private int startX;
        private int startY;
        private boolean dragging;

        FloatLayout(Context context) {
            super(context);
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // The callback receives every event, including those the drag later consumes.
            OnFloatCallbacks callbacks = config.callbacks;
            if (callbacks != null) {
                callbacks.touchEvent(contentView, event);
            }
            if (config.hasEditText) {
                checkEditText(event);
            }
            // A true result means the drag consumed the event, so the children never see it.
            if (config.dragEnable && handleDrag(event)) {
                return true;
            }
            return super.dispatchTouchEvent(event);
        }

        private boolean handleDrag(MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Converting first makes startX and startY true screen positions that dx and
                    // dy can be added to.
                    toAbsolutePosition();
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = params.x;
                    startY = params.y;
                    dragging = false;
                    // Returning false lets the children receive the down as well, so taps keep
                    // working until movement passes touchSlop.
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downRawX;
                    float dy = event.getRawY() - downRawY;
                    // Example: with touchSlop 8, a move of dx 6 and dy 6 gives about 8.5, so
                    // dragging starts.
                    if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                        dragging = true;
                        // The children get one CANCEL, so a pressed button does not click when the
                        // finger lifts.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (!dragging) {
                        return false;
                    }
                    // The position comes from the down point plus the total offset rather than a
                    // sum of per-move steps, so rounding does not build up.
                    params.x = clampX(startX + (int) dx);
                    params.y = clampY(startY + (int) dy);
                    updateLayout();
                    if (config.callbacks != null) {
                        config.callbacks.drag(contentView, event);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // An UP without a drag passes to the children as a normal tap release.
                    if (!dragging) {
                        return false;
                    }
                    dragging = false;
                    settle();
                    return true;
                default:
                    // Other actions, such as a second pointer going down, are consumed only while
                    // a drag is in progress.
                    return dragging;
            }
        }
    }
}
