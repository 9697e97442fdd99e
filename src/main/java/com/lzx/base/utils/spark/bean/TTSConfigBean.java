/*
 * Plain data holder read through getters. baseIno carries the three account values, and informants
 * lists, for each type, a preferred and a fallback voice, each with its own speed, volume and
 * pitch. Only the two InformantsBean voices have setters, so those can be replaced after parsing
 * while everything else stays read-only through these classes.
 */
package com.lzx.base.utils.spark.bean;

import java.util.List;

/**
 * 语音合成配置，由应用配置 ttsInfo（json）解析：讯飞账号参数与各类型的发音人。
 */
public class TTSConfigBean {

    private BaseInoBean baseIno; // 账号参数
    private List<InformantsBean> informants; // 发音人配置

    public BaseInoBean getBaseIno() {
        return baseIno;
    }

    public List<InformantsBean> getInformants() {
        return informants;
    }

    public static class BaseInoBean {

        private String appId;
        private String apiKey;
        private String apiSecret;

        public String getAppId() {
            return appId;
        }

        public String getApiKey() {
            return apiKey;
        }

        public String getApiSecret() {
            return apiSecret;
        }
    }

    /**
     * 一种类型（如 public）的发音人：首选 informant，不可用时换用 substitute。
     */
    public static class InformantsBean {

        private String type; // 类型
        private InfoBean informant; // 首选发音人
        private InfoBean substitute; // 备用发音人

        public String getType() {
            return type;
        }

        public InfoBean getInformant() {
            return informant;
        }

        public void setInformant(InfoBean informant) {
            this.informant = informant;
        }

        /**
         * May be null, so a caller falling back to it must check first.
         */
        public InfoBean getSubstitute() {
            return substitute;
        }

        public void setSubstitute(InfoBean substitute) {
            this.substitute = substitute;
        }
    }

    /**
     * speed, volume and pitch are boxed Integer and may be null, so check them before unboxing.
     */
    public static class InfoBean {

        private String name; // 发音人名称（vcn）
        private Integer speed; // 语速
        private Integer volume; // 音量
        private Integer pitch; // 语调

        public String getName() {
            return name;
        }

        public Integer getSpeed() {
            return speed;
        }

        public Integer getVolume() {
            return volume;
        }

        public Integer getPitch() {
            return pitch;
        }
    }
}
