/*
 * Lets the user browse a department tree one level at a time and pick one department. The list
 * starts with whatever setData supplies. Tapping a card loads that department's children through
 * getDepartment, the back button reloads the level above from the first item's ancestors string,
 * and tapping a card's icon marks it as selectedBean. selectedBean survives moving down and is
 * cleared by back; confirm refuses to close until it is set, then dismisses and passes it to the
 * callback. Network results are applied on the UI thread, and the back button hides when the level
 * shown holds the children of the logged-in employee's department.
 */
package com.lzx.multimodalteacher.ui.evaluation.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.base.BasePopup;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.PopupDepartmentBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.bean.DepartmentBean;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class DepartmentPopup extends BasePopup {


    private PopupDepartmentBinding binding;
    public BaseQuickAdapter<DepartmentBean, QuickViewHolder> mListBaseQuickAdapter;
    public LoadingPopup loadingPopup;
    /**
     * The current pick, compared by deptId in onBindViewHolder so the matching card is highlighted
     * at whatever level it appears.
     */
    private DepartmentBean selectedBean;

    public DepartmentPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_department);
        setBackground(R.color.color_99000000);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupDepartmentBinding.bind(contentView);
        loadingPopup = new LoadingPopup(getContext());
        initListRecyclerView();
        int deptId = LoginCache.getCurrentEmployeesBeanCache().getDeptId();
        //返回按钮
        binding.btnBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                SoundManager.getInstance().playClickSound();
                // Going up drops the pick, so confirm needs a fresh icon tap afterwards.
                selectedBean = null;
                if (mListBaseQuickAdapter.getItemCount() > 0) {
                    DepartmentBean datum = mListBaseQuickAdapter.getItem(0);
                    String ancestors = datum.getAncestors();
                    // The loop looks for the entry equal to the shown level's parentId and loads
                    // the one before it, e.g. ancestors "[0][100][101]" with parentId 101 matches
                    // at i = 2 and loads the children of 100.
                    List<Integer> strings = getRegexParser(ancestors);
                    for (int i = 0; i < strings.size(); i++) {
                        Integer aInteger = strings.get(i);
                        if (aInteger == datum.getParentId()) {
                            // A match at i = 0 has no earlier id to load, so the tap does nothing;
                            // the same holds when the list is empty or no id matches.
                            if (i > 0) {
                                getDepartment(strings.get(i - 1), false);
                                return;
                            }
                        }
                    }
                }
            }
        });

        //确定
        binding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                SoundManager.getInstance().playClickSound();
                // Without a pick a toast is shown and the popup stays open.
                if (selectedBean == null) {
                    ToastUtils.showShort("请选择部门");
                    return;
                }
                dismiss();
                if (selectedItemCallback != null) {
                    selectedItemCallback.onItem(selectedBean);
                }
            }
        });

    }


    private void initListRecyclerView() {
        // Two columns, with a 15 dp gap converted to pixels for the current screen.
        binding.viewRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.viewRecyclerView.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 15)));
        mListBaseQuickAdapter = new BaseQuickAdapter<DepartmentBean, QuickViewHolder>() {

            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_department, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, DepartmentBean item) {
                holder.setText(R.id.tv_name, item.getDeptName());
                // Matching by deptId rather than by object keeps the highlight after a level is
                // reloaded with fresh objects.
                if (selectedBean != null && selectedBean.getDeptId() == item.getDeptId()) {
                    holder.setBackgroundResource(R.id.ll_content, R.drawable.ellipse_ff00969b_10_2);
                    holder.setImageResource(R.id.iv_icon, R.mipmap.ic_det_check);
                    holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_ff00969b));
                } else {
                    holder.setBackgroundResource(R.id.ll_content, R.drawable.ellipse_ff00969b_10_1);
                    holder.setImageResource(R.id.iv_icon, R.mipmap.ic_det_check_no);
                    holder.setTextColor(R.id.tv_name, getContext().getColor(R.color.color_303450));
                }
            }
        }.setOnItemClickListener((adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
        });
        binding.viewRecyclerView.setAdapter(mListBaseQuickAdapter);
        // A card tap drills down by requesting the tapped department's children; if there are
        // none, the current level stays and a toast says the bottom was reached.
        mListBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DepartmentBean>() {
            @Override
            public void onClick(BaseQuickAdapter<DepartmentBean, ?> adapter, View view, int position) {
                SoundManager.getInstance().playClickSound();
                DepartmentBean item = adapter.getItem(position);
                getDepartment(item.getDeptId(), false);
            }
        });
        // Only the icon selects; redrawing every row moves the highlight from the old pick to the
        // new one.
        mListBaseQuickAdapter.addOnItemChildClickListener(R.id.iv_icon, new BaseQuickAdapter.OnItemChildClickListener<DepartmentBean>() {
            @Override
            public void onItemClick(BaseQuickAdapter<DepartmentBean, ?> adapter, View view, int position) {
                SoundManager.getInstance().playClickSound();
                selectedBean = adapter.getItem(position);
                mListBaseQuickAdapter.notifyDataSetChanged();
            }
        });

    }

    public DepartmentPopup setData(List<DepartmentBean> data) {
        // Like the adapter itself, this needs onViewCreated to have run first.
        mListBaseQuickAdapter.submitList(data);
        mListBaseQuickAdapter.notifyDataSetChanged();
        return this;
    }

    private SelectedItemCallback selectedItemCallback;

    public DepartmentPopup setSelectedItemCallback(SelectedItemCallback selectedItemCallback) {
        this.selectedItemCallback = selectedItemCallback;
        return this;
    }

    public interface SelectedItemCallback {
        void onItem(DepartmentBean bean);
    }

    /**
     * Requests the child departments of deptId. A non-empty result replaces the list; an empty one
     * keeps the current list and shows a toast when init is false or the empty view when init is
     * true. Errors are only logged and leave the list unchanged.
     */
    private void getDepartment(int deptId, boolean init) {
        NetManager.getInstance().getDept(deptId).toObservableResponseList(DepartmentBean.class).subscribe(new Consumer<List<DepartmentBean>>() {
            @Override
            public void accept(List<DepartmentBean> departmentBeans) throws Exception {
                if (departmentBeans != null && departmentBeans.size() > 0) {
                    // The shown code does not set the subscribe thread, so each UI change is
                    // posted to the main thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.viewEmpty.setVisibility(View.GONE);
                            int deptId = LoginCache.getCurrentEmployeesBeanCache().getDeptId();
                            // Item 0's parentId stands for the level; when that parent is the
                            // user's own department the back button is hidden.
                            if (deptId == departmentBeans.get(0).getParentId()) {
                                binding.btnBack.setVisibility(View.GONE);
                            } else {
                                binding.btnBack.setVisibility(View.VISIBLE);
                            }
                            mListBaseQuickAdapter.submitList(departmentBeans);
                            mListBaseQuickAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!init) {
                                ToastUtils.showShort("已经到底部了哦~");
                            } else {
                                binding.viewEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtils.e(throwable.getMessage());
            }
        });
    }


    /**
     * 通过正则表达式获取括号中的内容
     *
     * @param purpose 目标字符串
     * @return 正则匹配到的信息
     */
    private List<Integer> getRegexParser(String purpose) {
        // Captures the digits between square brackets and ignores other text, e.g. "[1],[23]"
        // gives [1, 23]; Pattern.matcher needs a non-null input, so ancestors must not be null.
        Pattern pattern = Pattern.compile("\\[(\\d+)\\]");
        Matcher matcher = pattern.matcher(purpose);
        // 一种匹配规则只会获取一种信息
        List<Integer> ids = new ArrayList<>();
        while (matcher.find()) {
            String id = matcher.group(1);
            try {
                // 尝试将子字符串转换为整数
                int number = Integer.parseInt(id);
                ids.add(number);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return ids;
    }


}
