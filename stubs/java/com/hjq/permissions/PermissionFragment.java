// Stand-in for the XXPermissions library (not served here): headless Fragment that runs one permission request.
package com.hjq.permissions;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

public class PermissionFragment extends Fragment {

    private List<String> permissions;
    private OnPermissionCallback callback;
    private final Deque<String> pendingSpecial = new ArrayDeque<>();
    private boolean started;
    private boolean runtimeRequested;

    private final ActivityResultLauncher<String[]> runtimeLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> next());
    private final ActivityResultLauncher<Intent> settingsLauncher =
            registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> next());

    static void launch(FragmentActivity activity, List<String> permissions, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.permissions = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (started) {
            return;
        }
        started = true;
        if (callback == null) {
            // 重建后的实例没有回调，直接移除
            remove();
            return;
        }
        for (String permission : permissions) {
            if (XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(requireContext(), permission)) {
                pendingSpecial.add(permission);
            }
        }
        next();
    }

    /** 先逐个打开特殊权限的设置页，再一次性申请运行时权限，最后回调结果 */
    private void next() {
        Context context = getContext();
        if (context == null || callback == null) {
            return;
        }
        String special = pendingSpecial.poll();
        if (special != null) {
            try {
                settingsLauncher.launch(XXPermissions.settingsIntent(context, special));
            } catch (ActivityNotFoundException e) {
                next();
            }
            return;
        }
        List<String> runtime = new ArrayList<>();
        for (String permission : permissions) {
            if (!XXPermissions.isSpecial(permission) && !XXPermissions.isGranted(context, permission)) {
                runtime.add(permission);
            }
        }
        if (!runtime.isEmpty() && !runtimeRequested) {
            runtimeRequested = true;
            runtimeLauncher.launch(runtime.toArray(new String[0]));
            return;
        }
        OnPermissionCallback result = callback;
        FragmentActivity activity = runtimeRequested ? getActivity() : null;
        callback = null;
        remove();
        XXPermissions.dispatch(context, activity, permissions, result);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
