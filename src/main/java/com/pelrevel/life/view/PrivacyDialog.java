package com.pelrevel.life.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.pelrevel.life.R;

/**
 * The user agreement and privacy policy dialog shown at start until the user agrees.
 */
public class PrivacyDialog {

    private static final String PREFS = "privacy";
    private static final String AGREED = "agreed";

    public interface OnClickBottomListener {
        void onPositiveClick();

        void onNegtiveClick();
    }

    /**
     * Shows the dialog and returns true until the user has agreed once; after that it shows
     * nothing and returns false.
     */
    public static boolean showPrivacy(Activity activity, OnClickBottomListener listener) {
        SharedPreferences preferences = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
        if (preferences.getBoolean(AGREED, false)) {
            return false;
        }
        String appName = activity.getString(R.string.app_name);
        new AlertDialog.Builder(activity)
                .setTitle("用户协议和隐私政策")
                .setMessage("欢迎使用" + appName + "！请您仔细阅读《用户协议》和《隐私政策》，"
                        + "同意后开始使用我们的服务。您可以随时在「我的」页面查看这两份文件。")
                .setCancelable(false)
                .setPositiveButton("同意", (dialog, which) -> {
                    preferences.edit().putBoolean(AGREED, true).apply();
                    listener.onPositiveClick();
                })
                .setNegativeButton("不同意", (dialog, which) -> listener.onNegtiveClick())
                .show();
        return true;
    }
}
