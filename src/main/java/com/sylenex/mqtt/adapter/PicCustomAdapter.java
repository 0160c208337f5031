/*
 * Shows a list of image sources, one Glide-loaded ImageView per row of layout_piccustom, and
 * reports taps to the PicCallback given to the constructor. setdata clears and refills the
 * caller's list in place before redrawing all rows.
 */
package com.sylenex.mqtt.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.List;

public class PicCustomAdapter extends RecyclerView.Adapter<PicCustomAdapter.MyViewHolder> {
    private Context context;
    private List<String> l_bigpic;

    public PicCustomAdapter(Context context, List<String> l_bigpic,PicCallback picCallback) {
        this.context=context;
        this.l_bigpic=l_bigpic;
        this.picCallback=picCallback;
    }
    // 创建ViewHolder
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_info;
        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info=itemView.findViewById(R.id.img_info);
            // The listener is attached once per holder, so the position is read at click time with
            // getAdapterPosition instead of being captured at bind. It is RecyclerView.NO_POSITION
            // (-1) if the row has been removed but not yet laid out.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    picCallback.setcallbackimg(getAdapterPosition());
                }
            });
        }
    }


    public void setdata(List<String> l_test){
        // Clears and refills the list passed to the constructor, so the caller's reference holds
        // the same contents afterwards.
        l_bigpic.clear();;
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public PicCustomAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_piccustom, parent, false);
        return new PicCustomAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PicCustomAdapter.MyViewHolder holder, final int position) {
        Glide.with(context)
                .load(l_bigpic.get(position))
                .into(holder.img_info);
    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }


    PicCustomAdapter.PicCallback picCallback;

    public interface PicCallback{
        void setcallbackimg(int pos);
    }
}
