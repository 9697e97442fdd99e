/*
 * Builds a clickable button from an icon and a text label inside a ConstraintLayout.
 * initButtonData fills both parts, hides whichever one has no data, and stores the click callback.
 * A click on the inflated root passes the label's current text to that callback.
 */
package com.lzx.base.module.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base.databinding.UserViewPersonalCenterButtonBinding;

/**
 * 个人中心按钮View
 */
public class UserPersonalCenterButtonView extends ConstraintLayout {

    private UserViewPersonalCenterButtonBinding binding;

    public UserPersonalCenterButtonView(Context context) {
        this(context, null);
    }

    public UserPersonalCenterButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserPersonalCenterButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The setters below use binding, so every constructor must reach this inflation before any
        // of them is called.
        binding = UserViewPersonalCenterButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.getRoot().setOnClickListener(view -> {
            if (null != personalCenterButtonCallback) {
                // Sends whatever text the label holds now, even text left over after the label was
                // hidden.
                personalCenterButtonCallback.onClick(binding.tvOpDescribe.getText().toString());
            }
        });
    }

    /**
     * The icon's visibility is left unchanged, so an icon hidden by initButtonData stays hidden; a
     * null iconId fails when it is unboxed.
     */
    public void setButtonIconData(@IdRes @DrawableRes Integer iconId) {
        binding.ivOpIcon.setImageResource(iconId);
    }

    public void setButtonDescribeData(String describe) {
        binding.tvOpDescribe.setText(describe);
    }

    /**
     * 初始化Button数据
     *
     * @param iconId   图标
     * @param describe 按钮描述
     */
    public void initButtonData(@IdRes @DrawableRes Integer iconId, String describe, PersonalCenterButtonCallback personalCenterButtonCallback) {
        // GONE, not INVISIBLE, so a missing icon takes up no space in the layout.
        if (null == iconId) {
            binding.ivOpIcon.setVisibility(GONE);
        } else {
            binding.ivOpIcon.setImageResource(iconId);
            binding.ivOpIcon.setVisibility(VISIBLE);
        }
        // Both null and "" hide the label without clearing the old text.
        if (TextUtils.isEmpty(describe)) {
            binding.tvOpDescribe.setVisibility(GONE);
        } else {
            binding.tvOpDescribe.setText(describe);
            binding.tvOpDescribe.setVisibility(VISIBLE);
        }
        // Replaces any earlier callback; passing null makes clicks do nothing.
        this.personalCenterButtonCallback = personalCenterButtonCallback;
    }

    /**
     * Stays null until initButtonData runs, so clicks before that call are ignored.
     */
    private PersonalCenterButtonCallback personalCenterButtonCallback;

    public interface PersonalCenterButtonCallback {
        /**
         * 点击事件回调
         */
        void onClick(String describe);
    }

}
