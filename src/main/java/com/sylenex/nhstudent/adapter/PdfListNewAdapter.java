/*
 * Lists PDF entries by name and size from PdfInfoNewBean. A tap on any row is passed to
 * GoodsCallBack as its current adapter position. The list is held by reference and shared with
 * whoever built the adapter, and setDatas refreshes the whole view itself after replacing its
 * contents.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.PdfInfoNewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PDF文件列表
 */
public class PdfListNewAdapter extends RecyclerView.Adapter<PdfListNewAdapter.MyViewHolder> {
    private List<PdfInfoNewBean> mDatas = new ArrayList<>();
    GoodsCallBack goodsCallBack;
    private Context context;

    public PdfListNewAdapter(Context context, List<PdfInfoNewBean> mDatas, GoodsCallBack goodsCallBack) {
        super();
        // Keeps the caller's list, so the initial ArrayList is replaced and both sides see the
        // same entries.
        this.mDatas = mDatas;
        this.goodsCallBack = goodsCallBack;
        this.context = context;
    }

    public List<PdfInfoNewBean> getmDatas() {
        return mDatas;
    }

    public void setDatas(List<PdfInfoNewBean> datas) {
        // Clears then copies, so datas must not be the held list. The full refresh that follows
        // redraws every row.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Existing holders pick up the new callback too, since their listeners read this field at
     * click time.
     */
    public void setGoodsCallBack(GoodsCallBack goodsCallBack) {
        this.goodsCallBack = goodsCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_list_new, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
        PdfInfoNewBean data = mDatas.get(position);
        holder.tv_name.setText(data.getName());
        holder.tv_size.setText(data.getSize());


    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface GoodsCallBack {
        public abstract void setcallbackimg(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_size;

        public MyViewHolder(final View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_size = (TextView) itemView.findViewById(R.id.tv_size);

            // Attached once per holder. getAdapterPosition is read on click and returns
            // NO_POSITION (-1) while a data change is still pending layout. goodsCallBack must be
            // non-null by the first tap, because it is called unchecked.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsCallBack.setcallbackimg(getAdapterPosition());
                }
            });
        }
    }
}
