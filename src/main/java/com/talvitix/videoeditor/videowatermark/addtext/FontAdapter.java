/*
 * Binds font names to rows inflated from font_item. Each row's text is drawn in the typeface that
 * FontProvider returns for that name. A single selected position, which starts at none, decides
 * which row shows the highlight background.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvitix.videoeditor.R;

import java.util.List;

/**
 * One row per font, showing the font's name in that font. The chosen row gets a highlight.
 */
public class FontAdapter extends RecyclerView.Adapter<FontAdapter.ViewHolder> {
    LayoutInflater inflater;
    List<String> fontNames;
    FontProvider fontProvider;
    /**
     * The value -1 means no row is highlighted until setSelectedPosition is called.
     */
    int selectedPosition = -1;

    public FontAdapter(Context context, List<String> fontNames, FontProvider fontProvider) {
        inflater = LayoutInflater.from(context);
        this.fontNames = fontNames;
        this.fontProvider = fontProvider;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.font_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String name = fontNames.get(position);
        holder.nameView.setText(name);
        // FontProvider caches typefaces, so scrolling reads a font file from the assets only the
        // first time its name is bound.
        holder.nameView.setTypeface(fontProvider.getTypeface(name));
        // The background is set on every bind, including back to transparent. Without this, a
        // recycled row could keep the highlight of the position it showed before.
        holder.itemView.setBackgroundResource(position == selectedPosition
                ? R.color.font_selected_background : android.R.color.transparent);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return fontNames == null ? 0 : fontNames.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;

        ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.fontname);
        }
    }
}
