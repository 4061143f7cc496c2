/*
 * Shows an in-app explanation before asking for camera or fine-location permission, and records in
 * default SharedPreferences whether it has asked before. The private dialog method picks one of
 * two dialogs. If the app asked before and the system offers no rationale, it shows a denied
 * message whose primary button opens the app's settings screen. Otherwise it shows an explanation
 * whose OK button requests the permission and marks it as asked. The system request sends its
 * result to the activity's onRequestPermissionsResult under the given request code.
 */
package com.selravik.kompis.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.selravik.kompis.base.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class PermissionUtil {

    public static final int REQUEST_PERMISSION_CODE = 345;
    public static final int REQUEST_TWILIO_VOICE_CALL_PERMISSIONS = 10015;
    /**
     * Only CAMERA and ACCESS_FINE_LOCATION map to a key, so any other permission always reads as
     * not asked and is never recorded.
     */
    private static final String SHARED_PREF_LOCATION_PERMISSION = "permission_location";
    private static final String SHARED_PREF_SCAN_PERMISSION = "permission_scan";

    private PermissionUtil() {
        // Private constructor
    }

    public static boolean checkGrantedPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /**
     * True only when both fine and coarse location are granted.
     */
    public static boolean checkLocationPermission(Context context) {
        return checkGrantedPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                && checkGrantedPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Passes showPermissionDialog as true, so the camera dialog appears on every call, even after
     * an earlier request.
     */
    public static void showIkeaScanPermissionDialog(FragmentActivity activity, int permissionRequestCode) {
        doShowIkeaPermissionDialog(Manifest.permission.CAMERA,
                activity,
                R.string.permission_scan_title,
                R.string.permission_scan_body,
                R.string.permission_denied_scan_title,
                R.string.permission_denied_scan_body,
                true, permissionRequestCode);
    }

    /**
     * With showPermissionDialog false, nothing is shown once location has been asked for before.
     */
    public static void showIkeaLocationPermissionDialog(FragmentActivity activity, boolean showPermissionDialog, int permissionRequestCode) {
        doShowIkeaPermissionDialog(Manifest.permission.ACCESS_FINE_LOCATION,
                activity,
                R.string.permission_location_title,
                R.string.permission_location_body,
                R.string.permission_denied_location_title,
                R.string.permission_denied_location_body,
                showPermissionDialog, permissionRequestCode);
    }

    private static void doShowIkeaPermissionDialog(final String permission, FragmentActivity activity, int permissionDialogTitleRes, int permBodyStringRes, int permDeniedTitleRes, int permDeniedBodyStringRes, boolean showPermissionDialog, int permissionRequestCode) {
        // The rationale flag is false both before the first request and after the user chooses not
        // to be asked again. The stored "asked" flag is what tells these two cases apart.
        boolean shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        Timber.d("Check if shouldShowRationale for %s: %b", permission, shouldShowRationale);

        boolean hasAlreadyAskedForPermission = hasAskedPermission(activity, permission);
        if (hasAlreadyAskedForPermission && !showPermissionDialog) {
            Timber.d("Permission already asked for, do not show again");
            return;
        }

        IkeaDialogFragment fragmentDialog;
        IkeaDialogListenerAdapter ikeaDialogListenerAdapterInterface;
        // Asked before and no rationale means the system prompt will not appear again, so the
        // primary button sends the user to the app details screen instead.
        if (hasAlreadyAskedForPermission && !shouldShowRationale) {
            ikeaDialogListenerAdapterInterface = new IkeaDialogListenerAdapter() {
                @Override
                public void onPrimaryBtnClick(Activity activity) {
                    Util.showInstalledAppDetails(activity);
                }
            };
            fragmentDialog = IkeaDialogFragment.newInstance(activity.getString(R.string.go_to_settings),
                activity.getString(R.string.ok),
                activity.getString(permDeniedTitleRes),
                activity.getString(permDeniedBodyStringRes));
        } else {
            ikeaDialogListenerAdapterInterface = new IkeaDialogListenerAdapter() {
                @Override
                public void onPrimaryBtnClick(Activity activity) {
                    Timber.d("Request %s permission", permission);
                    // The asked flag is written right after the request is made, before the user
                    // answers, so a dismissed prompt still counts as asked.
                    requestPermissions(activity, new String[]{permission}, permissionRequestCode);
                    setHasAskedPermission(activity, permission);
                }
            };
            fragmentDialog = IkeaDialogFragment.newInstance(activity.getString(R.string.ok),
                "",
                activity.getString(permissionDialogTitleRes),
                activity.getString(permBodyStringRes));
        }
        fragmentDialog.setIkeaClickListener(ikeaDialogListenerAdapterInterface);
        // Not cancelable, so the user must press a button. Retaining the instance keeps the
        // fragment across configuration changes such as rotation.
        fragmentDialog.setCancelable(false);
        fragmentDialog.setRetainInstance(true);
        fragmentDialog.showPopup(activity.getSupportFragmentManager(), null);
    }

    private static boolean hasAskedPermission(Context context, String permission) {
        // A key that was never written reads as false, so a fresh install counts as never asked.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext());

        boolean hasAsked = false;
        if (Manifest.permission.CAMERA.equals(permission)) {
            hasAsked = prefs.getBoolean(SHARED_PREF_SCAN_PERMISSION, false);
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
            hasAsked = prefs.getBoolean(SHARED_PREF_LOCATION_PERMISSION, false);
        }
        Timber.d("Check if we have already asked for permission %s : %b", permission, hasAsked);
        return hasAsked;
    }

    private static void setHasAskedPermission(Context context, String permission) {
        final SharedPreferences.Editor editor
                = PreferenceManager.getDefaultSharedPreferences(context.getApplicationContext()).edit();

        if (Manifest.permission.CAMERA.equals(permission)) {
            editor.putBoolean(SHARED_PREF_SCAN_PERMISSION, true);
        } else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission)) {
            editor.putBoolean(SHARED_PREF_LOCATION_PERMISSION, true);
        }

        // apply writes to disk in the background, but the in-memory value is visible to the next
        // read at once.
        editor.apply();
    }

    private static void requestPermissions(Activity activity, String[] permissions, int permRequestCode) {
        List<String> permsNotGranted = new ArrayList<>();
        for (String perm : permissions) {
            // Already granted permissions are filtered out before the system is asked.
            if (!checkGrantedPermission(activity, perm)) {
                permsNotGranted.add(perm);
            }
        }

        // If every permission is already granted, nothing is requested and the activity's result
        // callback is not called.
        if (permsNotGranted.size() > 0) {
            String[] requestedPermissions = permsNotGranted.toArray(new String[permsNotGranted.size()]);
            ActivityCompat.requestPermissions(activity, requestedPermissions, permRequestCode);
        }
    }
}
