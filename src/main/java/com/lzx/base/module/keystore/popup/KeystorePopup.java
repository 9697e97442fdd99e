/*
 * Collects keystore text and, when the cloud config flag is on, a department picked from a
 * searchable server list, then passes both to the registered KeystoreListener on confirm. Tapping
 * the department field swaps the information layout for the department layout. Pull-to-refresh,
 * the search button or the IME done action runs loading with the search text, and the results fill
 * the adapter. Picking a row stores it in mCurDepartmentBean, copies its name into both text
 * fields, returns to the information layout and reloads with that name. curSelect is shared
 * between the item click handler and the binder to flash the tapped row.
 */
package com.lzx.base.module.keystore.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.bean.DepartmentBean;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.databinding.KeystorePopupKeystoreBinding;
import com.lzx.base.net.KeystoreNet;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class KeystorePopup extends BasePopupWindow {

    KeystorePopupKeystoreBinding binding;

    /**
     * Stays null in non-cloud mode; loading is only wired up through initRecyclerView, which also
     * creates this adapter.
     */
    private BaseQuickAdapter<DepartmentBean, QuickViewHolder> mBaseQuickAdapter;
    /**
     * Stays null until a row is tapped, so onValue receives null when no department was picked or
     * in non-cloud mode.
     */
    private DepartmentBean mCurDepartmentBean;
    private KeystoreListener keystoreListener;

    public KeystorePopup(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setContentView(R.layout.keystore_popup_keystore);
    }

    @Override
    public void onViewCreated(@NonNull View contentView) {
        super.onViewCreated(contentView);
        binding = KeystorePopupKeystoreBinding.bind(contentView);
        binding.etBindingDepartment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDepartment(true);
            }
        });
        binding.ivBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUpDepartment(false);
            }
        });
        binding.tvBtnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = binding.etKeystoreContent.getText().toString();
                // The listener is called without a null check, so registerKeystoreListener must
                // run before the user can confirm; this click does not dismiss the popup.
                keystoreListener.onValue(s, mCurDepartmentBean);
            }
        });
        binding.tvBtnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // loading is only called from the refresh listener that initRecyclerView sets, so
                // this reaches the server only in cloud mode.
                binding.refreshLayout.autoRefresh();
            }
        });
        // The department field is shown only in cloud mode, and that visibility then decides
        // whether the list is set up at all.
        binding.etBindingDepartment.setVisibility(AppConfigManager.getInstance().getIsCloud()?View.VISIBLE:View.GONE);
        if(binding.etBindingDepartment.getVisibility()==View.VISIBLE){
            initRecyclerView();
        }
        // Sets a keyboard adaption mode for the search field at creation; the focus listener below
        // later applies another mode to whichever field gains or loses focus.
        setKeyboardAdaptionMode(R.id.et_search, 65536);
        binding.etSearch.setOnFocusChangeListener(focusChangeListener);
        binding.etKeystoreContent.setOnFocusChangeListener(focusChangeListener);
    }


    private void initRecyclerView(){
        //下拉刷新
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Queries with the search field's current text, which after a row pick is that
                // row's name.
                loading(binding.etSearch.getText().toString());
            }
        });
        //绑定列表
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBaseQuickAdapter = new BaseQuickAdapter<DepartmentBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int viewType) {
                return new QuickViewHolder(R.layout.lg_item_department_selection, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, DepartmentBean departmentBean) {
                quickViewHolder.setText(R.id.tv_department_name, departmentBean.getDeptName());
                quickViewHolder.getView(R.id.tv_department_name).setSelected(true);
                // Null or empty area names show the placeholder text instead.
                quickViewHolder.setText(R.id.tv_department_describe, TextUtils.isEmpty(departmentBean.getAreaName())?"无":departmentBean.getAreaName());
                // The null check comes first so the Integer is never unboxed while null; otherwise
                // it is compared by value. Example: after tapping row 3, curSelect is 3, so row 3
                // binds with the highlight background and every other row gets 0, meaning no
                // background.
                boolean b = curSelect != null && curSelect == position;
                quickViewHolder.setBackgroundResource(R.id.container, b ? R.drawable.bg_keystore_item_select : 0);
            }
        };
        mBaseQuickAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<DepartmentBean>() {
            @Override
            public void onClick(BaseQuickAdapter<DepartmentBean, ?> adapter, View view, int position) {
                // The highlight is only a flash: the row rebinds highlighted now, and 50 ms later
                // on the UI thread curSelect is cleared and the same row rebinds without it.
                curSelect = position;
                mBaseQuickAdapter.notifyItemChanged(position);
                ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                    @Override
                    public void run() {
                        curSelect = null;
                        mBaseQuickAdapter.notifyItemChanged(position);
                    }
                }, 50);

                mCurDepartmentBean = adapter.getItem(position);
                binding.etBindingDepartment.setText(mCurDepartmentBean.getDeptName());
                // Writing the name into etSearch before autoRefresh makes the reload query for the
                // picked department's name.
                binding.etSearch.setText(mCurDepartmentBean.getDeptName());
                removeDepartmentFocus();

                setUpDepartment(false);
                binding.refreshLayout.autoRefresh();
            }
        });
        binding.recyclerView.setAdapter(mBaseQuickAdapter);
        binding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action refreshes; returning false leaves the event unconsumed for
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.refreshLayout.autoRefresh();
                }
                return false;
            }
        });
    }

    /**
     * 隐藏输入键盘
     */
    private void removeDepartmentFocus(){
        // Clears focus from the department field, then hides the keyboard using that field's
        // window token.
        binding.etBindingDepartment.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(binding.etBindingDepartment.getWindowToken(), 0);
    }

    /**
     * Shared by the search and keystore fields; hasFocus is ignored, so the mode is applied on
     * both gaining and losing focus.
     */
    View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            setKeyboardAdaptionMode(v, 589824);
        }
    };

    /**
     * 选择部门
     */
    private void setUpDepartment(boolean isUpDepartment){
        // The two layouts are kept mutually exclusive: true shows the department picker, false the
        // information form.
        binding.layoutInformation.setVisibility(isUpDepartment?View.GONE:View.VISIBLE);
        binding.layoutDepartment.setVisibility(isUpDepartment?View.VISIBLE:View.GONE);
    }

    /**
     * 按部门名称加载部门数据
     */
    private void loading(String deptName){
        // Callbacks run on the main thread, and the subscription is tied to the popup's context,
        // which the cast requires to be a LifecycleOwner.
        KeystoreNet.getInstance().getListForDeviceBind(deptName)
                .toObservableResponseList(DepartmentBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // The list is emptied on subscribe so old results are not shown while the
                        // request runs.
                        mBaseQuickAdapter.setItems(new ArrayList<>());
                        mBaseQuickAdapter.notifyDataSetChanged();
                    }
                }).doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs after both success and error, so the refresh header
                        // always stops, each finish delayed by 500 ms.
                        binding.refreshLayout.finishRefresh(500);
                        binding.refreshLayout.finishLoadMore(500);
                    }
                }).as(RxLife.as((LifecycleOwner) getContext()))
                .subscribe(new Consumer<List<DepartmentBean>>() {
                    @Override
                    public void accept(List<DepartmentBean> departmentBeans) throws Exception {
                        // The returned list becomes the adapter's items and all rows are redrawn.
                        mBaseQuickAdapter.setItems(departmentBeans);
                        mBaseQuickAdapter.notifyDataSetChanged();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged and shown as an error toast; the list stays empty from
                        // the subscribe step.
                        LogUtils.e("" + throwable.getMessage());
                        ToastManager.showError(throwable.getMessage());
                    }
                });
    }

    /**
     * Index of the row to highlight, or null when no row is highlighted.
     */
    private Integer curSelect = null;

    public interface KeystoreListener{
        void onValue(String content, DepartmentBean departmentBean);
    }

    /**
     * Returns this so registration can be chained after construction.
     */
    public KeystorePopup registerKeystoreListener(KeystoreListener keystoreListener){
        this.keystoreListener = keystoreListener;
        return this;
    }


}
