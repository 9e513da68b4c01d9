/*
 * Wraps Android runtime-permission requests in app dialogs and reports the outcome through
 * OnGrantedListener. requestPermission calls onConsent at once below API 23 or when every
 * permission is already held. Otherwise it shows a prompt, and on confirm it shows a tip dialog
 * held in the shared permissionTipDialog field and asks RxPermissions for the whole group as one
 * combined result. That result then leads to onConsent, to onReject with a toast, or to onReject
 * plus a dialog that opens the app's settings page. The location variants first require GPS to be
 * on, and other helpers check grants and device brand.
 */
package com.dravetix.compass.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseApplication;
import com.dravetix.compass.dialog.DialogTextViewBuilder;
import com.dravetix.compass.dialog.PermissionTipDialog1;

/**
 * 权限工具
 */
public class PermissionUtil {

    public static final int REQUEST_GPS_CODE = 9000;
    /**
     * Request code passed to startActivityForResult when opening the app details settings page, so
     * the caller's onActivityResult can recognise the return.
     */
    public static final int PERMISSION_REQUEST_CODE = 9001;

    /**
     * Each array is requested as one group; requestEachCombined reports a single result for the
     * whole array, not one per entry.
     */
    public static String[] writeReadPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    public static String[] locationPermission = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
    public static String[] recordAudioPermission = new String[]{Manifest.permission.RECORD_AUDIO};
    public static String[] cameraPermission = new String[]{Manifest.permission.CAMERA};

    /**
     * Shared by both requestPermission overloads, so at most one tip dialog is tracked at a time;
     * a new confirm click dismisses any tip still showing before replacing it.
     */
    public static PermissionTipDialog1 permissionTipDialog;

    /**
     * The describe strings are placed between two string resources in the prompt text, and the
     * part before a full-width comma becomes the tip dialog title.
     */
    public static String writeReadPermissionDescribe(){
        return LanguageUtil.isChinese()?"文件读写权限":"File read and write permissions";
    }

    public static String locationPermissionDescribe(){
        return LanguageUtil.isChinese()?"位置信息权限，用于获取位置信息":"Location permission";
    }

    public static String recordAudioPermissionDescribe(){
        return LanguageUtil.isChinese()?"录音权限，用于检测周围声音分贝":"Recording permission";
    }

    public static String cameraPermissionDescribe(){
        return LanguageUtil.isChinese()?"相机权限，用于打开摄像头测量":"Camera permission";
    }

    /**
     * Callers must supply a non-null listener; exactly one of its methods runs per finished
     * request, except when the permission stream reports an error.
     */
    public static void requestPermission(FragmentActivity activity, String describe, String[] permissions, OnGrantedListener onGrantedListener) {
        // Runtime permissions only exist from API 23 (M); below that they are granted at install
        // time, so success is reported immediately.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onGrantedListener.onConsent();
            return;
        }

        // An empty permissions array passes this check, because isAllAccredit returns true for it,
        // so onConsent runs without any dialog.
        if (isAllAccredit(activity, permissions)) {
            onGrantedListener.onConsent();
            return;
        }

        // Prompt text is resource + describe + resource; the first button confirms and the second
        // cancels, and only the confirm click is overridden below, so cancelling calls neither
        // listener method.
        DialogTextViewBuilder.Builder builder = new DialogTextViewBuilder.Builder(activity, activity.getResources().getString(R.string.Permission_Request),
                activity.getResources().getString(R.string.The_current_function_requires) +
                        describe + activity.getResources().getString(R.string.please_open_this_permission),
                activity.getResources().getString(R.string.Award))
                .twoButton(activity.getResources().getString(R.string.Cancel));
        builder.listener(new DialogTextViewBuilder.ListenerRealize() {
            @Override
            public void oneClick() {

                // Clears a tip left from an earlier request so two tips are not stacked.
                if (permissionTipDialog != null && permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                    permissionTipDialog = null;
                }
                // Example: the Chinese location text "位置信息权限，用于获取位置信息" gives the title
                // "位置信息权限使用说明", while English "Location permission" has no full-width comma and is
                // used whole, giving "Location permission使用说明".
                int commaIndex = describe.indexOf("，");
                permissionTipDialog = new PermissionTipDialog1(activity, (commaIndex >= 0 ? describe.substring(0, commaIndex) : describe) + "使用说明", describe);
                permissionTipDialog.show();

                // Bound to the activity, so the system permission dialog and its result go through
                // this activity.
                RxPermissions rxPermission = new RxPermissions(activity);
                rxPermission
                        .requestEachCombined(permissions)
                        .subscribe(permission -> {
                            // The tip lives only while the system request is pending; it is
                            // dismissed and cleared before the result is branched on.
                            permissionTipDialog.dismiss();
                            permissionTipDialog = null;
                            // In a combined result, granted is true only when every permission in
                            // the array was granted.
                            if (permission.granted) {
                                // All permissions are granted !
                                onGrantedListener.onConsent();
                            } else
                            if (permission.shouldShowRequestPermissionRationale) {
                                // At least one denied permission without ask never again
                                Toast.makeText(activity, activity.getResources().getString(R.string.Authorization_failure), Toast.LENGTH_SHORT).show();
                                // shouldShowRequestPermissionRationale being true means at least
                                // one permission was denied but the system will still ask again,
                                // so a plain rejection is enough.
                                onGrantedListener.onReject();
                            } else {
                                // At least one denied permission with ask never again
                                // Need to go to the settings
                                onGrantedListener.onReject();
                                // onReject has already run before this dialog appears, so a grant
                                // made later in settings is not reported through the listener; the
                                // caller sees it only via PERMISSION_REQUEST_CODE in
                                // onActivityResult.
                                DialogTextViewBuilder.Builder builder = new DialogTextViewBuilder.Builder(activity, activity.getResources().getString(R.string.Permission_Request),
                                        activity.getResources().getString(R.string.Please_grant) +
                                                describe + activity.getResources().getString(R.string.permission_Settings),
                                        activity.getResources().getString(R.string.Setting))
                                        .twoButton(activity.getResources().getString(R.string.Cancel));
                                builder.listener(new DialogTextViewBuilder.ListenerRealize() {
                                    @Override
                                    public void oneClick() {
                                        goIntentSetting(activity, PERMISSION_REQUEST_CODE);
                                    }
                                }).build(false);
                            }
                        }, throwable -> {
                            // Stream errors are only logged; neither listener method is called in
                            // this case.
                            throwable.printStackTrace();
                        });
            }
        }).build(false);
    }

    /**
     * Same flow as the activity version, but the fragment must be attached, since its context is
     * used for every dialog and string, and RxPermissions and the settings launch are bound to the
     * fragment so results reach its onActivityResult.
     */
    public static void requestPermission(Fragment fragment, String describe, String[] permissions, OnGrantedListener onGrantedListener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onGrantedListener.onConsent();
            return;
        }

        Context activity = fragment.getContext();
        if (isAllAccredit(activity, permissions)) {
            onGrantedListener.onConsent();
            return;
        }

        DialogTextViewBuilder.Builder builder = new DialogTextViewBuilder.Builder(activity, activity.getResources().getString(R.string.Permission_Request),
                activity.getResources().getString(R.string.The_current_function_requires) +
                        describe + activity.getResources().getString(R.string.please_open_this_permission),
                activity.getResources().getString(R.string.Award))
                .twoButton(activity.getResources().getString(R.string.Cancel));
        builder.listener(new DialogTextViewBuilder.ListenerRealize() {
            @Override
            public void oneClick() {

                if (permissionTipDialog != null && permissionTipDialog.isShowing()) {
                    permissionTipDialog.dismiss();
                    permissionTipDialog = null;
                }
                int commaIndex = describe.indexOf("，");
                permissionTipDialog = new PermissionTipDialog1(activity, (commaIndex >= 0 ? describe.substring(0, commaIndex) : describe) + "使用说明", describe);
                permissionTipDialog.show();

                RxPermissions rxPermission = new RxPermissions(fragment);
                rxPermission
                        .requestEachCombined(permissions)
                        .subscribe(permission -> {
                            permissionTipDialog.dismiss();
                            permissionTipDialog = null;
                            if (permission.granted) {
                                // All permissions are granted !
                                onGrantedListener.onConsent();
                            } else
                            if (permission.shouldShowRequestPermissionRationale) {
                                // At least one denied permission without ask never again
                                Toast.makeText(activity, activity.getResources().getString(R.string.Authorization_failure), Toast.LENGTH_SHORT).show();
                                onGrantedListener.onReject();
                            } else {
                                // At least one denied permission with ask never again
                                // Need to go to the settings
                                onGrantedListener.onReject();
                                DialogTextViewBuilder.Builder builder = new DialogTextViewBuilder.Builder(activity, activity.getResources().getString(R.string.Permission_Request),
                                        activity.getResources().getString(R.string.Please_grant) +
                                                describe + activity.getResources().getString(R.string.permission_Settings),
                                        activity.getResources().getString(R.string.Setting))
                                        .twoButton(activity.getResources().getString(R.string.Cancel));
                                builder.listener(new DialogTextViewBuilder.ListenerRealize() {
                                    @Override
                                    public void oneClick() {
                                        goIntentSetting(fragment, PERMISSION_REQUEST_CODE);
                                    }
                                }).build(false);
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                        });
            }
        }).build(false);
    }

    /**
     * Opens this app's details page in system settings using a package: URI; a failure to start
     * the activity is logged and otherwise ignored.
     */
    public static void goIntentSetting(FragmentActivity activity, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));

        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fragment variant; launching from the fragment routes the result to the fragment's
     * onActivityResult rather than the host activity's.
     */
    public static void goIntentSetting(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

        intent.setData(Uri.fromParts("package", fragment.getContext().getPackageName(), null));

        try {
            fragment.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 位置信息权限颁发跳转监听
     */
    public interface PermissionAwardListener {
        void onAward();
    }

    /**
     * GPS 已开启且已获得定位权限时回调
     */
    public static void jumpAwardLocationPermission(PermissionAwardListener permissionAwardListener) {
        // Uses the application context, so it can run without a screen; the listener fires only
        // when GPS is on and both location permissions are held, otherwise nothing happens.
        boolean isOpenGPS = AppPhoneUtil.isOpenGPS(BaseApplication.getContext());
        if (isOpenGPS && isAllAccredit(BaseApplication.getContext(), locationPermission)) {
            permissionAwardListener.onAward();
        }
    }

    /**
     * GPS 未开启时跳转至定位设置，否则申请定位权限
     */
    public static void requestLocationPermission(Fragment fragment, OnGrantedListener onGrantedListener) {
        // When GPS is off the user is offered the location settings screen and the method returns
        // without calling either listener method, so the caller must request again after GPS is
        // enabled.
        if (!AppPhoneUtil.isOpenGPS(fragment.getContext())) {
            DialogTextViewBuilder.Builder builder = new DialogTextViewBuilder.Builder(fragment.getContext(), fragment.getResources().getString(R.string.Tip),
                    fragment.getResources().getString(R.string.Gps_Tip),
                    fragment.getResources().getString(R.string.Oppo))
                    .twoButton(fragment.getResources().getString(R.string.Cancel));
            builder.listener(new DialogTextViewBuilder.DialogOnClickListener() {
                @Override
                public void oneClick() {
                    fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }

                @Override
                public void twoClick() {

                }
            }).build(false);
            return;
        }

        // With GPS on, this falls through to the generic flow with the localised location
        // description.
        requestPermission(fragment, locationPermissionDescribe(), locationPermission, onGrantedListener);
    }

    public static void requestLocationPermission(FragmentActivity activity, OnGrantedListener onGrantedListener) {
        // Activity variant with the same behaviour: GPS off shows the settings dialog and ends
        // without a listener callback.
        if (!AppPhoneUtil.isOpenGPS(activity)) {
            DialogTextViewBuilder.Builder builder = new DialogTextViewBuilder.Builder(activity, activity.getResources().getString(R.string.Tip),
                    activity.getResources().getString(R.string.Gps_Tip),
                    activity.getResources().getString(R.string.Oppo))
                    .twoButton(activity.getResources().getString(R.string.Cancel));
            builder.listener(new DialogTextViewBuilder.DialogOnClickListener() {
                @Override
                public void oneClick() {
                    activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }

                @Override
                public void twoClick() {

                }
            }).build(false);
            return;
        }

        requestPermission(activity, locationPermissionDescribe(), locationPermission, onGrantedListener);
    }

    /**
     * 是否拥有权限
     */
    public static boolean isAccredit(Context context, String permission) {
        // Checks against the application context, so the result does not depend on which activity
        // or fragment context was passed.
        return ContextCompat.checkSelfPermission(context.getApplicationContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 是否全部都拥有权限
     */
    public static boolean isAllAccredit(Context context, String[] permissions) {
        // Stops at the first missing permission; an empty array returns true.
        for (String permission : permissions) {
            if (!isAccredit(context, permission)) {
                return false;
            }
        }
        return true;
    }

    /**
     * 一些深度定制系统需要手动打开权限
     */
    public static void operationOpenPermission(final Context context) {
        // Offers the app details settings page; it uses startActivity, not startActivityForResult,
        // so no request code comes back to the caller.
        DialogTextViewBuilder.Builder builder = new DialogTextViewBuilder.Builder(context, context.getResources().getString(R.string.Manual_Permission_Setting),
                context.getResources().getString(R.string.Manual_Permission_Setting_Content),
                context.getResources().getString(R.string.Setting))
                .twoButton(context.getResources().getString(R.string.Cancel));
        builder.listener(new DialogTextViewBuilder.ListenerRealize() {
            @Override
            public void oneClick() {
                super.oneClick();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                try {
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).build(false);
    }

    /**
     * 是否为深度定制的手机，手机本地缺陷导致
     */
    public static boolean isDeepCustomizationSystem() {
        // Returns true only below API 26 (O) and only for two brand names, compared
        // case-insensitively; every other device returns false.
        String phoneName = Build.BRAND;
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O){
            if(phoneName.equalsIgnoreCase("oppo") || phoneName.equalsIgnoreCase("vivo")){
                return true;
            }
        }
        return false;
    }

    public interface OnGrantedListener {
        /**
         * 已授权
         */
        void onConsent();

        /**
         * 已拒绝
         */
        void onReject();
    }

    /**
     * No-op adapter so callers can override only onConsent or only onReject.
     */
    public static class OnGrantedListenerRealize implements OnGrantedListener {
        @Override
        public void onConsent() {

        }

        @Override
        public void onReject() {

        }
    }

}
