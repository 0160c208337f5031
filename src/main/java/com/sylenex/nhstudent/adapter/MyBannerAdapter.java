package com.sylenex.nhstudent.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.bean.BannerDatebean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * The home banner: one picture per BannerDatebean, filling the banner. Taps are handled by the
 * screen's OnBannerListener with the banner's position.
 */
public class MyBannerAdapter extends BannerImageAdapter<BannerDatebean> {

    public MyBannerAdapter(List<BannerDatebean> banners) {
        super(banners);
    }

    @Override
    public void onBindView(BannerImageHolder holder, BannerDatebean data, int position, int size) {
        // The picture fills the banner with its aspect ratio kept, and overflowing edges are cut
        // off.
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Glide.with(View) ties the load to the lifecycle of the screen holding the view.
        Glide.with(holder.itemView).load(data.getImg()).into(holder.imageView);
    }
}
