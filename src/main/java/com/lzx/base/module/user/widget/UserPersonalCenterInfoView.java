/*
 * Displays one personal-centre row: an icon, a text value, an optional trailing icon beside the
 * text and an optional edit button. setContent fills the row and may be called again, since it
 * both hides and reshows the trailing icon. setEditPermission controls the button, and
 * setContentOmit switches the text to a single truncated line.
 */
package com.lzx.base.module.user.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.lzx.base.databinding.UserViewPersonalCenterInfoBinding;

/**
 * 个人中心信息显示
 *
 */
public class UserPersonalCenterInfoView extends ConstraintLayout {

    private UserViewPersonalCenterInfoBinding binding;

    public UserPersonalCenterInfoView(Context context) {
        super(context);
        init();
    }

    public UserPersonalCenterInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserPersonalCenterInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = UserViewPersonalCenterInfoBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // The edit button stays hidden until setEditPermission receives a listener.
        binding.btnEdit.setVisibility(GONE);
    }


    /**
     * @param iconId     图标
     * @param describe   文字内容
     */
    public void setContent(@IdRes @DrawableRes Integer iconId, String describe) {
        // Delegates with a null trailing icon, which hides that icon.
        setContent(iconId, describe, null);
    }

    /**
     * 布局初始化
     *
     * @param iconId       图标
     * @param describe     文字内容
     * @param describeIcon 描述图标
     */
    public void setContent(@IdRes @DrawableRes Integer iconId, String describe, @IdRes @DrawableRes Integer describeIcon) {
        // iconId is unboxed to an int here, so it must not be null, unlike describeIcon.
        binding.ivUiIcon.setImageResource(iconId);
        if (null == describeIcon) {
            binding.ivUiDescribe.setVisibility(GONE);
        } else {
            binding.ivUiDescribe.setImageResource(describeIcon);
            binding.ivUiDescribe.setVisibility(VISIBLE);
        }
        binding.tvUiDescribe.setText(describe);
    }

    /**
     * 设置编辑权限
     */
    public void setEditPermission(@Nullable OnClickListener onClickListener) {
        // Visibility and listener follow the same argument, so passing null both hides the button
        // and clears its previous listener.
        binding.btnEdit.setVisibility(null == onClickListener ? GONE : VISIBLE);
        binding.btnEdit.setOnClickListener(onClickListener);
    }

    /**
     * 显示内容设置成省略展示
     */
    public void setContentOmit() {
        binding.tvUiDescribe.setMaxLines(1);
        binding.tvUiDescribe.setEllipsize(TextUtils.TruncateAt.END);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.tvUiDescribe.getLayoutParams();
        // A width of 0 in ConstraintLayout means match constraints. With the right edge tied to
        // the parent, the text stretches to the parent's right side and the ellipsis cuts it there
        // instead of letting it grow past.
        layoutParams.width = 0;
        layoutParams.rightToRight = ConstraintSet.PARENT_ID;
        // Reassigning the params applies the changed constraints and requests a new layout pass.
        binding.tvUiDescribe.setLayoutParams(layoutParams);
    }

}
