/*
 * Lists goods from GoodsInfoBean.Data. Each row shows the amount converted from hundredths to a
 * two-decimal figure, the item name, a badge for an item marked as trial that is already bought,
 * and a selected or unselected background from the item's isIsselected flag. Taps report the
 * holder's current adapter position to GoodsCallBack. setDatas refills the list without notifying
 * the view.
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
import com.sylenex.nhstudent.bean.GoodsInfoBean;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.MyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this initial list with its own argument, so the caller's list
     * becomes the backing list.
     */
    private List<GoodsInfoBean.Data> mDatas = new ArrayList<>();
    GoodsCallBack goodsCallBack;

    public GoodsAdapter(Context context, List<GoodsInfoBean.Data> mDatas, GoodsCallBack goodsCallBack) {
        this.mDatas = mDatas;
        this.goodsCallBack = goodsCallBack;
        this.context = context;
    }

    public List<GoodsInfoBean.Data> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the contents in place but does not notify, so the caller must call
     * notifyDataSetChanged afterwards for the rows to change.
     */
    public void setDatas(List<GoodsInfoBean.Data> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
    }

    public void setGoodsCallBack(GoodsCallBack goodsCallBack) {
        this.goodsCallBack = goodsCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goods_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GoodsInfoBean.Data data = mDatas.get(position);
        Double value = Double.valueOf(data.getAmount());
        DecimalFormat df = new DecimalFormat("######0.00");
        // The amount is stored in hundredths: 1999 becomes "19.99" and 5 becomes "0.05", because
        // the pattern forces at least one integer digit and exactly two decimals.
        String money = df.format(value / 100);
        holder.tv_money.setText(money);
        holder.tv_time.setText(data.getName());
        // The badge needs both conditions, describe equal to "试用" ignoring case and isBuy() true.
        // Otherwise it is hidden, so recycled rows don't keep it.
        if (data.getDescribe().equalsIgnoreCase("试用") && data.isBuy()) {
            holder.img_shiyong.setVisibility(View.VISIBLE);
        } else {
            holder.img_shiyong.setVisibility(View.GONE);
        }
        // The background follows each item's own flag, so changing the selection means updating
        // the flags and rebinding.
        if (data.isIsselected()) {
            holder.linear_good.setBackgroundResource(R.drawable.bg_pay_project_selected);
        } else {
            holder.linear_good.setBackgroundResource(R.drawable.bg_pay_project_select);
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_good;
        TextView tv_money;
        TextView tv_time;
        ImageView img_shiyong;

        public MyViewHolder(final View itemView) {
            super(itemView);
            linear_good = itemView.findViewById(R.id.linear_good);
            tv_money = itemView.findViewById(R.id.tv_money);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_shiyong = itemView.findViewById(R.id.img_shiyong);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition gives the row's position at click time, not at bind time,
                    // which lets this listener be set once when the holder is built.
                    goodsCallBack.setcallbackimg(getAdapterPosition());
                }
            });
        }
    }

    public interface GoodsCallBack {
        void setcallbackimg(int position);
    }
}
