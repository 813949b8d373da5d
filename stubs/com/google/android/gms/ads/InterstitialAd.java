// Stand-in for the Google mobile ads SDK (served by no registry): the full-screen ad. loadAd loads
// on the main looper (onAdLoaded, or onAdFailedToLoad without an ad unit id); show() shows a loaded
// ad as a toast naming the unit, reports onAdOpened, and onAdClosed when the toast has gone;
// isLoaded() is false again until the next load.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class InterstitialAd {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.length() == 0) {
                    loaded = false;
                    adListener.onAdFailedToLoad(1); // invalid request
                    return;
                }
                loaded = true;
                adListener.onAdLoaded();
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Toast.makeText(context, "Test interstitial " + adUnitId, Toast.LENGTH_LONG).show();
        adListener.onAdOpened();
        // The SDK reports onAdClosed when the user closes the ad; here it fires on a fixed 3500 ms
        // timer, the length of Toast.LENGTH_LONG, with no user action.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adListener.onAdClosed();
            }
        }, 3500);
    }
}
