// Stand-in for the Google mobile ads SDK (served by no registry): the full-screen ad. c() loads on
// the main looper (l(), or h(code) without an ad unit id); i() shows a loaded ad as a toast naming
// the unit, reports m(), and g() when the toast has gone; b() is false again until the next load.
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

    public void f(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void d(AdListener adListener) {
        this.adListener = adListener;
    }

    public void c(AdRequest request) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.length() == 0) {
                    loaded = false;
                    adListener.h(1); // invalid request
                    return;
                }
                loaded = true;
                adListener.l();
            }
        });
    }

    public boolean b() {
        return loaded;
    }

    public void i() {
        if (!loaded) {
            return;
        }
        loaded = false;
        Toast.makeText(context, "Test interstitial " + adUnitId, Toast.LENGTH_LONG).show();
        adListener.m();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                adListener.g();
            }
        }, 3500);
    }
}
