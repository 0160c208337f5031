package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ParsingBean;
import com.sylenex.nhstudent.viewholder.BaseViewHolder;
import com.sylenex.nhstudent.viewholder.ParsingViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业解析
 */
public class ParsingAdapter extends RecyclerView.Adapter {
    private List<ParsingBean.data.kegaun> mDatas = new ArrayList<>();
    private BaseViewHolder.OnItemClickCallBack onItemClickCallBack;
    private Context context;

    public ParsingAdapter(Context context,List<ParsingBean.data.kegaun> datas, BaseViewHolder.OnItemClickCallBack clickCallBack) {
        super();
        // The caller's list is kept, so setDatas refills it in place, and setDatas does not notify
        // the view.
        this.mDatas = datas;
        this.onItemClickCallBack = clickCallBack;
        this.context = context;
    }

    public List<ParsingBean.data.kegaun> getmDatas() {
        return mDatas;
    }

    public void setDatas(List<ParsingBean.data.kegaun> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(context);
        return new ParsingViewHolder(inflater.inflate(R.layout.item_prasing_single, viewGroup, false));
    }

    @Override
    public void onBindViewHolder( RecyclerView.ViewHolder viewHolder, final int i) {
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        holder.bindViewData(mDatas.get(i));
        holder.setOnItemClickListener(onItemClickCallBack);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes from the data, but every type gets a ParsingViewHolder with the same
        // layout.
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
