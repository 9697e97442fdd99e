/*
 * Builds RxHttp GET requests for the assessment endpoints. Each method adds one query parameter,
 * ends with setDomainTobaseAppManagementUrlIfAbsent and returns the request without sending it, so
 * the caller must execute it. NetManager holds no state beyond its lazily created singleton.
 */
package com.lzx.base_toolkit.net;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

/**
 * 网络请求管理工具类
 */
public class NetManager {

    /**
     * volatile so that the double-checked lock in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile NetManager singleton;

    public static NetManager getInstance() {
        // The outer check skips locking once the instance exists. The inner check stops two
        // threads that both saw null from each creating an instance.
        if (singleton == null) {
            synchronized (NetManager.class) {
                if (singleton == null) {
                    singleton = new NetManager();
                }
            }
        }
        return singleton;
    }

    /**
     * 获取量表图表数据
     */
    public RxHttpNoBodyParam getScaleChart(Integer resultId) {
        // The resultId value is added as a query parameter of this GET request.
        return RxHttp.get("/app/multimodalEva/scaleChart")
                .add("resultId", resultId)
                .setDomainTobaseAppManagementUrlIfAbsent();
    }

    /**
     * 获取生理报告
     */
    public RxHttpNoBodyParam getPhysiologicalReport(Integer taskId) {
        return RxHttp.get("/app/multimodalEva/physiologicalReport")
                .add("taskId", taskId)
                .setDomainTobaseAppManagementUrlIfAbsent();
    }

    /**
     * 获取量表结果
     */
   public RxHttpNoBodyParam getScaleResult(Integer resultId) {
       return RxHttp.get("/app/multimodalEva/scaleResult")
               .add("resultId", resultId)
               .setDomainTobaseAppManagementUrlIfAbsent();
   }


}
