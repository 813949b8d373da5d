/*
 * Drives StartActivity's three entry buttons and checks which screen each one starts: the video
 * list, the watermark editor and Mainactivity. The video list entry also raises the shared
 * AppConstants.reviewPromptCount from 0 to 1. The captured watermark intent is then used to build
 * VideoWatermarkActivity, whose text field must carry a typeface whose family name equals
 * AppConstants.fontFileName.
 */
package com.talvitix.videoeditor;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.talvitix.videoeditor.listvideoandmyvideo.ListVideoAndMyAlbumActivity;
import com.talvitix.videoeditor.videowatermark.VideoWatermarkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Test
    public void entriesOpenTheirScreensAndTheFontReachesTheText() {
        // Both fields are static, so they survive from earlier tests in the same run. Clearing
        // them makes the count start at 0 and leaves no typeface from an earlier test in place
        // before this activity is built.
        AppConstants.appTypeface = null;
        AppConstants.reviewPromptCount = 0;
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();

        activity.findViewById(R.id.start_video_list).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListVideoAndMyAlbumActivity.class.getName(), list.getComponent().getClassName());
        assertEquals(1, AppConstants.reviewPromptCount);

        activity.findViewById(R.id.start_watermark).performClick();
        Intent watermark = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoWatermarkActivity.class.getName(), watermark.getComponent().getClassName());

        activity.findViewById(R.id.start_share_and_policy).performClick();
        assertEquals(Mainactivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // BaseActivity loaded the bundled font; the watermark text shows it.
        VideoWatermarkActivity screen = Robolectric.buildActivity(VideoWatermarkActivity.class, watermark).setup().get();
        EditText text = screen.findViewById(R.id.rtvatext);
        // Robolectric's shadow typeface keeps the family name the typeface was made with, so this
        // compares that record with the font file name.
        assertEquals(AppConstants.fontFileName,
                shadowOf(text.getTypeface()).getFontDescription().getFamilyName());
    }
}
