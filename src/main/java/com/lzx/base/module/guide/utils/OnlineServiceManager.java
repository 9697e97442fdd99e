/*
 * Shows a floating OnlineServiceView as an overlay window above other apps and removes it on
 * request. The constructor creates the view and adds it at once, so the overlay is visible from
 * construction until removeFloatView is called. The window type depends on the SDK level:
 * TYPE_APPLICATION_OVERLAY from Android O onward, TYPE_PHONE before.
 */
package com.lzx.base.module.guide.utils;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.lzx.base.module.guide.widget.OnlineServiceView;

public class OnlineServiceManager {

    private WindowManager windowManager;
    private OnlineServiceView onlineServiceView;

    /**
     * An overlay window needs the overlay permission, or addView throws. FLAG_NOT_FOCUSABLE
     * keeps key input going to the windows beneath.
     */
    public OnlineServiceManager(Context context) {

        windowManager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
        onlineServiceView = new OnlineServiceView(context);
        // 设置LayoutParam
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                        ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // The window is anchored at the top-left, so x and y are pixel offsets from that corner.
        layoutParams.gravity = Gravity.LEFT| Gravity.TOP;
        layoutParams.x = 100;
        layoutParams.y = 100;
        // 将悬浮球控件添加到WindowManager
        windowManager.addView(onlineServiceView,layoutParams);

    }


    /**
     * Removes only the view that the constructor added; the manager is not reset afterwards.
     */
    public void removeFloatView(){
        if(onlineServiceView != null){
            windowManager.removeView(onlineServiceView);
        }
    }
}
