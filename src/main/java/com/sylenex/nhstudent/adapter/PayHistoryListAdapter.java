/*
 * Fills payment-history rows from PayHistoryJavaBean.Data records, showing the product, time,
 * order number, paid amount, product name and a coloured payment result. The list passed to the
 * constructor is kept as is, and setdata refills it in place and then redraws every row. Binding
 * only reads the records, and the rows have no click handling.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.PayHistoryJavaBean;

import java.util.List;

public class PayHistoryListAdapter extends RecyclerView.Adapter<PayHistoryListAdapter.MyViewHolder> {

    private Context context;
    private List<PayHistoryJavaBean.Data> l_pay;

    public PayHistoryListAdapter(Context context,List<PayHistoryJavaBean.Data> l_pay){
        this.context = context;
        this.l_pay = l_pay;
    }

    /**
     * l_test must be a different list from the one held, since clearing runs before copying and
     * would otherwise empty both.
     */
    public void setdata(List<PayHistoryJavaBean.Data> l_test){
        this.l_pay.clear();
        this.l_pay.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_payhistory_item_new,parent,false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        PayHistoryJavaBean.Data data = l_pay.get(position);

        String productContent = data.getProductContent();
        // A null or empty product content falls back to a fixed membership top-up label.
        if (TextUtils.isEmpty(productContent)){
            productContent = "会员充值";
        }
        holder.tv_commodity.setText(productContent);
        // Concatenating with an empty string turns createTime into text, whatever its type.
        holder.tv_order_time.setText(""+data.getCreateTime());
        holder.tv_order_num.setText("订单编号："+data.getOrderNo());
        holder.tv_order_money.setText("实付¥"+data.getAmount());
        holder.tv_pay_info.setText(data.getProductName());
        String type;
        // Only status 1 counts as success and gets grey text; any other status, such as 0 or 2,
        // gets the failure label in red. Colour is set in both branches so that a recycled row
        // never keeps the other colour.
        if (data.getStatus() == 1){
            holder.tv_pay_type.setTextColor(context.getResources().getColor(R.color.color_666666));
             type = "微信支付成功";
        }else {
            holder.tv_pay_type.setTextColor(context.getResources().getColor(R.color.color_ff4d4d));
             type = "微信支付失败";
        }
        holder.tv_pay_type.setText(type);
    }

    @Override
    public int getItemCount() {
        return l_pay.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_commodity,tv_order_num,tv_order_time,tv_pay_info,tv_order_money,tv_pay_type;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_commodity = (TextView)itemView.findViewById(R.id.tv_commodity);
            tv_order_num = (TextView)itemView.findViewById(R.id.tv_order_num);
            tv_order_time = (TextView)itemView.findViewById(R.id.tv_order_time);
            tv_order_money = (TextView)itemView.findViewById(R.id.tv_order_money);
            tv_pay_type = (TextView)itemView.findViewById(R.id.tv_pay_type);
            tv_pay_info = (TextView)itemView.findViewById(R.id.tv_pay_info);
        }
    }
}
