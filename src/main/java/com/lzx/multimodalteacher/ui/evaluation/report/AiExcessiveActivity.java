/*
 * Shows a waiting screen while a task's analysis runs, polling the task detail every three
 * seconds. onCreate reads the task id and the serialized employee-task bean from the intent, then
 * starts the timer; each tick issues one detail request. When a response reports the analysis
 * complete, the screen switches to its finished look. If it is the foreground activity, it also
 * opens the evaluation report with the task data and closes itself.
 */
package com.lzx.multimodalteacher.ui.evaluation.report;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.lzx.base_toolkit.bean.EmpTaskBean;
import com.lzx.base_toolkit.bean.TaskBean;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.databinding.ActivityAiExcessiveBinding;
import com.lzx.multimodalteacher.net.NetManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class AiExcessiveActivity extends BaseActivity<ActivityAiExcessiveBinding> {
    /**
     * Read from the intent, defaulting to 0 when the extra is absent; sent with every poll and
     * forwarded to the report.
     */
    private int taskId;
    private EmpTaskBean empTaskBean;

    @Override
    protected ActivityAiExcessiveBinding getViewBinding() {
        return ActivityAiExcessiveBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "";
    }

    @Override
    protected void onCreate() {
        taskId = getIntent().getIntExtra("taskId", 0);
        empTaskBean = GsonUtils.fromJson(getIntent().getStringExtra("empTaskBean"),EmpTaskBean.class);
        Glide.with(this).load(R.mipmap.ic_robot).into(binding.ivRobot);
        startTimer();
    }

    /**
     * The interval emits first after three seconds, not immediately. Each tick starts a separate
     * request without waiting for the previous one, so a slow response can leave several requests
     * in flight.
     */
    private void startTimer() {
        Observable.interval(3, TimeUnit.SECONDS)
                //使用 Binding Activity 的生命周期
                //说明在当前 Activity 销毁的时候，定时器也会销毁
                .as(RxLife.asOnMain(this))
                .subscribe(aLong -> {
                    getTaskDetail(taskId);
                }, throwable -> LogUtils.e("定时器启动失败：" + throwable.getMessage()));
    }

    private void getTaskDetail(int taskId) {
        NetManager.getInstance().getTaskDetail(taskId)
                .toObservableResponse(TaskBean.class)
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<TaskBean>() {
                    @Override
                    public void accept(TaskBean bean) throws Exception {
                        // An incomplete response changes nothing, so the screen keeps waiting for
                        // the next tick.
                        if (bean.isAnalysisCompletion()) {
                            Glide.with(AiExcessiveActivity.this.getBaseContext()).load(R.mipmap.ic_robot_2).into(binding.ivRobot);
                            binding.btnConfirm.setBackground(getDrawable(R.drawable.ellipse_ff00969b_50));
                            binding.btnConfirm.setText("完成");
                            // Only open the report while this screen is still in front
                            if (AiExcessiveActivity.class.getName().equals(ActivityUtils.getTopActivity().getClass().getName())) {
                                // These extra keys must match the keys EvaluationReportActivity
                                // reads in its onCreate; the bean and lists travel as JSON
                                // strings.
                                Intent intent = new Intent(AiExcessiveActivity.this.getBaseContext(), EvaluationReportActivity.class);
                                intent.putExtra("taskId",taskId);
                                intent.putExtra("empTaskBean",GsonUtils.toJson(empTaskBean));
                                intent.putExtra("taskScaleInfos",GsonUtils.toJson(bean.getTaskScaleInfos()));
                                intent.putExtra("evaluationAdvice", GsonUtils.toJson(bean.getEvaluationAdvice()));
                                intent.putExtra("hasChart", bean.isHasChart());
                                ActivityUtils.startActivity(intent);
                                // Finishing destroys this activity, which also disposes the
                                // lifecycle-bound timer and ends polling.
                                finish();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed request is only logged; the interval has its own subscription,
                        // so polling continues on the next tick.
                        LogUtils.e(e.getMessage());
                    }
                });
    }
}
