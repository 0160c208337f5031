/*
 * Lists coupons, each row showing an amount with one of two unit labels, a minimum spend, a name
 * and a validity range, styled by the list type passed to the constructor. Type "1" shows the
 * status view with its own backgrounds and text colors. Types "2" and "3" grey the coupon with
 * different right-hand backgrounds, and any other type looks like "3". The caller's list is held
 * by reference and refilled by setdata. Clicks go to a MessageCallBack set only through
 * setMessageCallBack, so that must be called before a row can be tapped.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CouponBean;

import java.math.BigDecimal;
import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.MyNewViewHolder> {
    private Context context;
    private List<CouponBean.Data> datas;
    /**
     * Sets the style for every row at once; it is compared case-insensitively with "1", "2" and
     * "3", so it must not be null.
     */
    private String type;
    MessageCallBack messageCallBack;

    public CouponAdapter(Context context, List<CouponBean.Data> datas, String type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    /**
     * Clears before copying, so passing the list this adapter already holds leaves it empty.
     */
    public void setdata(List<CouponBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_coupon, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int position) {
        CouponBean.Data data = datas.get(position);
        int useType = data.getUseType();
        // Only useType 1 shows the first unit label; every other value, including 2, shows the
        // second.
        if (useType == 1) {
            holder.tv_type_one.setVisibility(View.VISIBLE);
            holder.tv_type_two.setVisibility(View.GONE);
        } else {
            holder.tv_type_one.setVisibility(View.GONE);
            holder.tv_type_two.setVisibility(View.VISIBLE);
        }
        String price = "";
        // For useType 2 the price is multiplied by ten by moving the decimal point one place. For
        // example "0.85" gives 8.5 and shows "8.5", while "0.8" gives 8.0 and shows "8.0", because
        // a Double is turned into text. A non-numeric price throws NumberFormatException, and a
        // null one throws NullPointerException.
        if (useType == 2) {
            Double one = BigDecimal.valueOf(Double.parseDouble(data.getPrice())).movePointRight(1).doubleValue();
            price = price + Double.valueOf(one);
        } else {
            // Any other useType shows the price string exactly as received.
            price = data.getPrice();
        }
        holder.tv_price.setText(price);
        holder.tv_limit.setText("满" + data.getLimitPrice() + "可用");
        holder.tv_name.setText(data.getName());
        holder.tv_time.setText("有效期：" + data.getExpiryStartTime() + "-" + data.getExpiryEndTime());


        // The branches differ only in status visibility, backgrounds and text colors; tv_time
        // keeps its layout color in every branch.
        if (type.equalsIgnoreCase("1")) {
            holder.tv_status.setVisibility(View.VISIBLE);
            holder.linear_left.setBackgroundResource(R.drawable.bg_coupon_left);
            holder.linear_right.setBackgroundResource(R.drawable.bg_coupon_right);

            holder.tv_type_one.setTextColor(Color.parseColor("#FFEA4635"));
            holder.tv_price.setTextColor(Color.parseColor("#FFEA4635"));
            holder.tv_type_two.setTextColor(Color.parseColor("#FFEA4635"));
            holder.tv_limit.setTextColor(Color.parseColor("#FF7A4132"));
            holder.tv_name.setTextColor(Color.parseColor("#FF222222"));

        } else if (type.equalsIgnoreCase("2")) {
            holder.tv_status.setVisibility(View.GONE);

            holder.linear_left.setBackgroundResource(R.drawable.bg_coupon_left_grey);
            holder.linear_right.setBackgroundResource(R.drawable.bg_coupon_right_yishiyong);

            holder.tv_type_one.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_price.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_type_two.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_limit.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_name.setTextColor(Color.parseColor("#FF999999"));
        } else if (type.equalsIgnoreCase("3")) {
            holder.tv_status.setVisibility(View.GONE);
            holder.linear_left.setBackgroundResource(R.drawable.bg_coupon_left_grey);
            holder.linear_right.setBackgroundResource(R.drawable.bg_coupon_right_yiguoqi);

            holder.tv_type_one.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_price.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_type_two.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_limit.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_name.setTextColor(Color.parseColor("#FF999999"));
        } else {
            holder.tv_status.setVisibility(View.GONE);
            holder.linear_left.setBackgroundResource(R.drawable.bg_coupon_left_grey);
            holder.linear_right.setBackgroundResource(R.drawable.bg_coupon_right_yiguoqi);

            holder.tv_type_one.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_price.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_type_two.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_limit.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_name.setTextColor(Color.parseColor("#FF999999"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the bind-time position; the notifyDataSetChanged in setdata rebinds every
                // row, so it matches the list after a refill.
                messageCallBack.callback(position);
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

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type_one;
        TextView tv_price;
        TextView tv_type_two;
        TextView tv_limit;
        TextView tv_name;
        TextView tv_time;
        TextView tv_status;
        LinearLayout linear_left;
        LinearLayout linear_right;

        public MyNewViewHolder(View itemView) {
            super(itemView);
            tv_type_one = itemView.findViewById(R.id.tv_type_one);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_type_two = itemView.findViewById(R.id.tv_type_two);
            tv_limit = itemView.findViewById(R.id.tv_limit);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_status = itemView.findViewById(R.id.tv_status);
            linear_left = itemView.findViewById(R.id.linear_left);
            linear_right = itemView.findViewById(R.id.linear_right);

        }
    }

    public interface MessageCallBack {

        void callback(int position);
    }

}
