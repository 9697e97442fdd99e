/*
 * Drives screen backlight or volume from a seekbar through SmdtControlManager, shifting the
 * hardware range so the seekbar starts at 0. The view is built first, and then initBrightness or
 * initVolume is called. Each one stores the hardware minimum in minValue, sets the seekbar max and
 * progress shifted down by it, and installs a listener that shifts user changes back up before
 * writing them. Both conversion methods read the shared minValue, so they only match the hardware
 * after an init method has run.
 */
package com.lzx.core_control.permission.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.lzx.core_control.R;
import com.lzx.core_control.databinding.SmdtViewControlPanelSeekbarBinding;
import com.lzx.core_control.permission.SmdtControlManager;

public class SmdtControlSeekbarView extends ConstraintLayout {

    private SmdtViewControlPanelSeekbarBinding binding;

    /**
     * Holds the hardware minimum of whichever range was initialised last. It stays 0 before either
     * init method runs, so until then both conversions return their input unchanged.
     */
    private int minValue;

    public SmdtControlSeekbarView(@NonNull Context context) {
        this(context, null);
    }

    public SmdtControlSeekbarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmdtControlSeekbarView(@NonNull Context context, @Nullable AttributeSet attrs, int attr) {
        super(context, attrs, attr);

        init();
    }

    private void init() {
        binding = SmdtViewControlPanelSeekbarBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // Touches anywhere on seekbarView are forwarded to the seekbar, so the whole container can
        // drag it. Returning true consumes each event.
        binding.seekbarView.setOnTouchListener((v, event) -> {

            binding.seekbar.onTouchEvent(event);

            return true;
        });
    }

    /**
     * Expects a value already in seekbar units (hardware value minus minValue), not a raw hardware
     * value.
     */
    public void setProgress(int progress) {
        binding.seekbar.setProgress(progress);
    }

    //初始化亮度
    public void initBrightness() {

        // minValue must be stored before setMax and setProgress below, because both go through
        // getOriginalBySeekBar. Example: min 10, max 255 and current 100 give seekbar max 245 and
        // progress 90.
        minValue = SmdtControlManager.getInstance().getLcdBackLightMin();

        binding.controlIvLeft.setImageResource(R.drawable.control_ic_bri_bright);
        binding.controlIvRight.setImageResource(R.drawable.control_ic_bri_bright);

        LogUtils.e("当前设备亮度：" + SmdtControlManager.getInstance().getLcdBackLightMax() + "/" + SmdtControlManager.getInstance().getLcdBackLightMin() + "/" + SmdtControlManager.getInstance().getLcdBackLight());

        //设置最大值
        binding.seekbar.setMax(getOriginalBySeekBar(SmdtControlManager.getInstance().getLcdBackLightMax()));

        //设置当前亮度
        binding.seekbar.setProgress(getOriginalBySeekBar(SmdtControlManager.getInstance().getLcdBackLight()));

        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags are written back, so setProgress calls from code do not reach
                // the hardware. With min 10, progress 50 sets backlight 60.
                if (fromUser) {
                    SmdtControlManager.getInstance().setLcdBackLight(getSeekBarByOriginal(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    //初始化声音
    public void initVolume() {

        // The order is the same as in initBrightness: the volume minimum must be in minValue
        // before the range and the current volume are converted.
        minValue = SmdtControlManager.getInstance().getVolumeMin();

        binding.controlIvLeft.setImageResource(R.drawable.control_ic_volume_reduce);
        binding.controlIvRight.setImageResource(R.drawable.control_ic_volume_plus);

        //设置最大值
        binding.seekbar.setMax(getOriginalBySeekBar(SmdtControlManager.getInstance().getVolumeMax()));

        //设置当前音量
        binding.seekbar.setProgress(getOriginalBySeekBar(SmdtControlManager.getInstance().getVolume()));

        binding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    SmdtControlManager.getInstance().setVolume(getSeekBarByOriginal(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    //源数据转换成 Seekbar 当前数值
    public int getOriginalBySeekBar(int seekBar) {
        // Subtracts minValue, turning a hardware value into seekbar units; 100 with min 10 gives
        // 90.
        return seekBar - minValue;
    }

    //Seekbar 当前数值转换成源数据
    public int getSeekBarByOriginal(int original) {
        // Adds minValue back, undoing getOriginalBySeekBar for the same minValue.
        return original + minValue;
    }
}
