/*
 * Shows banner and full-screen ads through the shared AdvertManager singleton, logging each
 * placement callback with errors at a separate level. The banner goes straight to the manager. The
 * interstitial first looks up a named placement and stops if it is missing or disabled. Listener
 * registration and the destroy hook do nothing, so callers get no ad events back.
 */
package com.talvitix.videoeditor;

import android.app.Activity;
import android.widget.LinearLayout;

import com.talvitix.commons.advert.AdvertManager;
import com.talvitix.commons.advert.AdvertPlacement;
import com.talvitix.commons.advert.PlacementCallback;
import com.talvitix.commons.CommonUtils;

import java.lang.ref.WeakReference;

public class VideoEditorAds {
    /**
     * Assigned before the placement check, so it refers to the last activity passed even when no
     * ad is shown; weakly, so a finished activity can still be collected.
     */
    private static WeakReference<Activity> currentActivity;

    /**
     * Empty body: the callback is neither stored nor called.
     */
    public void registerListener(EmptyAdListener callback) {}

    /**
     * Empty body, so the weak activity reference is not cleared here.
     */
    public void onDestroy(Activity activity) {}

    /**
     * Passes the layout to the manager with no placement lookup or disabled check, unlike
     * showInterstitial.
     */
    public static void showBanner(Activity activity, LinearLayout adLayout) {
        AdvertManager.getInstance().showBanner(activity, adLayout, new PlacementCallback() {
            @Override
            public void onAdLoaded(int code, String message) {
                CommonUtils.log(1, "VideoEditroAds", "onAdLoaded");
            }

            @Override
            public void onAdShowed(int code, String message) {
                CommonUtils.log(1, "VideoEditroAds", "onAdShowed");
            }

            @Override
            public void onAdRewarded(int code, String message, String amount, int currencyType) {
                CommonUtils.log(1, "VideoEditroAds", "onAdRewarded");
            }

            @Override
            public void onAdClicked(int code, String message) {
                CommonUtils.log(1, "VideoEditroAds", "onAdClicked");
            }

            @Override
            public void onAdFinished(int code, String message) {
                CommonUtils.log(1, "VideoEditroAds", "onAdFinished");
            }

            @Override
            public void onAdError(int code, String message, String error) {
                // Error details reach only the log; the caller of showBanner is never told.
                CommonUtils.log(3, "VideoEditroAds", "onAdError " + message + " " + error);
            }
        });
    }

    /**
     * Returns silently if the placement is absent or disabled, so the caller cannot tell whether
     * an ad ran.
     */
    public static void showInterstitial(Activity activity) {
        currentActivity = new WeakReference<Activity>(activity);
        // The placement name must match one the manager knows, or the method only logs and
        // returns.
        AdvertPlacement placement = AdvertManager.getInstance().getPlacement("fullvideo_position");
        if (placement == null || placement.isDisabled()) {
            CommonUtils.log(3, "VideoEditroAds", "LoadSetupInterstitial can not find placement");
            return;
        }
        // Loads and shows in one call; the callback only logs each stage.
        placement.loadAndShow(activity, null, new PlacementCallback() {
            @Override
            public void onAdLoaded(int code, String message) {
                CommonUtils.log(1, "VideoEditroAds", "onAdLoaded");
            }

            @Override
            public void onAdShowed(int code, String message) {
                CommonUtils.log(1, "VideoEditroAds", "onAdShowed");
            }

            @Override
            public void onAdRewarded(int code, String message, String amount, int currencyType) {
                CommonUtils.log(1, "VideoEditroAds", "onAdRewarded");
            }

            @Override
            public void onAdClicked(int code, String message) {
                CommonUtils.log(1, "VideoEditroAds", "onAdClicked");
            }

            // Beyond logging, no action follows, so adCounter and other shared state stay
            // unchanged when the ad ends.
            @Override
            public void onAdFinished(int code, String message) {
                CommonUtils.log(1, "VideoEditroAds", "onAdFinished");
            }

            @Override
            public void onAdError(int code, String message, String error) {
                CommonUtils.log(3, "VideoEditroAds", "onAdError " + message + " " + error);
            }
        });
    }
}
