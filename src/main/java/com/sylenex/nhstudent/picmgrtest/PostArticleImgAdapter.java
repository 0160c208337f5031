package com.sylenex.nhstudent.picmgrtest;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.List;

/**
 * The picture grid of a photo-submission screen: one square thumbnail per local picture path and,
 * for the empty path the screens keep as the last entry, an "add a picture" tile. Reordering and
 * deleting (by dragging) is done by {@link MyPicCallBack} on the same list.
 */
public class PostArticleImgAdapter extends RecyclerView.Adapter<PostArticleImgAdapter.ImageHolder> {
    private final Context context;
    private final List<String> images;

    public PostArticleImgAdapter(Context context, List<String> images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attach false gives the item the parent's layout params and
        // leaves attaching to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_post_activity, parent, false);
        return new ImageHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageHolder holder, int position) {
        // Set on every bind because holders are reused. Using the same value for width and height
        // keeps each tile square.
        int size = CommonUtils.getPixelById(R.dimen.article_img_dimens);
        ViewGroup.LayoutParams params = holder.sdv.getLayoutParams();
        params.width = size;
        params.height = size;
        holder.sdv.setLayoutParams(params);
        // Deleting is done by dragging a picture onto the delete bar.
        holder.img_del.setVisibility(View.GONE);

        String path = images.get(position);
        if (TextUtils.isEmpty(path)) {
            // Cancels any picture load still pending for this reused holder, so it cannot land
            // later over the add icon.
            Glide.with(context).clear(holder.sdv);
            // Both branches set the scale type because a reused holder keeps its last one. CENTER
            // shows the add icon at its own size.
            holder.sdv.setScaleType(ImageView.ScaleType.CENTER);
            holder.sdv.setImageResource(android.R.drawable.ic_input_add);
        } else {
            holder.sdv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(context).load(path).centerCrop().into(holder.sdv);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid.
        return images == null ? 0 : images.size();
    }

    static class ImageHolder extends RecyclerView.ViewHolder {
        final ImageView sdv;
        final ImageView img_del;

        ImageHolder(View itemView) {
            super(itemView);
            sdv = itemView.findViewById(R.id.sdv);
            img_del = itemView.findViewById(R.id.img_del);
        }
    }
}
