/*
 * Abstract popup base on BasePopupWindow; showPopupWindow and dismiss are overridden but only
 * delegate to the superclass.
 */
package com.lzx.base.collect_data.base;

import android.content.Context;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseCollectDataPopup extends BasePopupWindow {

    public BaseCollectDataPopup(Context context) {
        super(context);
    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

}
