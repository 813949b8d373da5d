/*
 * Fragment that lists MediaStore videos. onCreateView inflates the list and initialises the shared
 * ImageLoader once. Once the read permission is granted, onResume queries the id, path, title and
 * duration columns and hands the rows, as VideoItems, to a VideoAdapter. Subclasses choose which
 * rows come back by overriding getSelection and getSelectionArgs, which are passed straight to the
 * query's WHERE clause. The adapter is set only once, so later resumes skip the query.
 * permissionAsked stops a refusal from prompting again on every resume.
 */
package com.talvitix.videoeditor.listvideoandmyvideo;

import android.Manifest;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.talvitix.videoeditor.R;

import java.util.ArrayList;

/**
 * The device's videos from MediaStore. MyAlbumFragment narrows the same query through
 * getSelection and getSelectionArgs.
 */
public class ListVideoFragment extends Fragment {
    private static final int REQUEST_READ_VIDEO = 1;
    private ListView listView;
    /**
     * Per fragment instance, so a recreated fragment asks for the permission again.
     */
    private boolean permissionAsked;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_video_list, container, false);
        listView = view.findViewById(R.id.video_listView);
        ImageLoader imageLoader = ImageLoader.getInstance();
        // ImageLoader is a process-wide singleton; only the first fragment that finds it
        // uninitialised configures it, with the application context so that no activity is held.
        if (!imageLoader.isInited()) {
            imageLoader.init(ImageLoaderConfiguration.createDefault(getActivity().getApplicationContext()));
        }
        return view;
    }

    /**
     * The permission dialog pauses the activity, so this runs again when it closes and lists the
     * videos once the permission is granted.
     */
    @Override
    public void onResume() {
        super.onResume();
        // A non-null adapter means the list is already filled, so returning here avoids a fresh
        // MediaStore query on every resume.
        if (listView.getAdapter() != null) return;
        // From API 33 (TIRAMISU), reading videos needs the dedicated media permission; older
        // releases use the external storage permission.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(getActivity(), permission) == PackageManager.PERMISSION_GRANTED) {
            listView.setAdapter(new VideoAdapter(getActivity(), queryVideos(), ImageLoader.getInstance()));
        } else if (!permissionAsked) {
            permissionAsked = true;
            requestPermissions(new String[]{permission}, REQUEST_READ_VIDEO);
        }
    }

    /** null lists every video. */
    protected String getSelection() {
        return null;
    }

    protected String[] getSelectionArgs() {
        return null;
    }

    private ArrayList<VideoItem> queryVideos() {
        ArrayList<VideoItem> items = new ArrayList<>();
        Cursor cursor = getActivity().getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA,
                        MediaStore.Video.Media.TITLE, MediaStore.Video.Media.DURATION},
                getSelection(), getSelectionArgs(), null);
        // query can return null. The adapter then receives an empty list and the screen shows no
        // rows.
        if (cursor == null) return items;
        while (cursor.moveToNext()) {
            items.add(new VideoItem(
                    Uri.withAppendedPath(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, CursorUtils.getIdAsString(cursor)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)),
                    cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE)),
                    CursorUtils.getFormattedColumn(cursor, MediaStore.Video.Media.DURATION)));
        }
        // sortOrder was null, so the rows came in the provider's default order. The cursor is
        // closed only after every row has been copied.
        cursor.close();
        return items;
    }
}
