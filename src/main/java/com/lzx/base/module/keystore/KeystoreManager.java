/*
 * Activates the device against the server with a keystore value and caches the result in an
 * encrypted file under the external Documents directory. init must run first: it sets the file
 * path, key, lifecycle owner and popups. It then checks the local file and reports success to the
 * registered listener, or else asks the server whether the device is enabled. If the server
 * refuses, the user enters a keystore (and in cloud mode picks a department and confirms binding).
 * That value is submitted and, once accepted, written locally before success is reported. The
 * listener, owner and popups are shared state that unregister clears.
 */
package com.lzx.base.module.keystore;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.EncodeUtils;
import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lzx.base.R;
import com.lzx.base.bean.DepartmentBean;
import com.lzx.base.bean.KeystoreBean;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.keystore.inter.KeystoreManagerListener;
import com.lzx.base.module.keystore.popup.KeystoreConfirmPopup;
import com.lzx.base.module.keystore.popup.KeystorePopup;
import com.lzx.base.net.KeystoreNet;
import com.lzx.network.parser.Response;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 功能：设备Keystore解密
 */
public class KeystoreManager {

    /**
     * volatile so the double-checked lock in getInstance publishes a fully built instance.
     */
    private static volatile KeystoreManager instance;
    private KeystoreManagerListener keystoreManagerListener;

    public void registerKeystoreManagerListener(KeystoreManagerListener keystoreManagerListener) {
        this.keystoreManagerListener = keystoreManagerListener;
    }

    /**
     * Drops the popups and owner too, so init must be called again before another activation
     * attempt.
     */
    public void unregisterKeystoreManagerListener() {
        keystoreManagerListener = null;
        owner = null;
        keystorePopup = null;
        keystoreConfirmPopup = null;
    }

    public static KeystoreManager getInstance() {
        if (instance == null) {
            synchronized (KeystoreManager.class) {
                if (instance == null) {
                    instance = new KeystoreManager();
                }
            }
        }
        return instance;
    }

    private LifecycleOwner owner;
    private KeystorePopup keystorePopup;
    private KeystoreConfirmPopup keystoreConfirmPopup;

    /**
     * Replaced in init; readLocalFile and writeLocalFile use the path set there.
     */
    private String fileName = PathUtils.getExternalDocumentsPath() + "/lzx/V2.0." + AppConfigManager.getInstance().getSysCode() + ".keystore";
    /**
     * Binds the file to this device: its first field must equal this id when read back.
     */
    private final String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
    private final String wildcard = "lzx20220509";
    private byte[] key = null;


    public void init(Context mContext, LifecycleOwner owner) {
        // The storage permission request is started, and init carries on at once without waiting
        // for its answer.
        XXPermissions.with(mContext)
                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                    }
                });

        // The path has the shape Documents/lzx/debug or release/V2.0.<Base64 of the system
        // code>.keystore, so debug and release builds keep separate files.
        fileName = String.format("%s/lzx/%s/V2.0.%s.keystore", PathUtils.getExternalDocumentsPath(),
                (AppUtils.isAppDebug() ? "debug" : "release"), EncodeUtils.base64Encode2String(AppConfigManager.getInstance().getSysCode().getBytes()));

        this.owner = owner;
        // The key is built only once for the singleton and reused by both encryption and
        // decryption.
        if (key == null) {
            key = ConvertUtils.string2Bytes("YOUR_KEY", "GBK");
        }
        LogUtils.i("秘钥长度：" + key.length);
        keystorePopup = new KeystorePopup(mContext).registerKeystoreListener(new KeystorePopup.KeystoreListener() {
            @Override
            public void onValue(String keystore, DepartmentBean departmentBean) {
                // Cloud mode requires a department. These checks guarantee departmentBean is
                // non-null when reconfirm runs in cloud mode.
                if (TextUtils.isEmpty(keystore)) {
                    ToastManager.showWarning("秘钥不能为空");
                    return;
                } else if (departmentBean == null && AppConfigManager.getInstance().getIsCloud()) {
                    ToastManager.showWarning("未绑定机构/部门信息");
                    return;
                }
                reconfirm(keystore, departmentBean);
            }
        });
        keystoreConfirmPopup = new KeystoreConfirmPopup(mContext);

        /**
         * 1、读取本地
         */
        if (readLocalFile()) {
            sendKeyListener();
        } else {
            /**
             * 2、服务器比对
             */
            readServerFile();
        }
    }

    private void sendKeyListener() {
        if (keystoreManagerListener != null) keystoreManagerListener.onSuccess();
    }

    /**
     * 校验本地文件
     */
    private boolean readLocalFile() {
        if (!FileUtils.isFileExists(fileName)) {
            LogUtils.i("本地秘钥文件不存在");
            return false;
        }
        String keystore = FileIOUtils.readFile2String(fileName);
        if (TextUtils.isEmpty(keystore)) {
            LogUtils.i("本地秘钥文件为空");
            return false;
        }
        // Decrypts the hex text with the shared key. The plain text must split on a slash into
        // exactly three parts: device id, wildcard and stored keystore. A stored keystore that
        // contains a slash yields more than three parts and is rejected.
        byte[] bytes = EncryptUtils.decryptHexStringAES(keystore, key, "DES", new byte[keystore.length()]);
        String data = ConvertUtils.bytes2String(bytes);
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("本地秘钥文件解析数据为空");
            return false;
        }
        String[] array = data.split("/");
        if (array.length != 3) {
            LogUtils.i("本地秘钥文件长度不匹配");
            return false;
        }
        if (TextUtils.isEmpty(array[0]) || !array[0].equals(uniqueDeviceId)) {
            LogUtils.i("本地秘钥文件不匹配");
            return false;
        }
        if (TextUtils.isEmpty(array[1]) || !array[1].equals(wildcard)) {
            LogUtils.i("通配符不正确");
            return false;
        }
        if (TextUtils.isEmpty(array[2])) {
            LogUtils.i("秘钥错误");
            return false;
        }
        LogUtils.i("本地秘钥通过验证");
        return true;
    }

    private void readServerFile() {
        // Any error from the enable check opens the keystore input popup. Success stores the
        // server's keystore and reports success.
        KeystoreNet.getInstance().equipmentIsEnable()
                .toObservableResponse(KeystoreBean.class)
                .as(RxLife.asOnMain(owner)).subscribe(
                        keystoreBean -> {
                            writeLocalFile(keystoreBean.getKeyStore());
                            sendKeyListener();
                        },
                        e -> keystorePopup.showPopupWindow()
                );
    }

    private void reconfirm(String keystore, DepartmentBean departmentBean) {
        // Outside cloud mode the department is optional, and the value is submitted without
        // confirmation.
        if (!AppConfigManager.getInstance().getIsCloud()) {
            submitKeystoreData(keystore, departmentBean == null ? null : departmentBean.getDeptId());
        } else {
            keystoreConfirmPopup.setDescribe(String.format("是否将此设备激活并绑定为“%s”的专属设备？", departmentBean.getDeptName()));
            keystoreConfirmPopup.setClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel returns to the input popup. Confirm submits, and both popups stay
                    // open until the server accepts.
                    if (v.getId() == R.id.tv_binding_cancel) {
                        keystoreConfirmPopup.dismiss();
                        keystorePopup.showPopupWindow();
                    } else if (v.getId() == R.id.tv_binding_confirm) {
                        submitKeystoreData(keystore, departmentBean == null ? null : departmentBean.getDeptId());
                    }
                }
            });
            // The input popup is hidden while the confirmation is shown, so only one is on screen.
            keystorePopup.dismiss();
            keystoreConfirmPopup.showPopupWindow();
        }
    }

    private void submitKeystoreData(String keystore, Integer deptId) {
        KeystoreNet.getInstance().enableEquipment(deptId, keystore)
                .toObservable(Response.class)
                .as(RxLife.asOnMain(owner)).subscribe(
                        new Consumer<Response>() {
                            @Override
                            public void accept(Response response) throws Exception {
                                // Only code 200 counts as activation. The file is written before
                                // the listener fires, so the next launch passes readLocalFile.
                                if (response.getCode() == 200) {
                                    writeLocalFile(keystore);
                                    sendKeyListener();
                                    keystorePopup.dismiss();
                                    keystoreConfirmPopup.dismiss();
                                    ToastManager.showCorrect("设备激活成功！");
                                } else {
                                    ToastManager.showError("设备激活失败" + response.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastManager.showError("设备激活失败" + throwable.getMessage());
                            }
                        }

                );
    }

    private void writeLocalFile(String data) {
        // For this one value nothing is written. Unless an earlier file exists, the next init
        // falls back to the server check.
        if (data.equals("lzx60101")) return;
        // Builds the same three-field deviceId/wildcard/data layout that readLocalFile splits and
        // checks.
        byte[] result = ConvertUtils.string2Bytes(uniqueDeviceId + "/" + wildcard + "/" + data, "GBK");
        String keystore = EncryptUtils.encryptAES2HexString(result, key, "DES", new byte[result.length]);
        FileIOUtils.writeFileFromString(fileName, keystore);
    }

}
