/*
 * Shows an AdMob interstitial through the shared controller lifecycle. load runs the base checks,
 * creates one InterstitialAd with its listener on the first call and reuses it afterwards, then
 * requests an ad; listener events go to the base notify methods. With showOnLoad set, a finished
 * load displays the ad at once using the stored activity and container. show moves loadState to 3
 * before calling the SDK.
 */
package com.talvitix.commons.advert.admob;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.talvitix.commons.CommonUtils;
import com.talvitix.commons.advert.AdvertController;
import com.talvitix.commons.advert.AdvertListener;

import org.json.JSONObject;

public class AdmobInterstitialController extends AdvertController{

    private InterstitialAd interstitialAd;
    public AdmobInterstitialController(String id, String token, JSONObject jsonObject, boolean preload, AdvertListener advertListener) {
        super(id, token, jsonObject, preload, advertListener);
        type = 3;
        source = "Admob";
        name = "AdmobIntersController";
        defaultAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    }

    @Override
    public boolean isLoaded() {
        boolean isLoaded = super.isLoaded();
        if (!isLoaded) {
            return false;
        }
        // Both the base state and the SDK object must agree that an ad is ready.
        return interstitialAd.isLoaded();
    }

    @Override
    public boolean load(final Activity activity, final ViewGroup container) {
        boolean br = super.load(activity, container);
        if (!br) {
            return false;
        }
        if (loadState == 1) {
            return true;
        }
        loadState = 1;
        // The ad object and listener are built once, so later loads reuse the same unit id and
        // listener and only issue a new request.
        if (interstitialAd == null) {
            interstitialAd = new InterstitialAd(activity.getApplicationContext());
            interstitialAd.setAdUnitId(getAdUnitId());
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    CommonUtils.log(1, "AdmobIntersController", "Interstitial onAdClosed");
                    notifyClosed("AdClosed");
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    String msg = "errcode " + i;
                    CommonUtils.log(3, "AdmobIntersController", "Interstitial onError code " + i + " message " + msg);
                    notifyFailed(msg);
                }

                @Override
                public void onAdLeftApplication() {
                    CommonUtils.log(1, "AdmobIntersController", "Interstitial onAdLeftApplication");
                    // Calls this listener's own onAdClicked below, so leaving the app is logged
                    // twice and reported as a click.
                    onAdClicked();
                }

                @Override
                public void onAdLoaded() {
                    CommonUtils.log(1, "AdmobIntersController", "Interstitial onInteractionAdLoad");
                    notifyLoaded();
                    // A loadAndShow request displays the ad as soon as it is ready, using the
                    // activity and container fields rather than the arguments given to load.
                    if (showOnLoad) {
                        show(AdmobInterstitialController.this.activity, AdmobInterstitialController.this.container);
                    }
                }

                @Override
                public void onAdOpened() {
                    CommonUtils.log(1, "AdmobIntersController", "Interstitial onAdShow");
                    notifyShow();
                }

                @Override
                public void onAdClicked() {
                    CommonUtils.log(1, "AdmobIntersController", "Interstitial onADClicked");
                    notifyClick();
                }
            });
        }
        interstitialAd.loadAd(new AdRequest.Builder().build());
        notifyLoading();
        return true;
    }

    @Override
    public boolean loadAndShow(final Activity activity, ViewGroup container) {
        return super.loadAndShow(activity, container);
    }

    @Override
    public boolean show(Activity activity, ViewGroup container) {
        boolean br = super.show(activity, container);
        if (!br) {
            return false;
        }
        // State 3 differs from the loading value 1, so the next load is not treated as already in
        // flight.
        loadState = 3;
        interstitialAd.show();
        return true;
    }
}
