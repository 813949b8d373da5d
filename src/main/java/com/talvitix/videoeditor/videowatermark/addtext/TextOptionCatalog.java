/*
 * Provides a fixed colour list, built fresh on each call, along with process-wide sticker state in
 * static fields. The static initializer creates one StickerOption for each number in each range,
 * in range order. All sticker pages share these objects and the selectedCount field.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * The colour palette of the text style pages and the selection state of every sticker.
 */
public class TextOptionCatalog {
    /**
     * The sticker number ranges of StickerFragment's ten tabs, inclusive.
     */
    static final int[][] stickerRanges = {{1, 20}, {81, 100}, {106, 125}, {170, 189}, {235, 254},
            {284, 303}, {308, 319}, {320, 339}, {340, 359}, {372, 391}};
    /**
     * Because options is static, every sticker page reads and changes the same objects. Selections
     * therefore survive page switches for as long as the process lives.
     */
    public static ArrayList<StickerOption> options = new ArrayList<>();
    /**
     * Number of entries in options that are selected; StickerFragment keeps it at 10 at most.
     */
    public static int selectedCount;

    static {
        for (int[] range : stickerRanges) {
            for (int i = range[0]; i <= range[1]; i++) {
                // Names are "s" followed by the number, so the range {1, 20} gives s1 to s20. Nine
                // ranges of 20 plus one of 12 give 192 options in total.
                options.add(new StickerOption("s" + i));
            }
        }
    }

    /**
     * A new list is returned each time, so a caller can change its copy without affecting other
     * callers. The list order is the swatch order.
     */
    public static List<Integer> getColors() {
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.WHITE);
        colors.add(Color.BLACK);
        colors.add(0xFFE53935);
        colors.add(0xFFFB8C00);
        colors.add(0xFFFDD835);
        colors.add(0xFF43A047);
        colors.add(0xFF00ACC1);
        colors.add(0xFF1E88E5);
        colors.add(0xFF3949AB);
        colors.add(0xFF8E24AA);
        colors.add(0xFFD81B60);
        colors.add(0xFF6D4C41);
        colors.add(0xFF757575);
        return colors;
    }

    public static class StickerOption {
        String name;
        boolean selected;

        public StickerOption(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
