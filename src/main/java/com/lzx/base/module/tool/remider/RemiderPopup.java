/*
 * Builds a centered reminder dialog with a title, content text, confirm and cancel buttons,
 * configured through chained setters that each return this. Each button runs its optional callback
 * and then dismisses the popup. The setters write into the binding, which onViewCreated assigns,
 * so they must be called after the content view exists.
 */
package com.lzx.base.module.tool.remider;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.lzx.base.R;
import com.lzx.base.databinding.ToolPopupRemiderBinding;
import com.lzx.base.popup.remider.OnSingleClickListener;

import razerdp.basepopup.BasePopupWindow;

public class RemiderPopup extends BasePopupWindow {

    private ToolPopupRemiderBinding binding;

    public RemiderPopup(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#50000000"));
        setContentView(R.layout.tool_popup_remider);
        // Outside taps are off by default; back press keeps the base class setting until
        // setSideDismiss sets both together.
        setOutSideDismiss(false);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = ToolPopupRemiderBinding.bind(contentView);
        init();
    }

    private void init(){
        binding.tvBtnClose.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // Callbacks are optional; without one the button only dismisses, and with one the
                // callback runs before dismiss.
                if(cancelCallback!=null){
                    cancelCallback.onClick(v);
                }
                dismiss();
            }
        });
        binding.tvBtnConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                if(confirmCallback!=null){
                    confirmCallback.onClick(v);
                }
                dismiss();
            }
        });
    }


    private View.OnClickListener cancelCallback;
    private View.OnClickListener confirmCallback;


    public RemiderPopup setContent(String content){
        binding.tvRemiderContent.setText(content);
        return this;
    }

    public RemiderPopup setTitleTxt(String title){
        binding.tvRemiderTitle.setText(title);
        // The title is made visible only here, so without this call it keeps the layout's own
        // visibility.
        binding.tvRemiderTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public RemiderPopup setConfirmButtonTxt(String txt){
        binding.tvBtnConfirm.setText(txt);
        return this;
    }

    public RemiderPopup setCancelButtonTxt(String txt){
        binding.tvBtnClose.setText(txt);
        // Null or empty text hides the cancel button, leaving confirm as the only choice.
        binding.tvBtnClose.setVisibility(TextUtils.isEmpty(txt)?View.GONE:View.VISIBLE);
        return this;
    }

    public RemiderPopup setSideDismiss(boolean sideDismiss){
        // One flag turns outside-tap and back-press dismissal on or off together.
        setOutSideDismiss(sideDismiss);
        setBackPressEnable(sideDismiss);
        return this;
    }

    public RemiderPopup setCancelCallback(View.OnClickListener callback){
        this.cancelCallback = callback;
        return this;
    }

    public RemiderPopup setConfirmCallback(View.OnClickListener callback){
        this.confirmCallback = callback;
        return this;
    }
}
