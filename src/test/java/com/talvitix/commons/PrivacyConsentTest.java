/*
 * Robolectric tests of the privacy consent flow and the launch counter. Two tests drive the
 * privacy dialog: once through SplashActivity on a first launch and once through
 * showPrivacyIfNeeded directly. Each click helper presses a dialog button and then drains the main
 * looper, so dismissals and started activities are visible to the assertions that follow.
 */
package com.talvitix.commons;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.talvitix.commons.privacy.PrivacyDialog;
import com.talvitix.videoeditor.R;
import com.talvitix.videoeditor.SplashActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class PrivacyConsentTest {
    /**
     * JUnit creates a new instance for each test, so each test starts with an empty list of
     * outcomes.
     */
    private final List<String> calls = new ArrayList<>();

    private boolean ask(Activity activity, String version) {
        // Only the activity and the version vary between calls. The callback appends each outcome
        // to calls, so a test can check both which outcomes fired and how many times.
        return AppContextHolder.showPrivacyIfNeeded(activity, "", "public-EV", "App", version, "http://p.example/",
                "http://a.example/", false, new PrivacyDialog.ResultCallback() {
            public void onRejected() { calls.add("rejected"); }
            public void onAccepted() { calls.add("accepted"); }
        });
    }

    private static Dialog click(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
        // Idling runs the work the click posted before the caller asserts on the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void splashAsksOnFirstLaunchAndRejectFinishesIt() {
        // setup() drives the activity to the resumed state. With fresh app state, this is a first
        // launch, so the privacy dialog must already be showing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() instanceof PrivacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        click(R.id.privacy_statement_link);
        Intent link = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The address is compared exactly, escaped characters included, so any change to the link
        // text fails this test.
        assertEquals("http://docs.example/\u9690\u79c1\u58f0\u660e-113", link.getDataString());
        // Reject closes the dialog and also finishes the splash.
        assertFalse(click(R.id.privacy_reject).isShowing());
        assertTrue(splash.isFinishing());
        // Two seconds of looper time would run any delayed start the splash had scheduled; after a
        // rejection, none may follow.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void acceptIsRememberedUntilThePolicyVersionChanges() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(ask(activity, "1"));
        Dialog first = click(R.id.privacy_accept);
        assertFalse(first.isShowing());
        assertEquals("[accepted]", calls.toString());
        // The same version has already been accepted, so ask returns false and no new dialog is
        // created.
        assertFalse(ask(activity, "1"));
        assertSame(first, ShadowDialog.getLatestDialog());
        // A new version string no longer counts as accepted, so a fresh dialog opens.
        assertTrue(ask(activity, "2"));
        assertNotSame(first, ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void launchCountGrowsByOnePerStart() {
        // The count is already 1 because Robolectric ran the application's onCreate once for the
        // test; calling onCreate again adds exactly one.
        assertEquals(1, CommonUtils.getLaunchTimes());
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(2, CommonUtils.getLaunchTimes());
    }
}
