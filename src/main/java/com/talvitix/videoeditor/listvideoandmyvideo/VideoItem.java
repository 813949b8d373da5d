/*
 * Holds one row of the video list as four final fields. The constructor sets them once and nothing
 * reassigns them.
 */
package com.talvitix.videoeditor.listvideoandmyvideo;

import android.net.Uri;

/**
 * One row of VideoAdapter: uri is the video's content uri (its thumbnail is loaded from it), song is
 * the file path that VideoPlayer plays.
 */
public class VideoItem {
    public final Uri uri;
    public final String song;
    public final String title;
    public final String subtitle;

    public VideoItem(Uri uri, String song, String title, String subtitle) {
        this.uri = uri;
        this.song = song;
        this.title = title;
        this.subtitle = subtitle;
    }
}
