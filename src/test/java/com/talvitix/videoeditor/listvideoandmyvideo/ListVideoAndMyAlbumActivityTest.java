/*
 * Tests the video list screen against a fake MediaStore provider registered under the "media"
 * authority. The provider holds two videos, one in DCIM and one in the app's own folder under the
 * public Movies directory. The Videos tab must list both and the My Album tab only the one in the
 * app folder, with durations shown as m:ss or h:mm:ss. A row tap must start VideoPlayer with the
 * file path. Other tests cover the toolbar title chosen by AppConstants.reviewPromptCount, the
 * share menu's text, and the READ_MEDIA_VIDEO request followed by a reload on resume.
 */
package com.talvitix.videoeditor.listvideoandmyvideo;

import static android.Manifest.permission.READ_MEDIA_VIDEO;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.talvitix.videoeditor.AppConstants;
import com.talvitix.videoeditor.R;
import com.talvitix.videoeditor.VideoPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class ListVideoAndMyAlbumActivityTest {
    /** Stands in for MediaStore's provider: a SQLite table queried with the caller's own arguments. */
    public static class Media extends ContentProvider {
        /**
         * Each provider instance gets its own in-memory database, so every test starts with an
         * empty table v. The projection is handed straight to SQLite, so the screen may only ask
         * for these four columns.
         */
        final SQLiteDatabase db = SQLiteDatabase.create(null);
        public boolean onCreate() {
            db.execSQL("CREATE TABLE v(_id INTEGER, _data TEXT, title TEXT, duration INTEGER)");
            return true;
        }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            // The selection, its arguments and the sort order go to SQLite unchanged, so any WHERE
            // clause or ordering the screen builds is really evaluated against the seeded rows.
            return db.query("v", p, s, a, null, null, o);
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // "media" is MediaStore's authority, so the content URIs the screen queries resolve to
        // this provider; the created instance's db field is then used to seed rows.
        SQLiteDatabase db = Robolectric.setupContentProvider(Media.class, "media").db;
        // The album folder is the app name inside the public Movies directory. Row 9 is placed in
        // it through a bound argument, so it belongs to My Album, while row 7 in DCIM shows only
        // under Videos.
        String album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                app.getString(R.string.app_name)).getPath();
        // 65000 ms is 1 min 5 s and 3725000 ms is 1 h 2 min 5 s, which give the "1:05" and
        // "1:02:05" texts asserted below.
        db.execSQL("INSERT INTO v VALUES(7,'/sdcard/DCIM/beach.mp4','Beach',65000),(9,?,'Mine',3725000)",
                new Object[]{album + "/mine.mp4"});
        // Granted by default so setup can query at once; the permission test denies it again
        // before starting.
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO);
    }

    private ActivityController<ListVideoAndMyAlbumActivity> start() {
        ActivityController<ListVideoAndMyAlbumActivity> c = Robolectric.buildActivity(ListVideoAndMyAlbumActivity.class).setup();
        // Drains work posted to the main looper during setup, so the fragments and their lists are
        // filled before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /**
     * Matches the exact fragment class rather than a subclass and fails with an AssertionError
     * naming the class when no such fragment is attached. The fragment's view must already exist.
     */
    private static ListView list(ListVideoAndMyAlbumActivity a, Class<?> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f.getClass() == type) return f.getView().findViewById(R.id.video_listView);
        throw new AssertionError(type);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void videosAndAlbumTabsListTheirRowsAndTapPlays() {
        // With the count at 1 the toolbar shows the videohistory string; the share test sets 3 and
        // expects the app name there instead.
        AppConstants.reviewPromptCount = 1;
        ListVideoAndMyAlbumActivity a = start().get();
        assertEquals(a.getString(R.string.videohistory), text(a.getWindow().getDecorView(), R.id.videohistory_toolbarTV));
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        assertEquals("Videos", tabs.getTabAt(0).getText().toString());
        assertEquals("My Album", tabs.getTabAt(1).getText().toString());

        ListView videos = list(a, ListVideoFragment.class);
        assertEquals(2, videos.getCount());
        View row = videos.getAdapter().getView(0, null, videos);
        assertEquals("Beach", text(row, R.id.tv_single_song_layout_title));
        assertEquals("1:05", text(row, R.id.tv_single_song_layout_artist));
        // Tapping a row must start VideoPlayer with that row's _data path in the "song" extra.
        row.performClick();
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(VideoPlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("/sdcard/DCIM/beach.mp4", play.getStringExtra("song"));

        ListView album = list(a, MyAlbumFragment.class);
        assertEquals(1, album.getCount());
        row = album.getAdapter().getView(0, null, album);
        assertEquals("Mine", text(row, R.id.tv_single_song_layout_title));
        assertEquals("1:02:05", text(row, R.id.tv_single_song_layout_artist));
    }

    @Test
    public void unlistedCodeKeepsLayoutTitleAndShareSendsMessageWithLink() {
        AppConstants.reviewPromptCount = 3;
        ListVideoAndMyAlbumActivity a = start().get();
        assertEquals(a.getString(R.string.app_name), text(a.getWindow().getDecorView(), R.id.videohistory_toolbarTV));
        shadowOf(a).clickMenuItem(R.id.menuitem_videohistory_shareApp);
        Intent share = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text is shareMessage immediately followed by storeUrl, with no separator between
        // them.
        assertEquals(AppConstants.shareMessage + AppConstants.storeUrl, share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void asksForVideoPermissionAndListsOnceGranted() {
        shadowOf(app).denyPermissions(READ_MEDIA_VIDEO);
        ActivityController<ListVideoAndMyAlbumActivity> c = start();
        // Without the permission, setup must request READ_MEDIA_VIDEO and leave the Videos list
        // empty.
        assertEquals(READ_MEDIA_VIDEO, shadowOf(c.get()).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(0, list(c.get(), ListVideoFragment.class).getCount());
        shadowOf(app).grantPermissions(READ_MEDIA_VIDEO);
        // After the grant, a pause and resume alone must refill the list with both rows, so the
        // screen checks the permission again on resume.
        c.pause().resume();
        assertEquals(2, list(c.get(), ListVideoFragment.class).getCount());
    }
}
