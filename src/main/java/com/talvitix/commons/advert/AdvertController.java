/*
 * Base class for one ad unit. It keeps the unit's JSON config, the caller's activity and
 * container, and a loadState that subclasses advance only through the notify methods. Each notify
 * method also forwards its event to the AdvertListener given at construction. loadAndShow marks
 * showOnLoad, then either shows a unit that is already loaded or starts a load; notifyShow clears
 * that mark. The constructor's id, token and preload arguments are not kept here.
 */
package com.talvitix.commons.advert;

import android.app.Activity;
import android.view.ViewGroup;

import com.talvitix.commons.CommonUtils;

import org.json.JSONObject;

/**
 * One ad unit of one network. Subclasses send the network's request and report its events
 * through the notify methods, which move loadState and tell the placement.
 */
public abstract class AdvertController {

    protected int type;
    protected String source;
    protected String name;
    protected String defaultAdUnitId;
    protected int loadState; // 0 idle 1 loading 2 loaded 3 shown -1 fail
    protected boolean showOnLoad;
    protected Activity activity;
    protected ViewGroup container;
    private JSONObject config;
    private AdvertListener advertListener;

    public AdvertController(String id, String token, JSONObject config, boolean preload, AdvertListener advertListener) {
        // config may be null; getAdUnitId then falls back to defaultAdUnitId.
        this.config = config;
        this.advertListener = advertListener;
    }

    public boolean isLoaded() {
        return loadState == 2;
    }

    /**
     * Keeps the activity and container for the subclass; a load needs an activity.
     */
    public boolean load(Activity activity, ViewGroup container) {
        this.activity = activity;
        this.container = container;
        return activity != null;
    }

    public boolean loadAndShow(Activity activity, ViewGroup container) {
        // Set before either branch, so a subclass that finishes a load can learn through
        // isShowOnLoad that it should show at once.
        showOnLoad = true;
        if (isLoaded()) {
            return show(activity, container);
        }
        return load(activity, container);
    }

    public boolean show(Activity activity, ViewGroup container) {
        return isLoaded();
    }

    public String getAdUnitId() {
        String adid = config == null ? null : config.optString("adid");
        // isEmpty covers both a null config and an absent or blank "adid"; in each case the
        // subclass's defaultAdUnitId is used.
        return CommonUtils.isEmpty(adid) ? defaultAdUnitId : adid;
    }

    protected void notifyLoading() {
        loadState = 1;
        CommonUtils.log(1, name, "loading " + getAdUnitId());
    }

    protected void notifyLoaded() {
        loadState = 2;
        advertListener.onAdLoaded(this);
    }

    protected void notifyFailed(String msg) {
        // The -1 state stays until the next notifyLoading. isLoaded is false meanwhile, so show
        // and loadAndShow do not show this unit.
        loadState = -1;
        advertListener.onLoadFailed(this, msg);
    }

    protected void notifyShow() {
        loadState = 3;
        showOnLoad = false;
        advertListener.onAdShow(this);
    }

    protected void notifyClick() {
        advertListener.onAdClick(this);
    }

    protected void notifyClosed(String msg) {
        CommonUtils.log(1, name, "closed " + msg);
        advertListener.onAdClosed(this);
    }

    public boolean matches(AdvertController controller) {
        // Matches by identity only, so two controllers built from equal configs do not match.
        return this == controller;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public boolean isShowOnLoad() {
        return showOnLoad;
    }
}
