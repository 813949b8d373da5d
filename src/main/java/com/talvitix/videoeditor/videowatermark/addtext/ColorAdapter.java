/*
 * Supplies square colour swatches to a Gallery, one per entry of the colour list. Each swatch is
 * drawn as a GradientDrawable background. A border in the inverse app colour is drawn only on the
 * position last passed to setSelectedPosition.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Gallery;

import androidx.core.content.ContextCompat;

import com.talvitix.videoeditor.R;

import java.util.List;

/**
 * Colour swatches for a Gallery. The chosen swatch gets a border of markWidth dp.
 */
public class ColorAdapter extends BaseAdapter {
    Context context;
    List<Integer> colors;
    int markWidth;
    /**
     * The value -1 matches no position, so no swatch has a border until a selection is made.
     */
    int selectedPosition = -1;

    public ColorAdapter(Context context, List<Integer> colors, int markWidth) {
        this.context = context;
        this.colors = colors;
        this.markWidth = markWidth;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // All swatches are rebound, so the old selection loses its border and the new one gains
        // it.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return colors.size();
    }

    @Override
    public Object getItem(int position) {
        return colors.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps only its identity. Its size and background are replaced on every
        // call, so a border left from an earlier position can never remain.
        View view = convertView != null ? convertView : new View(context);
        float density = context.getResources().getDisplayMetrics().density;
        // The swatch is 36 dp square; at a density of 2.0 that comes to 72 px.
        int size = Math.round(36 * density);
        view.setLayoutParams(new Gallery.LayoutParams(size, size));
        GradientDrawable swatch = new GradientDrawable();
        swatch.setColor(colors.get(position));
        if (position == selectedPosition) {
            // markWidth dp is rounded to pixels but never drops below 1 px. For example, markWidth
            // 0 would round to 0, so a selected swatch still gets a 1 px border.
            swatch.setStroke(Math.max(1, Math.round(markWidth * density)),
                    ContextCompat.getColor(context, R.color.appcolorInReverse));
        }
        view.setBackgroundDrawable(swatch);
        return view;
    }
}
