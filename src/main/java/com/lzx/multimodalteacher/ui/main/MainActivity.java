/*
 * Home screen that shows the top-level classification categories as a horizontal row of cards and
 * routes a tapped card to the evaluation, personal center or help screens. onCreate builds the
 * adapter before initData fills it from the classification query. It then starts idle-logout
 * tracking in UsageManager and binds the floating assistant service. The assistant's card callback
 * reuses the adapter's item click listener, so assistant taps and card taps pass the same login
 * and permission checks.
 */
package com.lzx.multimodalteacher.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Rect;
import android.os.IBinder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.module.assistant.ui.FloatingChatService;
import com.lzx.base.module.guide.ui.HelpCenterActivity;
import com.lzx.base.module.user.constants.LoginCache;
import com.lzx.base.utils.classify.ClassifyTreeManager;
import com.lzx.base.utils.classify.bean.ClassifyTreeBean;
import com.lzx.base_toolkit.ui.user.UserPopupManager;
import com.lzx.base_toolkit.utils.SoundManager;
import com.lzx.multimodalteacher.base.BaseActivity;
import com.lzx.multimodalteacher.constants.ClassifyTreeEnum;
import com.lzx.multimodalteacher.databinding.ActivityMainBinding;
import com.lzx.multimodalteacher.ui.evaluation.EvaluationListActivity;
import com.lzx.multimodalteacher.ui.evaluation.InitiateEvaluationActivity;
import com.lzx.multimodalteacher.ui.user.PersonalCenterActivity;
import com.lzx.multimodalteacher.util.UsageManager;
import com.lzx.utils.toast.ToastManager;
import com.rxjava.rxlife.RxLife;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Created in initRecyclerView. Both the item click routing and the assistant card callback
     * read it; it is set before bindService runs, so the callback always finds it.
     */
    private BaseQuickAdapter<ClassifyTreeBean, QuickViewHolder> baseQuickAdapter;

    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected String getTopTitle() {
        return "";
    }

    @Override
    protected void onCreate() {
        initClick();
        // The home screen hides the shared title bar's back button.
        titleBinding.ivBaseBack.setVisibility(View.GONE);
        // The adapter must exist before initData's subscriber submits the loaded list into it.
        initRecyclerView();
        initData();
        // Links the idle timer to login refresh messages, so it starts when a user logs in and
        // stops on logout.
        UsageManager.getInstance().init();
        // BIND_AUTO_CREATE creates the service if needed, and the binding holds until onDestroy
        // unbinds it.
        bindService(new Intent(this, FloatingChatService.class), assistantConnection, BIND_AUTO_CREATE);
    }

    /**
     * AI助手悬浮服务：未登录点击图标打开登录弹窗，卡片按功能名称打开主页对应的分类，弹窗内的触摸重置无操作计时。
     */
    private final ServiceConnection assistantConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            FloatingChatService chatService = ((FloatingChatService.LocalBinder) service).getService();
            chatService.setFloatingIconViewCallback(() -> UserPopupManager.getInstance().showLogin(getBaseContext()));
            chatService.setTouchCallbackListener(() -> UsageManager.getInstance().resetLastTimeMillis());
            chatService.setCardCallbackListener(functionsBean -> {
                // Each item whose classify name equals the card's function name is clicked through
                // the same listener as a real tap. If no name matches, nothing happens.
                for (int i = 0; i < baseQuickAdapter.getItemCount(); i++) {
                    if (baseQuickAdapter.getItem(i).getClassifyName().equals(functionsBean.getName())) {
                        baseQuickAdapter.getOnItemClickListener().onClick(baseQuickAdapter, binding.viewRecyclerView, i);
                    }
                }
            });
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    protected void onDestroy() {
        // Balances the bindService call from onCreate before the base teardown runs.
        unbindService(assistantConnection);
        super.onDestroy();
    }

    private void initClick() {
        // 底部用户
        binding.userCustomUserInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SoundManager.getInstance().playClickSound();
                // A logged-in user goes to the personal center; anyone else gets the login popup.
                if (LoginCache.isLoginUser()) {
                    ActivityUtils.startActivity(PersonalCenterActivity.class);
                } else {
                    UserPopupManager.getInstance().showLogin(getBaseContext());
                }
            }
        });
    }

    private void initData() {
        // The result is observed on the main thread and tied to this activity's lifecycle, so the
        // adapter is only touched from the UI thread.
        ClassifyTreeManager.getInstance().queryParentClassifyTree()
                .as(RxLife.asOnMain(MainActivity.this))
                .subscribe(classifyTreeBeans -> {
                    LogUtils.e("=========classifyTreeBeans:" + classifyTreeBeans.size());
                    // submitList replaces all items and notifyDataSetChanged redraws them. On
                    // failure the list keeps its previous content and an error toast appears.
                    baseQuickAdapter.submitList(classifyTreeBeans);
                    baseQuickAdapter.notifyDataSetChanged();
                }, throwable -> {
                    ToastManager.showError(MainActivity.this.getString(R.string.error_empty_data));
                });
    }

    private void initRecyclerView() {
        binding.viewRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.viewRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Every card except the first gets a 20dp left offset, so gaps appear only between
                // cards.
                if (parent.getChildAdapterPosition(view) != 0) {
                    outRect.left = AutoSizeUtils.dp2px(getBaseContext(), 20);
                }
            }
        });
        baseQuickAdapter = new BaseQuickAdapter<ClassifyTreeBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(com.lzx.multimodalteacher.R.layout.item_main, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, ClassifyTreeBean item) {
                holder.setText(com.lzx.multimodalteacher.R.id.tv_title, item.getClassifyName());

                // 封面地址
                if (item.getCoverFile() != null) {
                    // Glide loads only when both the cover file and its URL are non-null;
                    // otherwise nothing is loaded into the icon.
                    if (item.getCoverFile().getFileUrl() != null) {
                        Glide.with(getContext()).load(item.getCoverFile().getFileUrl())
                                .into((ImageView) holder.getView(com.lzx.multimodalteacher.R.id.iv_icon));
                    }
                }
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            SoundManager.getInstance().playClickSound();
            // The login check comes before any routing, so a logged-out user only sees the login
            // popup, whichever card was tapped.
            if (!LoginCache.isLoginUser()) {
                UserPopupManager.getInstance().showLogin(getBaseContext());
                return;
            }

            ClassifyTreeBean classifyTreeBean = baseQuickAdapter.getItem(position);
            // Cards are matched by classify code against ClassifyTreeEnum. The two evaluation
            // entries need either of two permission strings, the personal and help centers need
            // none, and any other code does nothing.
            if (classifyTreeBean.getClassifyCode().equals(ClassifyTreeEnum.FQCP.getCdoe())) {
                // 发起测评
                if (LoginCache.getloginUserCache().getPermsList().contains("mentalHealth:psychology:teacher")
                        || LoginCache.getloginUserCache().getPermsList().contains("identity:consultant")) {
                    ActivityUtils.startActivity(InitiateEvaluationActivity.class);
                } else {
                    ToastUtils.showLong("没有权限，请选择有权限的账号登录！");
                }
            } else if (classifyTreeBean.getClassifyCode().equals(ClassifyTreeEnum.CPLB.getCdoe())) {
                // 测评列表
                if (LoginCache.getloginUserCache().getPermsList().contains("mentalHealth:psychology:teacher")
                        || LoginCache.getloginUserCache().getPermsList().contains("identity:consultant")) {
                    ActivityUtils.startActivity(EvaluationListActivity.class);
                } else {
                    ToastUtils.showLong("没有权限，请选择有权限的账号登录！");
                }
            } else if (classifyTreeBean.getClassifyCode().equals(ClassifyTreeEnum.GRZX.getCdoe())) {
                // 个人中心
                ActivityUtils.startActivity(PersonalCenterActivity.class);
            } else if (classifyTreeBean.getClassifyCode().equals(ClassifyTreeEnum.BZZX.getCdoe())) {
                // 帮助中心
                ActivityUtils.startActivity(HelpCenterActivity.class);

            }

        });

        binding.viewRecyclerView.setAdapter(baseQuickAdapter);
    }
}
