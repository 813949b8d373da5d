/*
 * Builds a VideoView with a MediaController anchored to it, sets the path and calls start right
 * away. VideoView holds playback until the file is prepared, so start does not need to wait for
 * preparation.
 */
package com.talvitix.videoeditor;

import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * Plays the file whose path is in the extra "song", with the platform's playback controls.
 */
public class VideoPlayer extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        VideoView videoView = findViewById(R.id.videoplayer_videoView);
        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoPath(getIntent().getStringExtra("song"));
        videoView.start();
    }
}
