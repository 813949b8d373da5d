/*
 * Events an AdvertPlacement reports to the caller of loadAndShow. onAdError adds an error text,
 * and onAdRewarded adds a reward name and amount, to the status and tips pair.
 */
package com.talvitix.commons.advert;

/**
 * What a placement reports to its caller; type is the placement's type and tips its id.
 */
public interface PlacementCallback {
    void onAdLoaded(int status, String tips);

    void onAdShowed(int status, String tips);

    void onAdClicked(int status, String tips);

    void onAdFinished(int status, String tips);

    void onAdError(int status, String tips, String error);

    void onAdRewarded(int status, String tips, String rewardName, int rewardAmount);
}
