/*
 * Renders one step of a guide: a title, a description, a position counter, and navigation buttons
 * whose visibility depends on where the step sits in the sequence. The host pushes each step's
 * data in through setGuideContentData and registers a callback. Button clicks are mapped to that
 * callback's complete, next or previous methods, so the view itself keeps no step index.
 */
package com.lzx.base.module.guide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lzx.base.databinding.GuideContentViewBinding;

/**
 * 独立的引导页面；包含：题目、内容、上一步与下一步等控制器、以及一些其他的辅助信息
 */
public class GuideContentView extends ConstraintLayout {

    GuideContentViewBinding binding;
    private GuideContentCallback guideContentCallback;


    public GuideContentView(Context context) {
        super(context);
        init();
    }

    public GuideContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GuideContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = GuideContentViewBinding.inflate(LayoutInflater.from(getContext()), this, true);
        binding.btnComplete.setOnClickListener(onClickListener);
        binding.btnNextStep.setOnClickListener(onClickListener);
        binding.btnPreviousStep.setOnClickListener(onClickListener);
        binding.btnSkip.setOnClickListener(onClickListener);
    }

    /**
     * currentPosition is zero-based. With totalNumber 3 and position 2, previous shows, next and
     * skip become INVISIBLE (keeping their space), complete shows, and the counter reads 3/3. At
     * position 0, previous is GONE.
     */
    public void setGuideContentData(String title, String describe, int currentPosition, int totalNumber) {
        binding.btnPreviousStep.setVisibility(currentPosition == 0 ? GONE : View.VISIBLE);
        binding.btnNextStep.setVisibility(currentPosition >= totalNumber - 1 ? INVISIBLE : VISIBLE);
        binding.btnComplete.setVisibility(currentPosition >= totalNumber - 1 ? VISIBLE : GONE);
        binding.btnSkip.setVisibility(currentPosition >= totalNumber - 1 ? INVISIBLE : VISIBLE);
        binding.tvGuideTitle.setText(title);
        binding.tvGuideDescribe.setText(describe);
        binding.tvGuideSerialNumber.setText((currentPosition + 1) + "/" + totalNumber);
    }

    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // With no callback registered, clicks are ignored. Skip ends the guide the same way
            // complete does.
            if (guideContentCallback == null) return;
            if (v == binding.btnComplete || v == binding.btnSkip) {
                guideContentCallback.onComplete();
            } else if (v == binding.btnNextStep) {
                guideContentCallback.onNextStep();
            } else if (v == binding.btnPreviousStep) {
                guideContentCallback.onPreviousStep();
            }
        }
    };

    /**
     * Can be set before or after setGuideContentData; only the latest callback receives clicks.
     */
    public void setGuideContentCallback(GuideContentCallback guideContentCallback) {
        this.guideContentCallback = guideContentCallback;
    }

    public interface GuideContentCallback {
        void onComplete();

        void onNextStep();

        void onPreviousStep();
    }
}
