/*
 * Shows a titled indicator with four labels, one coloured, plus a matching sector image. init
 * inflates the layout and saves each label's starting colours. setData restores all four labels
 * from that copy, then highlights the chosen index if it is 0 to 3.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.ViewGeneralIndexBinding;

/**
 *  通用tip指标项的项  四分区数据扇形块
 */
public class GeneralIndexView extends ConstraintLayout {
    private ViewGeneralIndexBinding binding;
    private ColorStateList[] defaultTextColors;

    public GeneralIndexView(@NonNull Context context) {
        super(context);
        init();
    }

    public GeneralIndexView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GeneralIndexView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewGeneralIndexBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // Captured before any change so setData can undo a highlight left by an earlier call.
        // Without it, a second call with a different index would leave two labels coloured.
        defaultTextColors = new ColorStateList[]{binding.tvText0.getTextColors(), binding.tvText1.getTextColors(),
                binding.tvText2.getTextColors(), binding.tvText3.getTextColors()};
    }
    public void setData(String title,int sector) {
        binding.tvTitle.setText(title);
        binding.tvText0.setTextColor(defaultTextColors[0]);
        binding.tvText1.setTextColor(defaultTextColors[1]);
        binding.tvText2.setTextColor(defaultTextColors[2]);
        binding.tvText3.setTextColor(defaultTextColors[3]);
        // Indexes 0 to 3 each pick one colour and one of ic_sector_1 to ic_sector_4. For example,
        // 2 colours tvText2 and shows ic_sector_3.
        if (sector == 0) {
            binding.tvText0.setTextColor(getContext().getColor(R.color.color_00969B));
            binding.ivSector.setImageResource(R.mipmap.ic_sector_1);
        } else if (sector == 1) {
            binding.tvText1.setTextColor(getContext().getColor(R.color.color_227DC3));
            binding.ivSector.setImageResource(R.mipmap.ic_sector_2);
        } else if (sector == 2) {
            binding.tvText2.setTextColor(getContext().getColor(R.color.color_9864E1));
            binding.ivSector.setImageResource(R.mipmap.ic_sector_3);
        } else if (sector == 3) {
            binding.tvText3.setTextColor(getContext().getColor(R.color.color_E164AB));
            binding.ivSector.setImageResource(R.mipmap.ic_sector_4);
        } else {
            // Any other value only logs: all labels keep their default colours, and the sector
            // image from the last valid call stays.
            LogUtils.e("数据设置错误");
        }
    }
}
