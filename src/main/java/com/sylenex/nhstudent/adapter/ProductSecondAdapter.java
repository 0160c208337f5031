/*
 * Shows point-package rows with an optional corner label, an amount, and a name with any bonus
 * points appended, and styles rows whose bean is selected. Taps forward the row position through
 * GoodsCallBack, and the owner updates the selection and refreshes. The constructor's list is the
 * backing list that getmDatas returns and setDatas refills in place.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ProductDesBean;

import java.util.ArrayList;
import java.util.List;

public class ProductSecondAdapter extends RecyclerView.Adapter<ProductSecondAdapter.MyViewHolder> {

    private Context context;
    private List<ProductDesBean> mDatas = new ArrayList<>();
    GoodsCallBack goodsCallBack;

    public List<ProductDesBean> getmDatas() {
        return mDatas;
    }

    public ProductSecondAdapter(Context context, List<ProductDesBean> mDatas, GoodsCallBack callBack) {
        this.mDatas = mDatas;
        goodsCallBack = callBack;
        this.context = context;
    }

    /**
     * Clears and refills the same list object the constructor received, then rebinds every row.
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goods_item_medal, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ProductDesBean productDesBean = mDatas.get(position);
        // The corner label has three cases checked in order: an end time wins over the surprise
        // text, and with neither the label is hidden. A bean with both fields set shows "截止至"
        // followed by the end time on the purple background, and its surprise text is ignored.
        String time = productDesBean.getSurpriseEndTime();
        String marks = productDesBean.getIsSurprise();
        String surprise_mark = "";
        if (!TextUtils.isEmpty(time)) {
            surprise_mark = "截止至" + time;
            holder.tv_name.setBackgroundResource(R.drawable.bg_purple_topleft_eight);
            holder.tv_name.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(marks)) {
            surprise_mark = marks;
            holder.tv_name.setBackgroundResource(R.drawable.bg_red_topleft_eight);
            holder.tv_name.setVisibility(View.VISIBLE);
        } else {
            holder.tv_name.setVisibility(View.GONE);
        }

        // Text is set in every case, to the empty string when hidden, so a recycled view does not
        // keep an earlier row's label.
        holder.tv_name.setText(surprise_mark);

        holder.tv_money.setText(productDesBean.getAmount());
        // The name is rebuilt so the unit "积分" comes last: every occurrence is removed, a non-zero
        // gift is appended as "+gift(赠)", and the unit is added back. Example: name "100积分" with
        // gift 20 becomes "100+20(赠)积分"; with gift 0 it stays "100积分".
        String name = productDesBean.getName().replace("积分", "");
        if (productDesBean.getGift() != 0) {
            name = name + "+" + productDesBean.getGift() + "(赠)";
        }
        holder.tv_time.setText(name + "积分");

        // Both branches set the background and all three text colors, so recycled views always
        // match the current bean's selection.
        if (productDesBean.isIsselected()) {
            holder.relative_all.setBackgroundResource(R.drawable.bg_goods_info_selected);
            holder.tv_mark.setTextColor(context.getResources().getColor(R.color.color_ff4c2a));
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.color_9a5b00));
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.color_ff4c2a));
        } else {
            holder.relative_all.setBackgroundResource(R.drawable.bg_goods_info_select);
            holder.tv_mark.setTextColor(context.getResources().getColor(R.color.color_222222));
            holder.tv_time.setTextColor(context.getResources().getColor(R.color.color_da6c00));
            holder.tv_money.setTextColor(context.getResources().getColor(R.color.color_222222));
        }

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name, tv_mark, tv_money, tv_time;
        RelativeLayout relative_all;

        public MyViewHolder(final View itemView) {
            super(itemView);
            relative_all = (RelativeLayout) itemView.findViewById(R.id.relative_all);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_mark = (TextView) itemView.findViewById(R.id.tv_mark);
            tv_money = (TextView) itemView.findViewById(R.id.tv_money);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at tap time and can be RecyclerView.NO_POSITION during
                    // removal or a pending layout; goodsCallBack must be set before a tap.
                    goodsCallBack.setcallbackimg(getAdapterPosition());
                }
            });

        }
    }

    public interface GoodsCallBack {
        void setcallbackimg(int positon);
    }
}
