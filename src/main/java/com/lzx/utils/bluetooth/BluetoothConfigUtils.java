/*
 * Stores trusted Bluetooth device settings in the "BLUETOOTH_CONFIG" preferences. Each value sits
 * under a key of the form "<sign>_<field>". setBluetoothConfig rewrites the whole store from a
 * list. The getters read one sign at a time, and isTrustedBluetoothDevices matches a device name
 * against a JSON list saved under "<sign>_data".
 */
package com.lzx.utils.bluetooth;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lzx.utils.R;
import com.lzx.utils.bluetooth.bean.BluetoothConfigBean;

import java.util.List;

/**
 * 功能描述：可信蓝牙设备配置工具类。
 */
public class BluetoothConfigUtils {

    /**
     * Keys look like "A1_name", "A1_picture", "A1_sign", "A1_data" and "A1_logo" for a sign "A1".
     */
    private static SPUtils spUtils = SPUtils.getInstance("BLUETOOTH_CONFIG");

    /**
     * 全局设置蓝牙数据。
     */
    public static void setBluetoothConfig(List<BluetoothConfigBean> bluetoothConfigs) {
        // Clearing first also removes any logo saved by setBluetoothConfigLogo, so a logo must be
        // set after this call. A null or empty list leaves the store empty.
        spUtils.clear();
        if (bluetoothConfigs == null || bluetoothConfigs.size() == 0) return;
        // When two entries share a sign, the later one overwrites the earlier one's keys.
        for (BluetoothConfigBean bluetoothConfig : bluetoothConfigs) {
            // 蓝牙名称设置
            setBluetoothConfigName(bluetoothConfig.getSign(), bluetoothConfig.getName());
            // Logo图片地址设置
            spUtils.put(String.format("%s_%s", bluetoothConfig.getSign(), "picture"), bluetoothConfig.getPicture());
            // 蓝牙标记设置
            spUtils.put(String.format("%s_%s", bluetoothConfig.getSign(), "sign"), bluetoothConfig.getSign());
            // 蓝牙规则数据设置
            spUtils.put(String.format("%s_%s", bluetoothConfig.getSign(), "data"), GsonUtils.toJson(bluetoothConfig.getData()));
        }
    }

    /**
     * 读取蓝牙logo。
     */
    public static Object getBluetoothConfigLogo(String sign) {
        // 存在本地图标
        if (spUtils.getInt(String.format("%s_%s", sign, "logo"), -1) != -1) {
            // A local drawable id comes first. The default -1 means "absent", so a stored -1 is
            // treated as no logo.
            return spUtils.getInt(String.format("%s_%s", sign, "logo"));
        }
        // 存在远程图标
        if (!TextUtils.isEmpty(spUtils.getString(String.format("%s_%s", sign, "picture")))) {
            // A remote picture address comes second; if neither is present, the built-in drawable
            // is returned.
            return spUtils.getString(String.format("%s_%s", sign, "picture"));
        }
        // 默认图标
        return R.drawable.bluetooth_logo;
    }

    /**
     * 设置蓝牙logo。
     */
    public static void setBluetoothConfigLogo(String sign, Integer logo) {
        // intValue() throws NullPointerException when logo is null.
        spUtils.put(String.format("%s_%s", sign, "logo"), logo.intValue());
    }

    /**
     * 读取蓝牙名称。
     */
    public static String getBluetoothConfigName(String sign) {
        return spUtils.getString(String.format("%s_%s", sign, "name"), null);
    }

    /**
     * 设置蓝牙名称。
     */
    public static void setBluetoothConfigName(String sign, String name) {
        spUtils.put(String.format("%s_%s", sign, "name"), name);
    }

    /**
     * 获取是否存在普通蓝牙标记。
     */
    public static Boolean isNormalConfig(String sign) {
        // Only setBluetoothConfig writes the "_sign" key, so this is true just for signs from the
        // last full config.
        return spUtils.contains(String.format("%s_%s", sign, "sign"));
    }

    /**
     * 是否为可信蓝牙设备。
     *
     * @param sign       蓝牙代码。
     * @param deviceName 蓝牙设备名称。
     * @return 是否可信。
     */
    public static Boolean isTrustedBluetoothDevices(String sign, String deviceName) {
        String data = spUtils.getString(String.format("%s_%s", sign, "data"), null);
        if (!TextUtils.isEmpty(data) && !TextUtils.isEmpty(deviceName)) {
            // Gson reads a JSON array into a List; the loop casts each element to String.
            List<String> dataList = GsonUtils.fromJson(data, List.class);
            for (String itemData : dataList) {
                // The match is a case-insensitive substring test. For example, data ["abc"] with
                // device "My-ABC-01" gives true.
                if (deviceName.toLowerCase().contains(itemData.toLowerCase())) return true;
            }
        }
        return false;
    }

}
