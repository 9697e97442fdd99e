/*
 * A compound view that shows a birthday text field. Tapping it opens a BirthPopup, and the date
 * string the popup reports back is written into the field, which callers read and write through
 * getText and setText.
 */
package com.lzx.base.module.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lzx.base.databinding.UserViewBirthdayInputBinding;
import com.lzx.base.module.user.popup.BirthPopup;
import com.lzx.base.popup.remider.OnSingleClickListener;

public class UserBirthdayInputView extends LinearLayoutCompat {

    private UserViewBirthdayInputBinding binding;

    public UserBirthdayInputView(Context context) {
        super(context);
        init();
    }

    public UserBirthdayInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserBirthdayInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Every constructor calls init. Inflating with attach set to true adds the layout as
        // children of this view.
        binding = UserViewBirthdayInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.viewBirthday.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                // A new popup is created on every tap, and its callback writes the chosen date
                // string straight into the text field.
                new BirthPopup(getContext())
                        .registerPersonalCenterUpdateCallback(new BirthPopup.BirthPopupCallback() {
                            @Override
                            public void onChange(String timeYmd) {
                                binding.tvText.setText(timeYmd);
                            }
                        }).showPopupWindow();
            }
        });
    }

    public void setHint(CharSequence hint) {
        binding.tvText.setHint(hint);
    }

    /**
     * Returns the displayed text, which is an empty string until a date is chosen or set.
     */
    public String getText() {
        return binding.tvText.getText().toString();
    }

    public void setText(String text) {
        binding.tvText.setText(text);
    }
}
