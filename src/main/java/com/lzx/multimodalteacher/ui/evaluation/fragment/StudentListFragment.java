/*
 * Shows people as three-column cards with name, department and identity. The identity text is
 * coloured one way when it equals "教师" and another way for any other value. Each card's management
 * button plays a click sound and opens AssessmentManagementActivity without passing which card was
 * tapped. Taps on the card itself do nothing.
 */
package com.lzx.multimodalteacher.ui.evaluation.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.FragmentStuddentListBinding;
import com.lzx.multimodalteacher.ui.evaluation.AssessmentManagementActivity;
import com.lzx.multimodalteacher.ui.evaluation.bean.StudentBean;

import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 学生列表
 */
public class StudentListFragment extends BaseFragment<FragmentStuddentListBinding> {

    private List<StudentBean> list;
    private BaseQuickAdapter<StudentBean, QuickViewHolder> mListBaseQuickAdapter;

    /**
     * Stores the given list reference; init later hands it to the adapter.
     */
    public static StudentListFragment newInstance(List<StudentBean> items){
        StudentListFragment detailsFragment = new StudentListFragment();
        detailsFragment.list = items;
        return detailsFragment;
    }

    @Override
    public FragmentStuddentListBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStuddentListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        initListRecyclerView();
    }

    private void initListRecyclerView() {
        binding.viewList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Uses 30dp spacing, converted through AutoSizeUtils, which is wider than the scale list
        // grid.
        binding.viewList.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 30)));
        mListBaseQuickAdapter = new BaseQuickAdapter<StudentBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_student_list, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, StudentBean item) {
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_department, item.getDepartment());
                holder.setText(R.id.tv_identity, item.getIdentity());

                // Compares the identity with a literal string, so getIdentity() must not be null.
                if (item.getIdentity().equals("教师")) {
                    holder.setTextColor(R.id.tv_identity, getContext().getColor(R.color.color_FF8F34));
                } else {
                    holder.setTextColor(R.id.tv_identity, getContext().getColor(R.color.color_00969B));
                }
            }
        };
        mListBaseQuickAdapter.addOnItemChildClickListener(R.id.btn_management, (adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            // No extras are attached, so the opened activity gets nothing about the tapped card.
            ActivityUtils.startActivity(AssessmentManagementActivity.class);
        });

        mListBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        binding.viewList.setAdapter(mListBaseQuickAdapter);
        // Sets the items directly and then refreshes the whole list, rather than using submitList
        // as the scale fragments do.
        mListBaseQuickAdapter.setItems(list);
        mListBaseQuickAdapter.notifyDataSetChanged();
    }

    public void startTesting(StudentBean studentBean){
    }
}
