/*
 * Shows an AdMob banner through the shared controller lifecycle. load passes the base class
 * checks, builds a new AdView from the application context with the banner size and ad unit id,
 * and maps its listener events onto the base notify methods. When an ad arrives, the view replaces
 * whatever the container holds. isLoaded, loadAndShow and show add nothing to the base class.
 */
package com.talvitix.commons.advert.admob;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.talvitix.commons.CommonUtils;
import com.talvitix.commons.advert.AdvertController;
import com.talvitix.commons.advert.AdvertListener;

import org.json.JSONObject;

public class AdmobBannerController extends AdvertController{

    private AdView adView;
    public AdmobBannerController(String id, String token, JSONObject jsonObject, boolean preload, AdvertListener advertListener) {
        super(id, token, jsonObject, preload, advertListener);
        type = 2;
        source = "Admob";
        name = "AdmobBannerController";
        defaultAdUnitId = "ca-app-pub-3940256099942544/6300978111";
    }

    @Override
    public boolean isLoaded() {
        return super.isLoaded();
    }

    @Override
    public boolean load(final Activity activity, final ViewGroup container) {
        boolean br = super.load(activity, container);
        if (!br) {
            return false;
        }
        // A request already in flight is reported as started without building a second AdView.
        if (loadState == 1) {
            return true;
        }
        loadState = 1;
        adView = new AdView(activity.getApplicationContext());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdUnitId(getAdUnitId());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                CommonUtils.log(1, "AdmobBannerController", "Interstitial onAdClosed");
                notifyClosed("AdClosed");
            }

            @Override
            public void onAdFailedToLoad(int i) {
                String msg = "errcode " + i;
                CommonUtils.log(3, "AdmobBannerController", "Banner onAdFailed" + " code " + i + " message " + msg);
                notifyFailed(msg);
            }

            @Override
            public void onAdLeftApplication() {
                CommonUtils.log(1, "AdmobBannerController", "Banner onAdClick");
                notifyClick();
            }

            @Override
            public void onAdLoaded() {
                // Listeners are told before the view is attached; the container used is the
                // inherited field, not the parameter, and removeAllViews drops any earlier banner.
                notifyLoaded();
                AdmobBannerController.this.container.removeAllViews();
                AdmobBannerController.this.container.addView(adView);
            }

            @Override
            public void onAdOpened() {
                CommonUtils.log(1, "AdmobBannerController", "Banner onAdShow");
                notifyShow();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        // Returns once the request is issued; the outcome arrives later through the listener.
        notifyLoading();
        return true;
    }

    @Override
    public boolean loadAndShow(final Activity activity, ViewGroup container) {
        return super.loadAndShow(activity, container);
    }

    @Override
    public boolean show(Activity activity, ViewGroup container) {
        return super.show(activity, container);
    }
}
