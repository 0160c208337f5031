/*
 * Binds a list of coupon records to selectable rows, each showing a type label, a price, a
 * minimum-spend line, a name, a validity range and a selected or unselected icon. The list passed
 * to the constructor is kept and changed in place by setdata, so the caller and the adapter share
 * one list. Selection is read only from each record's isIsselect flag, so a caller that flips
 * flags must refresh the adapter. Taps report the row index through MessageCallBack, which has to
 * be set before the first tap.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CouponBean;

import java.math.BigDecimal;
import java.util.List;

public class CouponSelectAdapter extends RecyclerView.Adapter<CouponSelectAdapter.MyNewViewHolder> {
    private Context context;
    private List<CouponBean.Data> datas;
    MessageCallBack messageCallBack;

    public CouponSelectAdapter(Context context, List<CouponBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the list given to the constructor rather than swapping the reference, so
     * the caller's list changes too. If l_test is that same list, clear empties it first and
     * nothing is added back.
     */
    public void setdata(List<CouponBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon_select,
                parent, false);// 加载我们自定义的item布局
        MyNewViewHolder myViewHolder = new MyNewViewHolder(view);
        return myViewHolder;

    }


    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        final CouponBean.Data data = datas.get(firstposition);
        int useType = data.getUseType();
        // A useType of 1 shows the first label; every other value, including 2, shows the second.
        if (useType == 1) {
            holder.tv_type_one.setVisibility(View.VISIBLE);
            holder.tv_type_two.setVisibility(View.GONE);
        } else {
            holder.tv_type_one.setVisibility(View.GONE);
            holder.tv_type_two.setVisibility(View.VISIBLE);
        }
        String s = "";
        if (useType == 2) {
            // For useType 2 the price is parsed and scaled by ten with movePointRight(1): "0.85"
            // gives 0.85, then 8.5, shown as "8.5". A null or non-numeric price throws here.
            s += Double.valueOf(BigDecimal.valueOf(Double.parseDouble(data.getPrice())).movePointRight(1).doubleValue());
        } else {
            s = data.getPrice();
        }
        holder.tv_price.setText(s);
        holder.tv_limit.setText("满" + data.getLimitPrice() + "可用");
        holder.tv_name.setText(data.getName());
        holder.tv_time.setText("有效期：" + data.getExpiryStartTime() + "-" + data.getExpiryEndTime());
        // The icon only mirrors the record's flag; tapping does not toggle it here.
        if (data.isIsselect()) {
            holder.img_select.setImageResource(R.drawable.icon_xuanzhong);
        } else {
            holder.img_select.setImageResource(R.drawable.icon_weixuan);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // firstposition is the index captured at bind time, and it is passed to the
                // callback unchanged.
                messageCallBack.callback(firstposition);
            }
        });

    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    // 自定义MyNewViewHolder
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        /**
         * View references are looked up once per holder and reused on every bind.
         */
        TextView tv_type_one, tv_price, tv_type_two, tv_limit, tv_name, tv_time;
        ImageView img_select;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_type_one = itemView.findViewById(R.id.tv_type_one);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_type_two = itemView.findViewById(R.id.tv_type_two);
            tv_limit = itemView.findViewById(R.id.tv_limit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            img_select = itemView.findViewById(R.id.img_select);
        }
    }


    /**
     * 点击回调
     */
    public interface MessageCallBack {
        void callback(int position);
    }


}
