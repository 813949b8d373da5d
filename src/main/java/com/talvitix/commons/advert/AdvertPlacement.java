/*
 * Groups the ad controllers configured for one placement and drives them as a unit. addController
 * builds one controller per JSON entry and registers this placement as its listener. load asks
 * every controller to fetch an ad, while loadAndShow asks one controller, picked by showType, to
 * fetch and display one. Controller events update loadState and retryCount and are forwarded to
 * the PlacementCallback with the placement's type and id. A failed load hands off to the next
 * controller in list order, wrapping round. The index of the last closed controller is stored, so
 * sequential mode carries on from it later.
 */
package com.talvitix.commons.advert;

import android.app.Activity;
import android.os.Handler;
import android.view.ViewGroup;

import com.talvitix.commons.AppContextHolder;
import com.talvitix.commons.CommonUtils;
import com.talvitix.commons.advert.admob.AdmobBannerController;
import com.talvitix.commons.advert.admob.AdmobInterstitialController;
import com.talvitix.commons.advert.gdt.GdtBannerController;
import com.talvitix.commons.advert.gdt.GdtFullscreenController;
import com.talvitix.commons.advert.gdt.GdtInterstitialController;
import com.talvitix.commons.advert.gdt.GdtNativeController;
import com.talvitix.commons.advert.gdt.GdtSplashController;
import com.talvitix.commons.advert.meizu.MeizuBannerController;
import com.talvitix.commons.advert.meizu.MeizuInterstitialController;
import com.talvitix.commons.advert.meizu.MeizuNativeController;
import com.talvitix.commons.advert.meizu.MeizuSplashController;
import com.talvitix.commons.advert.toutiao.ToutiaoBannerController;
import com.talvitix.commons.advert.toutiao.ToutiaoFullscreenController;
import com.talvitix.commons.advert.toutiao.ToutiaoInterstitialController;
import com.talvitix.commons.advert.toutiao.ToutiaoNativeController;
import com.talvitix.commons.advert.toutiao.ToutiaoSplashController;
import com.talvitix.commons.advert.vivo.VivoBannerController;
import com.talvitix.commons.advert.vivo.VivoInterstitialController;
import com.talvitix.commons.advert.vivo.VivoNativeController;
import com.talvitix.commons.advert.vivo.VivoSplashController;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public class AdvertPlacement implements AdvertListener{

    /**
     * Ad kind code; addController uses it to pick the controller class for each source, where 1,
     * 2, 3, 5 and 6 map to the Splash, Banner, Interstitial, Native and Fullscreen classes, and
     * every callback reports it unchanged.
     */
    private int type;
    /**
     * Also keys the stored last-shown index, so placements with different ids rotate
     * independently.
     */
    private String placementId;
    private int showType; // 0 single, 1 seq, 2 random
    private int validLaunchTimes; // minimum launch times before ads are shown
    private boolean enabled;
    private boolean preload;

    private int loadState; // 0 idle 1 loading 2 loaded -1 fail
    /**
     * Counts consecutive fallbacks since the last load or show success; loadNext compares it with
     * the number of controllers and resets it to 0 when the limit is reached.
     */
    private int retryCount;
    private ArrayList<AdvertController> controllers;
    /**
     * Replaced on every loadInternal call that passes canLoad, including one that arrives while a
     * load is already running, so events go to the most recent caller.
     */
    private PlacementCallback placementCallback;
    /**
     * Bound to the Looper of the thread that builds the placement, so that thread must have one;
     * fallback loads run on it.
     */
    private Handler handler;

    protected AdvertPlacement(int type, String id, int showType, int validLaunchTime, boolean enabled, boolean preload) {
        this.type = type;
        this.placementId = id;
        this.showType = showType;
        this.validLaunchTimes = validLaunchTime;
        this.enabled = enabled;
        this.preload = preload;
        handler = new Handler();
        controllers = new ArrayList<AdvertController>();
    }

    // get index of controller in list
    private int indexOfController(AdvertController controller) {
        int count = controllers.size();
        for (int i = 0; i < count; i++) {
            // Uses matches rather than reference equality, so the first matching controller wins;
            // -1 means none matched.
            if (controllers.get(i).matches(controller)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * return next position based on showtype
     */
    private int getCurrentShowIndex() {
        int showIndex = 0;
        switch (showType) {
            case 1 :
                // Sequential mode returns the controller after the last closed one; a stored value
                // outside the current list, e.g. 5 with three controllers, leaves showIndex at 0.
                int lastIndex = CommonUtils.getInt(AppContextHolder.getContext(), "last_show_index_" + placementId);
                if (lastIndex >= 0 && lastIndex < controllers.size()) {
                    showIndex = nextIndex(lastIndex);
                }
                break;
            case 2:
                // Math.random is in [0,1), so with three controllers this yields 0, 1 or 2 with
                // equal odds; loadInternal has already checked through canLoad that the list is
                // not empty.
                showIndex = (int) (Math.random() * controllers.size());
                break;
            default:
                showIndex = 0;
                break;
        }
        CommonUtils.log(1, "AdvertPlacement", "getCurrentShowIndexByShowType type " + showType
                + " index " + showIndex + "");
        return showIndex;
    }

    /**
     * Wraps past the end: with three controllers, nextIndex(2) returns 0.
     */
    private int nextIndex(int j) {
        int nextIndex = j + 1;
        if (nextIndex >= controllers.size()) {
            nextIndex = 0;
        }
        return nextIndex;
    }

    private boolean loadInternal(final Activity activity, final ViewGroup container, PlacementCallback placementCallback, boolean loadAndShow) {
        // A refused placement returns false without touching loadState or the stored callback.
        if (!canLoad()) {
            return false;
        }
        this.placementCallback = placementCallback;
        // A second request while loading only swaps the callback and reports success, so no
        // controller gets a duplicate request.
        if (loadState == 1) {
            CommonUtils.log(1, "AdvertPlacement", "loading...");
            return true;
        }
        loadState = 1;
        boolean ret = false;
        if (loadAndShow) {
            int showIndex = getCurrentShowIndex();
            CommonUtils.log(1, "AdvertPlacement", "load and show get index " + showIndex);
            // Only the chosen controller is asked; others are tried one at a time through loadNext
            // if it reports a load failure.
            ret = controllers.get(showIndex).loadAndShow(activity, container);
        } else {
            Iterator<AdvertController> it = controllers.iterator();
            while (it.hasNext()) {
                AdvertController controller = it.next();
                // The non-short-circuit |= makes every controller start a load even after one has
                // returned true; ret is true if any accepted.
                ret |= controller.load(activity, container);
            }
        }
        // loadState stays 1 when at least one request started; it moves to 2 or -1 later through
        // the listener callbacks.
        if (!ret) {
            loadState = -1;
        }
        return ret;
    }

    /**
     * return false if max retry time
     */
    private boolean loadNext(AdvertController controller) {
        int controllerCount = controllers.size();
        // Counts this failure before the limit check. With three controllers: first failure gives
        // 1 and falls back, second gives 2 and falls back, third gives 3, resets to 0 and returns
        // false.
        retryCount++;

        if (retryCount >= controllerCount) {
            CommonUtils.log(3, "AdvertPlacement", "loadnext retry enough time " + retryCount);
            retryCount = 0;
            return false;
        } else {
            int retryIndex = indexOfController(controller);
            if (retryIndex < 0) {
                CommonUtils.log(3, "AdvertPlacement", "loadnext retry can not find related controller");
                return false;
            } else {
                // Picks the controller after the failing one, wrapping to 0; e.g. a failure at
                // index 2 of 3 falls back to index 0.
                int nextCtrlIndex = retryIndex + 1;
                if (nextCtrlIndex >= controllerCount) {
                    nextCtrlIndex = 0;
                }
                final AdvertController nextController = controllers.get(nextCtrlIndex);
                // Copies the failing controller's activity, container and show flag, so the next
                // controller repeats the same kind of request in the same place. Each fallback
                // keeps its own copy, so fallbacks posted together don't clear each other's.
                final Activity activity = controller.getActivity();
                final ViewGroup container = controller.getContainer();
                final boolean showOnLoad = controller.isShowOnLoad();
                // Posting defers the next request until the current failure callback has returned,
                // rather than starting it from inside the failing controller's callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (showOnLoad) {
                            nextController.loadAndShow(activity, container);
                        } else {
                            nextController.load(activity, container);
                        }
                    }
                });
                return true;
            }
        }
    }

    @Override
    public void onAdLoaded(AdvertController controller) {
        // Any controller's success marks the whole placement loaded and ends the fallback round by
        // clearing retryCount.
        loadState = 2;
        retryCount = 0;
        if (placementCallback != null) {
            placementCallback.onAdLoaded(type, placementId);
        }
        CommonUtils.log(1, "AdvertPlacement", "onAdLoaded " + placementId + " state " + loadState);
    }

    @Override
    public void onAdShow(AdvertController controller) {
        // A show also clears retryCount, so a later failure starts a fresh round.
        retryCount = 0;
        if (placementCallback != null) {
            placementCallback.onAdShowed(type, placementId);
        }
    }

    @Override
    public void onAdClick(AdvertController controller) {
        if (placementCallback != null) {
            placementCallback.onAdClicked(type, placementId);
        }
    }

    @Override
    public void onAdFailed(AdvertController controller, String msg, int code) {
        // Only forwards the error; unlike onLoadFailed it neither changes loadState nor tries
        // another controller.
        if (placementCallback != null) {
            placementCallback.onAdError(type, placementId, msg);
        }
    }

    @Override
    public void onAdClosed(AdvertController controller) {
        if (placementCallback != null) {
            placementCallback.onAdFinished(type, placementId);
        }
        // Remembers the closed controller so sequential mode moves on; e.g. closing index 1 of
        // three makes the next loadAndShow use index 2. A controller not found in the list leaves
        // the stored index unchanged.
        int controllerIndex = indexOfController(controller);
        if (controllerIndex >= 0) {
            CommonUtils.putInt(AppContextHolder.getContext(), "last_show_index_" + placementId, controllerIndex);
        }
    }

    @Override
    public void onLoadFailed(AdvertController controller, String msg) {
        // Failure is reported only once no other controller can be tried. While a fallback is
        // running, or another controller holds a loaded ad, the placement keeps its current state.
        if (isLoaded()) {
            return;
        }
        boolean br = loadNext(controller);
        if (!br) {
            // Reached when loadNext refuses, either at the retry limit or for a controller it
            // cannot find; the error passed on is the last failing controller's message.
            loadState = -1;
            if (placementCallback != null) {
                placementCallback.onAdError(type, placementId, msg);
            }
        }
    }

    public void addController(JSONObject jsonObject) {
        // optString gives an empty string for a missing key, which the check below rejects for
        // source and adid; fvadid may be empty.
        String source = jsonObject.optString("source");
        String controllerId = jsonObject.optString("adid");
        String fullvideoControllerId = jsonObject.optString("fvadid");
        AdvertController controller = null;
        AdvertManager manager = AdvertManager.getInstance();

        if (CommonUtils.isEmpty(source) || CommonUtils.isEmpty(controllerId)) {
            CommonUtils.log(3, "AdvertPlacement", "addAdvertController param invalid");
            return;
        }

        // Sources for which the manager returns no SDK info are skipped, so no controller is
        // created for them.
        if (manager.getSdkInfo(source) == null) {
            CommonUtils.log(3, "AdvertPlacement", "addAdvertController not init");
            return;
        }

        // Source names are matched case-sensitively. Every controller gets the manager's app id
        // and key, the whole JSON entry, the preload flag and this placement as listener.
        if (source.equals("vivo")) {
            switch (type) {
                case 2:
                    controller = new VivoBannerController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 5:
                    controller = new VivoNativeController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 1:
                    controller = new VivoSplashController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 3:
                    controller = new VivoInterstitialController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                default:
                    CommonUtils.log(3, "AdvertPlacement", "addAdvertController vivo unknow type " + type);
                    return;
            }
        } else if (source.equals("TT")) {
            switch (type) {
                case 2:
                    controller = new ToutiaoBannerController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 1:
                    controller = new ToutiaoSplashController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 3:
                    // for tt, if has fullvideoId, it is fullvideo, otherwise it's interstitial
                    if (CommonUtils.isEmpty(fullvideoControllerId)) {
                        controller = new ToutiaoInterstitialController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    } else {
                        controller = new ToutiaoFullscreenController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    }
                    break;
                case 6:
                    controller = new ToutiaoFullscreenController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 5:
                    controller = new ToutiaoNativeController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                default:
                    CommonUtils.log(3, "AdvertPlacement", "addAdvertController TT unknow type " + type);
                    return;
            }
        } else if (source.equals("Admob")) {
            // Admob only has banner (2) and interstitial (3) controllers; any other type logs and
            // adds nothing.
            switch (type) {
                case 2:
                    controller = new AdmobBannerController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 3:
                    controller = new AdmobInterstitialController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                default:
                    CommonUtils.log(3, "AdvertPlacement", "addAdvertController TT unknow type " + type);
                    return;
            }
        } else if (source.equals("GDT")) {
            switch (type) {
                case 2:
                    controller = new GdtBannerController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 1:
                    controller = new GdtSplashController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 5:
                    controller = new GdtNativeController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 6:
                    controller = new GdtFullscreenController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 3:
                    controller = new GdtInterstitialController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                default:
                    CommonUtils.log(3, "AdvertPlacement", "addAdvertController GDT unknow type " + type);
                    return;
            }
        } else if (source.equals("meizu")) {
            switch (type) {
                case 2:
                    controller = new MeizuBannerController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 3:
                    controller = new MeizuInterstitialController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 5:
                    controller = new MeizuNativeController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                case 1:
                    controller = new MeizuSplashController(manager.getAppId(), manager.getAppKey(), jsonObject, preload, this);
                    break;
                default:
                    CommonUtils.log(3, "AdvertPlacement", "addAdvertController GDT unknow type " + type);
                    return;
            }
        } else {
            CommonUtils.log(3, "AdvertPlacement", "addAdvertController unknow source " + source);
            return;
        }

        // Entries are appended in configuration order, which fixes both sequential rotation and
        // fallback order; the list is not checked for duplicates.
        controllers.add(controller);
    }

    public boolean canLoad() {
        if (!enabled) {
            CommonUtils.log(3, "AdvertPlacement", "AdvertPlacement loadAndShow with ifShow false");
            return false;
        }

        // a positive value requires the app to have been launched that many times
        if (validLaunchTimes > 0 && CommonUtils.getLaunchTimes() < validLaunchTimes) {
            // With validLaunchTimes 3, a launch count of 2 is refused and a count of 3 passes.
            CommonUtils.log(5, "AdvertPlacement", "AdvertPlacement loadAndShow with invalid launch time, validtime " + validLaunchTimes + " launchtimes " + CommonUtils.getLaunchTimes());
            return false;
        }

        int controllerCount = controllers.size();
        // Refusing an empty list keeps getCurrentShowIndex and controllers.get from running on no
        // controllers.
        if (controllerCount <= 0) {
            CommonUtils.log(3, "AdvertPlacement", "load no controller ");
            return false;
        }
        return true;
    }

    public boolean isDisabled() {
        return !enabled;
    }

    public boolean isLoaded() {
        CommonUtils.log(1, "AdvertPlacement", "isLoaded " + placementId + " state " + loadState);
        int controllerCount = controllers.size();
        if (controllerCount <= 0) {
            CommonUtils.log(3, "AdvertPlacement", "isLoaded no controller ");
            return false;
        } else if (loadState == 2) {
            boolean ret = false;
            Iterator<AdvertController> it = controllers.iterator();
            while (it.hasNext()) {
                AdvertController controller = it.next();
                ret |= controller.isLoaded();
            }
            return ret;
        } else {
            CommonUtils.log(3, "AdvertPlacement", "isLoaded with state " + loadState + " is not loaded");
            return false;
        }
    }

    /**
     * Returns true when loading started or was already running, false when canLoad refuses or no
     * controller accepted the request.
     */
    public boolean load(Activity activity, ViewGroup container, PlacementCallback callback) {
        CommonUtils.log(1, "AdvertPlacement", "load " + placementId + " state " + loadState);
        return loadInternal(activity, container, callback, false);
    }

    /**
     * Same result rules as load, but only the one controller chosen by showType is asked.
     */
    public boolean loadAndShow(Activity activity, ViewGroup container, PlacementCallback callback) {
        return loadInternal(activity, container, callback, true);
    }
}
