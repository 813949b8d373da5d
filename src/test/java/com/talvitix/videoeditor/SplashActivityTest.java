/*
 * Checks under Robolectric that SplashActivity moves on to StartActivity only after the privacy
 * dialog is answered. Accepting queues the start on the main looper, and the first test pins that
 * delay to exactly 1000 ms and expects the splash to be finishing then. The second test pauses and
 * resumes the splash around the answer. Before the answer nothing starts and the dialog stays up.
 * After it, the resume starts StartActivity at once and the pending timer must not start it again.
 */
package com.talvitix.videoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void afterAcceptOpensStartActivityAfterOneSecond() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_accept).performClick();

        // Idling 999 ms and then 1 ms pins the delay to exactly 1000 ms: one millisecond early
        // nothing has started and the splash is not yet finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void returningToTheSplashMovesOnOnceAfterThePrivacyAnswer() {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        // Before any answer, a pause and resume must neither start the next screen nor take the
        // dialog down.
        SplashActivity activity = controller.pause().resume().get();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        ShadowDialog.getLatestDialog().findViewById(R.id.privacy_accept).performClick();
        // Once the dialog is accepted, a resume starts StartActivity without waiting. Idling a
        // full second afterwards must give no second start, so the delayed start queued by the
        // accept must not fire as well.
        controller.pause().resume();
        assertEquals(StartActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
