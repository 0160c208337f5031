/*
 * Binds payment-history records to RecyclerView rows, one row per record, showing order number,
 * product name, amount, product content, creation time and a payment result. On each bind, the
 * record's status sets the result text, colors and state label, and its product id picks the icon,
 * so a recycled row has all of these overwritten. The adapter keeps the list given to its
 * constructor, and setdata refills that same list in place.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.PayHistoryJavaBean;

import java.util.List;

/*
 *
 *  充值订单 会员，积分
 * */

public class OrderForJifenHuiyuanAdapter extends RecyclerView.Adapter<OrderForJifenHuiyuanAdapter.MyViewHolder> {

    private Context context;
    private List<PayHistoryJavaBean.Data> l_pay;

    public OrderForJifenHuiyuanAdapter(Context context, List<PayHistoryJavaBean.Data> l_pay) {
        this.context = context;
        this.l_pay = l_pay;
    }

    /**
     * Clears and repopulates the shared list instead of swapping the reference, so anyone else
     * holding the list sees the new contents; the full notify then redraws every row.
     */
    public void setdata(List<PayHistoryJavaBean.Data> l_test) {
        this.l_pay.clear();
        this.l_pay.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_orderforjifenhuiyuan, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        PayHistoryJavaBean.Data cbm = l_pay.get(position);
        holder.tv_order_num.setText("订单编号：" + cbm.getOrderNo());
        // Only status 1 counts as paid. Any other value, including unknown ones, shows the failed
        // text and the cancelled label.
        if (cbm.getStatus() ==1) {
            holder.tv_payresult.setText("支付完成");
            holder.tv_payresult.setTextColor(Color.parseColor("#FF26E3A2"));
            holder.tv_payresult.setBackgroundResource(R.drawable.bg_orderlist_paysuccess);
            holder.tv_pay_type.setText("已完成");
        } else {
            holder.tv_payresult.setText("支付失败");
            holder.tv_payresult.setTextColor(Color.parseColor("#FFFC5148"));
            holder.tv_payresult.setBackgroundResource(R.drawable.bg_orderlist_payfail);
            holder.tv_pay_type.setText("已取消");
        }
        String productContent = cbm.getProductContent();// 会员 积分
        // The product id is compared as a string, ignoring case. "-100" and "-400" each pick their
        // own membership icon, and every other id falls through to the points icon.
        if (cbm.getProductId().equalsIgnoreCase("-100")){ //会员
            Glide.with(context).load(R.drawable.icon_order_huiyuan).into(holder.img_info);
        }else if (cbm.getProductId().equalsIgnoreCase("-400")){ //月会员
            Glide.with(context).load(R.drawable.icon_order_huiyuan_month).into(holder.img_info);
        } else {//积分
            Glide.with(context).load(R.drawable.icon_order_jifen).into(holder.img_info);
        }
        holder.tv_pay_info.setText(cbm.getProductName());
        // The amount is shown exactly as delivered, with only a ¥ prefix and no scaling or
        // rounding.
        holder.tv_goodprice.setText("¥"+cbm.getAmount());
        holder.tv_cardtype.setText(cbm.getProductContent());
        // The quantity is fixed at one for these orders.
        holder.tv_commodity.setText("x1");
        // Concatenating with an empty string turns the creation time into text whatever its type,
        // so setText never reads a numeric value as a resource id.
        holder.tv_order_time.setText(""+cbm.getCreateTime());
        holder.tv_order_money.setText(cbm.getAmount());


    }

    @Override
    public int getItemCount() {
        return l_pay.size();
    }

    /**
     * Looks up each child view once per inflated row, so binding does not search the view tree
     * again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_commodity;
        TextView tv_order_num;
        TextView tv_order_time;
        TextView tv_order_money;
        TextView tv_pay_type;
        TextView tv_yuanjia;

        TextView tv_pay_info;
        TextView tv_payresult;
        TextView tv_goodprice;
        ImageView img_info;
        TextView tv_cardtype;



        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_commodity = itemView.findViewById(R.id.tv_commodity);
            tv_order_num = itemView.findViewById(R.id.tv_order_num);
            tv_order_time = itemView.findViewById(R.id.tv_order_time);
            tv_order_money = itemView.findViewById(R.id.tv_order_money);
            tv_pay_type = itemView.findViewById(R.id.tv_pay_type);
            tv_pay_info = itemView.findViewById(R.id.tv_pay_info);
            img_info = itemView.findViewById(R.id.img_info);
            tv_goodprice = itemView.findViewById(R.id.tv_goodprice);
            tv_payresult = itemView.findViewById(R.id.tv_payresult);
            tv_cardtype = itemView.findViewById(R.id.tv_cardtype);
            tv_yuanjia = itemView.findViewById(R.id.tv_yuanjia);


        }
    }
}
