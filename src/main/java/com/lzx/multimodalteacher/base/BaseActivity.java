/*
 * Places each screen's own view binding inside a shared title layout, which then becomes the
 * content view. onCreate fixes the order: bar styling, both bindings, fill-parent sizing of the
 * content root, the title text, the back button, the loading popup, the subclass hook onCreate(),
 * and last the window callback wrapper.
 */
package com.lzx.multimodalteacher.base;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.databinding.ActivityBaseTitleBinding;
import com.lzx.multimodalteacher.util.CustomWindowCallback;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {
    public T binding;
    public ActivityBaseTitleBinding titleBinding;

    public LoadingPopup loadingPopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(getWindow(), true);
        BarUtils.setNavBarVisibility(getWindow(), false);

        titleBinding = ActivityBaseTitleBinding.inflate(getLayoutInflater());
        // Called before the subclass hook onCreate(), so the returned binding cannot depend on
        // anything that hook sets up.
        binding = getViewBinding();

        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT);

        binding.getRoot().setLayoutParams(params);
        titleBinding.container.addView(binding.getRoot());

        // 设置内容视图
        setContentView(titleBinding.getRoot());

        // 初始化UI
        setTitle();
        initClick();

        loadingPopup = new LoadingPopup(this);
        // Runs once the bindings, title, back button and loadingPopup all exist, so subclasses may
        // use any of them.
        onCreate();
        initCallback();
    }

    protected abstract T getViewBinding();

    protected abstract void onCreate();

    protected abstract String getTopTitle();

    private void setTitle() {
        titleBinding.tvBaseTitle.setText(TextUtils.isEmpty(getTopTitle()) ? "" : getTopTitle());
    }

    private void initClick(){
        titleBinding.ivBaseBack.setOnClickListener( v -> {
            SoundManager.getInstance().playClickSound();
            finish();
        });
    }

    private void initCallback() {
        // Hands the window's current callback to CustomWindowCallback and installs the wrapper;
        // this runs after the subclass hook.
        getWindow().setCallback(new CustomWindowCallback(getWindow().getCallback()));
    }

}
