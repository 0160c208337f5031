/*
 * Binds goods entries to RecyclerView rows in an order detail list: thumbnail, description, price,
 * name with an optional grade, and quantity. The sell price arrives as a string in hundredths and
 * is divided by 100 for display. Tapping a row passes its position to the CallBack given to the
 * constructor, and setdata refills the caller's own list in place.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ShopingGoodBean;
import com.sylenex.nhstudent.utils.UIUtils;

import java.text.DecimalFormat;
import java.util.List;

/*
 *
 *    订单详情
 * */

public class OrderfordesAdapter extends RecyclerView.Adapter<OrderfordesAdapter.MyViewHolder> {

    private Context context;
    private List<ShopingGoodBean> l_pay;
    CallBack callBack;

    public OrderfordesAdapter(Context context, List<ShopingGoodBean> l_pay, CallBack callBack) {
        this.context = context;
        this.l_pay = l_pay;
        this.callBack = callBack;
    }

    public void setdata(List<ShopingGoodBean> l_test) {
        this.l_pay.clear();
        this.l_pay.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_orderfordes, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        ShopingGoodBean cbm = l_pay.get(position);
        // Glide loads the goods image through a CornerTransform built with a 4dp size. If loading
        // fails, it shows a placeholder drawable instead.
        CornerTransform bitTransform = new CornerTransform(context, UIUtils.dp2px(4));
        bitTransform.setExceptCorner(false, false, false, false);
        Glide.with(context)
                .load(cbm.getImages())
                .error(R.drawable.bg_order_thumimg)
                .transform(bitTransform)
                .into(holder.img_info);

        // The sell price must be a numeric string, or parseFloat throws. For example, "1999"
        // divided by 100 gives 19.99, and the "0.00" pattern keeps two decimals, giving "¥19.99";
        // "5" gives "¥0.05".
        float sellPrice = Float.parseFloat(cbm.getSellPrice());
        DecimalFormat df = new DecimalFormat("0.00");
        String nameprice = df.format(sellPrice / 100f);
        holder.tv_goodprice.setText("¥" + nameprice);
        holder.tv_cardname.setText(cbm.getGoodsDescribe());

        // A null or empty grade shows the name alone; otherwise the row shows name and grade
        // joined by a hyphen, e.g. "Math-3".
        if (TextUtils.isEmpty(cbm.getGrade())){
            holder.tv_cardtype.setText(cbm.getName());
        }else {
            holder.tv_cardtype.setText(cbm.getName() + "-" + cbm.getGrade());
        }

        holder.tv_num.setText("x"+cbm.getSum());

        // A fresh listener replaces the old one on every bind. It reports the position captured
        // when the row was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.call(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_pay.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_info;
        TextView tv_cardname;
        TextView tv_goodprice;
        TextView tv_cardtype;
        TextView tv_num;

        public MyViewHolder(final View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
            tv_cardname = itemView.findViewById(R.id.tv_cardname);
            tv_goodprice = itemView.findViewById(R.id.tv_goodprice);
            tv_cardtype = itemView.findViewById(R.id.tv_cardtype);
            tv_num = itemView.findViewById(R.id.tv_num);

        }
    }

    /**
     * Receives the adapter position of a tapped row, leaving the host to decide what a tap does.
     */
    public interface CallBack {
        void call(int posi);

    }
}
