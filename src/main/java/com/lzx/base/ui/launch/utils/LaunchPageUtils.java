/*
 * Drives a three-step launch flow. It builds the permission, network and activation pages with
 * 1-based positions and shows one page at a time in a frame layout. A horizontal step indicator
 * marks finished, current and pending steps. Pages call back through one shared listener, which
 * switches pages and records completion flags that the indicator reads. Calls need the order
 * initRecyclerView, then initFrameLayout, which submits to the adapter, then setPageNumber to open
 * the first page; a request to advance from the last page fires the completion callback.
 */
package com.lzx.base.ui.launch.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.ui.launch.bean.LaunchPageBean;
import com.lzx.base.ui.launch.freagment.DeviceActivationFragment;
import com.lzx.base.ui.launch.freagment.NetworkManagementFragment;
import com.lzx.base.ui.launch.freagment.RightsManagementFragment;
import com.lzx.base.ui.launch.inter.LaunchPageListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class LaunchPageUtils {
    private Context context;
    private FrameLayout frameLayout;
    private FragmentManager fragmentManager;
    /**
     * Width of each connector bar in pixels, computed in initFrameLayout from the screen width.
     */
    private Float progressBarWidth = null;
    private LaunchPageUtilsCallback launchPageUtilsCallback;

    private List<LaunchPageBean> launchPageBeans = new ArrayList<>();
    /**
     * 1-based position of the step on screen; steps below it are drawn as finished.
     */
    private Integer currentPosition = null;
    private BaseQuickAdapter<LaunchPageBean, QuickViewHolder> baseQuickAdapter;
    /**
     * Completion flag per 1-based position, written on the UI thread by onCompleted.
     */
    private Map<Integer, Boolean> completeMap = new HashMap<>();
    private LaunchPageListener launchPageListener = new LaunchPageListener() {
        @Override
        public void onPageNumber(Integer position) {
            // A page at position p asks for the page after it; see setCurrentFragment.
            setCurrentFragment(position);
        }

        @Override
        public void onCompleted(Integer position, Boolean isCompleted) {
            LogUtils.e("数据计算------>" + position + "////" + isCompleted);
            ThreadUtils.runOnUiThread(() -> {
                completeMap.put(position, isCompleted);
                // Positions are 1-based and adapter indexes 0-based, hence the minus one.
                baseQuickAdapter.notifyItemChanged(position - 1);
            });
        }
    };


    public LaunchPageUtils(Context context, LaunchPageUtilsCallback launchPageUtilsCallback) {
        this.context = context;
        this.launchPageUtilsCallback = launchPageUtilsCallback;
    }

    public void initFrameLayout(FragmentManager fragmentManager, FrameLayout frameLayout) {
        this.fragmentManager = fragmentManager;
        this.frameLayout = frameLayout;
        // size()+1 is evaluated before each add, so the pages get positions 1, 2 and 3 in order.
        launchPageBeans.add(new LaunchPageBean(launchPageBeans.size() + 1, "权限申请", RightsManagementFragment.newInstance(launchPageBeans.size() + 1, launchPageListener)));
        launchPageBeans.add(new LaunchPageBean(launchPageBeans.size() + 1, "连接网络", NetworkManagementFragment.newInstance(launchPageBeans.size() + 1, launchPageListener)));
        launchPageBeans.add(new LaunchPageBean(launchPageBeans.size() + 1, "激活设备", DeviceActivationFragment.newInstance(launchPageBeans.size() + 1, launchPageListener)));
        // The integer division runs first. On a 1080-pixel screen, 1080 / 3 = 360, and 360 times
        // 0.8 gives 288 pixels per bar.
        progressBarWidth = ScreenUtils.getScreenWidth() / launchPageBeans.size() * 0.8f;
        baseQuickAdapter.submitList(launchPageBeans);
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        // Horizontal scrolling is turned off so the user cannot scroll the indicator.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                if (parent.getChildAdapterPosition(view) != 0) {
                    // A negative left offset pulls every item after the first back so neighbouring
                    // steps overlap, by 10dp in landscape and 5dp in portrait.
                    outRect.left = AutoSizeUtils.dp2px(context, ScreenUtils.isLandscape() ?-10:-5);
                }
            }
        });
        recyclerView.setAdapter(baseQuickAdapter = new BaseQuickAdapter<LaunchPageBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.lg_item_launch_page, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, LaunchPageBean launchPageBean) {
                quickViewHolder.setText(R.id.tv_text, launchPageBean.getTitle());
                // The last step has no connector after it.
                quickViewHolder.setGone(R.id.view, launchPageBean.getPosition() == launchPageBeans.size());
                // True for steps already passed. With currentPosition 2, step 1 counts as
                // finished, step 2 is the current one and step 3 is pending.
                boolean isCurrent = currentPosition != null && launchPageBean.getPosition() < currentPosition;
                quickViewHolder.setBackgroundResource(R.id.view, isCurrent ? R.drawable.bg_view_2 : R.drawable.bg_view);
                // The current step shows a check once its page has reported completion, otherwise
                // its number in white. Other steps show a check if passed, or a purple number if
                // pending.
                if (currentPosition.equals(launchPageBean.getPosition())) {
                    boolean success = completeMap.containsKey(launchPageBean.getPosition()) && completeMap.get(launchPageBean.getPosition());
                    quickViewHolder.setBackgroundResource(R.id.tv_number, success ? R.mipmap.lg_ic_check : R.drawable.bg_role_2);
                    quickViewHolder.setTextColor(R.id.tv_number, Color.parseColor(success ? "#9C79FF" : "#ffffff"));
                    quickViewHolder.setText(R.id.tv_number, success ? "" : launchPageBean.getPosition() + "");
                    LogUtils.e("数据计算------>"+success);
                } else {
                    quickViewHolder.setBackgroundResource(R.id.tv_number, isCurrent ? R.mipmap.lg_ic_check : R.drawable.bg_role);
                    quickViewHolder.setTextColor(R.id.tv_number, Color.parseColor("#9C79FF"));
                    quickViewHolder.setText(R.id.tv_number, isCurrent ? "" : launchPageBean.getPosition() + "");
                }
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) quickViewHolder.getView(R.id.view).getLayoutParams();
                layoutParams.width = progressBarWidth.intValue();
                quickViewHolder.getView(R.id.view).setLayoutParams(layoutParams);
            }
        });
    }

    public void setCurrentFragment(Integer position) {
        // Passing position p makes step p+1 current. Because adapter indexes are 0-based, item p
        // is exactly that next page; for p = 0 the first page opens.
        currentPosition = position + 1;
        ThreadUtils.runOnUiThread(() -> {

            // With three pages, a request from position 3 has no next page, so the flow ends
            // through the callback.
            if (position == baseQuickAdapter.getItemCount()) {
                launchPageUtilsCallback.onComplete();
            } else {
                FragmentUtils.replace(fragmentManager, baseQuickAdapter.getItem(position).getFragment(), frameLayout.getId());
                // Redraws the whole indicator because the finished range has moved.
                baseQuickAdapter.notifyDataSetChanged();
            }
        });

    }
    public void setPageNumber(int position){
        // Starts the flow at the first page by the same path pages use to advance.
        launchPageListener.onPageNumber(0);
    }

    public interface LaunchPageUtilsCallback {
        /**
         * Called when the last page asks to advance.
         */
        void onComplete();
    }

}
