/*
 * Fetches and shows one scale's evaluation report, identified by the result id given to
 * newInstance. init creates the loading popup first and then starts the request. The popup is
 * shown when the request is subscribed and dismissed on the UI thread when the stream ends,
 * whether it succeeds or fails. On success the parsed ScaleResultBean goes to the report view; on
 * failure the message is only logged.
 */
package com.lzx.base_toolkit.fragment;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.base.module.tool.loading.LoadingPopup;
import com.lzx.base_toolkit.bean.ScaleResultBean;
import com.lzx.base_toolkit.databinding.FragmentEvaluationReportinfoBinding;
import com.lzx.base_toolkit.net.NetManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

public class EvaluationReportInfoFragment extends BaseFragment<FragmentEvaluationReportinfoBinding> {

    /**
     * The code of the TitleBean chosen in EvaluationReportFragment, sent as the request parameter.
     */
    private int resultId;
    private LoadingPopup loadingPopup;


    public static EvaluationReportInfoFragment newInstance(int resultId) {
        EvaluationReportInfoFragment fragment = new EvaluationReportInfoFragment();
        fragment.resultId = resultId;
        return fragment;
    }

    @Override
    public FragmentEvaluationReportinfoBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentEvaluationReportinfoBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // Must be created before getScaleResult, because doOnSubscribe shows this popup as soon as
        // the request is subscribed.
        loadingPopup = new LoadingPopup(getActivity());

        getScaleResult();
    }

    /**
     * 评估报告
     */
    private void getScaleResult(){
        // The request is parsed into ScaleResultBean and bound with RxLife.asOnMain to this
        // fragment, so it is disposed with it and results arrive on the main thread; doFinally
        // runs after success, error or disposal.
        NetManager.getInstance()
                .getScaleResult(resultId)
                .toObservableResponse(ScaleResultBean.class)
                .doOnSubscribe(disposable -> loadingPopup.showPopupWindow())  // 在订阅之前执行
                .doFinally(() -> ThreadUtils.runOnUiThread(() -> loadingPopup.dismiss()))  // 在订阅结束之后执行
                .as(RxLife.asOnMain(this))
                .subscribe(new Consumer<ScaleResultBean>() {
                    @Override
                    public void accept(ScaleResultBean bean) throws Exception {
                        // The view update is posted through runOnUiThread here, whereas the
                        // sibling report fragments call setData directly in the observer.
                        ThreadUtils.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                binding.viewEvaluationReportView.setData(bean);
                            }
                        });
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged: the view keeps no data, and the popup is still
                        // dismissed by doFinally.
                        LogUtils.e(throwable.getMessage());

                    }
                });
    }
}
