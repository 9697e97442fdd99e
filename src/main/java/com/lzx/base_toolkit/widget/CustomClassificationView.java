/*
 * Horizontal strip of category titles where exactly one position is highlighted and taps report
 * the chosen item. A RecyclerView with a horizontal LinearLayoutManager, a spacing decoration and
 * a BaseQuickAdapter is built once during construction. The adapter's bind step reads the shared
 * selectPosition and titleSize fields to style each title; the item click listener updates
 * selectPosition and redraws every item. setCustomClassificationCallback supplies the data, the
 * font size and the callback, and must be called after construction for anything to show.
 */
package com.lzx.base_toolkit.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base_toolkit.R;
import com.lzx.base_toolkit.bean.TitleBean;
import com.lzx.base_toolkit.databinding.ViewCustomClassificationBinding;
import com.lzx.base_toolkit.utils.SoundManager;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class CustomClassificationView extends ConstraintLayout {
    private ViewCustomClassificationBinding binding;

    /**
     * Created in initTitleRecyclerView, so it is non-null from the end of the constructor onward.
     */
    private BaseQuickAdapter<TitleBean, QuickViewHolder> mBaseQuickAdapter;
    private CustomClassificationCallback customClassificationCallback;
    // 增加定义 一个 被选中的item的位置
    private int selectPosition = 0;
    /**
     * Passed to TextView.setTextSize(float), so it is read as sp; the selected index starts at 0,
     * so the first title is highlighted before any tap.
     */
    private int titleSize = 14;

    public CustomClassificationView(@NonNull Context context) {
        this(context, null, 0);
    }

    public CustomClassificationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomClassificationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(); // 初始化视图和功能
    }

    private void init() {
        // 加载布局文件
        binding = ViewCustomClassificationBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // 初始化顶部分类标题
        initTitleRecyclerView();
    }


    // 初始化顶部分类标题
    private void initTitleRecyclerView() {
        // 顶部分类标题横向滚动
        // 创建一个水平滚动的LinearLayoutManager
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        // 设置LayoutManager到RecyclerView
        binding.recyclerView.setLayoutManager(layoutManager);
        // 添加条目之间的间距
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // 第一个条目不设置左侧间距
                if (parent.getChildAdapterPosition(view) != 0) {
                    // Every item but the first gets a 40dp left gap, converted to px by
                    // AutoSizeUtils, so the row starts flush with the start edge.
                    outRect.left = AutoSizeUtils.dp2px(getContext(), 40);
                }
            }
        });
        // 创建适配器并设置给RecyclerView
        mBaseQuickAdapter = new BaseQuickAdapter<TitleBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                // 使用布局文件创建标题列表项视图
                return new QuickViewHolder(R.layout.item_evaluation_title, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int
                    position, TitleBean item) {
                // 绑定数据到视图上
                TextView title = holder.getView(R.id.tv_title);
                View view_line = holder.getView(R.id.view_line);

                // 文字
                title.setText(item.getName());
                // Read on every bind, so a new titleSize only shows once items are rebound.
                title.setTextSize(titleSize);

                // 判断 选择position
                if (selectPosition == position) {
                    // 使用ResourcesCompat获取Typeface对象，这是推荐的方式
                    Typeface typefaceMedium = ResourcesCompat.getFont(getContext(), com.lzx.utils.R.font.alibaba_pu_hui_ti_85_bold);
                    title.setTypeface(typefaceMedium);
                    title.setTextColor(ColorUtils.getColor(com.lzx.base_toolkit.R.color.color_00969B));
                    // The unselected branch uses INVISIBLE rather than GONE, so the underline
                    // still takes space and the item height stays the same whichever item is
                    // selected.
                    view_line.setVisibility(View.VISIBLE);
                } else {
                    // 使用ResourcesCompat获取Typeface对象，这是推荐的方式
                    Typeface typefaceMediumRegular = ResourcesCompat.getFont(getContext(), com.lzx.utils.R.font.alibaba_pu_hui_ti_55_regular);
                    title.setTypeface(typefaceMediumRegular);
                    title.setTextColor(ColorUtils.getColor(com.lzx.base_toolkit.R.color.color_303450));
                    view_line.setVisibility(View.INVISIBLE);
                }
            }
        };
        // 为列表项设置点击事件
        mBaseQuickAdapter.setOnItemClickListener((baseQuickAdapter, view, selectPosition) -> {
            SoundManager.getInstance().playClickSound();
            // 处理列表项点击事件，获取点击位置和对应的标题对象
            if (customClassificationCallback != null) {
                // The callback runs before the field is updated, and it also fires when the
                // already-selected item is tapped again.
                customClassificationCallback.onItemPosition(selectPosition, baseQuickAdapter.getItem(selectPosition));
            }
            this.selectPosition = selectPosition;
            // A full rebind is needed so the previously selected item loses its bold font, colour
            // and underline, not only the tapped one.
            mBaseQuickAdapter.notifyDataSetChanged();
        });
        // 将适配器设置给RecyclerView
        binding.recyclerView.setAdapter(mBaseQuickAdapter);
    }


    // 定义一个回调接口
    public interface CustomClassificationCallback {
        // 当Item被选中时
        void onItemPosition(int position, TitleBean titleBean);
    }


    // 设置标题数据、标题字号和回调
    public void setCustomClassificationCallback(List<TitleBean> evaluationTitleBeanList, int titleSize, CustomClassificationCallback customClassificationCallback) {
        // The stored selection index is not reset, so with a new list the same index stays
        // highlighted; a null list leaves the current items and skips the rebind.
        this.titleSize = titleSize;
        // 设置数据
        if (evaluationTitleBeanList != null) {
            mBaseQuickAdapter.setItems(evaluationTitleBeanList);
            mBaseQuickAdapter.notifyDataSetChanged();
        }
        // 设置回调
        this.customClassificationCallback = customClassificationCallback;
    }
}
