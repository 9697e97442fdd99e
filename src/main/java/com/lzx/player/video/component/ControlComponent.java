/*
 * Forwards touch gestures and player UI events to every registered IControlComponent. Components
 * are added, removed or cleared through the list below. getGestureListener builds a
 * GestureDetector listener whose down, single-tap-up, scroll and fling callbacks loop over that
 * list. The post methods do the same for finger-up, full-screen switching and drag status, which
 * that listener does not cover. Every event reaches the components in list order, so the most
 * recently added one is told last.
 */
package com.lzx.player.video.component;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 公共控制组件
 */
public class ControlComponent {

    /**
     * Each component appears here at most once through addControlComponent, and this list order is
     * the order in which every dispatch loop notifies them.
     */
    private List<IControlComponent> controlComponents = new ArrayList<>();

    public void addControlComponent(IControlComponent controlComponent) {
        // Removing an existing entry before adding keeps duplicates out and moves the component to
        // the end, for example [A, B] plus A becomes [B, A]; contains and remove compare with
        // equals.
        if (controlComponents.contains(controlComponent)) {
            controlComponents.remove(controlComponent);
        }
        controlComponents.add(controlComponent);
    }

    /**
     * A component that is not registered is ignored.
     */
    public void removeControlComponent(IControlComponent controlComponent) {
        if (controlComponents.contains(controlComponent)) {
            controlComponents.remove(controlComponent);
        }
    }

    public void clearControlComponent() {
        controlComponents.clear();
    }

    /**
     * 获取触控组件事件
     */
    public GestureDetector.OnGestureListener getGestureListener() {
        // Each call makes a new listener object, but every callback reads the live list, so
        // components added after it was handed to a GestureDetector still get events.
        return new GestureDetector.OnGestureListener() {

            @Override
            public boolean onDown(MotionEvent e) {

                for (IControlComponent component : controlComponents) {
                    component.onDown(e);
                }
                LogUtils.e("当前按下事件监听-------onDown" + controlComponents.size());
                // Returns true so the down event is reported as handled.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                for (IControlComponent component : controlComponents) {
                    component.onSingleTapUp(e);
                }
                LogUtils.e("当前按下事件监听-------onSingleTapUp" + controlComponents.size());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                for (IControlComponent component : controlComponents) {
                    component.onScroll(e1, e2, distanceX, distanceY);
                }
                LogUtils.e("当前按下事件监听-------onScroll" + controlComponents.size());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                for (IControlComponent component : controlComponents) {
                    component.onFling(e1, e2, velocityX, velocityY);
                }
                LogUtils.e("当前按下事件监听-------onFling" + controlComponents.size());
                return true;
            }
        };
    }

    /**
     * onUp is not part of GestureDetector.OnGestureListener, so the owner of the touch handling
     * must call this itself when the finger lifts.
     */
    public void postComponentOnUp(MotionEvent event) {
        for (IControlComponent component : controlComponents) {
            component.onUp(event);
        }
    }

    public void postComponentOnFullScreenSwitch(Boolean isFullScreen) {
        for (IControlComponent component : controlComponents) {
            component.onFullScreenSwitch(isFullScreen);
        }
    }

    public void postComponentOnFullScreenSwitchComplete(Boolean isFullScreen) {
        for (IControlComponent component : controlComponents) {
            component.onFullScreenSwitchComplete(isFullScreen);
        }
    }

    public void postComponentOnDragStatus(Boolean isDrag) {
        for (IControlComponent component : controlComponents) {
            component.onDragStatus(isDrag);
        }
    }


}
