/*
 * Launches VideoPlayer with a file path in the "song" extra. Through Robolectric's ShadowVideoView
 * it checks that setup hands that exact path to the player's VideoView and leaves it in the START
 * state, meaning start() was called on it.
 */
package com.talvitix.videoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.VideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerTest {
    @Test
    public void startsTheGivenFile() {
        // The extra key must be "song", the same key ListVideoAndMyAlbumActivityTest expects on
        // the intent when a video row is tapped.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayer.class)
                .putExtra("song", "/sdcard/Movies/clip.mp4");
        VideoPlayer player = Robolectric.buildActivity(VideoPlayer.class, intent).setup().get();
        ShadowVideoView video = shadowOf((VideoView) player.findViewById(R.id.videoplayer_videoView));
        assertEquals("/sdcard/Movies/clip.mp4", video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
    }
}
