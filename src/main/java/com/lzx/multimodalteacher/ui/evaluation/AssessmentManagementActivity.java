/*
 * Shows one employee's evaluation tasks as a paged three-column grid, from which the user can open
 * an answer sheet, open a report, or delete a task. onCreate reads empId from the Intent, builds
 * the adapter and its button handlers, and loads page one. The refresh view calls getList with
 * later page numbers. Each successful load is kept in empTaskBean, which also feeds
 * customizeReportUserView and is serialized into the Intents that getTaskDetail starts. Report and
 * delete each send one request behind the shared loadingPopup, and a successful delete reloads
 * from page one.
 */
package com.lzx.multimodalteacher.ui.evaluation;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base.module.tool.remider.RemiderPopup;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.lzx.base_toolkit.bean.EmpTaskBean;
import com.lzx.base_toolkit.bean.TaskBean;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.databinding.ActivityAssessmentManagementBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.evaluation.report.AiExcessiveActivity;
import com.lzx.multimodalteacher.ui.evaluation.report.EvaluationReportActivity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AssessmentManagementActivity extends BaseActivity<ActivityAssessmentManagementBinding> {
    /**
     * Sent with every list request. A missing "empId" extra becomes 0 and is still sent.
     */
    private Integer empId;
    private BaseQuickAdapter<EmpTaskBean.TaskPageBean.RecordsBean, QuickViewHolder> mBaseQuickAdapter;
    private int selectPosition = 0;

    /**
     * The most recent successful list response, replaced on every page load. It is null until the
     * first load succeeds, and report Intents carry whichever page arrived last.
     */
    public EmpTaskBean empTaskBean;

    @Override
    protected ActivityAssessmentManagementBinding getViewBinding() {
        return ActivityAssessmentManagementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "测评管理";
    }

    @Override
    protected void onCreate() {
        empId = getIntent().getIntExtra("empId", 0);
        initTitleRecyclerView();
        // Loads page one directly. initTitleRecyclerView also calls autoRefresh on the refresh
        // view.
        getList(1);
    }

    /**
     * 初始化目录列表
     */
    private void initTitleRecyclerView() {
        // The refresh view supplies the page index for both refresh and load-more. getList then
        // replaces or appends based on the page number the server returns, not on this index.
        binding.refreshView.registerRefreshViewInterface(pageIndex -> {
            getList(pageIndex);
        });
        binding.refreshView.getRecyclerView().setLayoutManager(new GridLayoutManager(this, 3));
        // Three columns with 20dp gaps, converted to pixels for the current screen.
        binding.refreshView.getRecyclerView().addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(this, 20)));

        mBaseQuickAdapter = new BaseQuickAdapter<EmpTaskBean.TaskPageBean.RecordsBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_assessment_management, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, EmpTaskBean.TaskPageBean.RecordsBean item) {
                holder.setText(R.id.tv_title, item.getScaleName());
                // "deep" and "direct" map to their labels. Null or any other mode leaves the label
                // empty, so the row shows only the prefix.
                String evaMode = "";
                if (item.getEvaMode() != null && item.getEvaMode().equals("deep")) {
                    evaMode = "深度测评";
                } else if (item.getEvaMode() != null && item.getEvaMode().equals("direct")) {
                    evaMode = "直接作答";
                }
                holder.setText(R.id.tv_pattern, "测评模式：" + evaMode);
                holder.setText(R.id.tv_source, "评估来源：" + item.getEvaSourceDesc());
                // createTime is read as epoch milliseconds and shown to the minute.
                String createTime = TimeUtils.millis2String(item.getCreateTime(), "yyyy/MM/dd HH:mm");
                holder.setText(R.id.tv_time, "测评创建时间：" + createTime);
                LinearLayout btnReport = holder.getView(R.id.btn_report);
                LinearLayout btnDj = holder.getView(R.id.btn_dj);
                //是否完成
                if (item.isIsComplete()) {
                    holder.setText(R.id.tv_status, "已完成");
                    holder.setBackgroundResource(R.id.tv_status, R.mipmap.ic_ywc);
                    // Both branches set visibility because view holders are recycled. Without the
                    // else branch, a reused row could keep a completed row's buttons. The report
                    // and answer-sheet buttons appear only for completed tasks.
                    btnReport.setVisibility(View.VISIBLE);
                    btnDj.setVisibility(View.VISIBLE);
                } else {
                    holder.setText(R.id.tv_status, "未完成");
                    holder.setBackgroundResource(R.id.tv_status, R.mipmap.ic_wwc);
                    btnReport.setVisibility(View.GONE);
                    btnDj.setVisibility(View.GONE);
                }
            }
        };
        mBaseQuickAdapter.addOnItemChildClickListener(R.id.btn_dj, (adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            Intent intent = new Intent(getBaseContext(), AnswerSheetActivity.class);
            // The answer sheet gets only this row's scale infos, as JSON under "taskScaleInfos".
            intent.putExtra("taskScaleInfos", GsonUtils.toJson(adapter.getItem(position).getTaskScaleInfos()));
            ActivityUtils.startActivity(intent);
        });

        mBaseQuickAdapter.addOnItemChildClickListener(R.id.btn_report, (adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            int taskId = adapter.getItem(position).getTaskId();
            // The task detail is fetched first, because which screen opens depends on whether its
            // analysis is complete.
            getTaskDetail(taskId);
        });
        mBaseQuickAdapter.addOnItemChildClickListener(R.id.btn_del, (adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            // Deletion needs confirmation. Only the confirm callback sends deleteTask, using the
            // task at the position captured when the button was tapped.
            new RemiderPopup(getBaseContext())
                    .setTitleTxt("删除")
                    .setContent("确定删除该项任务？")
                    .setConfirmCallback(new OnSingleClickListener() {
                        @Override
                        public void onSingleClick(View v) {
                            deleteTask(adapter.getItem(position).getTaskId());
                        }
                    })
                    .showPopupWindow();
        });
        mBaseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
        });

        binding.refreshView.getRecyclerView().setAdapter(mBaseQuickAdapter);
        /**
         * 设置自动刷新
         */
        binding.refreshView.autoRefresh();
    }

    private void getList(Integer index) {
        NetManager.getInstance().getEmpTaskList(empId, index)
                .toObservableResponse(EmpTaskBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<EmpTaskBean>() {
                    @Override
                    public void accept(EmpTaskBean resp) throws Exception {
                        // Stored before the page check, so empTaskBean holds the latest page even
                        // when that page's rows are appended.
                        empTaskBean = resp;
                        // Page 1 replaces the whole list and decides whether the empty view shows.
                        // Later pages only append and leave the empty view as page 1 set it.
                        if (resp.getTaskPage().getCurrent() == 1) {
                            mBaseQuickAdapter.setItems(resp.getTaskPage().getRecords());
                            mBaseQuickAdapter.notifyDataSetChanged();
                            if (resp.getTaskPage().getRecords().size() == 0) {
                                binding.viewEmpty.setVisibility(View.VISIBLE);
                            } else {
                                binding.viewEmpty.setVisibility(View.GONE);
                            }
                        } else {
                            mBaseQuickAdapter.addAll(resp.getTaskPage().getRecords());
                        }
                        binding.refreshView.finishRefresh(500);
                        // Stops load-more once the current page equals the page count, for example
                        // page 3 of 3. If the server reports 0 pages with current 1, the two
                        // values differ and the flag stays unset.
                        if (resp.getTaskPage().getPages() == resp.getTaskPage().getCurrent()) {
                            binding.refreshView.setNoMoreData();
                        }
                        // Runs for every page, including appended ones, with the latest response.
                        binding.customizeReportUserView.initScaleReport(empTaskBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the refresh ends, load-more is turned off, and the empty view
                        // is shown, even if earlier pages are still on screen.
                        LogUtils.e(throwable.getMessage());
                        binding.refreshView.finishRefresh(500);
                        binding.refreshView.setNoMoreData();
                        binding.viewEmpty.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 获取任务详情
     */
    private void getTaskDetail(int taskId) {
        // The loading popup shows on subscribe. doFinally closes it on the UI thread after
        // success, error or disposal, so it never stays open.
        NetManager.getInstance().getTaskDetail(taskId)
                .toObservableResponse(TaskBean.class)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow())
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> {
                    loadingPopup.dismiss();
                }))
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<TaskBean>() {
                    @Override
                    public void accept(TaskBean resp) throws Exception {
                        //是否已生成
                        if (resp.isAnalysisCompletion()) {
                            // With the analysis done, the report screen gets the task id, the last
                            // list response, and from the detail: scale infos, advice as JSON, and
                            // the hasChart flag. Otherwise AiExcessiveActivity gets only the task
                            // id and the list response.
                            Intent intent = new Intent(getBaseContext(), EvaluationReportActivity.class);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("empTaskBean", GsonUtils.toJson(empTaskBean));
                            intent.putExtra("taskScaleInfos", GsonUtils.toJson(resp.getTaskScaleInfos()));
                            intent.putExtra("evaluationAdvice", GsonUtils.toJson(resp.getEvaluationAdvice()));
                            intent.putExtra("hasChart", resp.isHasChart());
                            ActivityUtils.startActivity(intent);
                        } else {
                            Intent intent = new Intent(getBaseContext(), AiExcessiveActivity.class);
                            intent.putExtra("taskId", taskId);
                            intent.putExtra("empTaskBean", GsonUtils.toJson(empTaskBean));
                            ActivityUtils.startActivity(intent);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged. The popup closes and no screen opens.
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }

    /**
     * 删除任务
     */
    private void deleteTask(int taskId) {
        // The response is parsed as a boolean. true reloads from page one, so the deleted row
        // disappears and paging restarts. false shows a toast, and a request error is only logged.
        NetManager.getInstance().deleteTask(taskId)
                .toObservableResponse(boolean.class)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow())
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> {
                    loadingPopup.dismiss();
                }))
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean resp) throws Exception {
                        if (resp) {
                            getList(1);
                        } else {
                            ToastUtils.showLong("删除失败！");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.e(throwable.getMessage());
                    }
                });
    }
}
