/*
 * Shows a chat conversation in a RecyclerView with four row kinds: bot replies, user messages, an
 * opening prompt list and a block of past exchanges. Every registered binder forwards to
 * bindViewHolder, which branches on the bean's item type and builds nested lists for prompts,
 * history rows and function cards. Bot text is rendered as Markdown, or as a looping "typing"
 * animation while the message is still empty. Callers stream replies through updateItem, which
 * appends text or attaches a card and rebinds that row. Card grids size their column count from
 * the list width and recompute it when the width later changes.
 */
package com.lzx.base.module.assistant.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseMultiItemAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.R;
import com.lzx.base.decoration.GridSpaceItemDecoration;
import com.lzx.base.module.assistant.bean.AiCardBean;
import com.lzx.base.module.assistant.bean.AiChatAiBean;
import com.lzx.base.module.assistant.bean.AiHistoricalMessagesBean;

import io.noties.markwon.Markwon;
import io.noties.markwon.image.ImagesPlugin;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AiChatAiMultiItemAdapter extends BaseMultiItemAdapter<AiChatAiBean> {


    /**
     * View-type keys returned by getItemType; the left and right kinds inflate the same layout and
     * differ only in which bubble is made visible.
     */
    public final static int CHAT_AI_LEFT = 0;//机器人
    public final static int CHAT_AI_RIGHT = 1;//use 用户
    public final static int CHAT_AI_HEAD = 2;//提词
    public final static int CHAT_AI_HISTORY = 3;//历史
    /**
     * Rebuilt on every bind of a non-empty bot row, so it only refers to the instance from the
     * most recent such bind.
     */
    public Markwon markwon;
    /**
     * Both callbacks may stay null; each click handler checks before calling.
     */
    PromptCallback callback;
    CardCallback cardCallback;
    /**
     * Replaced whenever a head row binds, so it points to the adapter of the most recently bound
     * head row.
     */
    BaseQuickAdapter<String, QuickViewHolder> baseHeadQuickAdapter;

    public AiChatAiMultiItemAdapter() {
        addItemType(CHAT_AI_HISTORY,
            new OnMultiItem<AiChatAiBean, QuickViewHolder>() {
                @Override
                public void onBind(QuickViewHolder holder, int position, AiChatAiBean item) {
                    bindViewHolder(holder, position, item);
                }

                @Override
                public QuickViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                    return new QuickViewHolder(R.layout.item_chat_static_history_ai, parent);
                }
            });
        addItemType(CHAT_AI_HEAD,
            new OnMultiItem<AiChatAiBean, QuickViewHolder>() {
                @Override
                public void onBind(QuickViewHolder holder, int position, AiChatAiBean item) {
                    bindViewHolder(holder, position, item);
                }

                @Override
                public QuickViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                    return new QuickViewHolder(R.layout.item_chat_static_head_ai, parent);
                }
            });

        addItemType(CHAT_AI_LEFT,
            new OnMultiItem<AiChatAiBean, QuickViewHolder>() {
                @Override
                public void onBind(QuickViewHolder holder, int position, AiChatAiBean item) {
                    bindViewHolder(holder, position, item);
                }

                @Override
                public QuickViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                    return new QuickViewHolder(R.layout.item_chat_static_ai, parent);
                }
            });
        addItemType(CHAT_AI_RIGHT,
            new OnMultiItem<AiChatAiBean, QuickViewHolder>() {
                @Override
                public void onBind(QuickViewHolder holder, int position, AiChatAiBean item) {
                    bindViewHolder(holder, position, item);
                }

                @Override
                public QuickViewHolder onCreate(Context context, ViewGroup parent, int viewType) {
                    // Same layout as CHAT_AI_LEFT; bindViewHolder hides the left bubble for these
                    // rows.
                    return new QuickViewHolder(R.layout.item_chat_static_ai, parent);
                }
            });


        //索引作为参数，根据itemType的返回值，进行对应的数据绑定
        onItemViewType((position, list) -> list.get(position).getItemType());
    }


    /**
     * Expects the sub-bean for the row's type to be non-null: questions for head rows, historical
     * messages for history rows, and a non-null message for left and right rows.
     */
    public void bindViewHolder(QuickViewHolder holder, int position, AiChatAiBean bean) {
        if (bean.getItemType() == CHAT_AI_HEAD) {
            holder.setText(R.id.tv_title, bean.getQuestions().getOpening_statement());
            RecyclerView recyclerView = holder.getView(R.id.view_head_list);
            initHeadRecyclerView(recyclerView, bean.getQuestions().getSuggested_questions());
        } else if (bean.getItemType() == CHAT_AI_HISTORY) {
            //历史记录
            if (bean.getHistoricalMessagesBean().getData() != null) {
                RecyclerView recyclerView = holder.getView(R.id.viewHistory);
                initHistoryRecyclerView(recyclerView, bean.getHistoricalMessagesBean().getData(), holder.itemView.getContext());
            }
        } else if (bean.getItemType() == CHAT_AI_RIGHT) {
            //use
            holder.setText(R.id.view_right, bean.getMessage());
            ConstraintLayout llLeft = holder.getView(R.id.ll_left);
            ConstraintLayout llRight = holder.getView(R.id.ll_right);
            // The layout holds both bubbles, so the unused one must be hidden or a recycled bot
            // holder would still show its old bubble.
            llLeft.setVisibility(View.GONE);
            llRight.setVisibility(View.VISIBLE);
        } else if (bean.getItemType() == CHAT_AI_LEFT) {

            TextView markwonView = holder.getView(R.id.view_left);
            ConstraintLayout llLeft = holder.getView(R.id.ll_left);
            ConstraintLayout llRight = holder.getView(R.id.ll_right);
            TextView tvLoad = holder.getView(R.id.loading);

            RecyclerView recyclerView = holder.getView(R.id.view_card);
            LinearLayoutCompat layoutCompat = holder.getView(R.id.ll_content_ai);
            // An empty message means no reply chunk has arrived yet, so the loading text animates
            // instead of the bubble.
            if (bean.getMessage().isEmpty()) {
                tvLoad.setVisibility(View.VISIBLE);
                setupAnimator(tvLoad, "思考中...");
                llLeft.setVisibility(View.GONE);
                llRight.setVisibility(View.GONE);
            } else {
                // Markdown with image support; the text view is filled by Markwon instead of
                // setText so formatting is applied.
                markwon = Markwon.builder(getContext()).usePlugin(ImagesPlugin.create()).build();
                markwon.setMarkdown(markwonView, bean.getMessage());
                llLeft.setVisibility(View.VISIBLE);
                llRight.setVisibility(View.GONE);
                tvLoad.setVisibility(View.GONE);
                // Stops the typing animation stored on this view; without it a recycled holder
                // would keep rewriting the loading text.
                cancelAnimator(tvLoad);
            }

            // The first bind saves the layout's own params in a tag; each later bind restores them
            // before any override, so a width forced for one message does not stick to the next
            // item that reuses this holder.
            if (layoutCompat.getTag(R.id.ll_content_ai) == null) {
                layoutCompat.setTag(R.id.ll_content_ai, layoutCompat.getLayoutParams());
            }
            layoutCompat.setLayoutParams((ViewGroup.LayoutParams) layoutCompat.getTag(R.id.ll_content_ai));
            //加载动态
            if (bean.getCardBean() != null) {
                recyclerView.setVisibility(View.VISIBLE);
                if (bean.getCardBean().getFunctions() != null) {
                    // More than one function card gets a full-width container so the grid has room
                    // for several columns.
                    if (bean.getCardBean().getFunctions().size() > 1) {
                        layoutCompat.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                        iniCardRecyclerView(recyclerView, bean.getCardBean().getFunctions());
                    } else {
                        // With a single card and a short reply (for example "OK", length 2), the
                        // container is fixed at 150 px wide so the bubble does not collapse to the
                        // text width.
                        if (bean.getMessage().length() < 10) {
                            //转换占位自适应
                            layoutCompat.setLayoutParams(new ViewGroup.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT));
                        }
                        iniCardRecyclerView(recyclerView, bean.getCardBean().getFunctions());
                    }
                }
            } else {
                // Hidden when the bean carries no card, so a recycled holder does not keep another
                // row's cards.
                recyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The animator is kept in the view's tag, so each TextView cancels only its own animation.
     */
    private void cancelAnimator(TextView textView) {
        Object old = textView.getTag(R.id.loading);
        if (old instanceof ValueAnimator) {
            ((ValueAnimator) old).cancel();
        }
    }

    /**
     * Holds the most recently started animator; cancellation goes through the view tag, not this
     * field.
     */
    private ValueAnimator animator;

    /**
     * Reveals the text one character at a time in a loop: "思考中..." has 6 characters, so values run
     * 0 to 6 over 900 ms and then restart.
     */
    private void setupAnimator(TextView textView, String fullText) {
        cancelAnimator(textView);
        animator = ValueAnimator.ofInt(0, fullText.length());
        animator.setDuration(fullText.length() * 150);  // Adjust the duration as needed
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            int progress = (int) animation.getAnimatedValue();
            // Animated values stay within 0..length, so the substring bounds are always valid.
            String partialText = fullText.substring(0, progress);
            textView.setText(partialText);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
            }
        });
        // Stored before starting so the next setupAnimator or cancelAnimator call on this view can
        // find and cancel it.
        textView.setTag(R.id.loading, animator);
        animator.start();
    }


    /**
     * Builds a fresh vertical list and adapter on each bind of a history row.
     */
    private void initHistoryRecyclerView(RecyclerView viewList, List<AiHistoricalMessagesBean.DataBean> list, Context context) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        viewList.setLayoutManager(layoutManager);

        BaseQuickAdapter<AiHistoricalMessagesBean.DataBean, QuickViewHolder> baseQuickAdapter = new BaseQuickAdapter<AiHistoricalMessagesBean.DataBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_history_ai, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, AiHistoricalMessagesBean.DataBean bean) {
                LinearLayoutCompat llContentAi = holder.getView(R.id.ll_content_ai);
                TextView tvTime = holder.getView(R.id.tv_time);
                TextView tvAI = holder.getView(R.id.view_left);
                TextView tvUse = holder.getView(R.id.view_right);
                RecyclerView cardAi = holder.getView(R.id.view_card);
                // created_at is in seconds; multiplying by 1000L as a long gives milliseconds
                // without int overflow, e.g. 5 becomes 5000.
                tvTime.setText(TimeUtils.millis2String(bean.getCreated_at() * 1000L));
                tvUse.setText(bean.getQuery());
                // The answer string may carry an embedded card, which is split out below.
                setChatAiHistoryData(bean.getAnswer(), tvAI, cardAi, llContentAi);

            }
        };
        viewList.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setItems(list);
    }

    /**
     * An answer has the form text·json·: the part before the first "·" is shown as text and the
     * part between the first and second "·" is parsed as an AiCardBean; for "Hi·{…}·" the text is
     * "Hi".
     */
    private void setChatAiHistoryData(String name, TextView tvName, RecyclerView card, LinearLayoutCompat llContentAi) {
        //设置文本提词
        String firstSymbol = "·";
        int firstIndex = name.indexOf(firstSymbol);
        if (firstIndex != -1) {
            tvName.setText(name.substring(0, firstIndex));
        } else {
            tvName.setText(name);
        }
        //设置动态UI
        String secondSymbol = "·";
        // With no first "·", firstIndex + 1 is 0; the search result is then unused because the
        // check below also needs firstIndex.
        int secondIndex = name.indexOf(secondSymbol, firstIndex + 1);
        if (firstIndex != -1 && secondIndex != -1) {
            String betweenStr = name.substring(firstIndex + 1, secondIndex);
            // Bad JSON, or a card with null functions, lands in the catch block, which hides the
            // card list instead of failing the bind.
            try {
                AiCardBean cardBean = GsonUtils.fromJson(betweenStr, AiCardBean.class);
                card.setVisibility(View.VISIBLE);
                if (cardBean.getFunctions().size() > 1) {
                    llContentAi.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    iniCardRecyclerView(card, cardBean.getFunctions());
                } else {
                    //转换占位自适应
                    if (name.length() < 10) {
                        llContentAi.setLayoutParams(new ViewGroup.LayoutParams(150, ViewGroup.LayoutParams.WRAP_CONTENT));
                    }
                    iniCardRecyclerView(card, cardBean.getFunctions());
                }

            } catch (Exception e) {
                card.setVisibility(View.GONE);
                LogUtils.e("卡片数据解析异常");
            }
        } else {
            // Without both delimiters there is no card to show.
            card.setVisibility(View.GONE);
        }
    }

    /**
     * Clicking a prompt passes its text to the PromptCallback, if one is set.
     */
    private void initHeadRecyclerView(RecyclerView viewList, List<String> list) {
        LinearLayoutManager lin = new LinearLayoutManager(getContext());
        lin.setOrientation(RecyclerView.VERTICAL);
        viewList.setLayoutManager(lin);
        baseHeadQuickAdapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_cprompt_ai, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, String o) {
                holder.setText(R.id.tv_text, o);
            }
        };
        baseHeadQuickAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (callback != null) {
                callback.onItem(adapter.getItem(position));
            }
        });
        viewList.setAdapter(baseHeadQuickAdapter);
        baseHeadQuickAdapter.setItems(list);
    }

    /**
     * Fills the card grid, sets columns from the current width, and after 500 ms arms a
     * width-change listener so the column count can be recomputed once layout settles.
     */
    private void iniCardRecyclerView(RecyclerView viewList, List<AiCardBean.FunctionsBean> list) {

        BaseQuickAdapter<AiCardBean.FunctionsBean, QuickViewHolder> baseQuickAdapter = new BaseQuickAdapter<AiCardBean.FunctionsBean, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_ai_card, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, AiCardBean.FunctionsBean bean) {
                holder.setText(R.id.tv_name, bean.getName());
                holder.setText(R.id.tv_title, bean.getTitle());
                LinearLayout itemBg = holder.getView(R.id.item_card);
                // getRandomNumber must be between 0 and 7; it selects one of the eight backgrounds
                // in getCardId.
                itemBg.setBackgroundResource(getCardId(bean.getRandomNumber()));
            }
        };
        baseQuickAdapter.setOnItemClickListener((adapter, itemView, position) -> {
            if (cardCallback != null) {
                cardCallback.onItem(adapter.getItem(position));
            }
        });
        viewList.setAdapter(baseQuickAdapter);
        baseQuickAdapter.setItems(list);
        //自适应宽度展示
        setupGridLayoutManager(viewList);
        viewList.postDelayed(new Runnable() {
            @Override
            public void run() {
                setss(viewList);
            }
        }, 500);
    }

    /**
     * Maps an index from 0 to 7 to a card background in list order; the list is rebuilt on each
     * call.
     */
    private int getCardId(int bean) {
        List<Integer> list = new ArrayList<>();
        list.add(R.mipmap.ai_bg_card);
        list.add(R.mipmap.ai_bg_card_2);
        list.add(R.mipmap.ai_bg_card_3);
        list.add(R.mipmap.ai_bg_card_4);
        list.add(R.mipmap.ai_bg_card_5);
        list.add(R.mipmap.ai_bg_card_6);
        list.add(R.mipmap.ai_bg_card_7);
        list.add(R.mipmap.ai_bg_card_8);
        return list.get(bean);
    }

    /**
     * Waits for the next layout change that alters the width and unregisters itself, so it fires
     * once per change. Only one such listener is kept per view. It recomputes the grid 500 ms
     * later, then re-arms 500 ms after that, so spans keep following width changes while the view lives.
     */
    private void setss(RecyclerView viewList) {
        //防止布局未绘制完成
        Object oldListener = viewList.getTag(R.id.view_card);
        // The listener is looked up through the R.id.view_card tag, which setss itself sets below.
        if (oldListener instanceof View.OnLayoutChangeListener) {
            viewList.removeOnLayoutChangeListener((View.OnLayoutChangeListener) oldListener);
        }
        View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                // A layout pass that keeps the same width, e.g. a height change only, leaves the
                // listener armed.
                if (right - left == oldRight - oldLeft) {
                    return;
                }
                // 布局发生变化时调用
                viewList.removeOnLayoutChangeListener(this);
                viewList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setupGridLayoutManager(viewList);
                        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setss(viewList);
                            }
                        }, 500);
                    }
                }, 500);
            }
        };
        // Saved so the next setss call can remove it before adding a new one.
        viewList.setTag(R.id.view_card, listener);
        viewList.addOnLayoutChangeListener(listener);
    }

    /**
     * Runs after layout via post so getWidth reflects the measured size. Columns = (width + gap) /
     * (item + gap), because n items need only n - 1 gaps: with width 1000 px, item 250 px and gap
     * 20 px, 1020 / 270 gives 3. A width of 0 gives 0, which is raised to 1.
     */
    private void setupGridLayoutManager(RecyclerView recyclerView) {
        // 假设Item的间距是10dp
        recyclerView.post(() -> {
            // 计算 RecyclerView 可分配宽度
            int recyclerViewWidth = recyclerView.getWidth();
            // 计算每个 Item 的宽度
            // 转换为 px
            int itemWidth = AutoSizeUtils.dp2px(getContext(), 125);
            // 转换为 px
            int itemSpacing = AutoSizeUtils.dp2px(getContext(), 10);
            // 计算每行可放置的 Item 数量
            int spanCount = Math.max((recyclerViewWidth + itemSpacing) / (itemWidth + itemSpacing), 1);
            // 创建 GridLayoutManager
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), spanCount);
            // A new manager is set on each call, so the column count always reflects the latest
            // width.
            recyclerView.setLayoutManager(layoutManager);
            // 移除所有现有的 ItemDecoration
            removeAllItemDecorations(recyclerView);
            // 创建并添加新的 ItemDecoration
            recyclerView.addItemDecoration(new GridSpaceItemDecoration(AutoSizeUtils.dp2px(getContext(), 10)));
        });
    }

    private void removeAllItemDecorations(RecyclerView recyclerView) {
        // Removes from the last index so the index passed is always valid as the count shrinks.
        while (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(recyclerView.getItemDecorationCount() - 1);
        }
    }


    /**
     * Replaces any earlier prompt listener; pass null to stop notifications.
     */
    public void setPromptClickListener(PromptCallback callback) {
        this.callback = callback;
    }

    /**
     * Receives the text of the suggested question that was tapped.
     */
    public interface PromptCallback {
        void onItem(String item);
    }

    /**
     * Replaces any earlier card listener; pass null to stop notifications.
     */
    public void setCardCallbackListener(CardCallback cardCallback) {
        this.cardCallback = cardCallback;
    }

    /**
     * Receives the function card that was tapped in a bot reply or history row.
     */
    public interface CardCallback {
        void onItem(AiCardBean.FunctionsBean item);
    }

    //追加指定位置条目的文本
    public void updateItem(int position, String newContent) {
        // Applies only to bot rows within range; other positions are ignored. Chunks append, so
        // "Hel" then "lo" gives "Hello", and the first chunk switches the row from the loading
        // animation to Markdown.
        if (position >= 0 && position < getItemCount() && getItem(position).getItemType() == CHAT_AI_LEFT) {
            String oldStr = getItem(position).getMessage();
            getItem(position).setMessage(oldStr + newContent);
            notifyItemChanged(position);
        }
    }

    //更新指定位置条目的卡片
    public void updateItem(int position, AiCardBean newCardBean) {
        // Only bot rows take a card; the rebind rebuilds the grid and the container width from the
        // new functions.
        if (position >= 0 && position < getItemCount() && getItem(position).getItemType() == CHAT_AI_LEFT) {
            getItem(position).setCardBean(newCardBean);
            notifyItemChanged(position);
        }
    }


    /**
     * Appends the bean, then refreshes the last position so the new row is bound.
     */
    public void addItemMessage(AiChatAiBean content) {
        add(content);
        notifyItemChanged(getItemCount() - 1);
    }


}
