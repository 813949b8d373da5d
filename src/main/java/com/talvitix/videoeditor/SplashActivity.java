/*
 * Launch screen that first asks for privacy consent if needed, then shows a splash ad and moves on
 * to StartActivity. Accepting consent, or needing no dialog, leads to loadSplashAd, while
 * rejecting just closes the screen. Several paths all end in openStartActivity: the ad callbacks
 * for a finished ad or an error, a one-second timer when the ad cannot be shown, and a resume
 * after the ad has started. The two flags carry state between loadSplashAd and the pause and
 * resume callbacks.
 */
package com.talvitix.videoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.talvitix.commons.AppContextHolder;
import com.talvitix.commons.CommonUtils;
import com.talvitix.commons.advert.AdvertManager;
import com.talvitix.commons.advert.PlacementCallback;
import com.talvitix.commons.privacy.PrivacyDialog;

public class SplashActivity extends AppCompatActivity {
    /**
     * Decides whether the next onResume moves on. The first onResume after creation finds it false
     * and only sets it to true.
     */
    private boolean resumedFromPause = false;
    private boolean splashAdStarted = false;

    private void openStartActivity() {
        // Only once: returning to the splash may already have moved on before the timer or the
        // ad ends.
        if (isFinishing()) {
            return;
        }
        Intent startIntent = new Intent(SplashActivity.this, StartActivity.class);
        startActivity(startIntent);
        finish();
    }

    private void loadSplashAd() {
        // Set before the ad call, so a pause caused by the ad itself already counts as after the
        // ad started.
        splashAdStarted = true;
        RelativeLayout container = findViewById(R.id.activity_splash_ad);
        // When showSplash returns false, a handler on this thread opens the start screen after
        // 1000 ms instead of waiting for ad callbacks.
        if (!AdvertManager.getInstance().showSplash(SplashActivity.this, container, new PlacementCallback() {
            @Override
            public void onAdShowed(int errorCode, String message) {
                CommonUtils.log(1, "VideoEditorSplashActivity", "onAdShowed");
            }

            @Override
            public void onAdFinished(int errorCode, String message) {
                CommonUtils.log(1, "VideoEditorSplashActivity", "onAdFinished");
                // Both a finished ad and a failed ad lead onward; the shown, clicked, rewarded and
                // loaded events only log.
                openStartActivity();
            }

            @Override
            public void onAdError(int status, String tips, String error) {
                CommonUtils.log(3, "VideoEditorSplashActivity", "onAdError " + tips + " " + error);
                openStartActivity();
            }

            @Override
            public void onAdClicked(int status, String tips) {
                CommonUtils.log(1, "VideoEditorSplashActivity", "onAdClicked");
            }

            @Override
            public void onAdRewarded(int status, String tips, String rewardName, int rewardAmount) {
                CommonUtils.log(1, "VideoEditorSplashActivity", "onAdRewarded");
            }

            @Override
            public void onAdLoaded(int status, String tips) {
                CommonUtils.log(1, "VideoEditorSplashActivity", "onAdLoaded");
            }
        })) {
            CommonUtils.log(1, "VideoEditorSplashActivity", "load Splash fail, show mainacticity");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    openStartActivity();
                }
            }, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11 with a result other than RESULT_OK is logged; nothing else acts on
        // the result.
        if (requestCode == 11 && resultCode != RESULT_OK) {
            Log.e("TAdsvgsdG", "onActivityResult: app download failed");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);


        // When the privacy dialog is shown, the splash ad is loaded from its callback instead
        if (!AppContextHolder.showPrivacyIfNeeded(this, "", "public-EV", getString(R.string.app_name),
                getString(R.string.app_policy_version), "http://docs.example/\u9690\u79c1\u58f0\u660e-113",
                "http://docs.example/\u7528\u6237\u534f\u8bae-87", false, new PrivacyDialog.ResultCallback() {
            @Override
            public void onRejected() {
                // Rejecting consent closes this screen without showing the ad or the start screen.
                finish();
            }

            @Override
            public void onAccepted() {
                loadSplashAd();
            }
        }))
        {
            loadSplashAd();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Once the splash ad has started, returning to the splash (e.g. from the ad) moves on to
        // the next screen; while the privacy dialog waits for an answer, it is shown again.
        resumedFromPause = splashAdStarted;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("TAdsvgsdG", "checkForAppUpdateAvailability: onResume");
        // Example: the ad opens another screen, so onPause sets the flag to true because
        // splashAdStarted is true, and on return this branch opens the start screen.
        if (resumedFromPause) {
            openStartActivity();
        } else {
            resumedFromPause = true;
        }
    }
}
