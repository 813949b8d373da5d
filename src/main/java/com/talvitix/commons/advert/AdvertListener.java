/*
 * Callbacks a controller fires on its placement. The base class's notify methods map onto them one
 * to one, and notifyFailed goes to onLoadFailed.
 */
package com.talvitix.commons.advert;

/**
 * The events a controller reports to its placement.
 */
public interface AdvertListener {
    void onAdLoaded(AdvertController controller);

    void onAdShow(AdvertController controller);

    void onAdClick(AdvertController controller);

    void onAdFailed(AdvertController controller, String msg, int code);

    void onAdClosed(AdvertController controller);

    void onLoadFailed(AdvertController controller, String msg);
}
