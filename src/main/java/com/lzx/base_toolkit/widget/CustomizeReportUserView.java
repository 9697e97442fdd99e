/*
 * Shows a person's avatar, gender icon and labelled details (name, age, organisation, phone,
 * personnel type) as a report header. init inflates the layout and rounds the avatar's corners.
 * initScaleReport or initGrowthReport then fills the labels from its own bean type. Both call
 * setImageView, which asks DictionaryManager for an avatar address and passes the result, or an
 * empty address on failure, to load. load moves to the UI thread and lets Glide draw the image,
 * using the default avatar as both placeholder and error image.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.bean.EmpTaskBean;
import com.lzx.base_toolkit.bean.TaskPageGroupByEmpBean;
import com.lzx.base_toolkit.databinding.ViewCustomizeReportUserBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CustomizeReportUserView extends ConstraintLayout {
    private ViewCustomizeReportUserBinding binding;


    public CustomizeReportUserView(@NonNull Context context) {
        this(context, null);
    }

    public CustomizeReportUserView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomizeReportUserView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(); // 初始化视图和功能
    }

    public ViewCustomizeReportUserBinding getViewCustomizeReportUserBinding() {
        return binding;
    }

    private void init() {
        // 加载布局文件
        binding = ViewCustomizeReportUserBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // 设置圆角
        binding.imageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rebuilt from the view's current size each time the outline is requested, with a
                // 2 dp corner radius converted to pixels by AutoSizeUtils.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), AutoSizeUtils.dp2px(getContext(), 2));
            }
        });
        // 设置裁剪为圆角
        binding.imageView.setClipToOutline(true);
    }


    // 给父布局 设置背景
    public void setBackground(int parent) {
        // Takes a resource ID and applies it to the inner clContent container, not to this view
        // itself. It overloads View.setBackground(Drawable) rather than replacing it.
        binding.clContent.setBackgroundResource(parent);
    }


    public void initScaleReport(EmpTaskBean empTaskBean) {
        Integer sex = null;
        try {
            // Sex arrives as a string here. A value such as null or a non-number fails to parse
            // and sex stays null, so the gender icon is cleared and the avatar query receives a
            // null sex.
            sex = Integer.parseInt(empTaskBean.getSex());
        } catch (Exception e) {
            LogUtils.e("性别数据类型转换失败");
        }
        // 设置头像
        setImageView(empTaskBean.getEmpImage(), sex);
        binding.ivSex.setImageResource(getGenderIcon(sex));

        // 设置文本
        binding.tvNickName.setText(String.format("姓名：%s", empTaskBean.getEmpName()));
        // Getters go straight into %s, so a null value prints as the text null. initGrowthReport
        // instead substitutes an empty string for a null age or phone.
        binding.tvAge.setText(String.format("年龄：%s岁", empTaskBean.getAge()));
        binding.tvDepartment.setText(String.format("机构：%s", empTaskBean.getEmpDeptName()));
        binding.tvTelephone.setText(String.format("联系电话：%s", empTaskBean.getMobile()));
        binding.tvPersonnelType.setText(String.format("人员类型：%s", empTaskBean.getEmpTypeDesc()));
    }

    public void initGrowthReport(TaskPageGroupByEmpBean.RecordsBean dataBean) {
        // 设置头像
        setImageView(dataBean.getEmpImage(), dataBean.getSex());
        binding.ivSex.setImageResource(getGenderIcon(dataBean.getSex()));

        // 设置文本
        binding.tvNickName.setText(String.format("姓名：%s", dataBean.getEmpName()));
        // A null age becomes an empty string, giving 年龄：岁; an age of 35 gives 年龄：35岁.
        binding.tvAge.setText(String.format("年龄：%s岁", dataBean.getAge() == null ? "" : dataBean.getAge() + ""));
        binding.tvDepartment.setText(String.format("机构：%s", dataBean.getEmpDeptName()));
        binding.tvTelephone.setText(String.format("联系电话：%s", dataBean.getMobile() != null ? dataBean.getMobile() : ""));
        binding.tvPersonnelType.setText(String.format("人员类型：%s", dataBean.getEmpTypeDesc()));
    }

    public void setImageView(String empImage, Integer sex) {
        // 查询头像地址，失败时加载默认头像
        DictionaryManager.getInstance().querySysUserSexByDictValue(empImage, sex)
                .subscribe(image -> {
                    load(image);
                }, throwable -> {
                    // A failed query still triggers a load, with an empty address, leaving the
                    // placeholder and error image set in load to stand in for the avatar.
                    load("");
                });
    }

    private void load(String image) {
        LogUtils.e("image:" + image);
        // ThreadUtils runs the block on the main thread, where views and Glide.with must be used,
        // whatever thread the query result arrives on.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 头像查询返回前已离开报告界面：Glide 不为已关闭的界面加载（会抛出异常）
                if (!ActivityUtils.isActivityAlive(getContext())) {
                    return;
                }
                Glide.with(getContext())
                        .load(image)
                        .placeholder(R.mipmap.ic_default_avatar)
                        .error(R.mipmap.ic_default_avatar)
                        .into(binding.imageView);
            }
        });
    }

    /**
     * 获取性别对应的图标资源ID(0男，1女，)
     *
     * @param sex 性别值
     * @return 图标资源
     */
    private Integer getGenderIcon(Integer sex) {
        // Returns 0 for null or for any value other than 0 and 1, and setImageResource(0) then
        // leaves the gender icon empty. For example, 1 gives ic_women.
        Integer genderIcon = 0;
        if (sex == null) {
            return genderIcon;
        }
        if (sex.equals(0)) {
            genderIcon = R.mipmap.ic_men;
        } else if (sex.equals(1)) {
            genderIcon = R.mipmap.ic_women;
        } else {
            genderIcon = 0;
        }
        return genderIcon;
    }
}
