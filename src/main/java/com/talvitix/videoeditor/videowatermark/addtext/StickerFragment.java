/*
 * Shows one page of a sticker grid and lets the user toggle stickers in and out of a shared
 * selection. onViewCreated reads the page's pager position, and loadRange maps it to a fixed span
 * of names of the form s<n>. LoadStickersTask then fills the fragment's items list and hands that
 * same list to a new StickerAdapter on the grid. Selection state lives in the static
 * TextOptionCatalog and is matched to grid cells by name, so every page reads and writes one
 * common set and one shared counter. The hosting VideoWatermarkActivity is told the new count
 * after each change.
 */
package com.talvitix.videoeditor.videowatermark.addtext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.talvitix.videoeditor.R;
import com.talvitix.videoeditor.videowatermark.VideoWatermarkActivity;

import java.util.ArrayList;

public class StickerFragment extends Fragment {
    GridView gridView;
    StickerAdapter adapter;
    /**
     * Inclusive bounds of the sticker numbers shown on this page; both stay 0 until a known
     * position sets them.
     */
    int rangeEnd = 0, rangeStart = 0;
    ArrayList<String> items = new ArrayList<>();

    /**
     * Maps pager positions 0 to 9 to their spans, e.g. position 0 gives s1 to s20 and position 6
     * gives s308 to s319, only twelve names. Any other position keeps the current bounds, so on a
     * fresh fragment the list becomes the single name s0. The list is filled asynchronously, so
     * items is incomplete until the task's onPostExecute runs.
     */
    public void loadRange(int position){
        items.clear();
        if (position==0){
            rangeStart = 1;
            rangeEnd = 20;
        }
        if (position==1){
            rangeStart = 81;
            rangeEnd = 100;
        }
        if (position==2){
            rangeStart = 106;
            rangeEnd = 125;
        }
        if (position==3){
            rangeStart = 170;
            rangeEnd = 189;
        }
        if (position==4){
            rangeStart = 235;
            rangeEnd = 254;
        }
        if (position==5){
            rangeStart = 284;
            rangeEnd = 303;
        }
        if (position==6){
            rangeStart = 308;
            rangeEnd = 319;
        }
        if (position==7){
            rangeStart = 320;
            rangeEnd = 339;
        }
        if (position==8){
            rangeStart = 340;
            rangeEnd = 359;
        }
        if (position==9){
            rangeStart = 372;
            rangeEnd = 391;
        }

        new LoadStickersTask().execute();
    }
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.stickerfragment, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The position comes from the arguments the pager item was created with, so it decides
        // which span this instance shows.
        int position = FragmentPagerItem.getPosition(getArguments());
        gridView = view.findViewById(R.id.gridView);
        loadRange(position);
        // A tap flips the matching catalog entry: it deselects a selected entry, refuses when the
        // shared count is already 10, and otherwise selects. Each successful branch updates the
        // count shown by the activity, redraws the grid and returns, so at most one entry changes
        // per tap. If no name matches, nothing happens.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // the index advances past non-matching entries and past one that failed
                int i = 0;
                while (i < TextOptionCatalog.options.size()) {
                    try {
                        if (!TextOptionCatalog.options.get(i).getName().equals(items.get(position))) {
                            i++;
                            continue;
                        }
                        if (TextOptionCatalog.options.get(i).isSelected()){
                            try {
                                TextOptionCatalog.options.get(i).setSelected(false);
                                TextOptionCatalog.selectedCount--;
                                if (getActivity() instanceof VideoWatermarkActivity){
                                    try {
                                        ((VideoWatermarkActivity) getActivity()).updateSelectedCount(String.valueOf(TextOptionCatalog.selectedCount));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                return;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else if (TextOptionCatalog.selectedCount == 10) {
                            try {
                                Toast.makeText(getActivity(), R.string.only_ten_items_are_allowed, Toast.LENGTH_SHORT).show();
                                return;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }else {
                            try {
                                TextOptionCatalog.options.get(i).setSelected(true);
                                TextOptionCatalog.selectedCount++;
                                if (getActivity() instanceof VideoWatermarkActivity){
                                    try {
                                        ((VideoWatermarkActivity) getActivity()).updateSelectedCount(String.valueOf(TextOptionCatalog.selectedCount));
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                }
                                adapter.notifyDataSetChanged();
                                return;
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        // Reached only when handling the entry failed: move on, never retry it.
                        i++;
                    }catch (Exception e){
                        e.printStackTrace();
                        i++;
                    }
                }
            }
        });
    }

    /**
     * Renders the grid cells. Its items field refers to the list it was given, which is the
     * fragment's own list, so later changes to that list appear after notifyDataSetChanged.
     */
    public class StickerAdapter extends BaseAdapter {
        LayoutInflater inflater;
        ArrayList<String> items = new ArrayList<>();
        Context context;

        public StickerAdapter(Context context, ArrayList<String> items) {
            this.items = items;
            inflater = LayoutInflater.from(context);
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position itself rather than the name; the click listener does not use
            // this and reads items by position instead.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new cell is inflated on every call and convertView is ignored, so each redraw
            // rebuilds the view and its background from the catalog.
            View view = inflater.inflate(R.layout.sticker_single, parent, false);
            ViewHolder holder = new ViewHolder();
            holder.imageView = view.findViewById(R.id.imageView2);
            // the index advances past non-matching entries and past one that failed
            int i = 0;
            while (i < TextOptionCatalog.options.size()) {
                try {
                    if (!TextOptionCatalog.options.get(i).getName().equals(items.get(position))) {
                        i++;
                        continue;
                    }
                    boolean selected;
                    try {
                        selected = TextOptionCatalog.options.get(i).isSelected();
                    }catch (Exception e){
                        e.printStackTrace();
                        i++;
                        continue;
                    }
                    try {
                        if (selected){
                            holder.imageView.setBackgroundResource(R.color.sticker_selected_background);
                        }else {
                            holder.imageView.setBackgroundResource(R.color.sticker_unselected_background);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    try {
                        // The image is looked up as a drawable whose resource name equals the
                        // sticker name, e.g. s81 for the first cell of page 1.
                        Glide.with(getActivity())
                                .load(getResources().getIdentifier(items.get(position), "drawable", getActivity().getPackageName()))
                                .into(holder.imageView);
                        return view;
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // Reached only when loading the image failed: move on, never retry the entry.
                    i++;
                }catch (Exception e){
                    e.printStackTrace();
                    i++;
                }
            }
            // Reached when no catalog entry matched or every attempt failed: the image is still
            // loaded, but no selection background is set on this freshly inflated cell.
            Glide.with(getActivity())
                    .load(getResources().getIdentifier(items.get(position), "drawable", getActivity().getPackageName()))
                    .into(holder.imageView);
            return view;
        }

        private class ViewHolder {
            ImageView imageView;
        }
    }

    /**
     * Builds the name list off the main thread and attaches the adapter back on it; onPreExecute,
     * doInBackground and onPostExecute run in that order for each execute().
     */
    public class LoadStickersTask extends AsyncTask<String, Void, Void>{

        @Override
        public Void doInBackground(String... strings) {
            try {
                // Names are s followed by each number from rangeStart to rangeEnd inclusive, e.g.
                // 81 to 100 yields s81 through s100, twenty entries.
                for (int i = rangeStart; i <= rangeEnd; i++) {
                    items.add("s" + i);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // Runs on the main thread after the list is filled, so the grid only ever gets a
            // complete list. A page whose activity has gone meanwhile has no grid to fill.
            if (getActivity() == null) {
                return;
            }
            // A new adapter is built for each load on the now-filled items list and replaces
            // whatever the grid had.
            adapter = new StickerAdapter(getActivity(), items);
            gridView.setAdapter(adapter);
            super.onPostExecute(aVoid);
        }

        @Override
        public void onPreExecute() {
            // Clears again on the main thread before the background fill, so new names are never
            // appended to a list left from an earlier load.
            items.clear();
            super.onPreExecute();
        }
    }

}
