/*
 * Custom header view that shows the logged-in user's avatar, greeting and institution, all read
 * from LoginCache. On attach it listens for the refreshLoginUser UI message and redraws, and on
 * detach it stops listening, so any sender of that message refreshes every attached instance.
 * refreshView resolves the avatar through DictionaryManager from the employee image and sex,
 * falling back to a default drawable. It then sets both text lines and caps their width using
 * maxNumberWords.
 */
package com.lzx.base.module.user;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lzx.base.R;
import com.lzx.base.databinding.UserViewCustomUserInfoBinding;
import com.lzx.base.module.user.bean.LoginUserInfoBean;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.module.user.constants.UserConfig;
import com.lzx.base.utils.dictionary.DictionaryManager;
import com.rxjava.rxlife.RxLife;

/**
 * @describe 显示当前登录用户的头像、名称和机构信息
 */
public class UserCustomUserInfoView extends ConstraintLayout {


    private UserViewCustomUserInfoBinding binding;

    public UserCustomUserInfoView(Context context) {
        this(context, null);
    }

    public UserCustomUserInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserCustomUserInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflates with attach set to true, so the layout's views become direct content of this
        // ConstraintLayout.
        binding = UserViewCustomUserInfoBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Any message on the registered key triggers a full refresh; the message content is not read.
     */
    private UiMessageUtils.UiMessageCallback uiMessageCallback = new UiMessageUtils.UiMessageCallback() {
        @Override
        public void handleMessage(UiMessageUtils.UiMessage message) {
            refreshView();
        }
    };

    /**
     * 最多显示的文字数量，默认是11，超过了会显示省略号
     *
     * 账号/工号
     * 机构描述
     */
    public Integer maxNumberWords = 11;

    /**
     * Takes effect immediately by re-running refreshView, which also requests the avatar again.
     */
    public void setMaxNumberWords(Integer maxNumberWords) {
        this.maxNumberWords = maxNumberWords;
        refreshView();
    }

    /**
     * 刷新头像、名称和机构信息
     */
    public void refreshView() {
        // 加载头像
        LoginUserInfoBean.EmployeesBean employeesBeanCache = LoginCache.getCurrentEmployeesBeanCache();
        if(employeesBeanCache != null) {
            // Both the image and the sex go to the dictionary lookup, and the string it emits, not
            // empImage itself, is what gets loaded; on error the default avatar is loaded so an
            // old image does not stay.
            DictionaryManager.getInstance()
                    .querySysUserSexByDictValue(employeesBeanCache.getEmpImage(), employeesBeanCache.getSex())
                    .as(RxLife.asOnMain(this))
                    .subscribe(s -> {
                        // 成功回调
                        load(s);
                    }, throwable -> {
                        // 失败回调
                        load("");
                    });
        }else {
            // 头像
            load("");
        }
        // 用户名称
        binding.tvName.setText(!LoginCache.isLoginUser() ? getContext().getString(R.string.user_info_not_logged_in) : String.format(getContext().getString(R.string.user_info_already_logged_in), LoginCache.getUserName()));
        // The width cap is the font size in pixels times maxNumberWords, and the cast truncates
        // only the size: a 42.5px size gives 42 × 11 = 462px, so about eleven characters of that
        // size fit before the ellipsis.
        Integer singleWidth = (int) binding.tvName.getTextSize() * maxNumberWords;
        // 说明：如果需要设置宽度的话，需要调用下面几个方法，缺一不可。
        binding.tvName.setMaxWidth(singleWidth);
        // setSingleLine(false) together with setMaxLines(1) keeps one visible line, while END
        // ellipsize cuts off text beyond the max width.
        binding.tvName.setSingleLine(false);
        binding.tvName.setEllipsize(TextUtils.TruncateAt.END);
        binding.tvName.setMaxLines(1);
        // 机构信息
        // 机构描述
        binding.tvDescribe.setText(!LoginCache.isLoginUser() ? "点击头像登录" : LoginCache.getUserInstitutionalInformation());
        // The description reuses the name's width, which is computed from tvName's text size
        // rather than tvDescribe's.
        binding.tvDescribe.setMaxWidth(singleWidth);
        binding.tvDescribe.setSingleLine(false);
        binding.tvDescribe.setMaxLines(1);
        binding.tvDescribe.setEllipsize(TextUtils.TruncateAt.END);

    }

    /**
     * 使用glide加载图片
     *
     * @param avatar              图片的下载地址
     */
    private void load(String avatar) {
        LogUtils.e("当前设置头像为：" + avatar);
        // A null or empty avatar skips Glide and sets the default drawable directly.
        if (TextUtils.isEmpty(avatar)) {
            binding.ivAvatar.setImageResource(R.drawable.ic_default_avatar);
        } else {
            // The Glide request is bound to the root view, and the same default drawable serves as
            // placeholder and error image; the result is cropped to a circle.
            Glide.with(getRootView())
                    .load(avatar)
                    .placeholder(R.drawable.ic_default_avatar)
                    .error(R.drawable.ic_default_avatar)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .into(binding.ivAvatar);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 注册监听
        UiMessageUtils.getInstance().addListener(UserConfig.refreshLoginUser, uiMessageCallback);
        // Refreshing on attach picks up any login change made while the view was detached, when no
        // message could reach it.
        refreshView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        UiMessageUtils.getInstance().removeListener(UserConfig.refreshLoginUser, uiMessageCallback);
    }
}
