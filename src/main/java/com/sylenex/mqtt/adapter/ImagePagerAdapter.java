package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.custom.ZoomImageView;

import java.util.List;

/**
 * Pages of a ViewPager2 showing a lesson's pictures, one zoomable picture (layout
 * zoom_image_layout) per URL of the caller's list.
 */
public class ImagePagerAdapter extends RecyclerView.Adapter<ImagePagerAdapter.PageHolder> {
    private final Context context;
    private final List<String> urls;

    public ImagePagerAdapter(Context context, List<String> urls) {
        this.context = context;
        // The caller's list is kept as is, not copied, so later changes to it show only after the
        // caller notifies this adapter.
        this.urls = urls;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout fills the page, as ViewPager2 requires, so the picture can be fitted and zoomed.
        return new PageHolder(LayoutInflater.from(context).inflate(R.layout.zoom_image_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        // A recycled page gets the new URL loaded into the same view; Glide replaces the request
        // the view had for the previous page.
        Glide.with(context).load(urls.get(position)).into(holder.image);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero pages instead of failing.
        return urls == null ? 0 : urls.size();
    }

    static class PageHolder extends RecyclerView.ViewHolder {
        final ZoomImageView image;

        PageHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.zoom_image_view);
        }
    }
}
