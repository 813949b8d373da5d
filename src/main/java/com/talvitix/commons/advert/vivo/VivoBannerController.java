// Stand-in: the vivo ad SDK is served by no registry, so this controller only names its type
// and source; it sends no request. The shipped placements file names no vivo SDK.
package com.talvitix.commons.advert.vivo;

import com.talvitix.commons.advert.AdvertController;
import com.talvitix.commons.advert.AdvertListener;

import org.json.JSONObject;

/**
 * Adds no behaviour of its own: load, show, loadAndShow and the notify flow come from
 * AdvertController. Only the three fields set below distinguish it.
 */
public class VivoBannerController extends AdvertController {
    public VivoBannerController(String id, String token, JSONObject jsonObject, boolean preload, AdvertListener advertListener) {
        super(id, token, jsonObject, preload, advertListener);
        // Type 2 is the value AdvertManager.init treats as the banner placement type.
        type = 2;
        source = "vivo";
        name = "VivoBannerController";
    }
}
