/*
 * Shows a grid or list of picture slots. Each slot shows either a placeholder when it has no
 * picture address, or the loaded picture with a delete button. Tapping a slot and tapping its
 * delete button report the slot's index through two methods of a registered callback. setdata
 * refills the list object passed to the constructor in place. Listeners are attached once per row
 * and read the row's position when the tap happens, so the callback must be set before any tap.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BigTitleNewBean;

import java.util.ArrayList;
import java.util.List;

public class BigTitleItemAdapter extends RecyclerView.Adapter<BigTitleItemAdapter.MyViewHolder> {
    private Context context;
    /**
     * This list is shared with the caller and edited in place by setdata.
     */
    private List<BigTitleNewBean.PicArrayBean> l_bigpic;

    public BigTitleItemAdapter(Context context, List<BigTitleNewBean.PicArrayBean> l_bigpic) {
        this.context = context;
        this.l_bigpic = l_bigpic;
    }

    /**
     * Clears the held list and then copies l_test into it, which changes the caller's list too.
     * Passing the same list object that the adapter holds leaves it empty.
     */
    public void setdata(ArrayList<BigTitleNewBean.PicArrayBean> l_test){
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    public interface BigTitleItemNewCallBack{
        /**
         * Receives the slot index when the slot itself is tapped, whether it holds a picture or
         * the placeholder.
         */
        void setcallbackimg(int pos);
        /**
         * Receives the slot index when its delete button is tapped. The button is visible only for
         * slots with a picture.
         */
        void delpic(int pos);

    }
    /**
     * Null until setBigTitleItemNewCallBack assigns it.
     */
    BigTitleItemNewCallBack bigTitleItemNewCallBack;
    public void setBigTitleItemNewCallBack(BigTitleItemNewCallBack bigTitleItemNewCallBack) {
        this.bigTitleItemNewCallBack = bigTitleItemNewCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but does not attach, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_oneaddmore_item_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Empty address shows the placeholder, otherwise the picture with its delete button
        if(TextUtils.isEmpty(l_bigpic.get(position).getPicaddress())){
            holder.linear_noinfo.setVisibility(View.VISIBLE);
            holder.img_info.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);
        }else{
            holder.linear_noinfo.setVisibility(View.GONE);
            holder.img_info.setVisibility(View.VISIBLE);
            holder.img_del.setVisibility(View.VISIBLE);
            // Glide loads the picture address in the background into the row's image view.
            Glide.with(context).load(l_bigpic.get(position).getPicaddress()).into(holder.img_info);
        }
    }

    @Override
    public int getItemCount() {
        // One row for each entry, including entries with an empty address, which show as
        // placeholders.
        return l_bigpic.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_info;
        LinearLayout linear_noinfo;
        ImageView img_del;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
            linear_noinfo = itemView.findViewById(R.id.linear_noinfo);
            img_del = itemView.findViewById(R.id.img_del);
            // Both listeners are attached once when the row is created, not on every bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                        // getAdapterPosition returns the row's index at tap time, or NO_POSITION
                        // (-1) if the row currently has none.
                        bigTitleItemNewCallBack.setcallbackimg(getAdapterPosition());
                }
            });
            img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the index of the slot whose delete button was tapped, read at the
                    // time of the tap.
                    bigTitleItemNewCallBack.delpic(getAdapterPosition());
                }
            });
        }
    }
}
