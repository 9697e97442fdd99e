/*
 * Entry button that opens either the operation guide or the help center. On creation it hides
 * itself and asks the online config for the help URL. Once that answers, it shows itself only if
 * guide steps exist or a help URL was returned, and labels itself to match. A click then opens a
 * chooser popup when both are available, or goes straight to the single one. Help needs a
 * logged-in user and fetches the URL again before launching the help screen.
 */
package com.lzx.base.module.guide.widget;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.lzx.base.R;
import com.lzx.base.databinding.GuideOpenViewBinding;
import com.lzx.base.module.guide.GuideManager;
import com.lzx.base.module.guide.popup.TypeSelectionPopup;
import com.lzx.base.module.guide.ui.HelpCenterActivity;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.utils.config.OnLineConfigManager;
import com.lzx.base.utils.config.constants.SystemEnum;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

public class GuideOpenView extends ConstraintLayout {

    private GuideOpenViewBinding binding;
    private TypeSelectionPopup typeSelectionPopup;

    private GuideOpenCallback guideOpenCallback;
    /**
     * Both flags stay null until setStatus runs on the UI thread; the button is GONE until then.
     */
    Boolean guideConfigStatus;
    Boolean helpConfigStatus;


    public GuideOpenView(Context context) {
        super(context);
        init();
    }

    public GuideOpenView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideOpenView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = GuideOpenViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.getRoot().setVisibility(GONE);
        // The popup's choices come back through typeSelectionCallback, which the click handler
        // below also calls directly.
        typeSelectionPopup = new TypeSelectionPopup(getContext(), typeSelectionCallback);
        binding.btnGuide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (guideConfigStatus && helpConfigStatus) {
                    typeSelectionPopup.showPopupWindow();
                } else if (guideConfigStatus) {
                    typeSelectionCallback.onGuide();
                } else if (helpConfigStatus) {
                    typeSelectionCallback.onProblemData();
                }
            }
        });
        loadingStatus();
    }

    private void loadingStatus() {
        // The hosting Context must be a LifecycleOwner, otherwise the cast throws; RxLife ties the
        // request to that lifecycle. A failed query counts as having no help URL.
        OnLineConfigManager.getInstance().queryUrlConfig(SystemEnum.HELP_URL)
                .as(RxLife.as((LifecycleOwner) getContext())).subscribe(
                        s -> setStatus(s),
                        e -> setStatus(null)
                );
    }

    private void setStatus(String helpUrl) {
        ThreadUtils.runOnUiThread(() -> {
            // Guide availability is computed from GuideManager at this moment, not when the view
            // was built.
            guideConfigStatus = GuideManager.getInstance().getGuideBeans() != null && GuideManager.getInstance().getGuideBeans().size() > 0;
            helpConfigStatus = !TextUtils.isEmpty(helpUrl);
            binding.getRoot().setVisibility(!guideConfigStatus && !helpConfigStatus ? GONE : View.VISIBLE);
            binding.tvGuide.setText(guideConfigStatus ? "操作指引" : "帮助中心");
        });
    }

    /**
     * 访问帮助中心
     */
    private void loading() {
        // The URL is fetched again rather than reused from setStatus. It is passed with the
        // current orientation to HelpCenterActivity as the data and landscape extras; a failure
        // shows the invalid-configuration error.
        OnLineConfigManager.getInstance().queryUrlConfig(SystemEnum.HELP_URL)
                .as(RxLife.asOnMain((LifecycleOwner) getContext())).subscribe(
                        s -> {
                            Intent intent = new Intent(getContext(), HelpCenterActivity.class);
                            intent.putExtra("landscape", ScreenUtils.isLandscape());
                            intent.putExtra("data", s);
                            ActivityUtils.startActivity(intent);
                        },
                        e -> ToastManager.showError(getContext().getString(R.string.error_invalid_configuration))
                );
    }

    private TypeSelectionPopup.TypeSelectionCallback typeSelectionCallback = new TypeSelectionPopup.TypeSelectionCallback() {
        @Override
        public void onProblemData() {
            ThreadUtils.runOnUiThread(() -> {
                // Help content requires login. Without it, the host's callback handles going to
                // login, or a toast is shown when no callback is set.
                if (LoginCache.isLoginUser()) {
                    loading();
                } else {
                    if (guideOpenCallback != null) guideOpenCallback.onGoLogIn();
                    else ToastManager.showError("查看常见问题需要先登录。");
                }
            });
        }

        @Override
        public void onGuide() {
            ThreadUtils.runOnUiThread(() -> GuideManager.getInstance().compulsoryShow());
        }
    };


    /**
     * Forwards to the popup that offers the guide or help choice.
     */
    public void setPopupGravity(int popupGravity) {
        typeSelectionPopup.setPopupGravity(popupGravity);
    }

    /**
     * Colors the type selection popup rather than this view's own background.
     */
    @Override
    public void setBackgroundColor(int color) {
        typeSelectionPopup.setBackgroundColor(color);
    }


    public void setGuideOpenCallback(GuideOpenCallback guideOpenCallback) {
        this.guideOpenCallback = guideOpenCallback;
    }

    public interface GuideOpenCallback {
        void onGoLogIn();
    }

}
