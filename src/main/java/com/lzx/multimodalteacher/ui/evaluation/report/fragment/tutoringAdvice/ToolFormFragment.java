/*
 * Shows a vertical list of strings as Markdown, with table support, in plain TextViews, or an
 * empty-state view when there are none. init builds a shared Markwon instance with white rows in
 * the table theme before it builds the RecyclerView, because every row binding renders through
 * that instance. The strings come from newInstance and are only unescaped, with none of the
 * heading or line-break rewriting the guidance list applies.
 */
package com.lzx.multimodalteacher.ui.evaluation.report.fragment.tutoringAdvice;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.base.collect_data.base.BaseFragment;
import com.lzx.multimodalteacher.R;
import com.lzx.multimodalteacher.databinding.FragmentToolFormBinding;

import io.noties.markwon.Markwon;
import io.noties.markwon.ext.tables.TablePlugin;
import io.noties.markwon.ext.tables.TableTheme;
import io.noties.markwon.image.ImagesPlugin;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.apache.commons.lang3.StringEscapeUtils;

/**
 * 辅导实用工具表单
 */
public class ToolFormFragment extends BaseFragment<FragmentToolFormBinding> {

    /**
     * Empty by default; newInstance replaces it with the caller's reference, which may be null.
     */
    private List<String> list = new ArrayList<>();
    private BaseQuickAdapter<String, QuickViewHolder> baseQuickAdapter;
    /**
     * One renderer shared by all rows; it is created in init before initRecyclerView, so it
     * already exists when any row binds.
     */
    private Markwon markwon;

    public ToolFormFragment() {
    }

    public static ToolFormFragment newInstance(List<String> list) {
        ToolFormFragment fragment = new ToolFormFragment();
        fragment.list = list;
        return fragment;
    }

    @Override
    public FragmentToolFormBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentToolFormBinding.inflate(getLayoutInflater());
    }

    @Override
    public void init() {
        // Odd and even rows both use white, so tables render without alternating row shading.
        TableTheme build = TableTheme.buildWithDefaults(getContext())
                .tableEvenRowBackgroundColor(getContext().getColor(R.color.white))
                .tableOddRowBackgroundColor(getContext().getColor(R.color.white))
                .build();
        markwon = Markwon.builder(getContext())
                .usePlugin(ImagesPlugin.create())
                .usePlugin(TablePlugin.create(build))
                .build();

        initRecyclerView();

        // A null or empty list shows the empty view; any item hides it.
        if (list != null && list.size() > 0) {
            binding.viewEmpty.llContent.setVisibility(View.GONE);
        } else {
            binding.viewEmpty.llContent.setVisibility(View.VISIBLE);
        }

        baseQuickAdapter.submitList(list);
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // Adds 15 dp of space below every row, the last one included.
        binding.viewRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = AutoSizeUtils.dp2px(getContext(), 15);
            }
        });
        binding.viewRecyclerView.setLayoutManager(linearLayoutManager);
        baseQuickAdapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.item_tool_form, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
                TextView textView = holder.getView(R.id.tv_text);
                // Turns literal escape sequences such as backslash-n into real characters before
                // parsing, so the Markdown sees real line breaks.
                String text = StringEscapeUtils.unescapeJava(item);
                markwon.setMarkdown(textView, text);
            }
        };

        binding.viewRecyclerView.setAdapter(baseQuickAdapter);
    }
}
