/*
 * Application subclass that, on each process start, publishes the application context through a
 * static getter, adds one to the stored launch count and loads the ad placements from an asset. It
 * also decides whether the privacy dialog is shown, based on which policy version was last
 * accepted. CommonUtils.getLaunchTimes reads the context through getContext, so the field must be
 * set before the count is read. The accepted version is stored in the same preferences file that
 * CommonUtils uses, and only when the user accepts.
 */
package com.talvitix.commons;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.talvitix.commons.advert.AdvertManager;
import com.talvitix.commons.privacy.PrivacyDialog;

/**
 * The application class: it holds the application context, counts the launches and starts the
 * adverts from the bundled placements file.
 */
public class AppContextHolder extends Application {
    private static final String KEY_PRIVACY_VERSION = "privacy_accepted_version";
    /**
     * Null until onCreate runs. getLaunchTimes and other static readers must not run before that.
     */
    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // Once per process start; a count never written reads -1, so the first start stores 1.
        CommonUtils.putInt(this, CommonUtils.KEY_LAUNCH_TIMES, CommonUtils.getLaunchTimes() + 1);
        AdvertManager.getInstance().init(this, "advert_placements.json");
    }

    /**
     * Shows the privacy dialog unless this policy version was already accepted. Returns true when
     * the dialog is shown; the callback then reports the user's choice. blankTag, channelTag and
     * flag (SplashActivity passes "", "public-EV" and false) are not used by the dialog.
     */
    public static boolean showPrivacyIfNeeded(Activity activity, String blankTag, String channelTag, String appName,
                                              final String policyVersion, String privacyUrl, String agreementUrl,
                                              boolean flag, final PrivacyDialog.ResultCallback callback) {
        final SharedPreferences prefs = CommonUtils.getPreferences(activity);
        // Comparing by policyVersion.equals means a new version string shows the dialog again,
        // even after an earlier acceptance. A null policyVersion throws here.
        if (policyVersion.equals(prefs.getString(KEY_PRIVACY_VERSION, null))) {
            return false;
        }
        new PrivacyDialog(activity, appName, privacyUrl, agreementUrl, new PrivacyDialog.ResultCallback() {
            @Override
            public void onRejected() {
                callback.onRejected();
            }

            @Override
            public void onAccepted() {
                // The version is written before the caller is told. A rejected or abandoned dialog
                // leaves the old value, so the dialog shows again on the next call.
                prefs.edit().putString(KEY_PRIVACY_VERSION, policyVersion).apply();
                callback.onAccepted();
            }
        }).show();
        return true;
    }
}
