/*
 * Feeds a list of strings into a RecyclerView, inflating one updata_item_select row per entry as a
 * SelectPicInfoViewHolder and handing each holder the shared click callback on bind. The
 * constructor keeps the caller's list object rather than a copy, so setDatas and getmDatas both
 * work on that same list.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;

import java.util.ArrayList;
import java.util.List;

public class SelectPicAdapter extends RecyclerView.Adapter {

    //上下文环境
    private Context context;

    //数据源
    private List<String> mDatas = new ArrayList<>();

    //列表行为回调
    private SelectPicViewHolder.OnItemClickCallBack onItemClickCallBack;

    //初始化
    public SelectPicAdapter(Context context, List<String> mDatas, SelectPicViewHolder.OnItemClickCallBack onItemClickCallBack) {
        this.mDatas = mDatas;
        this.onItemClickCallBack = onItemClickCallBack;
        this.context = context;
    }

    //改变数据列表
    public void setDatas(List<String> datas) {
        // Replaces the contents in place but does not notify the adapter, so the caller must call
        // a notify method before the rows redraw.
        mDatas.clear();
        mDatas.addAll(datas);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new SelectPicInfoViewHolder(inflater.inflate(R.layout.updata_item_select, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast holds because onCreateViewHolder only ever builds SelectPicInfoViewHolder.
        SelectPicInfoViewHolder selectPicInfoViewHolder = (SelectPicInfoViewHolder) viewHolder;
        selectPicInfoViewHolder.bindViewData(mDatas.get(position));
        selectPicInfoViewHolder.setOnItemClickListener(onItemClickCallBack);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView only reuses a holder for the same
        // position; onCreateViewHolder ignores the value.
        return position;
    }

    public List<String> getmDatas() {
        return mDatas;
    }

    public void setOnItemClickListener(SelectPicViewHolder.OnItemClickCallBack onItemClickCallBack) {
        // Only holders bound after this call get the new callback; rows already bound keep the old
        // one until they are bound again.
        this.onItemClickCallBack = onItemClickCallBack;
    }

}
