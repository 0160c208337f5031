/*
 * Shows a list of picture URLs in which an empty entry renders a no-info layout instead of an
 * image. Non-empty entries load through Glide and show a delete icon. Click listeners are
 * installed once per holder and read getAdapterPosition() at click time, so they follow the item
 * after the list shifts. Both taps go to BigTitleItemNewCallBack, which is set through its setter.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.List;

public class TeamPicAdapter extends RecyclerView.Adapter<TeamPicAdapter.MyViewHolder> {
    private Context context;
    private List<String> l_bigpic;


    public TeamPicAdapter(Context context, List<String> l_bigpic) {
        this.context=context;
        this.l_bigpic=l_bigpic;

    }
    /**
     * This swaps the reference instead of copying, so the constructor's list is left untouched.
     * The adapter now reads l_test directly, including any later changes the caller makes to it.
     */
    public void setdata(List<String> l_test){
        l_bigpic=l_test;

        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teampic,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        // TextUtils.isEmpty treats null and "" alike. For example, the list ["a.jpg", ""] shows
        // one picture followed by one no-info slot.
        if (TextUtils.isEmpty(l_bigpic.get(position))) {
            holder.linear_noinfo.setVisibility(View.VISIBLE);
            holder.img_info.setVisibility(View.GONE);
            holder.img_del.setVisibility(View.GONE);
        }else {
            holder.linear_noinfo.setVisibility(View.GONE);
            holder.img_info.setVisibility(View.VISIBLE);
            holder.img_del.setVisibility(View.VISIBLE);
            // Only this branch loads an image. The empty branch just hides img_info and does not
            // clear what it last displayed.
            Glide.with(context).load(l_bigpic.get(position)).into(holder.img_info);
        }
    }

    @Override
    public int getItemCount() {
        return  l_bigpic.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_info;
        LinearLayout linear_noinfo;
        ImageView img_del;
        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info=(ImageView)itemView.findViewById(R.id.img_info);
            linear_noinfo=(LinearLayout) itemView.findViewById(R.id.linear_noinfo);
            img_del=(ImageView) itemView.findViewById(R.id.img_del);
            // These listeners are set once per holder, so each click reads the current adapter
            // position rather than one captured during binding.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item has
                    // no valid position, and the value is passed on unchanged.
                    bigTitleItemNewCallBack.setcallbackimg(getAdapterPosition());
                }
            });

            img_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap on the delete icon goes to delpic, separately from the whole-row tap.
                    bigTitleItemNewCallBack.delpic(getAdapterPosition());
                }
            });
        }

    }
    /**
     * This is null until setBigTitleItemNewCallBack is called.
     */
    BigTitleItemNewCallBack bigTitleItemNewCallBack;
    public interface BigTitleItemNewCallBack{
        void setcallbackimg(int position);
        void delpic(int position);
    }
    public void setBigTitleItemNewCallBack(BigTitleItemNewCallBack bigTitleItemNewCallBack){
        this.bigTitleItemNewCallBack=bigTitleItemNewCallBack;
    }

}
