/*
 * Robolectric tests of AdvertPlacement's rules for loading, showing and falling back between
 * controllers. Each test builds placements from Admob JSON entries or appends hand-made
 * controllers through reflection. Main-looper idling delivers ad results. The placement callback
 * is a recording proxy, so the calls list gives the exact order of callbacks, and the latest toast
 * text names the ad id that was shown.
 */
package com.talvitix.commons.advert;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.talvitix.videoeditor.Mainactivity;
import com.talvitix.videoeditor.R;
import com.talvitix.videoeditor.VideoEditorAds;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdvertTest {
    /**
     * The shown ad's toast ends with its id, so A and B tell the tests which controller showed.
     */
    private static final String A = "ca-app-pub-3940256099942544/1033173712", B = "b-unit";
    private final List<String> calls = new ArrayList<>();
    /**
     * The proxy answers every PlacementCallback method by recording its name. Returning null works
     * only while those methods return void or an object type.
     */
    private final PlacementCallback callback = (PlacementCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class[]{PlacementCallback.class}, (p, m, a) -> {
                calls.add(m.getName());
                return null;
            });
    /**
     * This activity is rebuilt for every test instance and is passed to each load call.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** A controller that fails every load. */
    static class Failing extends AdvertController {
        /**
         * The placement is passed as the listener, so the failure that Failing reports reaches the
         * placement's fallback logic.
         */
        Failing(AdvertListener listener) {
            super(null, null, null, false, listener);
        }

        @Override
        public boolean load(Activity activity, ViewGroup container) {
            // super.load runs first, as in a real load. The failure is then reported at once,
            // inside the same load call.
            super.load(activity, container);
            notifyFailed("no fill");
            // The return value is true even though the load failed, so the placement treats the
            // load as started and learns of the failure only through the notice.
            return true;
        }
    }

    /**
     * Drains the main looper, where the ad results and fallbacks used in these tests arrive.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AdvertPlacement interstitial(int showType, int validLaunchTimes, boolean enabled, String... adids) throws Exception {
        // The first and last constructor arguments are the same in every test. Each adid appends
        // one Admob controller in the order given.
        AdvertPlacement placement = new AdvertPlacement(3, "p", showType, validLaunchTimes, enabled, false);
        for (String adid : adids) {
            placement.addController(new JSONObject().put("source", "Admob").put("adid", adid));
        }
        return placement;
    }

    @SuppressWarnings("unchecked")
    private static void add(AdvertPlacement placement, AdvertController controller) throws Exception {
        // Reflection reaches the private controllers list, so a hand-made controller can be
        // appended after any added from JSON, in call order.
        Field field = AdvertPlacement.class.getDeclaredField("controllers");
        field.setAccessible(true);
        ((List<AdvertController>) field.get(placement)).add(controller);
    }

    @Test
    public void exitDialogShowsTheBannerEveryTime() {
        Mainactivity main = Robolectric.buildActivity(Mainactivity.class).setup().get();
        // The loop runs two rounds, so every new exit dialog, not only the first, must hold
        // exactly one AdView.
        for (int i = 0; i < 2; i++) {
            main.onBackPressed();
            idle();
            LinearLayout banner = ShadowDialog.getLatestDialog().findViewById(R.id.banner_container);
            assertEquals(1, banner.getChildCount());
            assertTrue(banner.getChildAt(0) instanceof AdView);
        }
    }

    @Test
    public void showInterstitialShowsTheFullvideoPlacement() {
        VideoEditorAds.showInterstitial(activity);
        idle();
        // The toast naming A shows which id showInterstitial ends up displaying.
        assertEquals("Test interstitial " + A, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disabledOrTooEarlyPlacementsRefuseToLoad() throws Exception {
        // A disabled placement refuses even with a launch limit of 0.
        assertFalse(interstitial(0, 0, false, A).loadAndShow(activity, null, callback));
        // A limit of 2 exceeds the test run's launch count of 1, which PrivacyConsentTest also
        // expects, so load returns false.
        assertFalse(interstitial(0, 2, true, A).load(activity, null, callback));
        // A limit of 1 equals that count of 1, so the load starts.
        assertTrue(interstitial(0, 1, true, A).load(activity, null, callback));
    }

    @Test
    public void showTypeOneStartsAfterTheControllerClosedLast() throws Exception {
        AdvertPlacement placement = interstitial(1, 0, true, A, B);
        placement.loadAndShow(activity, null, callback);
        idle();
        assertEquals("Test interstitial " + A, ShadowToast.getTextOfLatestToast());
        // Four seconds of looper time let the shown ad close, which fires onAdFinished.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // After A closed, showType 1 makes the next loadAndShow start with B, the controller after
        // the one that closed last.
        placement.loadAndShow(activity, null, callback);
        idle();
        assertEquals("Test interstitial " + B, ShadowToast.getTextOfLatestToast());
        // The second ad has not been given time to close, so the list ends at onAdShowed.
        assertEquals("[onAdLoaded, onAdShowed, onAdFinished, onAdLoaded, onAdShowed]", calls.toString());
    }

    @Test
    public void failedLoadFallsBackAndReportsOnceWhenAllFailed() throws Exception {
        AdvertPlacement placement = interstitial(0, 0, true);
        add(placement, new Failing(placement));
        placement.addController(new JSONObject().put("source", "Admob").put("adid", B));
        // Failing is tried first and fails inside load. The placement falls back to the JSON
        // controller with B, and loadAndShow still returns true.
        assertTrue(placement.loadAndShow(activity, null, callback));
        idle();
        assertEquals("Test interstitial " + B, ShadowToast.getTextOfLatestToast());

        AdvertPlacement failing = interstitial(0, 0, true);
        add(failing, new Failing(failing));
        add(failing, new Failing(failing));
        // The list is cleared so that only the second placement's callbacks are checked.
        calls.clear();
        failing.loadAndShow(activity, null, callback);
        idle();
        // Both controllers fail, yet onAdError fires once for the placement rather than once per
        // controller.
        assertEquals("[onAdError]", calls.toString());
        assertFalse(failing.isLoaded());
    }

    @Test
    public void plainLoadFallbacksKeepTheirActivityAndALoadedAdStaysLoaded() throws Exception {
        AdvertPlacement placement = interstitial(0, 0, true);
        add(placement, new Failing(placement));
        add(placement, new Failing(placement));
        // This controller never reports a result, so after the two fallbacks it stays the one
        // being loaded.
        AdvertController waiting = new AdvertController(null, null, null, false, placement) {};
        add(placement, waiting);
        placement.load(activity, null, callback);
        idle(); // both failures posted a fallback before either ran
        // The activity from the original load call must reach the third controller even after two
        // fallbacks posted in a row.
        assertSame(activity, waiting.getActivity());

        AdvertPlacement loaded = interstitial(0, 0, true, A);
        for (int i = 0; i < 2; i++) {
            add(loaded, new AdvertController(null, null, null, false, loaded) {
                @Override
                public boolean load(Activity activity, ViewGroup container) {
                    // Posting defers the failure until the looper idles. It therefore arrives
                    // after load has returned, not inside it.
                    new android.os.Handler(Looper.getMainLooper()).post(() -> notifyFailed("timeout"));
                    return super.load(activity, container);
                }
            });
        }
        calls.clear();
        loaded.load(activity, null, callback);
        idle(); // the ad arrives first, the two failures after it
        // Failures that arrive after A's ad has loaded fire no onAdError and do not unset the
        // loaded state.
        assertEquals("[onAdLoaded]", calls.toString());
        assertTrue(loaded.isLoaded());
    }

    @Test
    public void isLoadedNeedsStateTwoAndALoadedController() throws Exception {
        AdvertPlacement placement = interstitial(0, 0, true, A);
        // Before any load, isLoaded is false.
        assertFalse(placement.isLoaded());
        placement.load(activity, null, callback);
        idle();
        assertTrue(placement.isLoaded());
        AdvertPlacement shown = interstitial(0, 0, true, A);
        shown.loadAndShow(activity, null, callback);
        idle(); // loaded (state 2), then shown: its controller holds no ad any more
        assertFalse(shown.isLoaded());
    }
}
