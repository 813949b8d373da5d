// Stand-in for the Google mobile ads SDK (served by no registry): the listener methods under the
// names the Admob controllers override. g closed, h failed to load, k left the app, l loaded,
// m opened/shown.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void g() {
    }

    public void h(int errorCode) {
    }

    public void k() {
    }

    public void l() {
    }

    public void m() {
    }

    public void onAdClicked() {
    }
}
