// Stand-in: the Toutiao (Pangle) ad SDK is served by no registry, so this controller only names its type
// and source; it sends no request. The shipped placements file names no Toutiao (Pangle) SDK.
package com.talvitix.commons.advert.toutiao;

import com.talvitix.commons.advert.AdvertController;
import com.talvitix.commons.advert.AdvertListener;

import org.json.JSONObject;

/**
 * Adds no behaviour of its own: load, show, loadAndShow and the notify flow come from
 * AdvertController. Only the three fields set below distinguish it.
 */
public class ToutiaoSplashController extends AdvertController {
    public ToutiaoSplashController(String id, String token, JSONObject jsonObject, boolean preload, AdvertListener advertListener) {
        super(id, token, jsonObject, preload, advertListener);
        // Type 1 is the value AdvertManager.init treats as the splash placement type.
        type = 1;
        source = "TT";
        name = "ToutiaoSplashController";
    }
}
