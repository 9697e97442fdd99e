/*
 * Hosts a caller-supplied view inside a centered popup whose layout is bound once the popup's
 * content view is created. Callers build the popup and pass their view to setCustomView, which
 * stretches it to fill the bound container. The method returns the popup itself, so showing it can
 * be chained onto the same call.
 */
package com.lzx.base.module.guide.popup;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base.R;
import com.lzx.base.databinding.PopupHelpCenterPlayerBinding;

import razerdp.basepopup.BasePopupWindow;

public class HelpCenterPlayerPopup extends BasePopupWindow{


    PopupHelpCenterPlayerBinding binding;


    public HelpCenterPlayerPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_help_center_player);
        setBackgroundColor(Color.parseColor("#ff0000"));
        setPopupGravity(Gravity.CENTER);
        setOverlayNavigationBarMode(805306368);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);

        // binding is only assigned here, so setCustomView depends on this having run before it
        // dereferences binding.container.
        binding = PopupHelpCenterPlayerBinding.bind(contentView);
    }

    public HelpCenterPlayerPopup setCustomView(View view){

        // MATCH_CONSTRAINT is a zero-size spec that takes its size from the constraints, so
        // pinning all four edges to the parent below makes the view fill the container.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
                ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
        layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        view.setLayoutParams(layoutParams);
        binding.container.addView(view);

        return this;
    }


}
