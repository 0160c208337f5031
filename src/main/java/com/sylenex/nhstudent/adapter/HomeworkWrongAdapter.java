/*
 * Feeds WrongBookBean.data entries into a RecyclerView, inflating item_homework_wrong for each row
 * and handing the entry to a HomeworkWrongViewHolder to draw and wire for clicks. The adapter
 * keeps the caller's list rather than a copy, so setDatas and outside edits change the same list,
 * and neither path notifies the view.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.WrongBookBean;
import com.sylenex.nhstudent.viewholder.BaseViewHolder;
import com.sylenex.nhstudent.viewholder.HomeworkWrongViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业解析
 */
public class HomeworkWrongAdapter extends RecyclerView.Adapter {

    private List<WrongBookBean.data> mDatas = new ArrayList<>();
    private BaseViewHolder.OnItemClickCallBack onItemClickCallBack;
    private Context context;

    public HomeworkWrongAdapter(Context context,List<WrongBookBean.data> datas, BaseViewHolder.OnItemClickCallBack clickCallBack) {
        super();
        // Stores the caller's list itself, replacing the field's initial ArrayList, so the caller
        // and the adapter share one list.
        this.mDatas = datas;
        this.onItemClickCallBack = clickCallBack;
        this.context = context;
    }

    public List<WrongBookBean.data> getmDatas() {
        return mDatas;
    }

    /**
     * Clears before copying, so datas must be a different list from the one held or it ends up
     * empty. No notify call is made here, so the caller must notify the RecyclerView afterwards
     * for rows to redraw.
     */
    public void setDatas(List<WrongBookBean.data> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new HomeworkWrongViewHolder(inflater.inflate(R.layout.item_homework_wrong, viewGroup, false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bindViewData(mDatas.get(i));
        // The callback is reapplied on every bind, so a recycled holder picks up a listener
        // installed later through setOnItemClickListener.
        holder.setOnItemClickListener(onItemClickCallBack);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the bean's own type, which makes RecyclerView keep a separate recycle pool per
        // type even though every type gets the same holder.
        return mDatas.get(position).getType();
    }

    /**
     * 设置Item点击监听
     *
     * @param listener
     */
    public void setOnItemClickListener(BaseViewHolder.OnItemClickCallBack listener) {
        this.onItemClickCallBack = listener;
    }
}
