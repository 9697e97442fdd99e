/*
 * Shows a chat assistant in a popup docked at the right centre of the screen. onViewCreated binds
 * the views, sets the starting size, wires the buttons, input and list, then loads bot parameters
 * as a header item. Sending a message adds the question and an empty reply item, locks input and
 * subscribes to stream events. handleStreamEvent grows that reply from "message" chunks held in
 * fullAnswer. On "message_end" it parses any text between the first two "·" as card data, then
 * unlocks input. Pull-to-refresh pages back through older conversations and messages using the
 * historical* fields, and the zoom button animates the container between its starting size and the
 * full screen.
 */
package com.lzx.base.module.assistant.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lzx.base.R;
import com.lzx.base.databinding.PopupZoomAiBinding;
import com.lzx.base.module.assistant.adapter.AiChatAiMultiItemAdapter;
import com.lzx.base.module.assistant.bean.AiCardBean;
import com.lzx.base.module.assistant.bean.AiChatAiBean;
import com.lzx.base.module.assistant.bean.AiConversationsBean;
import com.lzx.base.module.assistant.bean.AiHistoricalMessagesBean;
import com.lzx.base.module.assistant.bean.AiParametersBean;
import com.lzx.base.module.assistant.net.DifyManager;
import com.lzx.base.module.assistant.ui.event.ErrorEvent;
import com.lzx.base.module.assistant.ui.event.MessageEndEvent;
import com.lzx.base.module.assistant.ui.event.MessageEvent;
import com.lzx.base.module.assistant.ui.event.NodeStartedEvent;
import com.lzx.base.module.assistant.ui.event.StreamEvent;
import com.lzx.base.module.assistant.ui.event.WorkflowStartedEvent;
import com.lzx.base.popup.remider.OnSingleClickListener;
import com.rxjava.rxlife.RxLife;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.ImagesPlugin;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class ZoomPopup extends BasePopup {
    /**
     * Bound in onViewCreated; every view access below depends on that having run.
     */
    public PopupZoomAiBinding binding;
    //全屏弹窗是否有点击事件，没返回值则不执行
    public boolean isClick = true;
    /**
     * Built in initMsgView with image support.
     */
    Markwon markwon;
    /**
     * Flipped at the start of zoomAnimation, not at its end, and forced back to false after a hide
     * from full screen.
     */
    private boolean isFullscreen = false; // 窗口是否全屏
    /**
     * One adapter holds the header, history, question and reply items; the code here addresses the
     * reply almost always as the last item.
     */
    public AiChatAiMultiItemAdapter chatAiMultiItemAdapter = new AiChatAiMultiItemAdapter();

    /**
     * Back press and outside touches do not dismiss the popup, so the close button's hideAnimation
     * is the path that dismisses it here.
     */
    public ZoomPopup(Context context) {
        super(context);
        LogUtils.e("当前线程弹窗创建："+context);
        setContentView(R.layout.popup_zoom_ai);
        setPopupGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        setBackgroundColor(Color.TRANSPARENT);
        setBackPressEnable(false);
        setOutSideDismiss(false);
        setTouchable(true);
    }

    @Override
    public void onViewCreated(View contentView) {
        super.onViewCreated(contentView);
        binding = PopupZoomAiBinding.bind(contentView);
        // The keyboard adaption flag value is passed through as given.
        setKeyboardAdaptionMode(binding.container, 1048576);
        binding.btnZoom.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                zoomAnimation();
            }
        });
        binding.btnClose.setOnClickListener(view -> {
            hideAnimation();
        });
        // init must run before the list and network setup; getDifyParameters runs last, so its
        // header item lands in an adapter already attached to the RecyclerView.
        init();
        initMsgView();
        binding.viewInput.setSendMessageCallbackListener(new InputSwitchingView.SendMessageCallback() {
            @Override
            public void onMessage(String msg) {
                // Passes the conversationId field, which handleStreamEvent updates from each
                // message chunk, so later questions reuse the latest conversation.
                sendPostStreamRequest(msg, conversationId);
            }
        });
        initRecyclerView();
        getDifyParameters();

    }

    /**
     * Records the windowed size and margin that zoom treats as its scale-0 end. For example, a
     * 2000x1200 screen gives height 1780 (2000 x 0.89) and width 492 (1200 x 0.41).
     */
    private void init() {
        // 设置窗口初始尺寸
        height = (int) (ScreenUtils.getScreenHeight() * 0.89);
        width = (int) (ScreenUtils.getScreenWidth() * 0.41);
        margins = AutoSizeUtils.dp2px(getContext(), 50);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
        layoutParams.height = height;
        layoutParams.width = width;
        layoutParams.rightMargin = margins; // 右外边界为50dp
        binding.container.setLayoutParams(layoutParams);
    }

    /**
     * These three hold the windowed geometry from init; zoom interpolates from them toward the
     * full screen size.
     */
    private int height;
    private int width;
    private int margins;

    /**
     * Because the flag is flipped first, entering full screen animates scale 0 to 1 and leaving it
     * animates 1 to 0. The icon and background only change when the animation ends.
     */
    private void zoomAnimation() {
        // 切换全屏状态
        isFullscreen = !isFullscreen;
        float startScale = isFullscreen ? 0f : 1f;
        float endScale = isFullscreen ? 1f : 0f;
        ValueAnimator animator = ValueAnimator.ofFloat(startScale, endScale);
        animator.setDuration(500); // 动画时长500ms
        animator.addUpdateListener((animation) -> {
            float scale = (float) animation.getAnimatedValue();
            zoom(scale);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.btnZoom.setImageResource(isFullscreen ? R.mipmap.ic_minimize_ai : R.mipmap.ic_fullscreen_ai);
                if (isFullscreen) {
                    binding.container.setBackground(getContext().getDrawable(R.drawable.bg_ai_zs_0));
                } else {
                    binding.container.setBackground(getContext().getDrawable(R.drawable.bg_ai_zs_15));
                }
            }
        });
        animator.start();
    }

    /**
     * Linear blend between windowed and screen size. For example, with screen height 2000, height
     * 1780 and scale 0.5, the height is 220 x 0.5 + 1780 = 1890. The right margin falls from the
     * full 50dp at scale 0 to half at 0.5 and to 0 at 1.
     */
    private void zoom(float scale) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.container.getLayoutParams();
        layoutParams.height = (int) ((ScreenUtils.getScreenHeight() - height) * scale + height);
        layoutParams.width = (int) ((ScreenUtils.getScreenWidth() - width) * scale + width);
        layoutParams.rightMargin = (int) (margins * (1 - scale));
        binding.container.setLayoutParams(layoutParams);
    }

    /**
     * Grows the container back to full scale. On the first show the view's default scale is
     * already 1, so a visible grow only follows an earlier hideAnimation that left it at 0.
     */
    private void displayAnimation() {
        // With the pivot at the bottom-right corner, the panel grows out of and shrinks into that
        // corner.
        binding.container.setPivotX(binding.container.getWidth()); // 设置缩放中心点 X
        binding.container.setPivotY(binding.container.getHeight()); // 设置缩放中心点 Y
        binding.container.animate()
                .scaleX(1) // 缩放大小
                .scaleY(1) // 缩放大小
                .setDuration(500) // 动画时长
                .setListener(new AnimatorListenerAdapter() {
                    // animate() hands back the same animator each time, so setting this listener
                    // replaces the hide listener; otherwise the end of this show would run dismiss
                    // again.
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                    }
                })
                .setInterpolator(new LinearInterpolator()) // 设置插值器（可选）
                .start(); // 启动动画
    }

    public void hideAnimation() {
        // Posted to the UI thread, so callers on any thread can close the popup.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.container.setPivotX(binding.container.getWidth()); // 设置缩放中心点 X
                binding.container.setPivotY(binding.container.getHeight()); // 设置缩放中心点 Y
                binding.container.animate()
                        .scaleX(0f) // 缩放大小
                        .scaleY(0f) // 缩放大小
                        .setDuration(500) // 动画时长
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                // Dismisses only after the shrink; the container stays at scale 0
                                // until displayAnimation grows it on the next show.
                                dismiss();
                                if (isFullscreen) {
                                    // Restores the windowed size so the next show opens in
                                    // windowed mode, not full screen.
                                    init();
                                    isFullscreen = false;

                                    // isFullscreen is false here, so this always sets the
                                    // full-screen icon.
                                    binding.btnZoom.setImageResource(isFullscreen ? R.mipmap.ic_minimize_ai : R.mipmap.ic_fullscreen_ai);
                                    binding.container.setBackground(getContext().getDrawable(R.drawable.bg_ai_zs_15));
                                }
                            }
                        }) // 添加监听器
                        .setInterpolator(new LinearInterpolator()) // 设置插值器（可选）
                        .start(); // 启动动画
            }
        });

    }

    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        // Runs after super so the container exists and is showing when the grow starts.
        displayAnimation();
    }

    private void initMsgView() {
        final Markwon markwon = Markwon.builder(getContext())
                // 和 markwon-image 库整合，添加支持图片的能力
                .usePlugin(ImagesPlugin.create())
                .build();
        this.markwon = markwon;
    }

    public void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(chatAiMultiItemAdapter);
        // A pull-down loads older history; load-more is turned off below, so paging only goes
        // upward.
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            loadingHistorical();
        });
        binding.refreshLayout.setEnableLoadMore(false);

        // With no item animator, the frequent remove, add and update of the last item while
        // streaming are not animated.
        binding.recyclerView.setItemAnimator(null);
        chatAiMultiItemAdapter.setPromptClickListener(msg -> {
            // Prompt taps are refused while a reply is streaming; isClick is set back to true on
            // message_end, error or request failure.
            if (isClick) {
                sendPostStreamRequest(msg, conversationId);
            } else {
                ToastUtils.showLong("正在思考中，请稍候");
            }
        });
        // Card taps are forwarded only when an outside listener has been set.
        chatAiMultiItemAdapter.setCardCallbackListener(functionsBean -> {
            if (cardCallback != null) {
                cardCallback.onItem(functionsBean);
            }
        });
    }

    CardCallback cardCallback;

    /**
     * Returns this so it can be chained after construction.
     */
    public ZoomPopup setCardCallbackListener(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
        return this;
    }

    public interface CardCallback {
        void onItem(AiCardBean.FunctionsBean functionsBean);
    }

    public void getDifyParameters() {
        // Looks up the chatting robot first, then fetches its parameters. The context must be a
        // LifecycleOwner or the cast throws, and the subscription ends with that lifecycle.
        DifyManager.getInstance().getRobotByBusinessType(DifyManager.getInstance().getChattingRobotBusinessType())
                .flatMap(response -> DifyManager.getInstance().getParameters().toObservable(AiParametersBean.class))
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.asOnMain((LifecycleOwner) getContext())).subscribe(aiParametersBean -> {
                    if (aiParametersBean != null) {
                        // The parameters become a header item appended to the list.
                        chatAiMultiItemAdapter.add(new AiChatAiBean(AiChatAiMultiItemAdapter.CHAT_AI_HEAD, aiParametersBean));
                    }
                }, e -> {
                    // Any failure in either request shows its message as a toast.
                    ToastUtils.showShort(e.getMessage());
                });
    }

    /**
     * Starts a fresh session: it clears the conversation id and paging state, turns refresh back
     * on, empties the list and reloads the header.
     */
    public void upZoomPopupDate() {
        this.conversationId = "";
        this.conversationsNextPage = true;
        this.historicalMessageNextPage = true;
        this.historicalConversationId = "";
        this.historicalMessageFirstId = "";
        binding.refreshLayout.setEnableRefresh(true);
        chatAiMultiItemAdapter.submitList(new ArrayList<>());
        getDifyParameters();
    }


    /**
     * Paging state for pull-to-refresh: whether more conversations or more messages remain, which
     * conversation is being paged, and the cursor id of the oldest message loaded.
     */
    public boolean conversationsNextPage = true;
    public boolean historicalMessageNextPage = true;
    public String historicalConversationId = "";
    public String historicalMessageFirstId = "";

    /**
     * On the first pull, paging starts from the current conversation if there is one. Once a
     * conversation's messages run out, it moves to a conversation. Otherwise it loads the next
     * older page of messages. For example, if conversationId is "c1" and nothing is loaded yet,
     * "c1" is copied in and loadingConversations is called with it.
     */
    public void loadingHistorical() {
        if (historicalConversationId.isEmpty()) {
            if (!conversationId.isEmpty()) {
                historicalConversationId = conversationId;
            }
            loadingConversations();
        } else if (!historicalMessageNextPage) {
            loadingConversations();
        } else {
            loadingHistoricalMessage();
        }
    }

    public void loadingConversations() {
        // Asks with the current conversation id and 1; only the first returned item is used.
        DifyManager.getInstance().getConversations(historicalConversationId, 1).toObservable(AiConversationsBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aiConversationsBean -> {
                    if (aiConversationsBean != null && aiConversationsBean.getData() != null && aiConversationsBean.getData().size() > 0) {
                        conversationsNextPage = aiConversationsBean.isHas_more();
                        // The returned conversation becomes the one paged, and its messages are
                        // loaded at once.
                        historicalConversationId = aiConversationsBean.getData().get(0).getId();
                        loadingHistoricalMessage();
                    } else {
                        // An empty or null result marks conversations as exhausted and ends the
                        // refresh spinner.
                        conversationsNextPage = false;
                        finishRefresh(500);
                        binding.refreshLayout.setNoMoreData(false);
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    finishRefresh(500);
                });
    }

    public void loadingHistoricalMessage() {
        DifyManager.getInstance().getHistoricalMessages(historicalConversationId, historicalMessageFirstId).toObservable(AiHistoricalMessagesBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aiHistoricalMessagesBean -> {
                    if (aiHistoricalMessagesBean != null) {
                        // The whole page goes in as one history item at position 0, above
                        // everything already shown.
                        chatAiMultiItemAdapter.add(0, new AiChatAiBean("", AiChatAiMultiItemAdapter.CHAT_AI_HISTORY, aiHistoricalMessagesBean));
                        if (aiHistoricalMessagesBean.getData() != null && aiHistoricalMessagesBean.getData().size() > 0) {
                            if (aiHistoricalMessagesBean.isHas_more()) {
                                // With more pages left, the first returned id becomes the cursor
                                // for the next request; with none left, the cursor is cleared so
                                // the next conversation starts from its newest messages.
                                historicalMessageFirstId = aiHistoricalMessagesBean.getData().get(0).getId();
                            } else {
                                historicalMessageFirstId = "";
                            }
                        }
                        finishRefresh(500);
                        // 下拉刷新获取历史对话
                        historicalMessageNextPage = aiHistoricalMessagesBean.isHas_more();
                        // Refresh is turned off only when both this conversation's messages and
                        // the conversation list report no more.
                        if (!historicalMessageNextPage && !conversationsNextPage) {
                            binding.refreshLayout.setEnableRefresh(false);
                        }
                    }
                }, e -> {
                    LogUtils.e(e.getMessage());
                    // On failure the spinner still stops, so the user can pull again.
                    finishRefresh(500);
                    binding.refreshLayout.setNoMoreData(false);
                });

    }

    public void finishRefresh(Integer delayed) {
        // Ends both the refresh and load-more states after the given delay in milliseconds.
        binding.refreshLayout.finishRefresh(delayed);
        binding.refreshLayout.finishLoadMore(delayed);
    }

    /**
     * Holds the whole current reply across chunks; message_end reads it and then clears it.
     */
    private String fullAnswer = "";
    // 当前会话id
    private String conversationId = "";
    /**
     * Set once a "·" appears in the current reply; after that, further chunks are not shown, which
     * keeps card data out of the visible text.
     */
    private boolean isLogo = false;

    /**
     * 发送消息，获取流式响应
     *
     * @param query          要发送的参数
     * @param conversationId 当前会话id
     */
    public void sendPostStreamRequest(String query, String conversationId) {
        // 添加问题到adapter
        chatAiMultiItemAdapter.addItemMessage(new AiChatAiBean(AiChatAiMultiItemAdapter.CHAT_AI_RIGHT, query));
        // Empty placeholder for the reply, replaced or updated as chunks arrive and removed if the
        // request fails.
        chatAiMultiItemAdapter.addItemMessage(new AiChatAiBean(AiChatAiMultiItemAdapter.CHAT_AI_LEFT, ""));
        binding.recyclerView.scrollToPosition(chatAiMultiItemAdapter.getItems().size() - 1);
        // Input stays locked until message_end, an error event or a request failure unlocks it.
        binding.viewInput.prohibitClicking();
        isClick = false;
        // The parameter, not the field, picks the conversation for this request.
        DifyManager.getInstance().sendNewMessages(query, conversationId)
                .as(RxLife.as(((LifecycleOwner) getContext())))
                .subscribe(streamEvent -> {
                    // Events without a type are ignored rather than passed to the switch.
                    if (streamEvent != null && streamEvent.getEventType() != null) {
                        handleStreamEvent(streamEvent);
                    }
                }, e -> {
                    binding.viewInput.clickable();
                    isClick = true;
                    // Removes the last item, which is the empty or partial reply placeholder.
                    chatAiMultiItemAdapter.removeAt(chatAiMultiItemAdapter.getItemCount() - 1);
                    ToastUtils.showLong(e.getMessage());
                    LogUtils.e("===" + e.getMessage());
                });
    }

    private void handleStreamEvent(StreamEvent event) {
        // Dispatches on the type string, and each case casts to the matching event class.
        switch (event.getEventType()) {
            case "workflow_started": // 工作流开始
                WorkflowStartedEvent startedEvent = (WorkflowStartedEvent) event;
                LogUtils.e("工作流开始: " + startedEvent.getWorkflowRunId());
                break;
            case "node_started": // 节点开始
                NodeStartedEvent nodeStartedEvent = (NodeStartedEvent) event;
                LogUtils.e("节点开始: " + nodeStartedEvent.getData().getNodeId());
                break;
            case "message": // 核心消息事件
                MessageEvent messageEvent = (MessageEvent) event;
                String answer = messageEvent.getAnswer();

                // Updated from every chunk, so the next send continues this conversation.
                this.conversationId = messageEvent.getConversationId();
                ThreadUtils.runOnUiThread(() -> {
                    // An empty fullAnswer means this is the reply's first chunk, so the
                    // placeholder is replaced with a new item. For example, a first chunk "Hi"
                    // shows "Hi", while "ok·{" shows only "ok" and sets isLogo.
                    if (this.fullAnswer.isEmpty()) {
                        this.fullAnswer += answer;
                        LogUtils.e("=========Answer：" + this.fullAnswer);
                        // 在更新AI的消息时，检查并更新isLogo的状态
                        isLogo = answer.contains("·");
                        if (isLogo) {
                            chatAiMultiItemAdapter.removeAt(chatAiMultiItemAdapter.getItemCount() - 1);
                            // Shows only the text before the first "·".
                            chatAiMultiItemAdapter.addItemMessage(new AiChatAiBean(AiChatAiMultiItemAdapter.CHAT_AI_LEFT, getStringBeforeDot(this.fullAnswer)));
                            binding.recyclerView.scrollToPosition(chatAiMultiItemAdapter.getItems().size() - 1);
                        } else {
                            chatAiMultiItemAdapter.removeAt(chatAiMultiItemAdapter.getItemCount() - 1);
                            chatAiMultiItemAdapter.addItemMessage(new AiChatAiBean(AiChatAiMultiItemAdapter.CHAT_AI_LEFT, this.fullAnswer));
                            binding.recyclerView.scrollToPosition(chatAiMultiItemAdapter.getItems().size() - 1);
                        }
                    } else {
                        // Later chunks: fullAnswer always grows, but only the new chunk, not
                        // fullAnswer, is passed to updateItem.
                        LogUtils.e("=========Answer2：" + answer);
                        this.fullAnswer += answer;

                        // 在更新AI的消息时，检查并更新isLogo的状态
                        if (!isLogo) {
                            isLogo = answer.contains("·");
                            if (isLogo) {
                                chatAiMultiItemAdapter.updateItem(chatAiMultiItemAdapter.getItemCount() - 1, getStringBeforeDot(answer));
                                binding.recyclerView.scrollToPosition(chatAiMultiItemAdapter.getItems().size() - 1);
                            } else {
                                chatAiMultiItemAdapter.updateItem(chatAiMultiItemAdapter.getItemCount() - 1, answer);
                                binding.recyclerView.scrollToPosition(chatAiMultiItemAdapter.getItems().size() - 1);
                            }
                        }
                    }
                });
                break;
            case "message_end": // 消息结束事件
                LogUtils.e("====result:" + this.fullAnswer);
                // With no "·", dotIndex is -1, the second search starts at 0 and also gives -1, so
                // no card is built.
                int dotIndex = this.fullAnswer.indexOf("·");
                int nextDotIndex = this.fullAnswer.indexOf("·", dotIndex + 1);
                if (dotIndex != -1 && nextDotIndex != -1) {
                    // 取第一个"·"和第二个"·"之间的字符串作为卡片数据
                    String betweenDots = this.fullAnswer.substring(dotIndex + 1, nextDotIndex);
                    try {
                        AiCardBean bean = GsonUtils.fromJson(betweenDots, AiCardBean.class);
                        chatAiMultiItemAdapter.updateItem(chatAiMultiItemAdapter.getItemCount() - 1, bean);
                        binding.recyclerView.scrollToPosition(chatAiMultiItemAdapter.getItems().size() - 1);
                    }catch (Exception e){
                        // A card that fails to parse is only logged; the item keeps the text shown
                        // so far.
                        LogUtils.e("卡片数据解析异常");
                    }

                }
                binding.viewInput.clickable();
                isClick = true;
                // Clearing it makes the next reply's first chunk take the replace-placeholder
                // branch.
                this.fullAnswer = "";
                MessageEndEvent messageEndEvent = (MessageEndEvent) event;
                LogUtils.e("\n消息结束，总 tokens: " + messageEndEvent.getMetadata().getUsage().getTotalTokens());
                break;
            case "error": // 错误事件
                ThreadUtils.runOnUiThread(() -> {
                    isClick = true;
                    binding.viewInput.clickable();
                    ErrorEvent errorEvent = (ErrorEvent) event;
                    // Replaces the pending reply item with the error message.
                    chatAiMultiItemAdapter.removeAt(chatAiMultiItemAdapter.getItemCount() - 1);
                    chatAiMultiItemAdapter.addItemMessage(new AiChatAiBean(AiChatAiMultiItemAdapter.CHAT_AI_LEFT, errorEvent.getMessage()));
                    binding.recyclerView.scrollToPosition(chatAiMultiItemAdapter.getItems().size() - 1);
                });
                break;
            // 其他事件类型仅记录日志
            default:
                // Other types, such as node or workflow finished and TTS events, are only logged.
                LogUtils.e("收到事件: " + event.getEventType());
        }
    }


    /**
     * Returns the text before the first "·", or "" when there is none. For example, "ab·cd" gives
     * "ab", and "abcd" gives "".
     */
    public static String getStringBeforeDot(String input) {
        // 查找第一个"·"的位置
        int dotIndex = input.indexOf("·");
        // 如果找到了"·"，则返回它之前的字符串
        if (dotIndex != -1) {
            return input.substring(0, dotIndex);
        }
        // 如果没有找到"·"，则返回空字符串
        return "";
    }


}
