/*
 * Shows a bottom-anchored popup offering two choices and passes the tapped choice to a callback
 * given at construction. Each choice calls the callback first and then dismisses the popup. The
 * close button only dismisses, so no callback method runs for it.
 */
package com.lzx.base.module.guide.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import com.lzx.base.R;
import com.lzx.base.databinding.PopupTypeSelectionBinding;

import razerdp.basepopup.BasePopupWindow;

public class TypeSelectionPopup extends BasePopupWindow{

    private PopupTypeSelectionBinding binding;
    private TypeSelectionCallback typeSelectionCallback;

    public TypeSelectionPopup(Context context, TypeSelectionCallback typeSelectionCallback) {
        super(context);
        this.typeSelectionCallback = typeSelectionCallback;
        setContentView(R.layout.popup_type_selection);
        setPopupGravity(Gravity.CENTER_HORIZONTAL|Gravity.BOTTOM);
        // An alpha of zero makes the background fully transparent, so nothing tints the screen
        // behind the popup.
        setBackgroundColor(Color.parseColor("#00ffffff"));
        setOverlayNavigationBarMode(805306368);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        binding = PopupTypeSelectionBinding.bind(contentView);

        binding.layoutGuide.setOnClickListener(view -> {
            // The callback is invoked without a null check, so the constructor argument must not
            // be null.
            typeSelectionCallback.onGuide();
            dismiss();
        });
        binding.layoutProblem.setOnClickListener(view -> {
            typeSelectionCallback.onProblemData();
            dismiss();
        });
        binding.ivBtnClose.setOnClickListener(view -> dismiss());
    }

    /**
     * Receives the user's pick; each method runs just before the popup dismisses itself.
     */
    public interface TypeSelectionCallback{

        void onGuide();
        void onProblemData();

    }


}
