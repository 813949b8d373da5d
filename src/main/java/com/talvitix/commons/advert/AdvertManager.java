/*
 * Process-wide singleton that parses a JSON asset into app credentials, a map from SDK name to id,
 * and placements keyed by id. It remembers the last type-1 placement as the splash placement and
 * the last type-2 placement as the banner placement. AppContextHolder calls init once per process
 * start. showSplash and showBanner then delegate to those placements, and return false when init
 * found none. init resets everything before reading, so a failed read leaves only what was parsed
 * before the exception.
 */
package com.talvitix.commons.advert;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.talvitix.commons.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * Holds the app's ad settings and placements, read from a placements file in the assets.
 */
public class AdvertManager {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static AdvertManager instance;

    private String appId;
    private String appKey;
    private HashMap<String, String> sdks = new HashMap<String, String>();
    private HashMap<String, AdvertPlacement> placements = new HashMap<String, AdvertPlacement>();
    private AdvertPlacement splashPlacement;
    private AdvertPlacement bannerPlacement;

    public static synchronized AdvertManager getInstance() {
        if (instance == null) {
            instance = new AdvertManager();
        }
        return instance;
    }

    /**
     * Replaces every setting with the file's. Placements are built here, so this runs on a thread
     * with a Looper.
     */
    public void init(Context context, String assetName) {
        // Reset before reading, so a second init never mixes in settings from an earlier file.
        sdks = new HashMap<String, String>();
        placements = new HashMap<String, AdvertPlacement>();
        splashPlacement = null;
        bannerPlacement = null;
        try {
            InputStream in = context.getAssets().open(assetName);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // The whole asset is copied into memory in 4096-byte chunks, because JSONObject parses
            // from the complete text.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            in.close();
            JSONObject json = new JSONObject(out.toString("UTF-8"));
            appId = json.optString("appId");
            appKey = json.optString("appKey");
            JSONObject sdkJson = json.optJSONObject("sdks");
            if (sdkJson != null) {
                JSONArray names = sdkJson.names();
                // names() is null for an empty "sdks" object, hence the guard in the loop
                // condition.
                for (int i = 0; names != null && i < names.length(); i++) {
                    sdks.put(names.getString(i), sdkJson.getString(names.getString(i)));
                }
            }
            JSONArray placementJson = json.optJSONArray("placements");
            for (int i = 0; placementJson != null && i < placementJson.length(); i++) {
                JSONObject p = placementJson.getJSONObject(i);
                // type and id are required: getInt and getString throw when they are missing,
                // which jumps to the catch and drops this placement and every later one. The other
                // fields fall back to 0 or false through the opt calls.
                int type = p.getInt("type");
                AdvertPlacement placement = new AdvertPlacement(type, p.getString("id"), p.optInt("showType"),
                        p.optInt("validLaunchTimes"), p.optBoolean("enabled"), p.optBoolean("preload"));
                JSONArray controllers = p.optJSONArray("controllers");
                for (int j = 0; controllers != null && j < controllers.length(); j++) {
                    placement.addController(controllers.getJSONObject(j));
                }
                // A repeated id replaces the earlier entry in the map, but the earlier entry can
                // still remain the splash or banner placement.
                placements.put(p.getString("id"), placement);
                // Later entries of type 1 or 2 overwrite earlier ones, so with two splash
                // placements the second one wins.
                if (type == 1) {
                    splashPlacement = placement;
                } else if (type == 2) {
                    bannerPlacement = placement;
                }
            }
        } catch (Exception e) {
            // Errors are only logged; the app carries on with whatever was read before the
            // failure.
            CommonUtils.log(3, "AdvertManager", "init " + assetName + " failed " + e);
        }
    }

    public AdvertPlacement getPlacement(String id) {
        return placements.get(id);
    }

    /**
     * The id of an ad SDK named in the file, else null.
     */
    public String getSdkInfo(String source) {
        return sdks.get(source);
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean showSplash(Activity activity, ViewGroup container, PlacementCallback callback) {
        // The check short-circuits: with no splash placement, this returns false and the callback
        // is never used.
        return splashPlacement != null && splashPlacement.loadAndShow(activity, container, callback);
    }

    public boolean showBanner(Activity activity, ViewGroup container, PlacementCallback callback) {
        return bannerPlacement != null && bannerPlacement.loadAndShow(activity, container, callback);
    }
}
