/*
 * Carries one trusted Bluetooth entry from the configuration. The class has no setters and no
 * constructor taking values, so its fields keep their defaults unless a deserializer fills them
 * in.
 */
package com.lzx.utils.bluetooth.bean;

import java.util.List;

/**
 * 可信蓝牙设备配置，系统配置 sys.bluetooth.config 的 configValue（json 数组）中的一项。
 */
public class BluetoothConfigBean {

    private String sign; // 蓝牙标记
    private String name; // 蓝牙名称
    private String picture; // Logo图片地址
    private List<String> data; // 可信设备名称关键字

    public String getSign() {
        return sign;
    }

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public List<String> getData() {
        return data;
    }
}
