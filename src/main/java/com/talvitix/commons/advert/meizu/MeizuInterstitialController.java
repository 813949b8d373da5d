// Stand-in: the Meizu ad SDK is served by no registry, so this controller only names its type
// and source; it sends no request. The shipped placements file names no Meizu SDK.
package com.talvitix.commons.advert.meizu;

import com.talvitix.commons.advert.AdvertController;
import com.talvitix.commons.advert.AdvertListener;

import org.json.JSONObject;

/**
 * Adds no behaviour of its own: load, show, loadAndShow and the notify flow come from
 * AdvertController. Only the three fields set below distinguish it.
 */
public class MeizuInterstitialController extends AdvertController {
    public MeizuInterstitialController(String id, String token, JSONObject jsonObject, boolean preload, AdvertListener advertListener) {
        super(id, token, jsonObject, preload, advertListener);
        // Type 3, the same code the interstitial controllers in the sibling packages use.
        type = 3;
        source = "meizu";
        name = "MeizuInterstitialController";
    }
}
