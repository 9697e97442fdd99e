/*
 * A single-line input field with a clear icon and an optional show-password toggle. One of the
 * init methods sets the mode: account, password, telephone or verification code, each with its own
 * input type, length limit and allowed characters. A text watcher shows the clear icon only for
 * non-empty text, unless the mode disables it, and forwards every change to an optional callback.
 */
package com.lzx.base.module.user.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.databinding.UserViewCustomInputBinding;

public class UserCustomInputView extends LinearLayoutCompat {

    /**
     * Only initVerificationCode sets this to false, and after that the clear icon stays hidden
     * whatever the content.
     */
    private boolean isEraseContent = true;
    private UserViewCustomInputBinding binding;
    private AfterTextChangedCallback afterTextChangedCallback;

    public UserCustomInputView(Context context) {
        super(context);
        init();
    }

    public UserCustomInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserCustomInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = UserViewCustomInputBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.etContent.setSingleLine(true);
        initTextChanged();
    }


    public void initAccounts() {
        binding.etContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // Accounts are plain text limited to 20 characters.
        initInputFilter(20);
    }

    public void initPassword() {
        // The password mode sets no input type. Masking comes from the transformation method, with
        // the starting state taken from the toggle icon's current selected state.
        initInputFilter(18);
        setPasswordShow(binding.ivShowContent.isSelected());
        binding.ivShowContent.setVisibility(VISIBLE);
        binding.ivShowContent.setOnClickListener(v -> {
            setPasswordShow(!binding.ivShowContent.isSelected());
        });
    }


    public void initTelephone() {
        binding.etContent.setInputType(InputType.TYPE_CLASS_PHONE);
        initInputFilter(11);
        // Telephone input is limited to 11 characters, and the key listener accepts only the
        // digits 0 to 9.
        binding.etContent.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
    }

    public void initVerificationCode() {
        binding.etContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        isEraseContent = false;
        initInputFilter(6);
        binding.etContent.setKeyListener(DigitsKeyListener.getInstance("1234567890"));
    }

    /**
     * Replaces the whole filter array, so each call discards earlier filters. The length filter
     * runs first and the second filter then removes newlines and spaces. For example, pasting "138
     * 0013 8000" into an empty field with limit 11 is cut to "138 0013 80" and then stripped to
     * "138001380".
     */
    public void initInputFilter(int lengths) {
        InputFilter[] filters = {
                new InputFilter.LengthFilter(lengths),
                new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return source.toString()
                                .replace("\n", "")
                                .replace(" ", "");
                    }
                }
        };
        binding.etContent.setFilters(filters);
    }

    public void setHint(CharSequence hint) {
        binding.etContent.setHint(hint);
    }

    public String getText() {
        return binding.etContent.getText().toString();
    }

    public void setText(CharSequence text) {
        binding.etContent.setText(text);
    }

    /**
     * The field can no longer take focus or clicks. The clear icon is hidden after a 100 ms delay
     * on the UI thread, but a later text change shows it again through the watcher while
     * isEraseContent is true.
     */
    public void setProhibitEditing() {
        binding.etContent.setFocusable(false); // 禁止获取焦点
        binding.etContent.setClickable(false); // 禁止点击事件
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                binding.ivEraseContent.setVisibility(GONE);
            }
        }, 100);
    }

    private void initTextChanged() {
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isEraseContent) {
                    binding.ivEraseContent.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                } else {
                    binding.ivEraseContent.setVisibility(GONE);
                }
                if (afterTextChangedCallback != null) {
                    // Empty or null content is reported as "", so the callback never receives
                    // null.
                    afterTextChangedCallback.onValue(TextUtils.isEmpty(s) ? "" : s.toString());
                }
            }
        });
        binding.ivEraseContent.setOnClickListener(v -> {
            // Clearing the text runs the watcher again, which hides the icon and reports "" to the
            // callback.
            binding.etContent.setText("");
        });
    }

    /**
     * True shows plain text and false masks it. The icon's selected state mirrors the value, and
     * the cursor is moved to the end of the text.
     */
    public void setPasswordShow(boolean value) {
        if (value) {
            binding.etContent.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            binding.etContent.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
        binding.ivShowContent.setSelected(value);
        binding.etContent.setSelection(binding.etContent.getText().toString().length());
    }

    /**
     * Holds a single callback, and setting a new one replaces the previous one.
     */
    public void setAfterTextChangedCallback(AfterTextChangedCallback afterTextChangedCallback) {
        this.afterTextChangedCallback = afterTextChangedCallback;
    }

    public interface AfterTextChangedCallback {
        void onValue(String value);
    }
}
