/*
 * Parses a TTS configuration JSON and caches it in its own SharedPreferences file. Each informant
 * group is stored as JSON under its type key, and the API credentials are stored under fixed keys.
 * setVoicePackageData must run first, because the getters only read back what it wrote.
 * getInfoByName then picks between the informant and the substitute of a group read through
 * getVoicePackageData. Each set call wipes the file, so types missing from the newest config are
 * removed.
 */
package com.lzx.base.utils.spark.constants;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.lzx.base.utils.spark.bean.TTSConfigBean;
import com.lzx.utils.aes.AESSecretKeyEnum;
import com.lzx.utils.aes.AESUtils;

/**
 * desc   :语音合成主配置
 */
public class VoicePackageCache {

    /**
     * Every key this class writes or reads lives in this one named preferences file, so clear()
     * below affects only this cache.
     */
    private static SPUtils spUtils = SPUtils.getInstance("CACHE_VOICE_PACKAGE");

    //设置语音合成数据
    public static void setVoicePackageData(String informantsBeans){
        // Parsing happens before the clear, so malformed JSON makes Gson throw and the old cache
        // is kept; a null bean, as from an empty string, still clears the cache and stores
        // nothing.
        TTSConfigBean bean = new Gson().fromJson(informantsBeans, TTSConfigBean.class);
        spUtils.clear();
        if (bean != null
                && bean.getInformants() != null
                && bean.getInformants().size() != 0){
            //容错处理
            for (TTSConfigBean.InformantsBean b : bean.getInformants()){
                // A missing or unnamed informant is replaced by a named substitute. For example,
                // informant "" with substitute "A" becomes informant "A", and the next check then
                // drops the identical substitute.
                if ((b.getInformant() == null || TextUtils.isEmpty(b.getInformant().getName()))
                        && b.getSubstitute() != null
                        && !TextUtils.isEmpty(b.getSubstitute().getName())){
                    b.setInformant(b.getSubstitute());
                }

                if (b.getInformant() != null
                        && b.getSubstitute() != null
                        && TextUtils.equals(b.getInformant().getName(), b.getSubstitute().getName())){
                    b.setSubstitute(null);
                }

                // Unnamed entries that remain are nulled, so readers see either null or a named
                // entry, and a substitute never repeats the informant's name.
                if (b.getInformant() != null && TextUtils.isEmpty(b.getInformant().getName())){
                    b.setInformant(null);
                }
                if (b.getSubstitute() != null && TextUtils.isEmpty(b.getSubstitute().getName())){
                    b.setSubstitute(null);
                }

                // Entries are keyed by type, so a later group with the same type overwrites an
                // earlier one.
                spUtils.put(b.getType(),new Gson().toJson(b));
            }
        }

        // The key and secret are stored as received and decrypted on read, while appId is stored
        // and returned as given.
        if (bean != null && bean.getBaseIno() != null){
            //指定语音合成参数
            spUtils.put("apiKey",bean.getBaseIno().getApiKey());
            spUtils.put("appId",bean.getBaseIno().getAppId());
            spUtils.put("apiSecret",bean.getBaseIno().getApiSecret());
        }
    }

    //获取apiKey
    public static String getTtsApiKey(){
        String apiKey = spUtils.getString("apiKey");
        if (!TextUtils.isEmpty(apiKey)) {
            // Decryption runs with the fixed key constant on every read, and an empty stored value
            // yields null rather than an empty string.
            return AESUtils.AESDecrypt(AESSecretKeyEnum.SECRET_KEY_888888,apiKey);
        }
        return null;
    }

    //获取appID
    public static String getTtsApiId(){
        String appId = spUtils.getString("appId");
        return appId;
    }

    //获取apiSecret
    public static String getTtsApiSecret(){
        String apiSecret = spUtils.getString("apiSecret");
        if (!TextUtils.isEmpty(apiSecret)) {
            return AESUtils.AESDecrypt(AESSecretKeyEnum.SECRET_KEY_888888,apiSecret);
        }
        return null;
    }

    //获取语音合成数据
    public static TTSConfigBean.InformantsBean getVoicePackageData(String type){
        String json = spUtils.getString(type);
        if(TextUtils.isEmpty(json)){
            return null;
        }
        return new Gson().fromJson(json, TTSConfigBean.InformantsBean.class);
    }

    //按名称获取发音人信息
    public static TTSConfigBean.InfoBean getInfoByName(String name, TTSConfigBean.InformantsBean informantsBean){
        // The informant is checked first, so it wins if both share a name; both names are assumed
        // non-null, which holds for beans stored by setVoicePackageData.
        if (informantsBean.getInformant() != null
                && informantsBean.getInformant().getName().equals(name) ){
            return informantsBean.getInformant();
        }
        if (informantsBean.getSubstitute() != null
                && informantsBean.getSubstitute().getName().equals(name)){
            return informantsBean.getSubstitute();
        }
        return null;
    }
}
