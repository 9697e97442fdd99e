/*
 * Personal center screen that routes its view's three actions. Password change opens a popup, face
 * binding starts FaceActivity, and logout runs the logout manager with MainActivity as the target
 * screen.
 */
package com.lzx.multimodalteacher.ui.user;

import com.blankj.utilcode.util.ActivityUtils;
import com.lzx.base.module.user.UserPersonalCenterView;
import com.lzx.base.module.user.utils.OutLoginManager;
import com.lzx.base_toolkit.databinding.ActivityPersonalCenterBinding;
import com.lzx.base_toolkit.ui.user.UserPopupManager;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.ui.main.MainActivity;

public class PersonalCenterActivity extends BaseActivity<ActivityPersonalCenterBinding> {

    @Override
    protected ActivityPersonalCenterBinding getViewBinding() {
        return ActivityPersonalCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "个人中心";
    }

    @Override
    protected void onCreate() {
        binding.userPersonalCenterView.registerPersonalCenterCallback(new UserPersonalCenterView.PersonalCenterCallback() {
            @Override
            public void onUpdatePassword() {
                UserPopupManager.getInstance().showPasswordUpdate(getBaseContext());
            }

            @Override
            public void onBindingFace() {
                ActivityUtils.startActivity(FaceActivity.class);
            }

            @Override
            public void onOutLogin() {
                // MainActivity is passed as the screen class the logout flow should work with,
                // matching where the idle-logout path also returns.
                new OutLoginManager().finishLogin(getBaseContext(), MainActivity.class);
            }
        });
    }
}
