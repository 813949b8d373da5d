/*
 * Loads typefaces from the app's assets and keeps them in a static map keyed by file name.
 * Repeated requests for the same name return the same object.
 */
package com.talvitix.videoeditor;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    private static HashMap<String, Typeface> typefaceCache = new HashMap<>();

    /**
     * On any load failure, returns null without caching, so a later call tries the asset again.
     */
    public static Typeface getTypeface(String fontname, Context context) {
        Typeface typeface = typefaceCache.get(fontname);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontname);
                typefaceCache.put(fontname, typeface);
            } catch (Exception e) {
                return null;
            }
        }
        return typeface;
    }
}
