/*
 * Shows a cover image taken from the online config. As soon as the view is built, it inflates its
 * layout, queries OnLineConfigManager, pulls the logo file URL out of the result and loads that
 * URL with Glide into its image view. A missing logo file or empty URL is turned into an error,
 * and any error hides the view. The subscription is tied to the hosting context's lifecycle and
 * delivers on the main thread.
 */
package com.lzx.base.module.customize;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.lzx.base.databinding.ViewCustomizeLogoBinding;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

/**
 * 展示启动页封面
 */
public class CustomizeLogoView extends ConstraintLayout {

    private ViewCustomizeLogoBinding binding;

    public CustomizeLogoView(@NonNull Context context) {
        this(context,null);
    }

    public CustomizeLogoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CustomizeLogoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // The binding must exist before loadingLogoImage runs, because both result callbacks write
        // to its views.
        binding = ViewCustomizeLogoBinding.inflate(LayoutInflater.from(getContext()), this, true);
        loadingLogoImage();
    }


    /**
     * 加载首页图片
     */
    public void loadingLogoImage() {
        // 获取在线配置
        OnLineConfigManager.getInstance().query()
                .flatMap(onLineConfigBean -> Observable.create(emitter -> {
            // A null logo file or an empty URL becomes an error, so the failure callback hides the
            // view instead of loading nothing.
            if (onLineConfigBean.getLogoFile() == null || TextUtils.isEmpty(onLineConfigBean.getLogoFile().getFileUrl())) {
                // 数据异常
                emitter.onError(new Throwable("空数据"));
            } else {
                emitter.onNext(onLineConfigBean.getLogoFile().getFileUrl());
            }
            // After onError the create emitter ignores onComplete, so calling it in both branches
            // does no harm.
            emitter.onComplete();
        })).as(RxLife.asOnMain((LifecycleOwner) getContext())).subscribe(url -> {
                    LogUtils.e("当前设置的封面图是：" + url);
                    Glide.with(getContext())
                            .load(url)
                            .into(binding.ivCustomizeLogo);
                    // Made visible as soon as the load request is issued, not when the image
                    // finishes loading.
                    binding.getRoot().setVisibility(VISIBLE);
                }, throwable -> {
                    // 查询异常或无封面图时隐藏
                    ThreadUtils.runOnUiThread(() -> binding.getRoot().setVisibility(GONE));
                    // For a missing URL the logged text is the error message 空数据.
                    LogUtils.e("当前设置的封面图是：" + throwable.getMessage());
                });
    }
}
