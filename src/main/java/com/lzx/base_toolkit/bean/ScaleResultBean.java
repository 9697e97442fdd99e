/*
 * Read-only holder for one scale result. Heart rate and blood oxygen each have a max, a min, an
 * average, a report text and a series kept as a raw string, and a list of per-factor advice
 * follows them.
 */
package com.lzx.base_toolkit.bean;

import java.util.List;

/**
 * 量表测评结果，接口 /app/multimodalEva/scaleResult 返回：测评时的心率、血氧数据与各因子建议。
 */
public class ScaleResultBean {

    /**
     * Max and min are boxed and may be null, while the averages are primitive int and read 0 when
     * unset, so a 0 average does not prove that data was present.
     */
    private Integer heartRateMax; // 最高心率
    private Integer heartRateMin; // 最低心率
    private int heartRateAvg; // 平均心率
    private String heartRateReport; // 心率分析
    /**
     * This class keeps the series as one unparsed string.
     */
    private String heartRate; // 心率变化数据
    private Integer bloodOxygenMax; // 最高血氧
    private Integer bloodOxygenMin; // 最低血氧
    private int bloodOxygenAvg; // 平均血氧
    private String bloodOxygenReport; // 血氧分析
    private String bloodOxygen; // 血氧变化数据
    private List<AdviceListBean> adviceList; // 因子建议

    public Integer getHeartRateMax() {
        return heartRateMax;
    }

    public Integer getHeartRateMin() {
        return heartRateMin;
    }

    public int getHeartRateAvg() {
        return heartRateAvg;
    }

    public String getHeartRateReport() {
        return heartRateReport;
    }

    public String getHeartRate() {
        return heartRate;
    }

    public Integer getBloodOxygenMax() {
        return bloodOxygenMax;
    }

    public Integer getBloodOxygenMin() {
        return bloodOxygenMin;
    }

    public int getBloodOxygenAvg() {
        return bloodOxygenAvg;
    }

    public String getBloodOxygenReport() {
        return bloodOxygenReport;
    }

    public String getBloodOxygen() {
        return bloodOxygen;
    }

    public List<AdviceListBean> getAdviceList() {
        return adviceList;
    }

    public static class AdviceListBean {

        private String factor; // 因子
        /**
         * Kept as text, so no numeric formatting or rounding is applied; for example, "12.50"
         * stays "12.50".
         */
        private String factorScore; // 因子得分，按接口原样显示
        private String mark; // 标记
        private String description; // 得分说明

        public String getFactor() {
            return factor;
        }

        public String getFactorScore() {
            return factorScore;
        }

        public String getMark() {
            return mark;
        }

        public String getDescription() {
            return description;
        }
    }
}
