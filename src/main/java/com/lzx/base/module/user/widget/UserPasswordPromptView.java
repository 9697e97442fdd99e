/*
 * Shows live password feedback: two rule rows whose text colour and icon switch between preparing,
 * error and correct states, and a third row that appears only when the password and its
 * confirmation differ. Each constructor inflates the bound layout into this view and resets it.
 * After that, callers drive the view by calling checkBasicInformation as the password changes and
 * checkIsItConsistent when comparing the confirmation.
 */
package com.lzx.base.module.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.content.ContextCompat;

import com.lzx.base.R;
import com.lzx.base.databinding.UserViewPasswordPromptBinding;
import com.lzx.base.module.user.utils.PasswordPatternUtils;

public class UserPasswordPromptView extends LinearLayoutCompat {

    private UserViewPasswordPromptBinding binding;

    public UserPasswordPromptView(Context context) {
        super(context);
        init();
    }

    public UserPasswordPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserPasswordPromptView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Passing true attaches the inflated layout to this view as its children.
        binding = UserViewPasswordPromptBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // An empty string puts both rule rows into the preparing state before any input arrives.
        checkBasicInformation("");
        // The mismatch row starts hidden; only checkIsItConsistent shows it.
        binding.ivPrompt3.setVisibility(View.GONE);
        binding.tvPrompt3.setVisibility(View.GONE);
    }

    /**
     * 检测基础信息(密码长度检测)
     */
    public void checkBasicInformation(String pw) {
        // Row one checks length alone: empty gives preparing, 8 to 16 characters inclusive gives
        // correct, and anything else gives error. For example, 7 or 17 characters give error and 8
        // gives correct.
        if (TextUtils.isEmpty(pw)) {
            binding.tvPrompt1.setTextColor(ContextCompat.getColor(getContext(), R.color.user_password_prompt_color_preparing));
            binding.ivPrompt1.setImageResource(R.mipmap.user_ic_password_prompt_preparing);

        } else if (pw.length() > 16 || pw.length() < 8) {
            binding.tvPrompt1.setTextColor(ContextCompat.getColor(getContext(), R.color.user_password_prompt_color_error));
            binding.ivPrompt1.setImageResource(R.mipmap.user_ic_password_prompt_error);

        } else {
            binding.tvPrompt1.setTextColor(ContextCompat.getColor(getContext(), R.color.user_password_prompt_color_correct));
            binding.ivPrompt1.setImageResource(R.mipmap.user_ic_password_prompt_correct);
        }

        // Row two uses the same three states, but its error/correct decision comes from
        // PasswordPatternUtils.isMatchLength.
        if (TextUtils.isEmpty(pw)) {
            binding.tvPrompt2.setTextColor(ContextCompat.getColor(getContext(), R.color.user_password_prompt_color_preparing));
            binding.ivPrompt2.setImageResource(R.mipmap.user_ic_password_prompt_preparing);

        } else if (!PasswordPatternUtils.isMatchLength(pw)) {
            binding.tvPrompt2.setTextColor(ContextCompat.getColor(getContext(), R.color.user_password_prompt_color_error));
            binding.ivPrompt2.setImageResource(R.mipmap.user_ic_password_prompt_error);

        } else {
            binding.tvPrompt2.setTextColor(ContextCompat.getColor(getContext(), R.color.user_password_prompt_color_correct));
            binding.ivPrompt2.setImageResource(R.mipmap.user_ic_password_prompt_correct);
        }
    }

    /**
     * 检测密码是否一致
     */
    public boolean checkIsItConsistent(String pw, String confirmPw) {
        // pw must not be null because equals is called on it; a null confirmPw simply counts as a
        // mismatch.
        boolean isItConsistent = pw.equals(confirmPw);
        if (!isItConsistent) {
            binding.ivPrompt3.setVisibility(View.VISIBLE);
            binding.tvPrompt3.setVisibility(View.VISIBLE);
        } else {
            binding.ivPrompt3.setVisibility(View.GONE);
            binding.tvPrompt3.setVisibility(View.GONE);
        }
        // Returns the same outcome that decided whether the mismatch row is shown.
        return isItConsistent;
    }

}
