/*
 * Static helpers that read a named column from the cursor's current row, throwing
 * IllegalArgumentException if the column is absent, and return it as an int, as id text or as
 * TimeFormatter output.
 */
package com.talvitix.videoeditor.listvideoandmyvideo;

import android.database.Cursor;

public class CursorUtils {

    public static int getIntColumn(final Cursor cursor, final String name) {
        return cursor.getInt(cursor.getColumnIndexOrThrow(name));
    }

    public static String getIdAsString(final Cursor cursor) {
        // Appending an empty string turns the long id into its decimal text.
        return cursor.getLong(cursor.getColumnIndexOrThrow("_id")) + "";
    }

    public static String getFormattedColumn(final Cursor cursor, final String name) {
        return TimeFormatter.format(getIntColumn(cursor, name));
    }

}
