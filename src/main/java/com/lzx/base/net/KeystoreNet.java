/*
 * Builds the requests that bind this device to a department and check whether it is enabled. The
 * department tree found by getListForDeviceBind supplies the id passed to enableEquipment.
 * enableEquipment and equipmentIsEnable send the same device identity: the utility library's
 * unique device id as eqCode and the system code from AppConfigManager as eqmType.
 */
package com.lzx.base.net;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.lzx.base.conifg.AppConfigManager;

import java.util.HashMap;
import java.util.Map;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;
import rxhttp.wrapper.param.RxHttpNoBodyParam;

public class KeystoreNet {
    private static volatile KeystoreNet singleton = null;

    public static KeystoreNet getInstance() {
        if (singleton == null) {
            synchronized (KeystoreNet.class) {
                if (singleton == null) {
                    singleton = new KeystoreNet();
                }
            }
        }
        return singleton;
    }

    /** 根据密钥模糊查询机构和部门树 返回plugin_dept 过滤 */
    public RxHttpNoBodyParam getListForDeviceBind(String keyStore) {
        // The key string is sent as the deptName query parameter.
        return RxHttp.get("/front/dept/listForDeviceBind").add("deptName", keyStore);
    }

    /**
     * 设备启用
     * 
     * @param deptId 获取的部门树id
     * @param keyStore 密钥
     */
    public RxHttpJsonParam enableEquipment(Integer deptId, String keyStore) {
        Map<String, Object> map = new HashMap<>();
        /** 部门id */
        if (deptId != null) {
            // The key is added only when deptId is non-null, so a null deptId leaves it out of the
            // JSON body instead of sending null.
            map.put("deptId", deptId);
        }
        /** 设备码 */
        map.put("eqCode", DeviceUtils.getUniqueDeviceId());
        /** 设备名称 */
        map.put("eqName", AppUtils.getAppName());
        map.put("eqmType", AppConfigManager.getInstance().getSysCode()); // 设备类型

        /** 密钥 */
        map.put("keyStore", keyStore);
        map.put("isCloud", AppConfigManager.getInstance().getIsCloud());
        // Both device calls end with the domain selector, which getListForDeviceBind lacks, so
        // they can be sent to a different base URL.
        return RxHttp.postJson("/front/eqm/enableEquipment").addAll(map).setDomainTobaseAppManagementUrlIfAbsent();
    }

    /** 判断设备是否启用 */
    public RxHttpNoBodyParam equipmentIsEnable() {
        // Concatenating with an empty string turns the id into a String, and a null id would
        // become the text null.
        return RxHttp.get("/front/eqm/equipmentIsEnable").add("eqmType", AppConfigManager.getInstance().getSysCode()) // 设备类型
                .add("eqCode", "" + DeviceUtils.getUniqueDeviceId()) // 设备码
                .setDomainTobaseAppManagementUrlIfAbsent();
    }
}
