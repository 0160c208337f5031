/*
 * Lists PdfListInfoBean.Data entries as rows, writing only the file name into each row. A tap is
 * passed to GoodsCallBack as the row's current adapter position. The list is held by reference
 * from the constructor, and setDatas replaces its contents and refreshes the whole view itself.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.PdfListInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PDF文件列表
 */
public class PdfListNewPlusAdapter extends RecyclerView.Adapter<PdfListNewPlusAdapter.MyViewHolder> {
    private List<PdfListInfoBean.Data> mDatas = new ArrayList<>();
    GoodsCallBack goodsCallBack;
    private Context context;

    public PdfListNewPlusAdapter(Context context, List<PdfListInfoBean.Data> mDatas, GoodsCallBack goodsCallBack) {
        super();
        // Stores the caller's list, so changes made outside the adapter show up here without a
        // copy.
        this.mDatas = mDatas;
        this.goodsCallBack = goodsCallBack;
        this.context = context;
    }

    public List<PdfListInfoBean.Data> getmDatas() {
        return mDatas;
    }

    public void setDatas(List<PdfListInfoBean.Data> datas) {
        // Clears then copies, so datas must be a different list from the one held, or it ends up
        // empty before the redraw.
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * Existing holders use the new callback as well, because their listeners read this field only
     * when clicked.
     */
    public void setGoodsCallBack(GoodsCallBack goodsCallBack) {
        this.goodsCallBack = goodsCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf_list_plus, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder( MyViewHolder holder, final int position) {
        PdfListInfoBean.Data data = mDatas.get(position);
        holder.tv_name.setText(data.getFileName());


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

            // Set once per holder. The position is read on click, giving NO_POSITION (-1) while an
            // update is still pending layout. A callback must be set before the first tap, because
            // it is called without a null check.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goodsCallBack.setcallbackimg(getAdapterPosition());
                }
            });
        }
    }
}
