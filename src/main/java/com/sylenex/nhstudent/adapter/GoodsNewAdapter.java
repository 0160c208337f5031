/*
 * Lists GoodsDesBean items as priced options. The amount is converted from hundredths and a ".00"
 * ending is dropped for whole amounts. The name is colored and the background set by each item's
 * isIsselected flag, and a badge shows only for a trial item that is bought. Taps report the
 * holder's current adapter position to GoodsCallBack, and setDatas refills the backing list and
 * redraws.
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
import com.sylenex.nhstudent.bean.GoodsDesBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class GoodsNewAdapter extends RecyclerView.Adapter<GoodsNewAdapter.MyViewHolder> {
    private Context context;
    private List<GoodsDesBean> mDatas = new ArrayList<>();
    GoodsCallBack goodsCallBack;

    public GoodsNewAdapter(Context context, List<GoodsDesBean> mDatas, GoodsCallBack goodsCallBack) {
        this.mDatas = mDatas;
        this.goodsCallBack = goodsCallBack;
        this.context = context;
    }

    public List<GoodsDesBean> getmDatas() {
        return mDatas;
    }

    /**
     * Clears and refills the backing list in place, then redraws every row. Passing the adapter's
     * own list would empty it, because clear runs first.
     */
    public void setDatas(List<GoodsDesBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    public void setGoodsCallBack(GoodsCallBack goodsCallBack) {
        this.goodsCallBack = goodsCallBack;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_goods_item_new, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        GoodsDesBean data = mDatas.get(position);
        Double value = Double.valueOf(data.getAmount());
        DecimalFormat df = new DecimalFormat("######0.00");
        // The amount is in hundredths: 1200 gives "12.00", which the next step shortens to "12",
        // while 1250 stays "12.50".
        String money = df.format(value / 100);
        // Only a whole amount loses its decimals. With this pattern the integer part has no dot,
        // so ".00" can appear only as the fraction, as in "3.00" becoming "3".
        if (money.contains(".00")){
            money=money.replace(".00","");
        }
        LogUtils.d("金额===="+money);
        holder.tv_money.setText(money);
        holder.tv_time.setText(data.getName());
        // Shown only when describe equals "试用" ignoring case and isBuy() is true; otherwise it is
        // hidden, so a recycled row doesn't keep the badge.
        if (data.getDescribe().equalsIgnoreCase("试用") && data.isBuy()) {
            holder.img_shiyong.setVisibility(View.VISIBLE);
        } else {
            holder.img_shiyong.setVisibility(View.GONE);
        }
        // Selected rows get the selected background and color_1bb095 name text, others get
        // color_111111. Both are set on every bind, so a recycled row never keeps the other state.
        if (data.isIsselected()) {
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
                    // Reads the position at click time, so the listener attached once in the
                    // constructor stays right after items move or are rebound.
                    goodsCallBack.setcallbackimg(getAdapterPosition());
                }
            });
        }
    }

    public interface GoodsCallBack {
        void setcallbackimg(int position);
    }
}
