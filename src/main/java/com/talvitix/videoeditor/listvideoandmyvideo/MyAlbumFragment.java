/*
 * Narrows the video query that ListVideoFragment runs to files under the app's own Movies folder.
 * getSelection supplies a LIKE test on the DATA path column, and getSelectionArgs supplies its
 * single argument.
 */
package com.talvitix.videoeditor.listvideoandmyvideo;

import android.os.Environment;
import android.provider.MediaStore;

import com.talvitix.videoeditor.R;

import java.io.File;

/**
 * The videos in the app's own album folder: Movies/&lt;app name&gt; on the shared storage.
 */
public class MyAlbumFragment extends ListVideoFragment {

    @Override
    protected String getSelection() {
        return MediaStore.Video.Media.DATA + " LIKE ?";
    }

    @Override
    protected String[] getSelectionArgs() {
        File album = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES),
                getString(R.string.app_name));
        // The trailing "/%" matches every path below the folder, subfolders included. A sibling
        // folder whose name merely starts the same way has no slash at that point, so it does not
        // match.
        return new String[]{album.getPath() + "/%"};
    }
}
