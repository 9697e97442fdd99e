/*
 * Shows an HRV card with a fixed title and icon, a number, and a status rendered as Markdown on a
 * coloured badge. Below that it shows either an optional side text or a tip area. init builds one
 * Markwon instance with image and table support, and setHRV reuses it on every call.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.ViewHrvDataBinding;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.ImagesPlugin;

// 心率变异数据  的UI布局
public class HrvDataView extends ConstraintLayout {
    private ViewHrvDataBinding binding;
    private Markwon markwon;

    public HrvDataView(@NonNull Context context) {
        super(context);
        init();
    }

    public HrvDataView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HrvDataView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 加载布局文件
        binding = ViewHrvDataBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // 创建 TableTheme
        TableTheme commonTheme = TableTheme.buildWithDefaults(getContext())
                .tableEvenRowBackgroundColor(getContext().getColor(R.color.white))
                .tableOddRowBackgroundColor(getContext().getColor(R.color.white))
                .build();

        markwon = Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(commonTheme))
                .build();
    }

    public void setHRV(Double number, String status,@Nullable String rightText) {
        binding.tvTitle.setText("HRV数据");
        binding.ivIcon.setImageResource(R.mipmap.ic_xlby);
        // number must not be null, since toString is called on it directly.
        binding.tvNumber.setText(number.toString());
        markwon.setMarkdown(binding.tvStatus, status);
        // The check uses the raw status string, not the rendered text, so only an exact 正常 gets
        // the first badge. status must not be null.
        if (status.equals("正常")) {
            binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ff34ce8b_30);
        } else {
            binding.tvStatus.setBackgroundResource(R.drawable.ellipse_ffff3a8c_30);
        }
        // A null or empty rightText hides the side text and shows the tip area; otherwise the
        // reverse.
        if(rightText!=null&&!rightText.isEmpty()){
            binding.viewRightText.setText(rightText);
            binding.viewRightText.setVisibility(View.VISIBLE);
            binding.llTip.setVisibility(View.GONE);
        }else{
            binding.viewRightText.setVisibility(View.GONE);
            binding.llTip.setVisibility(View.VISIBLE);
        }
    }
}
