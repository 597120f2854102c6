package com.m7.imkfsdk.utils.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.m7.imkfsdk.utils.permission.callback.OnRequestCallback;

/**
 * Stand-in for the 7moor SDK's permission helper (a plain Android permission check, no outside
 * service). Checks the permissions with ContextCompat: when all are granted it calls requestSuccess
 * at once; otherwise it asks for the missing ones through a headless fragment and calls
 * requestSuccess only if the user grants them all. A refusal calls nothing.
 */
public class PermissionXUtil {
    private static final String FRAGMENT_TAG = "PermissionXUtilStandIn";

    private PermissionXUtil() {
    }

    public static void checkPermission(FragmentActivity activity, OnRequestCallback callback, String... permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            if (callback != null) callback.requestSuccess();
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.callback = callback;
        fragment.permissions = permissions;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
    }

    /** Asks for the permissions when attached and reports the answer, then removes itself. */
    public static class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 0x6d37;
        OnRequestCallback callback;
        String[] permissions;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                // Re-created after a process restart: the callback is gone, nothing to report.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) return;
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) allGranted = false;
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (allGranted && callback != null) callback.requestSuccess();
        }
    }
}
