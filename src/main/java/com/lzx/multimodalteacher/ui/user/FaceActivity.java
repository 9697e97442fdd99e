/*
 * Screen that hosts the face view and closes itself when the view reports either a successful
 * result or a face update, returning to the screen that opened it.
 */
package com.lzx.multimodalteacher.ui.user;

import com.lzx.base.module.user.inter.FaceListener;
import com.lzx.base_toolkit.databinding.ActivityFaceBinding;
import com.lzx.multimodalteacher.base.BaseActivity;

public class FaceActivity extends BaseActivity<ActivityFaceBinding> {

    @Override
    protected ActivityFaceBinding getViewBinding() {
        return ActivityFaceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "";
    }

    @Override
    protected void onCreate() {
        binding.userFaceView.registerFaceListener(new FaceListener() {
            @Override
            public void onSuccess() {
                finish();
            }

            @Override
            public void onFaceUpd() {
                finish();
            }
        });
    }
}
