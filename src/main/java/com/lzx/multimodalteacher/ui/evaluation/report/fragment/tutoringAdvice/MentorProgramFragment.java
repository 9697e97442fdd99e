/*
 * Shows the tutoring-plan entries as a vertical list of expandable Markdown cards. A parent
 * creates it through newInstance with the strings. init builds the RecyclerView and adapter,
 * switches the empty placeholder and then hands the list to the adapter. Each card's text is
 * unescaped and reshaped into Markdown when it is bound.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.fragment.tutoringAdvice;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.FragmentMentorProgramBinding;
import com.lzx.multimodalteacher.widget.ExpandTextview;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.image.ImagesPlugin;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 辅导计划
 */
public class MentorProgramFragment extends BaseFragment<FragmentMentorProgramBinding> {

    /**
     * Holds the entries to show. It is empty by default and replaced wholesale by newInstance, so
     * it is null if null is passed, which init treats as empty.
     */
    private List<String> list = new ArrayList<>();
    private BaseQuickAdapter<String, QuickViewHolder> baseQuickAdapter;

    public MentorProgramFragment() {
    }

    public static MentorProgramFragment newInstance(List<String> list) {
        MentorProgramFragment fragment = new MentorProgramFragment();
        fragment.list = list;
        return fragment;
    }

    @Override
    public FragmentMentorProgramBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMentorProgramBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        initRecyclerView();

        // Null and empty lists both reveal the empty placeholder.
        if (list != null && list.size() > 0) {
            binding.viewEmpty.llContent.setVisibility(View.GONE);
        } else {
            binding.viewEmpty.llContent.setVisibility(View.VISIBLE);
        }

        // Relies on initRecyclerView having run first, since that is where baseQuickAdapter is
        // created.
        baseQuickAdapter.submitList(list);
        baseQuickAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(getContext()))
                .build();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.viewRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 15 dp below every card, converted to pixels for the current screen, so
                // consecutive cards are spaced apart.
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 15);
            }
        });
        binding.viewRecyclerView.setLayoutManager(linearLayoutManager);
        baseQuickAdapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_suggestion, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
                ExpandTextview viewTextview = holder.getView(R.id.expandTextview);
                // Only the first card opens expanded. Both branches set the state because recycled
                // holders keep the state of the item they showed before.
                if (position == 0) {
                    viewTextview.setExpanded(true);
                } else {
                    viewTextview.setExpanded(false);
                }
                // Turns Java escape sequences into real characters, so a literal backslash
                // followed by n becomes a newline.
                String text = StringEscapeUtils.unescapeJava(item);
                // Seven hashes are not a Markdown heading, so they are cut to four to render as a
                // level-four heading. Doubling each newline makes every line its own paragraph,
                // for example "a\nb" becomes "a\n\nb".
                String markdown = text.replace("#######", "####").replace("\n", "\n\n");
                viewTextview.setMarkwonText(markdown);
            }
        };

        binding.viewRecyclerView.setAdapter(baseQuickAdapter);
    }

}
