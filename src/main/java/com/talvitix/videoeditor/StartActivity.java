/*
 * Home screen with three buttons. Each button calls VideoEditorAds.showInterstitial and then
 * starts its screen: the video list, the watermark editor or Mainactivity. The interstitial call
 * comes before startActivity, so it runs while this activity is still in front.
 */
package com.talvitix.videoeditor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talvitix.videoeditor.listvideoandmyvideo.ListVideoAndMyAlbumActivity;
import com.talvitix.videoeditor.videowatermark.VideoWatermarkActivity;

/**
 * The app's hub: one button per screen. Opening a screen also shows the interstitial placement.
 */
public class StartActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        findViewById(R.id.start_video_list).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 1 is the code whose toolbar title is the video history.
                AppConstants.reviewPromptCount = 1;
                VideoEditorAds.showInterstitial(StartActivity.this);
                startActivity(new Intent(StartActivity.this, ListVideoAndMyAlbumActivity.class));
            }
        });
        findViewById(R.id.start_watermark).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the list button, this one leaves AppConstants.reviewPromptCount
                // unchanged, so the next screen sees whatever an earlier tap set.
                VideoEditorAds.showInterstitial(StartActivity.this);
                startActivity(new Intent(StartActivity.this, VideoWatermarkActivity.class));
            }
        });
        findViewById(R.id.start_share_and_policy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoEditorAds.showInterstitial(StartActivity.this);
                // Same ad-then-start order as the other two buttons.
                startActivity(new Intent(StartActivity.this, Mainactivity.class));
            }
        });
    }
}
