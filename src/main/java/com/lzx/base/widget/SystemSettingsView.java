/*
 * A settings form where the user picks a login image, a logo and a launch image, then enters a
 * system name and saves them. Each image view opens a single-image picker from the top activity
 * with its own request code. The host activity must forward its onActivityResult here; that call
 * stores the first chosen path in the matching field and shows the image. save copies each stored
 * pick to a destination path from AppConfigManager, builds an AppConfigBean from the name field,
 * and submits it through OnLineConfigManager, with a toast for success or error.
 */
package com.lzx.base.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.donkingliang.imageselector.utils.ImageSelector;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.ViewSystemSettingsBinding;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.bean.AppConfigBean;
import com.lzx.base.utils.file.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

public class SystemSettingsView extends ConstraintLayout {
    ViewSystemSettingsBinding binding;
    /**
     * Public so the host activity can match them; each picker below uses one, and onActivityResult
     * uses it to choose which field and view to update.
     */
    public int REQUEST_CODE_LOGIN = 66666;
    public int REQUEST_CODE_LOGO = 77777;
    public int REQUEST_CODE_LAUNCH = 88888;
    /**
     * An empty path means nothing has been picked yet, so save skips copying that image.
     */
    private String loginPath = "";
    private String logoPath = "";
    private String launchPath = "";

    public ViewSystemSettingsBinding getViewSystemSettingsBinding() {
        return binding;
    }

    public SystemSettingsView(Context context) {
        super(context);
        init();
    }

    public SystemSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SystemSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewSystemSettingsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.ivIcon.isPromptText(false);
        binding.ivLoginIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // The picker result goes to the top activity, not to this view, which is why the
                // host must call onActivityResult below.
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(ActivityUtils.getTopActivity(), REQUEST_CODE_LOGIN); // 打开相册
            }
        });
        binding.ivIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(ActivityUtils.getTopActivity(), REQUEST_CODE_LOGO); // 打开相册
            }
        });
        binding.ivLaunchIcon.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                ImageSelector.builder()
                        .useCamera(true) // 设置是否使用拍照
                        .setSingle(true)  //设置是否单选
                        .canPreview(true) //是否可以预览图片
                        .start(ActivityUtils.getTopActivity(), REQUEST_CODE_LAUNCH); // 打开相册
            }
        });
    }

    public void setSystemName(String systemName) {
        binding.edtSystemName.setText(systemName);
    }

    public void setInstitutionName(String institutionName) {
        binding.edtInstitutionName.setText(institutionName);
    }

    /**
     * 保存系统设置
     */
    public void save() {
        AppConfigBean appConfigBean = new AppConfigBean();
        // These locals hide the fields of the same names: the unprefixed name is the destination
        // and this.loginPath is the picked source. The FileBean ids 1, 2 and 3 key the login, logo
        // and launch images.
        String loginPath = AppConfigManager.getInstance().getFileBeanPath(new FileBean("1", "login"));
        String logoPath = AppConfigManager.getInstance().getFileBeanPath(new FileBean("2", "logo"));
        String launchPath = AppConfigManager.getInstance().getFileBeanPath(new FileBean("3", "launch"));
        // Only images picked in this session are copied; an unchanged image keeps its existing
        // file.
        if (this.loginPath != null && !this.loginPath.isEmpty()) {
            FileUtils.copy(this.loginPath, loginPath);
        }
        if (this.logoPath != null && !this.logoPath.isEmpty()) {
            FileUtils.copy(this.logoPath, logoPath);
        }
        if (this.launchPath != null && !this.launchPath.isEmpty()) {
            FileUtils.copy(this.launchPath, launchPath);
        }
        // An empty name field leaves the bean's system name unset rather than sending an empty
        // string.
        if (!binding.edtSystemName.getText().toString().isEmpty()) {
            appConfigBean.setSystemName(binding.edtSystemName.getText().toString());
        }
        if (!binding.edtInstitutionName.getText().toString().isEmpty()) {
        }
        // Success and failure only show a toast; the picked paths are kept either way.
        OnLineConfigManager.getInstance()
                .upDateSystemSettings(appConfigBean)
                .subscribe(bean -> {
                            ToastUtils.showLong("保存成功");
                        }
                        , e -> {
                            ToastUtils.showLong(e.getMessage());
                        });

    }

    /**
     * resultCode is not checked; a request code with null data falls through with no change.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        List<String> imagePaths = new ArrayList<>();
        if (requestCode == REQUEST_CODE_LOGIN && data != null) {
            imagePaths = data.getStringArrayListExtra("select_result");
            // Only the first path is taken, which matches setSingle(true) in the picker; choosing
            // again replaces the earlier pick.
            loginPath = imagePaths.get(0);
            binding.ivLoginIcon.setImage(imagePaths.get(0));
        } else if (requestCode == REQUEST_CODE_LOGO && data != null) {
            imagePaths = data.getStringArrayListExtra("select_result");
            logoPath = imagePaths.get(0);
            binding.ivIcon.setImage(imagePaths.get(0));
        } else if (requestCode == REQUEST_CODE_LAUNCH && data != null) {
            imagePaths = data.getStringArrayListExtra("select_result");
            launchPath = imagePaths.get(0);
            binding.ivLaunchIcon.setImage(imagePaths.get(0));
        }
    }
}
