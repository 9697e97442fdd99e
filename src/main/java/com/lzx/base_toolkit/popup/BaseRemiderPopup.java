/*
 * Adds an optional animated GIF to RemiderPopup. onViewCreated finds the image view in the
 * inherited layout. setImageGif loads a GIF into that view, makes it visible and returns this so
 * that calls can be chained.
 */
package com.lzx.base_toolkit.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.lzx.base.module.tool.remider.RemiderPopup;
import com.lzx.base_toolkit.R;

/**
 * @description 带gif图的提示弹窗
 */
public class BaseRemiderPopup extends RemiderPopup {

    private ImageView imageView;

    public BaseRemiderPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        imageView = contentView.findViewById(R.id.imageView);
    }

    /**
     * 绑定gif资源
     */
    public BaseRemiderPopup setImageGif(Integer gifRes) {
        Glide.with(getContentView()).asGif().load(gifRes).into(imageView);
        // The image view is made visible here, once a GIF has been set.
        imageView.setVisibility(View.VISIBLE);
        return this;
    }
}
