package com.talvitix.videoeditor.listvideoandmyvideo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;
import com.talvitix.videoeditor.R;
import com.talvitix.videoeditor.VideoPlayer;

import java.util.ArrayList;

public class VideoAdapter extends BaseAdapter {

    ArrayList<VideoItem> allItems = new ArrayList<>();
    ArrayList<VideoItem> items = new ArrayList<>();
    public final Context context;
    private LayoutInflater inflater;
    ImageLoader imageLoader;

    public VideoAdapter(Context context, ArrayList<VideoItem> items, ImageLoader imageLoader) {
        this.context = context;
        this.imageLoader = imageLoader;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // addAll copies the element references, so later changes to the caller's list do not
        // change what this adapter shows.
        this.items.addAll(items);
        this.allItems.addAll(items);
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // Rows have no stable ids; the id is just the position.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // New rows are inflated without a parent. The holder saved in the tag lets a recycled
            // row skip the findViewById lookups.
            convertView = inflater.inflate(R.layout.single_song_layout, null);
            holder = new ViewHolder();
            holder.thumbnail = convertView.findViewById(R.id.img_single_song_layout_thumbnail);
            holder.titleView = convertView.findViewById(R.id.tv_single_song_layout_title);
            holder.subtitleView = convertView.findViewById(R.id.tv_single_song_layout_artist);
            convertView.setTag(holder);
        } else
            holder = (ViewHolder) convertView.getTag();
        // The image is cached in memory and on disk, shows a transparent color while loading,
        // waits 100 ms before starting, and is reset first so a recycled row does not keep the
        // previous thumbnail.
        imageLoader.displayImage(items.get(position).uri.toString(), holder.thumbnail, new DisplayImageOptions.Builder()
                .showImageForEmptyUri(0).cacheInMemory(true).showImageOnLoading(R.color.transparent_color).cacheOnDisk(true)
                .resetViewBeforeLoading(true).imageScaleType(ImageScaleType.EXACTLY)
                .bitmapConfig(Bitmap.Config.ARGB_8888).delayBeforeLoading(100)
                .preProcessor(new BitmapProcessor() {
                    @Override
                    public Bitmap process(Bitmap bitmap) {
                        // Each decoded bitmap is forced to 100 by 100 pixels with no filtering,
                        // whatever its aspect ratio.
                        return Bitmap.createScaledBitmap(bitmap, 100, 100, false);
                    }
                })
                .displayer(new SimpleBitmapDisplayer()).build());
        // The listener is replaced on every bind, so a recycled row opens the song at its current
        // position rather than the one it first showed.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, VideoPlayer.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("song" , items.get(position).song);
                context.startActivity(intent);
            }
        });
        // Even positions are gray and odd ones white, for example 0 gray and 1 white. Both
        // branches set a background, so a recycled row never keeps its previous row's color.
        if(position%2==0) convertView.setBackgroundResource(R.drawable.row_background_gray);
        else convertView.setBackgroundResource(R.drawable.row_background_white);
        // Concatenating with an empty string converts the value to text, and a null value shows as
        // the word null.
        holder.titleView.setText(""+items.get(position).title);
        holder.subtitleView.setText(""+items.get(position).subtitle);
        return convertView;
    }

    private class ViewHolder {
        ImageView thumbnail;
        TextView subtitleView;
        TextView titleView;
    }

}
