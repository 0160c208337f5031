/*
 * Shows product rows with an amount and a name, highlighting rows whose bean is selected. A tap
 * only forwards the row position through GoodsCallBack, and the owner changes the beans' selection
 * flags and refreshes the adapter. The list passed to the constructor stays the backing list, so
 * getmDatas and setDatas both act on that same object.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ProductDesBean;

import java.util.ArrayList;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.MyViewHolder> {

    private Context context;
    private List<ProductDesBean> mDatas = new ArrayList<>();
    GoodsCallBack goodsCallBack;

    /**
     * Returns the live backing list, not a copy, so edits to its beans only appear after the
     * adapter is notified.
     */
    public List<ProductDesBean> getmDatas() {
        return mDatas;
    }

    public ProductAdapter(Context context, List<ProductDesBean> mDatas, GoodsCallBack callBack) {
        this.mDatas = mDatas;
        goodsCallBack = callBack;
        this.context = context;
    }

    /**
     * Replaces the contents in place rather than swapping the reference, so the list object given
     * to the constructor is emptied and refilled; the full refresh then rebinds every visible row.
     */
    public void setDatas(List<ProductDesBean> data) {
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    public void setGoodsCallBack(GoodsCallBack callBack) {
        goodsCallBack = callBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goods_item_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ProductDesBean productDesBean = mDatas.get(position);
        holder.tv_money.setText(productDesBean.getAmount());
        holder.tv_time.setText(productDesBean.getName());
        // The marker image is hidden on every bind, so recycled rows never show it.
        holder.img_shiyong.setVisibility(View.GONE);
        // Selection drives both the row background and the name color; both branches set them so a
        // recycled view never keeps the previous row's look.
        if (productDesBean.isIsselected()) {
            holder.linear_good.setBackgroundResource(R.drawable.bg_pay_project_selected);
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.color_1bb095));
        } else {
            holder.linear_good.setBackgroundResource(R.drawable.bg_pay_project_select);
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.color_111111));
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_money, tv_time;
        LinearLayout linear_good;
        ImageView img_shiyong;

        public MyViewHolder(final View itemView) {
            super(itemView);
            linear_good = (LinearLayout) itemView.findViewById(R.id.linear_good);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            img_shiyong = itemView.findViewById(R.id.img_shiyong);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time and can be RecyclerView.NO_POSITION while a
                    // row is being removed or a layout is pending; goodsCallBack must be set
                    // before any tap.
                    goodsCallBack.setcallbackimg(getAdapterPosition());
                }
            });

        }
    }

    public interface GoodsCallBack {
        void setcallbackimg(int positon);
    }
}
