/*
 * Manages a device activation key through a singleton. init first checks for a valid encrypted
 * record on local storage and otherwise asks the server for a key, reporting the outcome to a
 * registered KeystoreManagerListener. Each record joins the device id, a fixed marker and the key
 * with "/" and is encrypted with the in-memory key. Manual entry goes through reconfirm, which
 * submits directly or, on cloud editions, after a confirmation popup. Success writes the record
 * and signals the listener, so registering the listener before init matters.
 */
package com.lzx.base.utils;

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
import com.lzx.base.R;
import com.lzx.base.bean.DepartmentBean;
import com.lzx.base.bean.KeystoreBean;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.module.keystore.inter.KeystoreManagerListener;
import com.lzx.base.module.keystore.popup.KeystoreConfirmPopup;
import com.lzx.base.net.KeystoreNet;
import com.lzx.network.parser.Response;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.functions.Consumer;

import rxhttp.wrapper.exception.ParseException;

public class NewKeystoreManager {
    private static volatile NewKeystoreManager instance;
    /**
     * This initial path is replaced by init and initOffline with a debug/release path, so
     * readLocalFile called before either looks here.
     */
    private String fileName = PathUtils.getExternalDocumentsPath() + "/lzx/V2.0." + AppConfigManager.getInstance().getSysCode() + ".keystore";  //用户获取秘钥的本地文件，后面追加系统码
    private LifecycleOwner owner;
    /**
     * Encrypts and decrypts the local record; it is set only when still null, so the first init
     * decides it for the singleton's lifetime.
     */
    private byte[] key = null; //秘钥
    /**
     * Written into every record and compared on read, so a record copied from another device fails
     * validation.
     */
    private final String uniqueDeviceId = DeviceUtils.getUniqueDeviceId();  //当前设备唯一码
    /**
     * Fixed second field of every record; readLocalFile rejects a record whose second field
     * differs.
     */
    private final String wildcard = "lzx20220509";  //通配符
    //回调监听
    private KeystoreManagerListener keystoreManagerListener;
    //确认对话框
    private KeystoreConfirmPopup keystoreConfirmPopup;

    public void registerKeystoreManagerListener(KeystoreManagerListener keystoreManagerListener) {
        this.keystoreManagerListener = keystoreManagerListener;
    }

    /**
     * Clears the popup reference too, so init must run again before reconfirm is used on a cloud
     * edition.
     */
    public void unregisterKeystoreManagerListener() {
        keystoreManagerListener = null;
        owner = null;
        keystoreConfirmPopup = null;
    }

    /**
     * 单例模式
     */
    public static NewKeystoreManager getInstance() {
        // Double-checked locking; the volatile field keeps other threads from seeing a partly
        // constructed instance.
        if (instance == null) {
            synchronized (NewKeystoreManager.class) {
                if (instance == null) {
                    instance = new NewKeystoreManager();
                }
            }
        }
        return instance;
    }

    /**
     * 初始化
     */
    public void init(Context mContext, LifecycleOwner owner) {
        //测试环境的秘钥和正式环境分开不同的文件夹,正式环境放在release文件夹里面，测试环境放在debug文件夹里面，用name在各个地区的syscode只要产品码更新就需要文件更新
        fileName = String.format("%s/lzx/%s/V2.0.%s.keystore", PathUtils.getExternalDocumentsPath(), AppUtils.isAppDebug() ? "debug" : "release", EncodeUtils.base64Encode2String(AppConfigManager.getInstance().getSysCode().getBytes()));
        // The path just built uses a debug or release folder plus the Base64 of the system code,
        // so changing either makes readLocalFile look at a different file. The owner scopes the
        // network calls made here and in later submits.
        this.owner = owner;
        if (key == null) key = ConvertUtils.string2Bytes("changeme", "GBK");
        LogUtils.i("秘钥长度：" + key.length);
        // A new popup is made on each init and bound to this Context for later reconfirm calls.
        keystoreConfirmPopup = new KeystoreConfirmPopup(mContext);
        //检查本地是否已经录入
        if (readLocalFile()) {
            // A valid local record reports success without any server call; otherwise
            // readServerFile decides between success and error.
            sendKeyListener();
        } else {
            //本地不存在文件，从服务器读取
            readServerFile();
        }
    }

    /**
     * （离线构造方法）初始化
     */
    public void initOffline(Context mContext, LifecycleOwner owner) {
        //测试环境的秘钥和正式环境分开不同的文件夹,正式环境放在release文件夹里面，测试环境放在debug文件夹里面，用name在各个地区的syscode只要产品码更新就需要文件更新
        fileName = String.format("%s/lzx/%s/V2.0.%s.keystore", PathUtils.getExternalDocumentsPath(), AppUtils.isAppDebug() ? "debug" : "release", EncodeUtils.base64Encode2String(AppConfigManager.getInstance().getSysCode().getBytes()));
        // Sets the same path, owner and key as init but creates no popup and starts no check, so
        // the caller runs readLocalFile itself.
        this.owner = owner;
        if (key == null) key = ConvertUtils.string2Bytes("changeme", "GBK");
        LogUtils.i("秘钥长度：" + key.length);
    }

    private void sendKeyListener() {
        if (keystoreManagerListener != null) keystoreManagerListener.onSuccess();
    }

    private void sendErrorKeyListener() {
        if (keystoreManagerListener != null) keystoreManagerListener.onError();
    }

    /**
     * 读取本地文件
     */
    public boolean readLocalFile() {
        //检查本地文件是否存在
        if (!FileUtils.isFileExists(fileName)) {
            LogUtils.i("本地秘钥文件不存在");
            return false;
        }
        //读取本地文件数据
        String text = FileIOUtils.readFile2String(fileName);
        if (TextUtils.isEmpty(text)) {
            LogUtils.i("本地秘钥文件为空");
            return false;
        }
        //用加密过的秘钥解析本地文件内容
        String macInfoText = ConvertUtils.bytes2String(EncryptUtils.decryptHexStringAES(text, key, "DES", new byte[text.length()]));
        //解析出数据为空也是异常的
        if (TextUtils.isEmpty(macInfoText)) {
            LogUtils.i("本地秘钥文件解析数据为空");
            return false;
        }
        // A record must be exactly deviceId/marker/key, so a device id or key containing "/"
        // splits into more than three parts and is rejected.
        String[] macInfo = macInfoText.split("/");
        //长度不一样证明这个数据是无效的
        if (macInfo.length != 3) {
            LogUtils.i("本地秘钥文件长度不匹配");
            return false;
        }
        //判断设备码是否一致，如果不一样的话需要使用新的秘钥
        if (TextUtils.isEmpty(macInfo[0]) || !macInfo[0].equals(uniqueDeviceId)) {
            LogUtils.i("本地秘钥文件不匹配");
            return false;
        }
        //匹配通配符是否正确
        if (TextUtils.isEmpty(macInfo[1]) || !macInfo[1].equals(wildcard)) {
            LogUtils.i("通配符不正确");
            return false;
        }
        //最后匹配秘钥
        if (TextUtils.isEmpty(macInfo[2])) {
            LogUtils.i("秘钥错误");
            return false;
        } else {
            // Only a non-empty key is required; its value is not compared with anything here.
            LogUtils.i("本地秘钥通过验证");
            return true;
        }
    }

    /**
     * 从服务器读取文件
     */
    private void readServerFile() {
        // The retry has no count limit. A ParseException is retried only when its error code is
        // "200", and any other throwable is always retried. A ParseException with another code
        // ends in sendErrorKeyListener.
        KeystoreNet.getInstance().equipmentIsEnable()
                .toObservableResponse(KeystoreBean.class)
                .retry((integer, e) -> {
                    if (e instanceof ParseException) {
                        //只要是跟业务异常之外的，都重试
                        return ((ParseException) e).getErrorCode().equals("200");
                    }
                    //如果不是请求异常的任何错误也要重试
                    return true;
                })
                .as(RxLife.asOnMain(owner))
                .subscribe(bean -> {
                    LogUtils.e("====密钥文件获取成功");
                    // The server's key is written to disk before success is reported, so the next
                    // init can pass readLocalFile without the network.
                    writeLocalFile(bean.getKeyStore());
                    //完成解析文件，页面可以初始化
                    sendKeyListener();
                }, throwable -> sendErrorKeyListener());
    }

    /**
     * 录入秘钥
     *
     * @param keystore       秘钥
     * @param departmentBean 部门
     */
    public void reconfirm(String keystore, DepartmentBean departmentBean) {
        //判断是否是云版本，如果是自部署版本不需要走对话框弹窗
        if (!AppConfigManager.getInstance().getIsCloud()) {
            // Self-deployed editions skip the popup, and a null department sends a null deptId.
            submitKeystoreData(keystore, departmentBean == null ? null : departmentBean.getDeptId());
            return;
        }
        // On cloud editions departmentBean is dereferenced here, so it must be non-null on this
        // path.
        keystoreConfirmPopup.setDescribe(String.format("是否将此设备激活并绑定为“%s”的专属设备？", departmentBean.getDeptName()));
        keystoreConfirmPopup.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses the popup. Confirm goes through DebounceUtil's shared 2000
                // ms window, so it is ignored within two seconds of any other isDebouncing() call.
                if (v.getId() == R.id.tv_binding_cancel)
                    //弹窗取消按钮
                    keystoreConfirmPopup.dismiss();
                else if (v.getId() == R.id.tv_binding_confirm) {
                    //延时点击，防止快速点击
                    if (DebounceUtil.isDebouncing())
                        submitKeystoreData(keystore, departmentBean == null ? null : departmentBean.getDeptId());
                }
            }
        });
        // Nothing is submitted until the user confirms.
        keystoreConfirmPopup.showPopupWindow();
    }

    /**
     * 提交秘钥数据到服务器
     *
     * @param keystore 秘钥
     * @param deptId   部门
     */
    private void submitKeystoreData(String keystore, Integer deptId) {
        KeystoreNet.getInstance().enableEquipment(deptId, keystore)
                .toObservable(Response.class)
                .as(RxLife.asOnMain(owner))
                .subscribe(new Consumer<Response>() {
                    @Override
                    public void accept(Response response) throws Exception {
                        // Success is judged by the response body's code 200. Any other code shows
                        // the server message and leaves the popup open for another try.
                        if (response.getCode() == 200) {
                            //录入成功写到本地文件，并且解析密钥文件
                            writeLocalFile(keystore);
                            //点击录入秘钥成功
                            sendKeyListener();
                            keystoreConfirmPopup.dismiss();
                            ToastManager.showCorrect("设备激活成功！");
                        } else {
                            ToastManager.showError("设备激活失败" + response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastManager.showError("设备激活失败" + throwable.getMessage());
                    }
                });
    }

    /**
     * 写到本地文件
     *
     * @param keystore 秘钥
     */
    private void writeLocalFile(String keystore) {
        //如果是空的文件不需要写到本地
        if (keystore.equals("lzx60101")) return;
        // One specific keystore value is treated as empty and never written, so the next launch
        // asks the server again. Otherwise device id D and key K become "D/<marker>/K" in GBK,
        // matching the three-part split in readLocalFile.
        byte[] begin = ConvertUtils.string2Bytes(uniqueDeviceId + "/" + wildcard + "/" + keystore, "GBK");
        //写到新文件中
        String textNew = EncryptUtils.encryptAES2HexString(begin, key, "DES", new byte[begin.length]);
        // Overwrites any earlier record at the same path.
        FileIOUtils.writeFileFromString(fileName, textNew);
    }
}
