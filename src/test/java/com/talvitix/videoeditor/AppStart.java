/*
 * Runs the app's launch path under Robolectric and saves a PNG of each screen reached. It starts
 * SplashActivity from a launcher intent, accepts the privacy dialog if it shows, and advances the
 * looper one second. It then builds whatever activity the splash started, so the test follows the
 * app's own choice of next screen.
 */
package com.talvitix.videoeditor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start on Robolectric as the host: the launcher's MAIN intent opens SplashActivity, the
 * privacy dialog of a first launch is accepted, the splash runs on to the next screen, and each
 * screen reached is written as a PNG under target/screens. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // An explicit MAIN/LAUNCHER intent gives the splash the same intent it would see on a real
        // launch.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.talvitix.videoeditor", SplashActivity.class.getName());
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(getMainLooper()).idle();
        Dialog privacy = ShadowDialog.getLatestDialog();
        // The dialog is checked for rather than assumed, so the run carries on when no privacy
        // dialog is up.
        if (privacy != null && privacy.isShowing()) {
            save(privacy.getWindow().getDecorView(), "1-privacy");
            privacy.findViewById(R.id.privacy_accept).performClick();
        }
        save(splash.getWindow().getDecorView(), "2-splash");
        // One second of looper time must be enough for the splash to start its next screen;
        // otherwise next is null and the assertion below fails.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        // The next screen's class is read from the started intent, and that intent is passed on so
        // the screen receives the same extras.
        Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                .asSubclass(Activity.class), next).setup().get();
        shadowOf(getMainLooper()).idle();
        save(screen.getWindow().getDecorView(), "3-" + screen.getClass().getSimpleName());
    }

    private static void save(View view, String name) throws Exception {
        // A width or height of 0, as in a view that has not been laid out, makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // This relative path is resolved against the working directory of the test run.
        File dir = new File("target/screens");
        // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
        // below throws instead.
        dir.mkdirs();
        // try-with-resources closes the file even when compress throws.
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + new File(dir, name + ".png").getAbsolutePath());
    }
}
