package com.elvilix.library.permission;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permission checks. requestPermissions asks through the activity, whose
 * onRequestPermissionsResult gets REQUEST_CODE; the check... methods ask through a headless
 * fragment and report to the callback.
 */
public class PermissionHelper {
    /**
     * Request code of requestPermissions, seen by the activity's onRequestPermissionsResult.
     */
    private static final int REQUEST_CODE = 39321;
    private static final int CALLBACK_REQUEST_CODE = 39322;
    private static final String FRAGMENT_TAG = "permission_request_fragment";

    /**
     * Returns true when every permission is already granted; otherwise asks for the missing ones
     * and returns false.
     */
    public static boolean requestPermissions(Activity activity, String... permissions) {
        String[] missing = getMissingPermissions(activity, permissions);
        if (missing.length == 0) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, missing, REQUEST_CODE);
        return false;
    }

    public static void checkWriteExternalStoragePermission(Activity activity, PermissionRequestCallback callback) {
        checkPermissions(activity, callback, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static void checkCameraPermission(Activity activity, PermissionRequestCallback callback) {
        checkPermissions(activity, callback, Manifest.permission.CAMERA);
    }

    private static void checkPermissions(Activity activity, PermissionRequestCallback callback, String... permissions) {
        String[] missing = getMissingPermissions(activity, permissions);
        if (missing.length == 0) {
            callback.requestSuccess();
            return;
        }
        FragmentManager fragmentManager = activity.getFragmentManager();
        RequestFragment fragment = new RequestFragment();
        fragment.mPermissions = missing;
        fragment.mCallback = callback;
        fragmentManager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
    }

    private static String[] getMissingPermissions(Activity activity, String... permissions) {
        List<String> missing = new ArrayList<>();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Granted at install time.
            return new String[0];
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing.toArray(new String[0]);
    }

    /**
     * Asks for the permissions once it is attached, hands the answer to the callback and removes
     * itself.
     */
    public static class RequestFragment extends Fragment {
        private String[] mPermissions;
        private PermissionRequestCallback mCallback;

        @Override
        public void onCreate(android.os.Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null || mCallback == null) {
                // Recreated by the system without a request: nothing to ask.
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(mPermissions, CALLBACK_REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != CALLBACK_REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (getFragmentManager() != null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            }
            if (granted) {
                mCallback.requestSuccess();
            } else {
                mCallback.requestFailed();
            }
        }
    }
}
