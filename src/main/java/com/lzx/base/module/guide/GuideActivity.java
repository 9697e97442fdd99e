/*
 * Shows a landscape, full-screen guide made of steps. It takes the guide entries from GuideManager
 * and sorts them by serial number. Each entry becomes a GuideFragment that receives its index, the
 * total count and one shared callback. A ViewPager2 pages through these fragments with swiping
 * turned off, so only the callback can change the step.
 */
package com.lzx.base.module.guide;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lzx.base.R;
import com.lzx.base.databinding.GuideActivityBinding;
import com.lzx.base.module.guide.bean.GuideBean;
import com.lzx.base.module.guide.constants.GuideCache;
import com.lzx.base.module.guide.fragment.GuideFragment;
import com.lzx.base.module.guide.widget.GuideContentView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 操作指引示例
 */
public class GuideActivity extends AppCompatActivity {

    GuideActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.transparentStatusBar(getWindow());
        BarUtils.setStatusBarLightMode(getWindow(), true);
        BarUtils.setNavBarVisibility(getWindow(), false);
        ScreenUtils.setLandscape(this);
        binding = GuideActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // This must run before init(), because the adapter reads guideFragments for its item
        // count. Collections.sort reorders the list that getGuideBeans() returns in place.
        setGuideData(GuideManager.getInstance().getGuideBeans());
        init();
    }

    /**
     * This is an instance field initializer, so it is already set before onCreate passes it to
     * every fragment.
     */
    GuideContentView.GuideContentCallback guideContentCallback = new GuideContentView.GuideContentCallback() {
        @Override
        public void onNextStep() {

            // The next page is based on the pager's current item, not the stored number. For
            // example, from item 2 this animates to item 3.
            number = binding.viewPager2.getCurrentItem() + 1;
            binding.viewPager2.setCurrentItem(number, true);
        }

        @Override
        public void onPreviousStep() {

            number = binding.viewPager2.getCurrentItem() - 1;
            binding.viewPager2.setCurrentItem(number, true);
        }

        @Override
        public void onComplete() {

            // GuideCache.setGuideData() is called before finish(), so it runs even though the
            // activity is closing.
            GuideCache.setGuideData();
            finish();
            overridePendingTransition(R.anim.enter_anim, R.anim.exit_anim);
        }
    };

    private int number = 0;
    private List<GuideFragment> guideFragments = new ArrayList<>();

    public void setGuideData(List<GuideBean> guideBeans) {

        //按步骤升序排列
        Collections.sort(guideBeans, (o1, o2) -> Integer.compare(o1.getSerialNumber(), o2.getSerialNumber()));

        for (int i = 0; i < guideBeans.size(); i++) {
            guideFragments.add(GuideFragment.newInstance(guideBeans.get(i), guideBeans.size(), i, guideContentCallback));
        }
    }

    private void init() {

        binding.viewPager2.setAdapter(new FragmentPagerAdapter(this));
        // Swiping is disabled so the user moves between steps only through the callback buttons.
        binding.viewPager2.setUserInputEnabled(false);
    }

    public class FragmentPagerAdapter extends FragmentStateAdapter {

        public FragmentPagerAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the fragments already built in setGuideData instead of creating new ones.
            return guideFragments.get(position);
        }

        @Override
        public int getItemCount() {
            return guideFragments.size();
        }
    }

}
