// Stand-in: the GDT (Tencent) ad SDK is served by no registry, so this controller only names its type
// and source; it sends no request. The shipped placements file names no GDT (Tencent) SDK.
package com.talvitix.commons.advert.gdt;

import com.talvitix.commons.advert.AdvertController;
import com.talvitix.commons.advert.AdvertListener;

import org.json.JSONObject;

/**
 * Adds no behaviour of its own: load, show, loadAndShow and the notify flow come from
 * AdvertController. Only the three fields set below distinguish it.
 */
public class GdtSplashController extends AdvertController {
    public GdtSplashController(String id, String token, JSONObject jsonObject, boolean preload, AdvertListener advertListener) {
        super(id, token, jsonObject, preload, advertListener);
        // Type 1 is the value AdvertManager.init treats as the splash placement type.
        type = 1;
        source = "GDT";
        name = "GdtSplashController";
    }
}
