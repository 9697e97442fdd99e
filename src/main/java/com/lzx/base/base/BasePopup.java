package com.lzx.base.base;

import android.content.Context;
import android.view.Gravity;

import razerdp.basepopup.BasePopupWindow;

/**定义BasePopupWindow基类 
 */
public abstract class BasePopup  extends BasePopupWindow {
    /**
     * Shows the popup centered, dismissible by the back key or by tapping outside; subclasses
     * supply the content.
     */
    public BasePopup( Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        //覆盖到navigationBar
        setOverlayNavigationBarMode(805306368);
        //关闭by back键
        setBackPressEnable(true);
        //关闭by 外部点击
        setOutSideDismiss(true);
    }
}
