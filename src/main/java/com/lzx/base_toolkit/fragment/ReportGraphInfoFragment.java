/*
 * Fetches the chart data for one scale result and draws it, using a display type supplied by the
 * parent. Both values are set by newInstance before the fragment is attached. The loading popup is
 * created in init and then the request starts. The popup is visible from subscription until the
 * request ends. On success the chart view gets the data and the type; on failure the error is
 * logged and a toast is shown.
 */
package com.lzx.base_toolkit.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base_toolkit.bean.ScaleChartBean;
import com.lzx.base_toolkit.databinding.FragmentReportGraphInfoBinding;
import com.lzx.base_toolkit.net.NetManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

public class ReportGraphInfoFragment extends BaseFragment<FragmentReportGraphInfoBinding> {

    /**
     * Scale result id sent to getScaleChart; it comes from the selected tab's code.
     */
    private int resultId;
    private int type;
    private LoadingPopup loadingPopup;


    public static ReportGraphInfoFragment newInstance(int resultId, int type) {
        ReportGraphInfoFragment fragment = new ReportGraphInfoFragment();
        fragment.resultId = resultId;
        fragment.type = type;
        return fragment;
    }

    @Override
    public FragmentReportGraphInfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentReportGraphInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // Created before getScaleResult, because the doOnSubscribe hook of that chain shows this
        // popup.
        loadingPopup = new LoadingPopup(getActivity());
        getScaleResult();
    }

    /**
     * 量表图表
     */
    private void getScaleResult() {
        // The popup shows on subscribe and is dismissed on the UI thread in doFinally, after
        // success, error or cancellation. RxLife returns results on the main thread and disposes
        // the request along with the fragment.
        NetManager.getInstance()
                .getScaleChart(resultId)
                .toObservableResponse(ScaleChartBean.class)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow())  // 在订阅之前执行
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss()))  // 在订阅结束之后执行
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<ScaleChartBean>() {
                    @Override
                    public void accept(ScaleChartBean bean) throws Exception {
                        // The type is passed through unchanged, so the view picks how to render
                        // the same chart data.
                        binding.reportGraphView.setData(bean, type);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only logs and toasts; the chart view keeps its previous state.
                        LogUtils.e(throwable.getMessage());
                        ToastUtils.showShort("图表加载失败");
                    }
                });
    }
}
