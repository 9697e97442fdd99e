/*
 * Shows a confirmation popup in the centre of the screen that neither the back key nor an outside
 * tap can close. The confirm and cancel views both forward their clicks to the same listener,
 * given through setClickListener. That listener has to tell the two apart by the view it receives.
 */
package com.lzx.base.utils.activation.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.lzx.base.R;
import com.lzx.base.databinding.LgPopupActivationConfirmBinding;

import razerdp.basepopup.BasePopupWindow;

public class ActivationConfirmPopup extends BasePopupWindow {

    private LgPopupActivationConfirmBinding binding;
    private View.OnClickListener clickListener;

    public ActivationConfirmPopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        // Closing is disabled for back presses and outside taps, so the popup goes away only when
        // the click listener acts.
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setContentView(R.layout.lg_popup_activation_confirm);

    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        // setDescribe depends on binding, which is first assigned here. The listener is read only
        // at click time, so it can be set after the views exist.
        binding = LgPopupActivationConfirmBinding.bind(contentView);
        binding.tvBindingConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
        binding.tvBindingCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.onClick(v);
            }
        });
    }

    public void setDescribe(String log) {
        binding.tvBindingDescribe.setText(log);
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
