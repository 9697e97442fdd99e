/*
 * A centred update dialog that neither the back key nor an outside tap can close. Its views are
 * bound once the popup reports its content view, and callers fill them in through the listener.
 */
package com.lzx.base.popup.update;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lzx.base.R;
import com.lzx.base.databinding.PopupUpdateBinding;

import razerdp.basepopup.BasePopupWindow;

public class UpdatePopup extends BasePopupWindow {

    private PopupUpdateBinding binding;

    public UpdatePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setContentView(R.layout.popup_update);
        setBackPressEnable(false);
        setOutSideDismiss(false);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupUpdateBinding.bind(contentView);
    }

    /**
     * The listener is called at once with the current binding and is not kept. The binding stays
     * null until onViewCreated has run, so the listener can receive null before then.
     */
    public void setOnUpgradeListener(onUpgradeListener listener) {
        listener.onUpgrade(binding);
    }


    public interface onUpgradeListener {

        void onUpgrade(PopupUpdateBinding binding);

    }

}
