/*
 * Robolectric tests of Mainactivity's buttons and its exit confirmation. The click helper performs
 * a click and returns the next activity the click started, so each button is checked through the
 * intent it sent. The back test opens the exit dialog twice: once to cancel and once to close.
 */
package com.talvitix.videoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainactivityTest {
    /**
     * A fresh activity is created for each test and set up to resumed before the test body runs.
     */
    private final Mainactivity activity = Robolectric.buildActivity(Mainactivity.class).setup().get();

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        // The result is null if the click started nothing, and the caller's next assertion then
        // fails.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void buttonsOpenChooserPolicyAndStart() {
        Intent chooser = click(R.id.share_layout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps an ACTION_SEND in a chooser, and the inner intent travels as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        // The store link must be followed by a newline inside the shared text.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + "\n"));

        Intent policy = click(R.id.policy_layout);
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://app.example/appserver/index.php/Privacy/VideoEditor", policy.getDataString());

        // The start button opens StartActivity directly, without a chooser.
        assertEquals(StartActivity.class.getName(), click(R.id.start).getComponent().getClassName());
    }

    @Test
    public void backAsksBeforeClosing() {
        // Back must not finish the activity at once; it opens a confirmation dialog instead.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView title = dialog.findViewById(R.id.dialog_title);
        assertEquals("Do you want to exit?", title.getText().toString());
        // MetaFont, the title's view, carries the bundled font.
        assertEquals(AppConstants.fontFileName,
                shadowOf(title.getTypeface()).getFontDescription().getFamilyName());
        dialog.findViewById(R.id.cancel_button).performClick();
        // Idling runs whatever the click posted before the assertions run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Cancel only dismisses the dialog; the activity keeps running.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Each back press creates a new dialog, so the latest one is fetched again.
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // Close both dismisses the dialog and finishes the activity.
        assertTrue(activity.isFinishing());
    }
}
