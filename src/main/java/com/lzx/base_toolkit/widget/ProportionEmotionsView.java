/*
 * Shows an emotion breakdown as a bar of weighted segments, a colored legend and a Markdown report
 * text. setData parses a JSON object of emotion name to integer share and hands its entries to
 * setWeight. setWeight draws one segment per entry and then builds the legend from the same list.
 * setData then renders the report through Markwon. The background of each segment and the color of
 * each legend label both come from FaceRecognitionEmotionTypeUtil.getByType for that name.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.databinding.ViewProportionEmotionsBinding;
import com.lzx.base_toolkit.utils.FaceRecognitionEmotionTypeUtil;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.ImagesPlugin;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ProportionEmotionsView extends LinearLayoutCompat {
    private ViewProportionEmotionsBinding binding;
    /**
     * Legend adapter, replaced by a new instance on every initRecyclerView call.
     */
    private BaseQuickAdapter<Map.Entry<String, Integer>, QuickViewHolder> baseQuickAdapter;
    /**
     * Markdown renderer and its table theme, both rebuilt on every setEmotion call.
     */
    Markwon markwon;
    TableTheme tableTheme;

    public ProportionEmotionsView(@NonNull Context context) {
        super(context);
        init();
    }

    public ProportionEmotionsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProportionEmotionsView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = ViewProportionEmotionsBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    public void setData(String emotionPercent, String emotionReport) {
        try {
            // Builds the Map<String, Integer> type Gson needs, because a plain Map.class would not
            // carry the key and value types.
            Type type = GsonUtils.getMapType(String.class, Integer.class);
            Map<String, Integer> emotionPercentMap = GsonUtils.fromJson(emotionPercent, type);
            // The try also covers setWeight. A failure while parsing, drawing the bar or building
            // the legend is printed and swallowed, and the report text below is still set.
            setWeight(new ArrayList<>(emotionPercentMap.entrySet()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        setEmotion(emotionReport);
    }

    /**
     * Existing children of viewChart are removed first, then each entry appends one segment.
     * The same list then drives the legend, so bar order and legend order always match.
     */
    public void setWeight(List<Map.Entry<String, Integer>> weightList) {
        binding.viewChart.removeAllViews();
        for (Map.Entry<String, Integer> weight : weightList) {
            // Each segment is a plain View with width 0 and height 20 pixels, and its share is set
            // as its layout weight. In a horizontal weighted row, shares 60 and 40 split the width
            // 60:40.
            View view = new View(getContext());
            LayoutParams layoutParams = new LayoutParams(0, 20);
            layoutParams.weight = weight.getValue();
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(FaceRecognitionEmotionTypeUtil.getByType(weight.getKey()).getBg());
            binding.viewChart.addView(view);
        }
        binding.viewChart.requestLayout();
        initRecyclerView(weightList);
    }

    private void setEmotion(String emotionReport) {
        // Even and odd rows are both white, so Markdown tables render without striped rows.
        tableTheme = TableTheme.buildWithDefaults(getContext())
                .tableEvenRowBackgroundColor(getContext().getColor(R.color.white))
                .tableOddRowBackgroundColor(getContext().getColor(R.color.white))
                .build();
        markwon = Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(tableTheme))
                .build();
        // A null report leaves tvText showing its previous content.
        if (emotionReport != null) {
            markwon.setMarkdown(binding.tvText, emotionReport);
        }
    }

    private void initRecyclerView(List<Map.Entry<String, Integer>> weightList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        while (binding.llTitle.getItemDecorationCount() > 0) binding.llTitle.removeItemDecorationAt(0);
        binding.llTitle.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only items after the first get a 10 dp left gap, so the legend starts flush with
                // its left edge.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 10);
                }
            }
        });
        binding.llTitle.setLayoutManager(linearLayoutManager);
        baseQuickAdapter = new BaseQuickAdapter<Map.Entry<String, Integer>, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.item_text, viewGroup);
            }

            @Override
            protected void onBindViewHolder(@NonNull QuickViewHolder quickViewHolder, int i, Map.Entry<String, Integer> entry) {
                // Each label is a bullet plus the emotion name, colored with that emotion type's
                // color, so it matches the segment drawn for the same key.
                quickViewHolder.setText(R.id.tv_text, "● " + entry.getKey());
                quickViewHolder.setTextColor(R.id.tv_text, getContext().getColor(FaceRecognitionEmotionTypeUtil.getByType(entry.getKey()).getColor()));
            }
        };
        binding.llTitle.setAdapter(baseQuickAdapter);
        baseQuickAdapter.submitList(weightList);
    }
}
