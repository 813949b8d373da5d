// Stand-in for the Google mobile ads SDK (served by no registry): the banner view. loadAd loads on
// the main looper: with an ad unit id the view becomes a grey placeholder naming the unit and the
// listener hears onAdLoaded, then onAdOpened once the view is on screen; without one it hears
// onAdFailedToLoad.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.length() == 0) {
                    adListener.onAdFailedToLoad(1); // invalid request
                    return;
                }
                float density = getResources().getDisplayMetrics().density;
                setMinimumWidth((int) (adSize.width * density));
                setMinHeight((int) (adSize.height * density));
                setGravity(Gravity.CENTER);
                setBackgroundColor(0xFFCCCCCC);
                setTextColor(0xFF000000);
                setText("Test ad " + adUnitId);
                loaded = true;
                adListener.onAdLoaded();
            }
        });
    }

    /**
     * The SDK calls onAdOpened when an ad opens an overlay after a tap; this stub calls it on
     * every attach once loaded, so re-attaching the view reports it again.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            adListener.onAdOpened();
        }
    }
}
