/*
 * Loads the physiological report for one task id and shows it together with the employee task
 * passed in. A loading popup stays on screen for the length of the request. The popup is created
 * in init before the request starts, because the subscribe hook uses it. A success fills the
 * report view. A failure is logged and a short toast is shown, and the view keeps whatever it held
 * before.
 */
package com.lzx.base_toolkit.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base_toolkit.bean.EmpTaskBean;
import com.lzx.base_toolkit.bean.PhysiologicalReportBean;
import com.lzx.base_toolkit.databinding.FragmentPhysiologicalReportBinding;
import com.lzx.base_toolkit.net.NetManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

public class PhysiologicalReportFragment extends BaseFragment<FragmentPhysiologicalReportBinding> {
    private int taskId;
    private LoadingPopup loadingPopup;
    private EmpTaskBean empTaskBean;

    public static PhysiologicalReportFragment newInstance(int taskId, EmpTaskBean empTaskBean) {
        PhysiologicalReportFragment fragment = new PhysiologicalReportFragment();
        fragment.taskId = taskId;
        fragment.empTaskBean = empTaskBean;
        return fragment;
    }

    @Override
    public FragmentPhysiologicalReportBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentPhysiologicalReportBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // The popup must exist before the request below subscribes, because doOnSubscribe calls
        // showPopupWindow on it.
        loadingPopup = new LoadingPopup(getActivity());
        getPhysiologicalReport();
    }

    /**
     * 生理报告
     */
    private void getPhysiologicalReport() {
        // The popup opens when the request is subscribed and closes on the UI thread in doFinally,
        // which runs after success, error or disposal. RxLife delivers results on the main thread
        // and ties the subscription to this fragment's lifecycle.
        NetManager.getInstance()
                .getPhysiologicalReport(taskId)
                .toObservableResponse(PhysiologicalReportBean.class)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow())  // 在订阅之前执行
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss()))  // 在订阅结束之后执行
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<PhysiologicalReportBean>() {
                    @Override
                    public void accept(PhysiologicalReportBean bean) throws Exception {
                        // The view gets both the fetched report and the employee task given to
                        // newInstance, so it can show task details next to the data.
                        binding.physiologicalReportView.setData(bean, empTaskBean);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error message is logged and a toast is shown; there is no retry, so
                        // the user must reopen the page to try again.
                        LogUtils.e(throwable.getMessage());
                        ToastUtils.showShort("生理报告获取失败");
                    }
                });
    }
}
