/*
 * Shows a three-column grid of scales and marks each one with a check or an add icon, depending on
 * whether a bean with the same scaleId is in the selected list passed to newInstance. Tapping a
 * card does not change that list here. It passes the bean to the registered callback and then
 * redraws that card, so the icon only flips if the callback updates the same list instance.
 * Tapping the details button opens ScaleDetailsActivity for that scale.
 */
package com.lzx.multimodalteacher.ui.evaluation.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.FragmentScaleListBinding;
import com.lzx.multimodalteacher.ui.evaluation.ScaleDetailsActivity;
import com.lzx.multimodalteacher.ui.evaluation.bean.ScaleBean;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 量表列表
 */
public class ScaleListFragment extends BaseFragment<FragmentScaleListBinding> {

    /**
     * Handed to the adapter once in init. The empty view is chosen from its size at that moment
     * only.
     */
    public List<ScaleBean> list = new ArrayList<>();
    public BaseQuickAdapter<ScaleBean, QuickViewHolder> mListBaseQuickAdapter;
    public List<ScaleBean> selectedList;
    /**
     * Only read while binding rows. It is the caller's list, shared by reference, so changes the
     * callback makes to it show up on the next rebind.
     */
    private List<ScaleBean> selectedItems = new ArrayList<>();
    private SelectedItemCallback selectedItemCallback;

    /**
     * Stores both lists as given, with no copy. Call this before the fragment's init runs, because
     * init reads them.
     */
    public static ScaleListFragment newInstance(List<ScaleBean> items, List<ScaleBean> selectedItems) {
        ScaleListFragment scaleListFragment = new ScaleListFragment();
        scaleListFragment.list = items;
        scaleListFragment.selectedItems = selectedItems;
        return scaleListFragment;
    }

    @Override
    public FragmentScaleListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentScaleListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        initListRecyclerView();
    }

    private void initListRecyclerView() {
        binding.viewList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Converts 15dp to pixels through AutoSize, so the gaps between cards scale with the
        // screen.
        binding.viewList.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 15)));
        mListBaseQuickAdapter = new BaseQuickAdapter<ScaleBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_initiate_evaluation_list, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, ScaleBean item) {
                holder.setText(R.id.tv_name, item.getScaleName());
                holder.setText(R.id.tv_crowd, "适用人群：" + item.getScaleRangeDesc());
                holder.setText(R.id.tv_number, "题目数量：" + item.getQuestionsSum());

                // Selection is matched by scaleId equality, not by object identity. A separate
                // bean with the same id still shows the check icon.
                if (selectedItems.stream().anyMatch(selectedItem -> selectedItem.getScaleId().equals(item.getScaleId()))) {
                    holder.setImageResource(R.id.iv_add, R.mipmap.ic_check);
                } else {
                    holder.setImageResource(R.id.iv_add, R.mipmap.ic_add);
                }
            }
        };
        mListBaseQuickAdapter.addOnItemChildClickListener(R.id.btn_details, new BaseQuickAdapter.OnItemChildClickListener<ScaleBean>() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<ScaleBean, ?> adapter, @NonNull View view, int position) {
                SoundManager.getInstance().playClickSound();
                Intent intent = new Intent(getContext(), ScaleDetailsActivity.class);
                // The receiving activity must read exactly these keys, including the different
                // capitalisation of "scaleId" and "ScaleName".
                intent.putExtra("scaleId", adapter.getItem(position).getScaleId());
                intent.putExtra("ScaleName", adapter.getItem(position).getScaleName());
                ActivityUtils.startActivity(intent);
            }
        });
        mListBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            toggleSelection(position);
            SoundManager.getInstance().playClickSound();
        });
        binding.viewList.setAdapter(mListBaseQuickAdapter);
        mListBaseQuickAdapter.submitList(list);

        // Runs only once, so the empty view does not follow later changes to the list.
        if (list.size() > 0) {
            binding.viewEmpty.setVisibility(View.GONE);
        } else {
            binding.viewEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves selection to the callback. The notifyItemChanged afterwards rebinds the card so the
     * icon is recomputed from selectedItems. With no callback set, the card is redrawn unchanged.
     */
    private void toggleSelection(int position) {
        ScaleBean item = mListBaseQuickAdapter.getItem(position);
        if (selectedItemCallback != null) {
            selectedItemCallback.onItem(item);
        }
        mListBaseQuickAdapter.notifyItemChanged(position);
    }

    /**
     * Returns this, so it can be chained straight after newInstance.
     */
    public ScaleListFragment setSelectedItemCallback(SelectedItemCallback selectedItemCallback) {
        this.selectedItemCallback = selectedItemCallback;
        return this;
    }

    public interface SelectedItemCallback {
        void onItem(ScaleBean scaleBean);
    }
}
