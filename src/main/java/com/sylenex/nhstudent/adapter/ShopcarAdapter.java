/*
 * Renders shopping cart rows from a list of ShopingGoodBean. Each bind loads the goods image
 * through Glide with a CornerTransform, picks the selected or unselected icon from isIsselect, and
 * fills in the description, name with grade, price and quantity. Taps on the minus, plus and
 * quantity views and on the whole row only report the row position to ShopcarCallBack, because the
 * adapter never changes a bean itself. Any change to quantity or selection must be made in the
 * list by the callback owner and then shown through setdata or a notify call. The constructor
 * keeps the caller's list object, so both sides share it.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.glide.CornerTransform;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ShopingGoodBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.MathUtils;
import com.sylenex.nhstudent.utils.UIUtils;

import java.util.List;

public class ShopcarAdapter extends RecyclerView.Adapter<ShopcarAdapter.MyViewHolder> {
    private List<ShopingGoodBean> l_bigpic;
    private Context context;
    ShopcarCallBack shopcarCallBack;

    public ShopcarAdapter(Context context, List<ShopingGoodBean> l_experts, ShopcarCallBack bigTitleItemNewCallBack) {
        this.context = context;
        this.l_bigpic = l_experts;
        this.shopcarCallBack = bigTitleItemNewCallBack;
    }

    //刷新列表数据
    public void setdata(List<ShopingGoodBean> l_test) {
        // Refills the shared list in place, which also changes the caller's list object, and then
        // redraws every row.
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ShopingGoodBean shopingGoodBean = l_bigpic.get(position);
        // A new transform is built on each bind from UIUtils.dp2px(4), with all four
        // setExceptCorner flags false; the error drawable shows when the image fails to load.
        CornerTransform transformation = new CornerTransform(context, UIUtils.dp2px(4));
        transformation.setExceptCorner(false, false, false, false);
        Glide.with(context).load(shopingGoodBean.getImages())
                .error(R.drawable.bg_order_thumimg)
                .transform(transformation).into(holder.img_info);

        // Both branches set an icon because recycled holders would otherwise keep the previous
        // row's icon.
        if (shopingGoodBean.isIsselect()) {
            holder.radio_select_xieyi.setImageResource(R.drawable.icon_login_xieyi_selected);
        } else {
            holder.radio_select_xieyi.setImageResource(R.drawable.icon_login_xieyi_select);
        }
        holder.tv_cardname.setText(shopingGoodBean.getGoodsDescribe());
        // A null or empty grade shows the name alone; otherwise the name and grade are joined with
        // a hyphen, so name "A" and grade "3" give "A-3".
        if (TextUtils.isEmpty(shopingGoodBean.getGrade())) {
            holder.tv_cardtype.setText(shopingGoodBean.getName());
        } else {
            holder.tv_cardtype.setText(shopingGoodBean.getName() + "-" + shopingGoodBean.getGrade());
        }
        float price = 0.0f;
        // The sell price text is parsed as an int and passed to MathUtils.chufadiv with 100 and 2.
        // Any exception, such as text that is null or not a whole number, is logged and leaves the
        // price at 0.0, so the row shows "0.0".
        try {
            price = MathUtils.chufadiv(Integer.parseInt(shopingGoodBean.getSellPrice()), 100, 2);
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
        // Concatenating the float prints Java's default float text, so how many decimals appear
        // depends on the value that chufadiv returns.
        holder.tv_goodprice.setText(price + "");
        holder.tv_num.setText(shopingGoodBean.getSum() + "");
        holder.tv_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is captured at bind time and passed as an index into the list;
                // shopcarCallBack is used without a null check, so the constructor must be given
                // one.
                shopcarCallBack.jian(position);
            }
        });
        holder.tv_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopcarCallBack.jia(position);
            }
        });
        holder.tv_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopcarCallBack.alternum(position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shopcarCallBack.setcallbackimg(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    /**
     * Looks up the row's views once per holder so that each bind only sets their values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_info;
        ImageView radio_select_xieyi;
        TextView tv_cardname;
        TextView tv_cardtype;
        TextView tv_goodprice;
        TextView tv_minus;
        TextView tv_num;
        TextView tv_plus;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            img_info = (ImageView) itemView.findViewById(R.id.img_info);
            radio_select_xieyi = (ImageView) itemView.findViewById(R.id.radio_select_xieyi);
            tv_cardname = (TextView) itemView.findViewById(R.id.tv_cardname);
            tv_cardtype = (TextView) itemView.findViewById(R.id.tv_cardtype);
            tv_goodprice = (TextView) itemView.findViewById(R.id.tv_goodprice);
            tv_minus = (TextView) itemView.findViewById(R.id.tv_minus);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_plus = (TextView) itemView.findViewById(R.id.tv_plus);
        }
    }

    /**
     * Every method receives the row position: setcallbackimg comes from a tap on the whole row,
     * jian from the minus view, jia from the plus view and alternum from the quantity text.
     */
    public interface ShopcarCallBack {
        void setcallbackimg(int position);

        void jian(int position);

        void jia(int position);

        void alternum(int position);
    }

}
