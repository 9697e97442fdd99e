/*
 * Builds, but does not start, an enter animation from the view's current screen position and size.
 * Only translation moves, and it ends at 0, so the view finishes where the window placed it.
 */
package com.lzx.easyfloat.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.easyfloat.enums.SidePattern;

/**
 * 浮窗默认进入动画：贴顶的浮窗从屏幕上方滑入，其余从离得近的左/右边滑入。
 * Animates the view's translation, not the window position, so the view must already be laid out.
 */
public class DefaultAnimator {

    private static final long DURATION = 300;

    public Animator enterAnim(View view, SidePattern sidePattern) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        if (sidePattern == SidePattern.TOP) {
            // Starts with the bottom edge at the top of the screen: a top of 60 and a height of
            // 100 give -160.
            return ObjectAnimator.ofFloat(view, "translationY", -(location[1] + view.getHeight()), 0f)
                    .setDuration(DURATION);
        }
        int screenWidth = ScreenUtils.getScreenWidth();
        boolean fromLeft = location[0] + view.getWidth() / 2 < screenWidth / 2;
        // Any pattern other than TOP, including null, slides horizontally. With screen 1080, left
        // 880 and width 200, the centre 980 is on the right, so the start of 200 puts the left
        // edge at the screen's right edge.
        float start = fromLeft ? -(location[0] + view.getWidth()) : screenWidth - location[0];
        return ObjectAnimator.ofFloat(view, "translationX", start, 0f).setDuration(DURATION);
    }
}
