/*
 * Keeps one access address as text in a file under the external documents directory, and can read,
 * validate, write and delete it. A single shared instance comes from getInstance. Methods report a
 * problem by returning a user-facing message and success by returning null. verify checks for
 * emptiness and the http/https prefix before it calls analysis.
 */
package com.lzx.utils.address;

import android.text.TextUtils;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 功能描述：访问地址设置管理类。
 */
public class AddressSettingManager {

    /**
     * volatile makes the instance built inside the lock fully visible to threads that read it
     * outside the lock.
     */
    private static volatile AddressSettingManager singleton;

    public static AddressSettingManager getInstance() {
        if (singleton == null) {
            synchronized (AddressSettingManager.class) {
                // The second null check stops two threads that both passed the first check from
                // each building an instance.
                if (singleton == null) {
                    singleton = new AddressSettingManager();
                }
            }
        }
        return singleton;
    }

    // 本地文件存储位置
    private String ipConfigFileString = PathUtils.getExternalDocumentsPath() + "/lzx/local.config";

    public AddressSettingManager() {

    }

    /**
     * 读取文件。
     */
    public String read() {
        String ipConfig = "";
        if (FileUtils.isFileExists(ipConfigFileString)) {
            ipConfig = FileIOUtils.readFile2String(ipConfigFileString);
        }
        // A missing file and an empty file both give null, so callers test for null only.
        return !TextUtils.isEmpty(ipConfig) ? ipConfig : null;
    }

    /**
     * 检查地址合法性。
     *
     * @param ipConfig 设置的地址。
     */
    public String verify(String ipConfig) {
        if (TextUtils.isEmpty(ipConfig)) return "设置的访问地址为空，";
        if (!ipConfig.startsWith("http://") && !ipConfig.startsWith("https://")) {
            return "请在地址开头添加https://或http://";
        }
        if (!analysis(ipConfig)) return "访问地址格式不正确。";
        return null;
    }

    /**
     * 写入新地址。
     *
     * @param ipSetting 设置的新地址。
     */
    public String write(String ipSetting) {
        // createOrExistsFile creates parent directories as needed; writing replaces the whole
        // file.
        if (!FileUtils.createOrExistsFile(ipConfigFileString)) {
            return "文件写入失败，请检查应用的文件写入权限是否授权。";
        }
        if (!FileIOUtils.writeFileFromString(ipConfigFileString, ipSetting)) {
            return "数据写入失败，请检查应用的文件写入权限是否授权。";
        }
        return null;
    }

    /**
     * 删除原有地址。
     */
    public Boolean delete() {
        return FileUtils.delete(ipConfigFileString);
    }

    /**
     * 地址解析。
     *
     * @param ipConfig 配置内容。
     * @return 是否正确。
     */
    public boolean analysis(String ipConfig) {
        try {
            // The parse result is only logged, and a MalformedURLException is ignored; the regex
            // alone decides the result.
            URL url = new URL(ipConfig);
            LogUtils.e("当前地址解析：\n" + url.getProtocol() + "\n" + url.getHost());
        } catch (MalformedURLException ignored) {

        }
        // 定义正则表达式
        String regex = "^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(ipConfig);
        return matcher.matches();
    }

}
