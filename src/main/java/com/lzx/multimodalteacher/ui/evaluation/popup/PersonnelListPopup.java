/*
 * Shows a popup with a paged list of personnel loaded through NetManager, and hands the record the
 * user picks to a SelectedItemCallback. The constructor sets the layout, and onViewCreated binds
 * it and starts the first load. Each page request from the refresh view goes through empPageList,
 * which fills the adapter on the UI thread. Tapping a row selects that record, closes the popup
 * and reports it at once. The confirm button reports selectedBean, which the item click listener
 * sets.
 */
package com.lzx.multimodalteacher.ui.evaluation.popup;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.base.BasePopup;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.PopupPersonnelListBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.bean.PersonnelBean;

import io.reactivex.functions.Consumer;

public class PersonnelListPopup extends BasePopup {

    /**
     * Holds the records of all pages loaded so far: page 1 replaces the list, and each later page
     * is appended.
     */
    private BaseQuickAdapter<PersonnelBean.RecordsBean, QuickViewHolder> mListBaseQuickAdapter;
    PopupPersonnelListBinding binding;
    /**
     * Set by the item click listener, which also dismisses; the confirm button refuses to continue
     * while it is still null.
     */
    private PersonnelBean.RecordsBean selectedBean;

    public PersonnelListPopup(Context context) {
        super(context);
        // onViewCreated binds the inflated view with PopupPersonnelListBinding, so this layout
        // must match that binding class.
        setContentView(R.layout.popup_personnel_list);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupPersonnelListBinding.bind(contentView);
        // Must run after binding is assigned, because it reaches the refresh view and its recycler
        // through binding.
        initRefreshView();
        //确定按钮
        binding.tvConfirm.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if (selectedBean == null) {
                    ToastUtils.showLong("请选择人员！");
                    return;
                }
                // The popup closes before the callback runs, so the callback sees it already
                // dismissed.
                dismiss();
                if (selectedItemCallback != null) {
                    selectedItemCallback.onItem(selectedBean);
                }
            }
        });
    }

    private void initRefreshView() {
        //初始化RefreshView
        binding.refreshView.registerRefreshViewInterface((page) -> {
            empPageList(page);
        });
        binding.refreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getContext()));
        mListBaseQuickAdapter = new BaseQuickAdapter<PersonnelBean.RecordsBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_personnel_list, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, PersonnelBean.RecordsBean item) {
                holder.setText(R.id.tv_name, item.getEmpName());
                holder.setText(R.id.tv_department, item.getDeptName());
                holder.setText(R.id.tv_identity, item.getEmpTypeDesc());
                // Records whose empType is "5" get the color_FF8F34 identity text, and all others
                // get color_00969B.
                if ("5".equals(item.getEmpType())) {
                    holder.setTextColor(R.id.tv_identity, getContext().getColor(R.color.color_FF8F34));
                } else {
                    holder.setTextColor(R.id.tv_identity, getContext().getColor(R.color.color_00969B));
                }
                setImageView(item.getEmpImage(), item.getSex(), holder.getView(R.id.iv_icon));
                // getGenderIcon returns 0 when sex is null or not "0"/"1", and 0 is not a valid
                // resource id.
                holder.setImageResource(R.id.iv_sex, getGenderIcon(item.getSex()));
            }
        }.setOnItemClickListener((adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            // A tap both selects and confirms, so the user does not need to press the confirm
            // button afterwards.
            selectedBean = adapter.getItem(position);
            dismiss();
            if (selectedItemCallback != null) {
                selectedItemCallback.onItem(selectedBean);
            }
        });
        binding.refreshView.getRecyclerView().setAdapter(mListBaseQuickAdapter);
        binding.refreshView.autoRefresh();
    }

    public void setImageView(String img, String sex, ImageView imageView) {
        // A fresh token marks which request currently owns this ImageView. Rows are recycled, so a
        // slow reply meant for an earlier item finds a different token in the tag and is ignored.
        Object token = new Object();
        imageView.setTag(R.id.iv_icon, token);
        // The dictionary query turns img and sex into the URL to load. The error branch still
        // calls load, so a recycled row does not keep the previous item's avatar.
        DictionaryManager.getInstance().querySysUserSexByDictValue(img, sex)
                .subscribe((String s) -> {
                    if (imageView.getTag(R.id.iv_icon) != token) return;
                    load(s, imageView);
                }, (Throwable throwable) -> {
                    if (imageView.getTag(R.id.iv_icon) != token) return;
                    load("", imageView);
                });
    }

    private void load(String url, ImageView imageView) {
        // The default avatar shows while loading and on failure. RoundedCorners(50) rounds the
        // corners with a radius of 50 pixels.
        Glide.with(getContext()).load(url)
                .placeholder(com.lzx.base_toolkit.R.mipmap.ic_default_avatar)
                .error(com.lzx.base_toolkit.R.mipmap.ic_default_avatar)
                .transform(new RoundedCorners(50))
                .into(imageView);
    }


    /**
     * Maps "0" to the men icon and "1" to the women icon. A null or any other value gives 0.
     */
    private Integer getGenderIcon(String sex) {
        if (sex == null) {
            return 0;
        }
        if (sex.equals("0")) {
            return com.lzx.base_toolkit.R.mipmap.ic_men;
        }
        if (sex.equals("1")) {
            return com.lzx.base_toolkit.R.mipmap.ic_women;
        }
        return 0;
    }

    private void empPageList(Integer page) {
        NetManager.getInstance()
                .empPageList(page)
                .toObservableResponse(PersonnelBean.class)
                .subscribe(new Consumer<PersonnelBean>() {
                    @Override
                    public void accept(PersonnelBean userBean) throws Exception {
                        // The view and adapter changes below are posted to the UI thread, because
                        // the subscription sets no scheduler here.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Page 1 replaces the whole list and decides whether the empty
                                // view shows. Later pages only append.
                                if (userBean.getCurrent() == 1) {
                                    mListBaseQuickAdapter.setItems(userBean.getRecords());
                                    mListBaseQuickAdapter.notifyDataSetChanged();
                                    if (userBean.getRecords().size() > 0) {
                                        binding.viewEmpty.setVisibility(View.GONE);
                                    } else {
                                        binding.viewEmpty.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    mListBaseQuickAdapter.addAll(userBean.getRecords());
                                }
                                //关闭下拉刷新
                                binding.refreshView.finishRefresh(500);
                                // Once the last page has arrived, further load-more is stopped.
                                // For example, with pages 3 and current 3, setNoMoreData is
                                // called.
                                if (userBean.getPages() == userBean.getCurrent()) {
                                    binding.refreshView.setNoMoreData();
                                }
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LogUtils.e(throwable.getMessage());
                                binding.refreshView.finishRefresh(500);
                                // On any failure, loading stops and the empty view is shown, even
                                // if earlier pages are already in the list.
                                binding.refreshView.setNoMoreData();
                                binding.viewEmpty.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                });
    }

    /**
     * May stay null. Both the confirm button and the item click listener check it before calling.
     */
    private SelectedItemCallback selectedItemCallback;

    /**
     * Returns this, so the callback can be chained onto construction.
     */
    public PersonnelListPopup setSelectedItemCallback(SelectedItemCallback selectedItemCallback) {
        this.selectedItemCallback = selectedItemCallback;
        return this;
    }

    /**
     * Receives the chosen record after the popup has been dismissed.
     */
    public interface SelectedItemCallback {
        void onItem(PersonnelBean.RecordsBean bean);
    }
}
