/*
 * Fragment base that inflates its view through a subclass-supplied ViewBinding and calls the
 * subclass's init once the view exists. It logs each lifecycle step at error level.
 */
package com.lzx.base.collect_data.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.LogUtils;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Valid only between onCreateView and onDestroyView; it is null before and after, so
     * subclasses must not touch it outside that window.
     */
    public T binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getViewBinding must return a non-null binding, because its root is returned as the
        // fragment's view right away.
        binding = getViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LogUtils.e("当前Fragment状态： onViewCreated");
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        LogUtils.e("当前Fragment状态： onDestroyView");
        binding = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.e("当前Fragment状态： onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.e("当前Fragment状态： onDestroy");
    }

    public abstract T getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void init();

}
