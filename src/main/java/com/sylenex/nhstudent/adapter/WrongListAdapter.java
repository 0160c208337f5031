/*
 * Lists WrongBookListBean.data entries in WrongBookListViewHolder rows and leaves all drawing to
 * the holder's bindViewData. Each item's getType value is reported as its view type, but
 * onCreateViewHolder builds the same holder from the same layout for every type. The click
 * callback from the constructor or from setOnItemClickListener is handed to each holder when it is
 * bound.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.WrongBookListBean;
import com.sylenex.nhstudent.viewholder.BaseViewHolder;
import com.sylenex.nhstudent.viewholder.WrongBookListViewHolder;

import java.util.ArrayList;
import java.util.List;

public class WrongListAdapter extends RecyclerView.Adapter {
    /**
     * The constructor replaces this empty list with its argument, so the caller's list is the one
     * read and changed.
     */
    private List<WrongBookListBean.data> mDatas = new ArrayList<>();
    private BaseViewHolder.OnItemClickCallBack onItemClickCallBack;
    private Context context;


    public WrongListAdapter(Context context, List<WrongBookListBean.data> mDatas, BaseViewHolder.OnItemClickCallBack onItemClickCallBack) {
        this.mDatas = mDatas;
        this.onItemClickCallBack = onItemClickCallBack;
        this.context = context;
    }
    public List<WrongBookListBean.data> getmDatas() {
        return mDatas;
    }

    /**
     * Refills the shared list in place. No change notice is sent here, so the rows on screen stay
     * as they were until the adapter is notified.
     */
    public void setDatas(List<WrongBookListBean.data> datas) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new WrongBookListViewHolder(inflater.inflate(R.layout.item_wrongbook_topic_new, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // The cast relies on every holder that onCreateViewHolder returns being a BaseViewHolder.
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;

        baseViewHolder.bindViewData(mDatas.get(position));
        // Set again on every bind, so a listener swapped in through setOnItemClickListener reaches
        // rows as they are rebound.
        baseViewHolder.setOnItemClickListener(onItemClickCallBack);

    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Items with different types only land in separate recycling pools, and each pool holds
        // the same kind of holder.
        return mDatas.get(position).getType();
    }

    public void setOnItemClickListener(BaseViewHolder.OnItemClickCallBack mOnItemClickListener)
    {
        this.onItemClickCallBack = mOnItemClickListener;
    }

}
