/*
 * Fills a report screen from a report bean and an optional task bean in a single setData call. The
 * task bean, when present, fills a user header. The HRV part of the report bean feeds the HRV
 * summary in the embedded ScaleDataView and a list of HRV detail rows. The emotion part feeds a
 * second list and the ProportionEmotionsView. Each setData call builds fresh adapters and replaces
 * the list decorations, so it can run again on the same view.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.adapter.PhysiologicalEmotionReportAdapter;
import com.lzx.base_toolkit.adapter.PhysiologicalReportAdapter;
import com.lzx.base_toolkit.bean.EmpTaskBean;
import com.lzx.base_toolkit.bean.PhysiologicalReportBean;
import com.lzx.base_toolkit.databinding.ViewPhysiologicalReportBinding;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 生理报告
 */

public class PhysiologicalReportView extends ConstraintLayout {
    /**
     * Set in init, which every constructor calls, so it is non-null before setData can run.
     */
    private ViewPhysiologicalReportBinding binding;

    public PhysiologicalReportView(@NonNull Context context) {
        super(context);
        init();
    }

    public PhysiologicalReportView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PhysiologicalReportView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflates with attachToParent true, so the layout's root becomes a child of this
     * ConstraintLayout.
     */
    private void init() {
        binding = ViewPhysiologicalReportBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData(PhysiologicalReportBean physiologicalReportBean, EmpTaskBean empTaskBean) {
        // A null task hides the user header. Otherwise the header is filled and made visible
        // again, since an earlier call may have hidden it.
        if (empTaskBean == null) {
            binding.customizeReportUserView.setVisibility(GONE);
        }else {
            binding.customizeReportUserView.setVisibility(VISIBLE);
            binding.customizeReportUserView.initScaleReport(empTaskBean);
            binding.customizeReportUserView.setBackground(R.drawable.ellipse_fff4f8fb_5);
        }

        if(physiologicalReportBean.getHrvReportDTO() != null){
            // The status text is decided here: any HRV above 19 is normal, so 20 gives 正常 and
            // exactly 19 gives 异常. ScaleDataView then chooses its badge background by comparing
            // this text with 正常.
            String status = physiologicalReportBean.getHrvReportDTO().getHrv() > 19 ? "正常" : "异常";
            binding.viewScaleDataView.setHRV(physiologicalReportBean.getHrvReportDTO().getHrv(), status,physiologicalReportBean.getHrvReportDTO().getHrvReport());
            // Each call replaces the previous 15 dp decoration on the list rather than adding
            // another one.
            binding.viewHeartRate.setLayoutManager(new LinearLayoutManager(getContext()));
            while (binding.viewHeartRate.getItemDecorationCount() > 0) binding.viewHeartRate.removeItemDecorationAt(0);
            binding.viewHeartRate.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Bottom gap of 15 dp under every row, converted to pixels through
                    // AutoSizeUtils.
                    outRect.bottom = AutoSizeUtils.dp2px(getContext(), 15);
                }
            });
            PhysiologicalReportAdapter physiologicalReportAdapter = new PhysiologicalReportAdapter();
            binding.viewHeartRate.setAdapter(physiologicalReportAdapter);
            // The adapter is new on each call, so rows from an earlier report are dropped rather
            // than merged.
            physiologicalReportAdapter.submitList(physiologicalReportBean.getHrvReportDTO().getReportExtDTOList());
        }else {
            // Without HRV data only a toast is shown, and the HRV summary and its list keep
            // whatever an earlier call put there.
            ToastUtils.showLong("数据正在处理中，请稍再试！");
        }

        // The emotion list is set up whether or not emotion data exists, so with no emotion data
        // it ends with a fresh adapter and no submitted list.
        binding.viewEmotion.setLayoutManager(new LinearLayoutManager(getContext()));
        while (binding.viewEmotion.getItemDecorationCount() > 0) binding.viewEmotion.removeItemDecorationAt(0);
        binding.viewEmotion.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 15);
            }
        });
        PhysiologicalEmotionReportAdapter physiologicalEmotionReportAdapter = new PhysiologicalEmotionReportAdapter();
        binding.viewEmotion.setAdapter(physiologicalEmotionReportAdapter);
        if(physiologicalReportBean.getEmotionReportDTO() != null){
            physiologicalEmotionReportAdapter.submitList(physiologicalReportBean.getEmotionReportDTO().getReportExtDTOList());
            // Passes the raw percent string; ProportionEmotionsView parses it as a JSON object
            // mapping each emotion name to an integer share.
            binding.proportionEmotionsView.setData(physiologicalReportBean.getEmotionReportDTO().getEmotionPercent(), physiologicalReportBean.getEmotionReportDTO().getEmotionReport());
        }
    }
}
