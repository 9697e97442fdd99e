/*
 * Builds an evaluation task from three choices: an evaluation mode card, up to maxScalesNum scales
 * picked from a filtered list, and one person. The range and type filters come from two dictionary
 * lookups. Each filter change calls getScaleList, which swaps in a fresh ScaleListFragment. The
 * picked scales live in the single list selectedScaleBeans, shared by the fragment, the check-list
 * adapter and scaleBeansLiveData, whose observer tints the issue button. issueTask reads empId,
 * the checked card's mode and the scale ids, so it runs only when scales and a person are both
 * set.
 */
package com.lzx.multimodalteacher.ui.evaluation;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base.utils.dictionary.bean.DictDataBean;
import com.lzx.base_toolkit.popup.BasePromptPopup;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.databinding.ActivityInitiateEvaluationBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.bean.PersonnelBean;
import com.lzx.multimodalteacher.ui.evaluation.bean.ScaleBean;
import com.lzx.multimodalteacher.ui.evaluation.bean.ScaleSettingBean;
import com.lzx.multimodalteacher.ui.evaluation.bean.TitleBean;
import com.lzx.multimodalteacher.ui.evaluation.fragment.ScaleListFragment;
import com.lzx.multimodalteacher.ui.evaluation.popup.AgePopup;
import com.lzx.multimodalteacher.ui.evaluation.popup.PersonnelListPopup;
import com.lzx.multimodalteacher.widget.CustomClassificationView;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * Screen that issues an evaluation task; the layout binding is inflated by getViewBinding and
 * exposed by the base class as binding.
 */
public class InitiateEvaluationActivity extends BaseActivity<ActivityInitiateEvaluationBinding> {

    /**
     * Upper bound on selected scales. The fragment callback adds a scale only while the size
     * differs from this value, so selection reaches at most 3 through that path.
     */
    public int maxScalesNum = 3;

    @Override
    protected ActivityInitiateEvaluationBinding getViewBinding() {
        return ActivityInitiateEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "发起测评";
    }


    /**
     * Adapter for the two fixed mode cards. selectPosition indexes into it, and issueTask reads
     * the mode of the item at that position.
     */
    private BaseQuickAdapter<ScaleSettingBean, QuickViewHolder> mBaseQuickAdapter;
    /**
     * Adapter for the "checked" list; it is given selectedScaleBeans itself, so it always shows
     * the current selection.
     */
    private BaseQuickAdapter<ScaleBean, QuickViewHolder> mCheckListQuickAdapter;
    /**
     * Fragment currently in the list container; it is replaced after every successful scale-list
     * response and stays null until the first one.
     */
    private ScaleListFragment scaleListFragment;
    /**
     * Current range filter. An empty string is the value of the "all" entry added in getScope, so
     * "" means unfiltered.
     */
    private String scaleRange = "";
    /**
     * Current type filter; "" matches the "all" title added first in getType.
     */
    private String typeId = "";
    /**
     * Index of the checked mode card; 0 means the first card ("deep") is checked when the screen
     * opens.
     */
    private int selectPosition = 0;
    /**
     * Shared selection, mutated in place by both click paths. Because the adapter and fragment
     * hold this same instance, changes are shown with notifyDataSetChanged rather than a new
     * submitList.
     */
    private List<ScaleBean> selectedScaleBeans = new ArrayList<>();
    private FragmentManager fragmentManager;
    /**
     * Declared as LiveData but cast to MutableLiveData for every setValue. It is always set to the
     * same list instance, and the observer only reads its size.
     */
    LiveData<List<ScaleBean>> scaleBeansLiveData = new MutableLiveData<>();
    /**
     * Chosen person's id; null until a person is picked, which blocks issueTask.
     */
    private Integer empId;


    @Override
    protected void onCreate() {
        // The manager must be stored before getScaleList runs, because its response handler
        // replaces the fragment through it.
        fragmentManager = getSupportFragmentManager();
        initTitleRecyclerView();

        initCheckListRecyclerView();


        // With no scales selected a tap does nothing beyond the click sound; with scales but no
        // person it shows a "please choose a person" toast.
        binding.btnIssue.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                SoundManager.getInstance().playClickSound();
                if (selectedScaleBeans.size() > 0) {
                    if (empId != null) {
                        issueTask();
                    } else {
                        ToastUtils.showLong("请选择人员！");
                    }

                }
            }
        });
        // No call happens until the first setValue, so the initial button background comes from
        // the layout. After that, a non-empty selection gives the active drawable and an empty one
        // the inactive drawable.
        scaleBeansLiveData.observe(this, new Observer<List<ScaleBean>>() {
            @Override
            public void onChanged(List<ScaleBean> scaleBeans) {
                if (scaleBeans.size() > 0) {
                    binding.btnIssue.setBackgroundResource(R.drawable.ellipse_ff00969b_50);
                } else {
                    binding.btnIssue.setBackgroundResource(R.drawable.ellipse_dbebf3_50);
                }
            }
        });
        // Label matches the initial empty scaleRange, which is the "all" entry.
        binding.tvAge.setText("全部");
        // getScope and getType only wire up the filter controls once their dictionaries arrive;
        // the first list load is the unfiltered call below.
        getScope();
        getType();
        getScaleList(scaleRange, typeId);

        // The first pick reveals the avatar, info, gender and change views and hides the add
        // button; later picks go through btnChange, which only refreshes the data.
        binding.btnAddUser.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PersonnelListPopup popup = new PersonnelListPopup(getBaseContext());
                popup.setSelectedItemCallback(new PersonnelListPopup.SelectedItemCallback() {
                    @Override
                    public void onItem(PersonnelBean.RecordsBean recordsBean) {
                        binding.btnAddUser.setVisibility(View.GONE);
                        binding.ivUser.setVisibility(View.VISIBLE);
                        binding.tvMessage.setVisibility(View.VISIBLE);
                        binding.tvClass.setVisibility(View.VISIBLE);
                        binding.ivSex.setVisibility(View.VISIBLE);
                        binding.btnChange.setVisibility(View.VISIBLE);
                        // Stored before the views update so an issue tap right after picking
                        // already has the id.
                        empId = recordsBean.getEmpId();
                        setImageView(recordsBean.getEmpImage(), recordsBean.getSex(), binding.ivUser);
                        // Text reads "name | age" followed by the years suffix.
                        binding.tvMessage.setText(recordsBean.getEmpName() + " | " + recordsBean.getAge() + "岁");
                        binding.tvClass.setText(recordsBean.getDeptName());
                        binding.ivSex.setImageResource(getGenderIcon(recordsBean.getSex()));
                    }
                });
                popup.showPopupWindow();
            }
        });

        // Same popup and data update as btnAddUser, without toggling visibility, since the person
        // views are already shown.
        binding.btnChange.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                PersonnelListPopup popup = new PersonnelListPopup(getBaseContext());
                popup.setSelectedItemCallback(new PersonnelListPopup.SelectedItemCallback() {
                    @Override
                    public void onItem(PersonnelBean.RecordsBean recordsBean) {
                        empId = recordsBean.getEmpId();
                        setImageView(recordsBean.getEmpImage(), recordsBean.getSex(), binding.ivUser);
                        binding.tvMessage.setText(recordsBean.getEmpName() + " | " + recordsBean.getAge() + "岁");
                        binding.tvClass.setText(recordsBean.getDeptName());
                        binding.ivSex.setImageResource(getGenderIcon(recordsBean.getSex()));
                    }
                });
                popup.showPopupWindow();
            }
        });

    }

    /**
     * Resolves the avatar through the dictionary query, passing the image url and sex value, and
     * loads whatever URL it emits. On error it loads an empty string, so Glide falls back to the
     * default avatar set as error image.
     */
    public void setImageView(String url, String dictVale, ImageView imageView) {
        DictionaryManager.getInstance().querySysUserSexByDictValue(url, dictVale).subscribe(avatarUrl -> {
            load(avatarUrl, imageView);
        }, throwable -> {
            load("", imageView);
        });
    }

    /**
     * Loads into the view with the default avatar as both placeholder and error image, cropping to
     * corners of radius 50 px.
     */
    private void load(String url, ImageView view) {
        Glide.with(this)
                .load(url)
                .placeholder(com.lzx.base_toolkit.R.mipmap.ic_default_avatar)
                .error(com.lzx.base_toolkit.R.mipmap.ic_default_avatar)
                .transform(new RoundedCorners(50))
                .into(view);
    }

    /**
     * Maps the sex value to an icon resource: "0" gives ic_men, "1" gives ic_women, and null or
     * any other value (for example "2") leaves 0.
     */
    private Integer getGenderIcon(String gender) {
        Integer icon = 0;
        if (gender == null) {
            return icon;
        }
        if (gender.equals("0")) {
            icon = com.lzx.base_toolkit.R.mipmap.ic_men;
        } else if (gender.equals("1")) {
            icon = com.lzx.base_toolkit.R.mipmap.ic_women;
        }
        return icon;
    }


    /**
     * Two-column grid with 15 dp spacing holding the two fixed mode cards.
     */
    private void initTitleRecyclerView() {
        binding.viewSet.setLayoutManager(new GridLayoutManager(this, 2));
        binding.viewSet.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(this, 15)));
        mBaseQuickAdapter = new BaseQuickAdapter<ScaleSettingBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.item_initiate_evaluation_type, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, ScaleSettingBean scaleSettingBean) {
                TextView tvTitle = quickViewHolder.getView(R.id.tv_title);
                TextView ivCheckBg = quickViewHolder.getView(R.id.iv_check_bg);
                ImageView ivCheckIcon = quickViewHolder.getView(R.id.iv_check_icon);
                tvTitle.setText(scaleSettingBean.getName());
                quickViewHolder.setText(R.id.tv_text, scaleSettingBean.getText());
                quickViewHolder.setImageResource(R.id.iv_bg, scaleSettingBean.getIcon());
                // Only the card at selectPosition shows the check background and icon; every other
                // card shows the unchecked icon.
                if (selectPosition == i) {
                    ivCheckBg.setVisibility(View.VISIBLE);
                    ivCheckIcon.setImageResource(R.mipmap.ic_check);
                } else {
                    ivCheckBg.setVisibility(View.GONE);
                    ivCheckIcon.setImageResource(R.mipmap.ic_check_no);
                }
            }
        };
        // Tapping a card moves selectPosition and rebinds all cards so the previous check mark
        // clears.
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            selectPosition = position;
            mBaseQuickAdapter.notifyDataSetChanged();
        });
        binding.viewSet.setAdapter(mBaseQuickAdapter);
        List<ScaleSettingBean> list = new ArrayList<>();
        // Arguments are the mode value, title, description and background image; the mode value is
        // what issueTask later sends.
        list.add(new ScaleSettingBean("deep", "深度评估", "AI识别预警内容，评估时间较长", R.mipmap.ic_cpsz_1));
        list.add(new ScaleSettingBean("direct", "直接作答", "正常作答模式，作答时间快", R.mipmap.ic_cpsz_2));
        mBaseQuickAdapter.submitList(list);
    }

    /**
     * Vertical list of the selected scales with a 10 dp gap under every item.
     */
    private void initCheckListRecyclerView() {
        binding.viewCheckList.setLayoutManager(new LinearLayoutManager(this));
        binding.viewCheckList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getBaseContext(), 10);
            }
        });
        mCheckListQuickAdapter = new BaseQuickAdapter<ScaleBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.item_initiate_evaluation_check_list, viewGroup);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder quickViewHolder, int i, ScaleBean scaleBean) {
                quickViewHolder.setText(R.id.tv_title, scaleBean.getScaleName());
            }

        };
        // Tapping a checked scale removes every entry with its scaleId. It then refreshes this
        // list, the button tint, and the fragment's list so that scale's mark clears there too.
        mCheckListQuickAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            SoundManager.getInstance().playClickSound();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 如果包含
                    if (selectedScaleBeans.stream().anyMatch(bean -> bean.getScaleId().equals(baseQuickAdapter.getItem(i).getScaleId()))) {
                        // 移除已选列表
                        selectedScaleBeans.removeIf(bean -> bean.getScaleId().equals(baseQuickAdapter.getItem(i).getScaleId()));
                        ((MutableLiveData<List<ScaleBean>>) scaleBeansLiveData).setValue(selectedScaleBeans);
                        mCheckListQuickAdapter.notifyDataSetChanged();
                        // Dereferences scaleListFragment; a scale can only be in the checked list
                        // after a fragment has delivered it, so a fragment exists here.
                        scaleListFragment.mListBaseQuickAdapter.notifyDataSetChanged();
                    }
                }
            });
        });
        binding.viewCheckList.setAdapter(mCheckListQuickAdapter);
        // Submitting the shared list instance, not a copy, is what lets in-place edits appear
        // after notifyDataSetChanged.
        mCheckListQuickAdapter.submitList(selectedScaleBeans);
    }

    /**
     * Every call builds a new fragment and replaces the container. Responses are not ordered, so
     * a response is shown only if its filters still match the current ones. The shared selection is passed in so
     * checked marks survive filter changes.
     */
    public void getScaleList(String scaleRange, String typeId) {
        // RxLife.asOnMain delivers the result on the main thread and ties the subscription to this
        // activity's lifecycle.
        NetManager.getInstance().getScaleList(scaleRange, typeId)
                .toObservableResponseList(ScaleBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<List<ScaleBean>>() {
                    @Override
                    public void accept(List<ScaleBean> scaleBeans) throws Exception {
                        if (!isCurrentFilter(scaleRange, typeId)) {
                            return;
                        }
                        // Each fragment gets the full response plus the shared selection, so
                        // scales chosen under other filters stay checked.
                        scaleListFragment = null;
                        scaleListFragment = ScaleListFragment.newInstance(scaleBeans, selectedScaleBeans);
                        // Toggle logic for a tapped scale, matched by scaleId. If present it is
                        // removed; if absent and fewer than maxScalesNum are selected, it is
                        // inserted at index 0. For example, with three selected, tapping a fourth
                        // only toasts the limit, while tapping one of the three removes it.
                        scaleListFragment.setSelectedItemCallback(new ScaleListFragment.SelectedItemCallback() {
                            @Override
                            public void onItem(ScaleBean scaleBean) {
                                if (selectedScaleBeans.stream().anyMatch(bean -> bean.getScaleId().equals(scaleBean.getScaleId()))) {
                                    selectedScaleBeans.removeIf(bean -> bean.getScaleId().equals(scaleBean.getScaleId()));
                                    ((MutableLiveData<List<ScaleBean>>) scaleBeansLiveData).setValue(selectedScaleBeans);
                                    mCheckListQuickAdapter.notifyDataSetChanged();
                                } else {
                                    // Uses equality against the cap; because adding stops at the
                                    // cap, the size cannot skip past it.
                                    if (selectedScaleBeans.size() == maxScalesNum) {
                                        ToastUtils.showShort("单次测评任务最多选择三个量表");
                                    } else {
                                        // Inserting at index 0 puts the newest scale first; the
                                        // scroll below brings it into view, and issueTask sends
                                        // ids in this newest-first order.
                                        selectedScaleBeans.add(0, scaleBean);
                                        ((MutableLiveData<List<ScaleBean>>) scaleBeansLiveData).setValue(selectedScaleBeans);
                                        mCheckListQuickAdapter.notifyDataSetChanged();
                                        binding.viewCheckList.smoothScrollToPosition(0);
                                    }
                                }
                            }
                        });
                        // Swaps the new fragment into the list container, replacing the one shown
                        // under the previous filters.
                        FragmentUtils.replace(fragmentManager, scaleListFragment, binding.viewList.getId());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure for the current filters the previous list is removed; the
                        // error is logged and shown to the user.
                        LogUtils.e(throwable.getMessage());
                        ToastUtils.showShort(throwable.getMessage());
                        // A failed request for filters that are no longer chosen leaves the
                        // current list alone.
                        if (scaleListFragment != null && isCurrentFilter(scaleRange, typeId)) {
                            FragmentUtils.remove(scaleListFragment);
                        }
                    }
                });
    }

    /** Whether a response for these filters still matches the filters now chosen. */
    private boolean isCurrentFilter(String scaleRange, String typeId) {
        // Objects.equals compares null-safely, so a null dictionary value still compares as equal
        // to a null field.
        return Objects.equals(scaleRange, this.scaleRange) && Objects.equals(typeId, this.typeId);
    }


    /**
     * Loads the range dictionary and only then attaches the btnAge listener, so the range picker
     * does nothing until the dictionary arrives. An "all" entry with value "" is appended at the
     * end of the loaded items.
     */
    private void getScope() {
        DictionaryManager.getInstance().queryByDictType("eva_scale_range")
                .subscribe(new Consumer<List<DictDataBean>>() {
                    @Override
                    public void accept(List<DictDataBean> dictDataBeans) throws Exception {
                        DictDataBean dictDataBean = new DictDataBean();
                        dictDataBean.setDictLabel("全部");
                        dictDataBean.setDictValue("");
                        dictDataBeans.add(dictDataBean);
                        if (dictDataBeans != null && dictDataBeans.size() > 0) {
                            binding.btnAge.setOnClickListener(new OnSingleClickListener() {
                                @Override
                                public void onSingleClick(View v) {
                                    SoundManager.getInstance().playClickSound();
                                    AgePopup popup = new AgePopup(getBaseContext());
                                    popup.setData(dictDataBeans);
                                    popup.setSelectedItemCallback(new AgePopup.SelectedItemCallback() {
                                        @Override
                                        public void onItem(DictDataBean selectedAge) {
                                            // scaleRange is assigned before getScaleList so the
                                            // response's isCurrentFilter check sees the new value;
                                            // the arrow is reset to point down once a choice is
                                            // made.
                                            binding.tvAge.setText(selectedAge.getDictLabel());
                                            scaleRange = selectedAge.getDictValue();
                                            getScaleList(scaleRange, typeId);
                                            binding.ivUp.setImageResource(R.drawable.baseline_arrow_drop_down_24);
                                        }
                                    });
                                    // Closing the popup by tapping outside also resets the arrow,
                                    // since no item callback fires then.
                                    popup.setClickBlankAreaCallback(new AgePopup.ClickBlankAreaCallback() {
                                        @Override
                                        public void onClick() {
                                            binding.ivUp.setImageResource(R.drawable.baseline_arrow_drop_down_24);
                                        }
                                    });
                                    popup.showPopupWindow(binding.btnAge);
                                    // The arrow points up while the popup is open.
                                    binding.ivUp.setImageResource(R.drawable.baseline_arrow_drop_up_24);
                                }
                            });
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Loads the type dictionary into the classification bar with an "all" title first, whose value
     * is "", followed by the dictionary entries in their returned order.
     */
    private void getType() {
        DictionaryManager.getInstance().queryByDictType("eva_scale_type")
                .subscribe(new Consumer<List<DictDataBean>>() {
                    @Override
                    public void accept(List<DictDataBean> dictDataBeans) throws Exception {
                        List<TitleBean> titleBeans = new ArrayList<>();
                        titleBeans.add(new TitleBean("全部", ""));
                        for (DictDataBean dictDataBean : dictDataBeans) {
                            titleBeans.add(new TitleBean(dictDataBean.getDictLabel(), dictDataBean.getDictValue()));
                        }
                        binding.viewTitle.setCustomClassificationCallback(titleBeans, 14, new CustomClassificationView.CustomClassificationCallback() {
                            @Override
                            public void onItemPosition(int i, TitleBean titleBean) {
                                // typeId is set before the request so the stale-response check in
                                // getScaleList matches this call.
                                typeId = titleBean.getValue();
                                getScaleList(scaleRange, titleBean.getValue());
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.showShort(throwable.getMessage());
                    }
                });
    }

    /**
     * Sends the chosen person, the checked card's mode and the selected scale ids. A loading popup
     * shows on subscribe and is dismissed on the UI thread in doFinally, which runs on success and
     * on error.
     */
    private void issueTask() {
        // Collects scale ids in selection order, which is newest first because new picks go in at
        // index 0.
        List<String> integers = new ArrayList<>();
        for (ScaleBean bean : selectedScaleBeans) {
            integers.add(bean.getScaleId());
        }
        NetManager.getInstance().issueTask(empId, mBaseQuickAdapter.getItem(selectPosition).getEvaMode(), integers)
                .toObservableResponse(Integer.class)
                .doOnSubscribe(disposable -> {
                    loadingPopup.showPopupWindow();
                })
                .doFinally(() -> {
                    ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss());
                })
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Only a non-null result shows the success prompt. Its button opens the
                        // assessment management screen, passing the same empId as an extra.
                        if (integer != null) {
                            new BasePromptPopup(InitiateEvaluationActivity.this.getBaseContext()).showPopup(
                                    R.mipmap.ic_paishou,
                                    "发起测评",
                                    "量表测评已成功发放，用户完成作答后，可在报告列表查看答卷可信度与心理健康评估结果。",
                                    "查看用户测评",
                                    R.color.color_99000000,
                                    new OnSingleClickListener() {
                                        @Override
                                        public void onSingleClick(View v) {
                                            Intent intent = new Intent(getBaseContext(), AssessmentManagementActivity.class);
                                            intent.putExtra("empId", empId);
                                            ActivityUtils.startActivity(intent);
                                        }
                                    }
                            );

                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is logged and its message shown as a long toast; the selection
                        // and chosen person are kept so the user can retry.
                        LogUtils.e(throwable.getMessage());
                        ToastUtils.showLong(throwable.getMessage());
                    }
                });
    }

}
