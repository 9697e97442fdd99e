/*
 * Wraps an inflated button layout in a ConstraintLayout and adds a click sound to every click. The
 * three-argument constructor reads the cbv_ XML attributes (text, size, color and font-family
 * name) into fields. init then inflates the binding, applies those fields in initView and installs
 * the one real click listener in initClick. The public setOnClickListener only stores the caller's
 * listener, and the installed listener reads that field on each click, so a listener can be set or
 * replaced at any time after construction.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.ViewCustomButtonBinding;
import com.lzx.base_toolkit.utils.SoundManager;

/**
 * 自定义字体大小的自定义按钮控件，支持设置字体族
 */
public class CustomButtonView extends ConstraintLayout {
    private ViewCustomButtonBinding binding;
    // 按钮点击事件监听器
    private OnClickListener onClickListener;

    private float textSize; // 文本大小
    private String text; // 文本
    private int textColor;// 文本颜色
    /**
     * Needed because a color of 0 is a valid transparent value, so textColor alone cannot show
     * whether the attribute was given.
     */
    private boolean hasTextColor; // 是否设置了文本颜色
    private String fontFamily; // 字体系列

    public CustomButtonView(@NonNull Context context) {
        this(context, null);
    }

    public CustomButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // CustomButtonViewAttr，接收自定义属性
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomButtonViewAttr);
            textSize = typedArray.getDimension(R.styleable.CustomButtonViewAttr_cbv_text_size, 0);
            textColor = typedArray.getColor(R.styleable.CustomButtonViewAttr_cbv_text_color, 0);
            hasTextColor = typedArray.hasValue(R.styleable.CustomButtonViewAttr_cbv_text_color);
            text = typedArray.getString(R.styleable.CustomButtonViewAttr_cbv_text);
            fontFamily = typedArray.getString(R.styleable.CustomButtonViewAttr_cbv_font_family);
            typedArray.recycle();
        }
        // Must run after the attributes are read, because initView applies these fields. Without
        // attrs they stay 0, null and false, so only the layout's defaults show.
        init();
    }

    private void init() {
        // 初始化控件
        // 加载布局文件
        binding = ViewCustomButtonBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // 初始化视图
        initView();
        // 设置点击事件
        initClick();
    }

    private void initView() {
        // 设置文本颜色、大小和内容
        if (hasTextColor) {
            binding.customButtonView.setTextColor(textColor);
        }
        if (textSize > 0) {
            // The pixel unit avoids scaling twice: 16sp at a font scale of 2 is read as 32.0 and
            // applied as 32 px, where the default sp unit would give 64.
            binding.customButtonView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        // A missing cbv_text leaves text null, which TextView shows as empty.
        binding.customButtonView.setText(text);

        // 设置字体族
        if (fontFamily != null && !TextUtils.isEmpty(fontFamily)) {
            try {
                // Looks the name up among this app's font resources first. getIdentifier returns 0
                // when there is no match.
                int resId = getResources().getIdentifier(fontFamily, "font", getContext().getPackageName());
                Typeface typeface;
                if (resId != 0) {
                    // 使用ResourcesCompat获取Typeface对象，这是推荐的方式
                    typeface = ResourcesCompat.getFont(getContext(), resId);
                } else {
                    Resources systemResources = getResources();
                    // Falls back to the platform's own font resources. If that name is unknown
                    // too, the identifier is 0, getFont throws, and the catch below keeps the
                    // default typeface.
                    typeface = getResources().getFont(systemResources.getIdentifier(fontFamily, "font", "android"));
                    // 如果在自己项目中找不到，可能是系统字体
                }

                if (typeface != null) {
                    binding.customButtonView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // 字体加载失败时的处理
            }
        }
    }

    private void initClick() {
        // 设置按钮点击事件
        super.setOnClickListener(view -> {
            // 播放点击声音
            SoundManager.getInstance().playClickSound();
            // 如果设置了点击监听器，则触发它
            if (onClickListener != null) {
                onClickListener.onClick(view);
            }
        });

    }

    public void setCustomButtonText(String text) {
        // 设置按钮文本
        binding.customButtonView.setText(text);
    }

    public String getCustomButtonText() {
        // 获取按钮文本
        return binding.customButtonView.getText().toString();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // 设置点击事件监听器
        onClickListener = l;
    }


}
