/*
 * Lists homework entries and binds each one through a HomeworkViewHolder inflated from
 * item_homework_new, passing the click callback to the holder on every bind. Each item's getType()
 * is reported as its view type, so RecyclerView pools recycled holders by that type even though
 * every type gets the same layout. setDatas refills the list without notifying the view.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.NetBackHomeworkBean;
import com.sylenex.nhstudent.viewholder.BaseViewHolder;
import com.sylenex.nhstudent.viewholder.HomeworkViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter{
    private Context context;
    private List<NetBackHomeworkBean.data.datas> mDatas = new ArrayList<>();
    private BaseViewHolder.OnItemClickCallBack onItemClickCallBack;
    public HomeworkAdapter(Context context, List<NetBackHomeworkBean.data.datas> mDatas, BaseViewHolder.OnItemClickCallBack onItemClickCallBack){
        this.mDatas=mDatas;
        this.onItemClickCallBack=onItemClickCallBack;
        this.context=context;
    }
    public List<NetBackHomeworkBean.data.datas> getmDatas(){
        return mDatas;
    }
    /**
     * Does not notify the view; the caller must call notifyDataSetChanged afterwards. Clearing
     * first means passing the adapter's own list would empty it.
     */
    public void setDatas(List<NetBackHomeworkBean.data.datas> datas){
        mDatas.clear();
        mDatas.addAll(datas);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater=LayoutInflater.from(context);
        RecyclerView.ViewHolder viewHolder=new HomeworkViewHolder(
                inflater.inflate(R.layout.item_homework_new, viewGroup, false));
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int i) {
        // The cast requires every holder created here to be a BaseViewHolder. The callback is
        // reattached on each bind, so rows use whatever onItemClickCallBack is current.
        BaseViewHolder baseViewHolder=(BaseViewHolder)viewHolder;
        baseViewHolder.bindViewData(mDatas.get(i));
        baseViewHolder.setOnItemClickListener(onItemClickCallBack);
    }
    @Override
    public int getItemCount() {
        return mDatas.size();
    }
    @Override
    public int getItemViewType(int position){
        // onCreateViewHolder ignores viewType, so this value only separates recycled holders into
        // pools by type.
        return mDatas.get(position).getType();
    }
    /**
     * A new callback reaches rows only as they are rebound, because each bind passes the current
     * one to the holder.
     */
    public void setOnItemClickListener(BaseViewHolder.OnItemClickCallBack onItemClickCallBack){
        this.onItemClickCallBack=onItemClickCallBack;
    }
}
