/*
 * Shows plain strings in the same selection-row layout as EnglishInfoAdapter, using anonymous
 * EnglishWordNumViewHolder instances whose bindViewData does nothing. A tap passes the row's
 * string to OnItemClickCallBack.onItemClick. setDatas swaps the list contents without notifying
 * the RecyclerView. getItemViewType returns the position, so holders are only reused for the same
 * position.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;

import java.util.ArrayList;
import java.util.List;

public class EnglishInfoWordAdapter extends RecyclerView.Adapter {

    /**
     * The constructor replaces this with the caller's list, which setDatas then clears and
     * refills.
     */
    private List<String> mDatas = new ArrayList<>();

    private EnglishWordNumViewHolder.OnItemClickCallBack onItemClickCallBack;
    private Context context;
    private int stype;



    public EnglishInfoWordAdapter(Context context, List<String> datas, int stype,
                                  EnglishWordNumViewHolder.OnItemClickCallBack myItemClick){
        super();
        this.mDatas = datas;
        this.onItemClickCallBack = myItemClick;
        this.context = context;
        this.stype = stype;
    }

    public void setDatas(List<String> englishinfoDatas) {
        mDatas.clear();
        mDatas.addAll(englishinfoDatas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(context);
        return new EnglishWordNumViewHolder(inflater.inflate(R.layout.english_type_item_select, viewGroup, false)){
            @Override
            public void bindViewData(String string) {

            }
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        EnglishWordNumViewHolder holder = (EnglishWordNumViewHolder)viewHolder;
        holder.bindViewData(mDatas.get(position));
        // Both branches show the string itself, so stype does not change what is displayed.
        if (stype==1){
            holder.mProjectName.setText(mDatas.get(position));
        } else {
            holder.mProjectName.setText(mDatas.get(position));
        }

        holder.mItemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("onBindViewHolder", "onBindViewHolder点击");
                // The string is read at tap time from the position captured at bind.
                onItemClickCallBack.onItemClick(mDatas.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Every position becomes a separate view type, which prevents holders moving between
     * positions.
     */
    public int getItemViewType(int position) {
        return position;
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(EnglishWordNumViewHolder.OnItemClickCallBack myItemClick){
        this.onItemClickCallBack = myItemClick;
    }

}
