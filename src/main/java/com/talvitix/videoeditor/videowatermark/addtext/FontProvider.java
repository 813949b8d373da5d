/*
 * Indexes the fonts folder of the assets once, in the constructor, mapping each display name to
 * its asset path. getFontNames returns those names sorted. getTypeface loads a font on first
 * request and keeps it in a second map, so each asset file is read at most once.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Typeface;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The fonts in the assets' fonts folder. A font's name is its file name without the extension,
 * e.g. fonts/Akadora.ttf is "Akadora".
 */
public class FontProvider {
    private static final String FONT_FOLDER = "fonts";
    AssetManager assets;
    HashMap<String, String> files = new HashMap<>();
    HashMap<String, Typeface> typefaces = new HashMap<>();

    public FontProvider(Resources resources) {
        assets = resources.getAssets();
        try {
            // Each file name is reduced to the text before its last dot.
            for (String file : assets.list(FONT_FOLDER)) {
                int dot = file.lastIndexOf('.');
                // Only the last dot is cut, so "My.Font.ttf" becomes "My.Font". A file with no
                // dot, or whose only dot is at index 0, keeps its whole name. Two files differing
                // only in extension share one key, and the one listed later wins.
                files.put(dot > 0 ? file.substring(0, dot) : file, FONT_FOLDER + "/" + file);
            }
        } catch (IOException e) {
            // If the folder cannot be listed, the maps stay empty. getFontNames then returns an
            // empty list and every name resolves to Typeface.DEFAULT.
            e.printStackTrace();
        }
    }

    /**
     * The names in alphabetical order.
     */
    public List<String> getFontNames() {
        List<String> names = new ArrayList<>(files.keySet());
        Collections.sort(names);
        return names;
    }

    /**
     * Loads a font once and keeps it; an unknown name gives the default typeface.
     */
    public Typeface getTypeface(String name) {
        Typeface typeface = typefaces.get(name);
        if (typeface == null) {
            String file = files.get(name);
            typeface = file == null ? Typeface.DEFAULT : Typeface.createFromAsset(assets, file);
            // Typeface.DEFAULT is cached under an unknown name as well, so the path lookup is not
            // repeated for that name.
            typefaces.put(name, typeface);
        }
        return typeface;
    }
}
