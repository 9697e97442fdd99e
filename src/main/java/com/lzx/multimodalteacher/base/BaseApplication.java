/*
 * Supplies this app's values to the shared base application through its override hooks: a system
 * code, a Bugly app id, an empty activity list and MainActivity as the activation and update
 * class. init() prepares shared singletons: the classification tree cache, two dictionary types,
 * help-center styling, the sound manager, the user popup's target screen and the device control
 * manager. onTerminate frees the sound resources.
 */
package com.lzx.multimodalteacher.base;

import com.lzx.base.collect_data.bean.CollectDataBean;
import com.lzx.base.conifg.AppConfigManager;
import com.lzx.base.conifg.HelpStyleEnum;
import com.lzx.base.utils.classify.ClassifyTreeManager;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.lzx.base_toolkit.ui.user.UserPopupManager;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.core_control.permission.SmdtControlManager;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.net.NetManager;
import com.lzx.multimodalteacher.ui.main.MainActivity;
import com.lzx.multimodalteacher.ui.user.FaceActivity;

import java.util.Collections;
import java.util.List;

public class BaseApplication extends com.lzx.base.base.BaseApplication {

    @Override
    protected String initSysCode() {
        return "multimodaleva";
    }

    @Override
    protected void init() {
        // 本地分类树缓存
        ClassifyTreeManager.getInstance().initClassifyTree(NetManager.getInstance().selectClassifyTree());
        // 发起测评页筛选用到的字典
        DictionaryManager.getInstance().addDictTypes("eva_scale_range");
        DictionaryManager.getInstance().addDictTypes("eva_scale_type");

        // 初始化求助中心配置
        AppConfigManager.getInstance().setHelpCenterBackground(R.color.color_e4f2f8);
        AppConfigManager.getInstance().setHelpStyle(HelpStyleEnum.LIGHT);

        // 初始化音效管理器
        SoundManager.getInstance().init(this);

        // 初始化用户弹窗-管理器
        UserPopupManager.getInstance().init(FaceActivity.class);

        SmdtControlManager.getInstance().create(this);
    }

    @Override
    protected String initBuglyAppID() {
        return "YOUR_BUGLY_APP_ID";
    }

    @Override
    protected List<CollectDataBean> initActivities() {
        return Collections.emptyList();
    }

    @Override
    protected Class<?> initActivationAndUpdateClass() {
        return MainActivity.class;
    }

    @Override
    public void onTerminate() {
        // 释放音效资源
        SoundManager.getInstance().release();
        // Sounds are released before the parent's teardown runs.
        super.onTerminate();
    }

}
