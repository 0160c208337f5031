/*
 * Shows a list of image URLs loaded by Glide, one per row, and reports the tapped position through
 * BigTitleItemNewCallBack, which is set through its setter. setdata clears and refills the list
 * given to the constructor and then rebinds all rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.ArrayList;
import java.util.List;

public class TeamworkPicAdapter extends RecyclerView.Adapter<TeamworkPicAdapter.MyViewHolder> {
    private Context context;
    private List<String> l_bigpic;

    public TeamworkPicAdapter(Context context, List<String> l_bigpic) {
        this.context=context;
        this.l_bigpic=l_bigpic;
    }
    /**
     * This takes an ArrayList but copies its items into the original list, so the caller's
     * constructor list is modified.
     */
    public void setdata(ArrayList<String> l_test){
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teamworkpic,parent,false);
        MyViewHolder viewHolder=new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // There is no empty-entry check here; every entry is handed to Glide as it is.
        Glide.with(context).load(l_bigpic.get(position)).into(holder.img_info);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The callback receives the position captured at bind time.
                bigTitleItemNewCallBack.setcallbackimg(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return  l_bigpic.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_info;
        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info=(ImageView)itemView.findViewById(R.id.img_info);

        }

    }
    BigTitleItemNewCallBack bigTitleItemNewCallBack;
    public interface BigTitleItemNewCallBack{
        void setcallbackimg(int position);
    }
    public void setBigTitleItemNewCallBack(BigTitleItemNewCallBack bigTitleItemNewCallBack){
        this.bigTitleItemNewCallBack=bigTitleItemNewCallBack;
    }

}
