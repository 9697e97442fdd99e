/*
 * Authorization keypad that derives a six-character code from the device ID, shows the ID, and
 * lets the user type the code on a 16-key on-screen grid. init computes the code and wires the
 * show/hide and clear buttons, then initKeyboard builds a grid whose keys include every character
 * of the code. Callers set up the confirm button with updateExit, which exits the app, or
 * updateClose, which runs their listener. Both check the typed text with isVerificationPassed and
 * reshuffle the filler keys.
 */
package com.lzx.core_control.permission.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.lzx.core_control.R;
import com.lzx.core_control.databinding.SmdtViewControlAuthBinding;
import com.lzx.core_control.permission.SmdtControlManager;
import com.lzx.utils.toast.ToastManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SmdtControlAuthView extends ConstraintLayout {
    private SmdtViewControlAuthBinding binding;
    private String uniqueDeviceId = null;
    private String password = "";
    private BaseQuickAdapter<String, QuickViewHolder> baseQuickAdapter;

    public SmdtControlAuthView(@NonNull Context context) {
        this(context, null);
    }

    public SmdtControlAuthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmdtControlAuthView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init must run first because initKeyboard reads both binding and password.
        init();
        initKeyboard();
    }

    private void init() {
        binding = SmdtViewControlAuthBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // The ID must be at least three characters long for the substrings below. For an ID such
        // as abc123xyz the code is abcxyz.
        uniqueDeviceId = DeviceUtils.getUniqueDeviceId();
        // 授权码为设备编码的前三位加后三位
        password = uniqueDeviceId.substring(0, 3) + uniqueDeviceId.substring(uniqueDeviceId.length() - 3, uniqueDeviceId.length());
        binding.aTvEncoding.setText(String.format("%s\n%s", "设备编码：", uniqueDeviceId));
        binding.ivControlPswShowHide.setOnClickListener(view -> {
            updatePasswordShow(!binding.ivControlPswShowHide.isSelected());
        });
        // Applies the icon's initial selected state so the field's masking matches the icon.
        updatePasswordShow(binding.ivControlPswShowHide.isSelected());
        binding.ivControlClear.setOnClickListener(view -> {
            binding.etControlContent.setText("");
        });
    }

    private boolean isVerificationPassed() {
        String content = binding.etControlContent.getText().toString();
        // An empty entry is rejected without clearing the field; a wrong entry is rejected and
        // cleared so the next attempt starts empty.
        if (TextUtils.isEmpty(content)) {
            ToastManager.showLong("授权码不能为空");
            return false;
        }
        if (!content.equals(password)) {
            ToastManager.showLong("授权码不正确");
            binding.etControlContent.setText("");
            return false;
        } else {
            return true;
        }
    }
    public void updatePasswordShow(boolean isShow){
        // Shown text uses HideReturnsTransformationMethod and hidden text uses
        // PasswordTransformationMethod. The icon's selected state mirrors the choice so the toggle
        // can negate it.
        binding.etControlContent.setTransformationMethod(isShow ? HideReturnsTransformationMethod.getInstance(): PasswordTransformationMethod.getInstance());
        binding.ivControlPswShowHide.setSelected(isShow);
    }
    /**
     * Besides wiring Cancel, this clears any code typed so far.
     */
    public void click(OnClickListener clickListener){
        binding.cBtnCancel.setOnClickListener(clickListener);
        binding.etControlContent.setText("");
    }
    private void initKeyboard(){
        // Four columns with vertical scrolling turned off, so the 16 keys form a fixed 4 × 4 grid.
        binding.keyboard.setLayoutManager(new GridLayoutManager(getContext(),4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        baseQuickAdapter = new BaseQuickAdapter<String, QuickViewHolder>() {
            @Override
            protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
                return new QuickViewHolder(R.layout.smdt_view_control_auth_item, parent);
            }

            @Override
            protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
                holder.setText(R.id.tv_auth_item, item);
            }
        };
        // Each key press appends that key's character to the end of the current entry.
        baseQuickAdapter.setOnItemClickListener((adapter, view, position) -> {
            String content = binding.etControlContent.getText().toString();
            binding.etControlContent.setText(content + adapter.getItem(position));
        });
        binding.keyboard.setAdapter(baseQuickAdapter);
        refreshKeyboardData();
    }
    /**
     * 键盘包含授权码中的所有字符，其余以随机字符补足16个
     */
    private void refreshKeyboardData(){
        // Collects each distinct character of the code in order of first occurrence, so a code
        // with a repeated character contributes fewer keys.
        List<String> arrayList = new ArrayList<>();
        for (int i = 0; i < password.length(); i++) {
            String child = password.substring(i, i + 1);
            if (!arrayList.contains(child)){
                arrayList.add(child);
            }
        }
        List<String> allData = getAllKeyboardData();
        Collections.shuffle(allData);
        // Fills the list up to exactly 16 from the shuffled pool, skipping characters already
        // present; a code with 5 distinct characters takes 11 fillers. The pool has 36 distinct
        // entries and at most 6 of them can already be present, so it cannot run out first.
        while (arrayList.size() != 16) {
            if (!arrayList.contains(allData.get(0))) {
                arrayList.add(allData.get(0));
            }
            allData.remove(0);
        }
        // Sorting merges code characters and fillers into one order, so a key's position follows
        // its character rather than which group it came from.
        Collections.sort(arrayList);
        baseQuickAdapter.submitList(arrayList);
        LogUtils.e("当前数据量：" + GsonUtils.toJson(arrayList));
    }
    private List<String> getAllKeyboardData(){
        // Builds 36 single-character strings from two non-overlapping character ranges, 26 and
        // then 10, so no entry repeats.
        List<String> arrayList = new ArrayList<>();
        for (char character=97;character<=122;character++) {
            arrayList.add(String.valueOf(character));
        }
        for (char character=48;character<=57;character++) {
            arrayList.add(String.valueOf(character));
        }
        return arrayList;
    }

    public void updateExit(){
        // Hides the title. Confirm calls exitApp(true) only after the code check passes, and the
        // keypad is reshuffled.
        binding.aTvTitle.setVisibility(GONE);
        binding.cBtnConfirm.setOnClickListener(view -> {
            if (isVerificationPassed()){
                LogUtils.e("控制器消息-----当前触发退出应用操作");
                SmdtControlManager.getInstance().exitApp(true);
            }
        });
        binding.cBtnConfirm.setText(getContext().getString(R.string.control_auth_title));
        refreshKeyboardData();
    }
    public void updateClose(OnClickListener clickListener){
        // Shows the close-description title. Confirm forwards to the caller's listener only after
        // the code check passes.
        binding.aTvTitle.setVisibility(VISIBLE);
        binding.aTvTitle.setText(getContext().getString(R.string.control_auth_des_close));
        binding.cBtnConfirm.setOnClickListener(view -> {
            if (isVerificationPassed()){
                clickListener.onClick(view);
            }
        });
        binding.cBtnConfirm.setText("确认开锁");
        refreshKeyboardData();
    }
}
