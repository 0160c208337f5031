/*
 * Lists ShopingGoodBean entries with image, description, name with grade, a "¥" price with two
 * decimals and an "x" quantity, but with no selection icon or quantity buttons. Each bind reads
 * the bean at that position, and a tap on a row only reports its position through
 * ShopcarCallBack.setcallbackimg. The constructor keeps the caller's list object, so setdata
 * changes it in place for both sides.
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
import com.sylenex.nhstudent.utils.UIUtils;

import java.text.DecimalFormat;
import java.util.List;

public class ShopcarfororderAdapter extends RecyclerView.Adapter<ShopcarfororderAdapter.MyViewHolder> {
    private List<ShopingGoodBean> l_bigpic;
    private Context context;
    ShopcarCallBack shopcarCallBack;

    public ShopcarfororderAdapter(Context context, List<ShopingGoodBean> l_experts, ShopcarCallBack ShopcarCallBack) {
        this.context = context;
        this.l_bigpic = l_experts;
        this.shopcarCallBack = ShopcarCallBack;
    }

    //刷新列表数据
    public void setdata(List<ShopingGoodBean> l_test) {
        // Refills the shared list in place and then redraws every row.
        l_bigpic.clear();
        l_bigpic.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shopcar_fororder, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        ShopingGoodBean shopingGoodBean = l_bigpic.get(position);
        // A new transform is built on each bind from UIUtils.dp2px(4), with all four
        // setExceptCorner flags false; the error drawable shows when the image cannot be loaded.
        CornerTransform transformation = new CornerTransform(context, UIUtils.dp2px(4));
        transformation.setExceptCorner(false, false, false, false);
        Glide.with(context).load(shopingGoodBean.getImages())
                .error(R.drawable.bg_order_thumimg)
                .transform(transformation).into(holder.img_info);
        holder.tv_cardname.setText(shopingGoodBean.getGoodsDescribe());
        // A null or empty grade shows the name alone; otherwise it is "name-grade", so name "A"
        // and grade "3" give "A-3".
        if (TextUtils.isEmpty(shopingGoodBean.getGrade())) {
            holder.tv_cardtype.setText(shopingGoodBean.getName());
        } else {
            holder.tv_cardtype.setText(shopingGoodBean.getName() + "-" + shopingGoodBean.getGrade());
        }
        // The price text is read as a float and divided by 100, then formatted with two decimals:
        // "1999" becomes 19.99 and shows "¥19.99", while "500" shows "¥5.00". Nothing catches
        // errors here, so a null or non-numeric price throws out of the bind.
        float price = Float.parseFloat(shopingGoodBean.getSellPrice()) / 100;
        DecimalFormat df = new DecimalFormat("0.00");
        holder.tv_goodprice.setText("¥" + df.format(price));
        // A sum of 3 shows as "x3".
        holder.tv_num.setText("x" + shopingGoodBean.getSum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bind-time position is passed on; the callback is used without a null check.
                shopcarCallBack.setcallbackimg(position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return l_bigpic.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_info;
        TextView tv_cardname;
        TextView tv_cardtype;
        TextView tv_goodprice;
        TextView tv_num;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            img_info = (ImageView) itemView.findViewById(R.id.img_info);
            tv_cardname = (TextView) itemView.findViewById(R.id.tv_cardname);
            tv_cardtype = (TextView) itemView.findViewById(R.id.tv_cardtype);
            tv_goodprice = (TextView) itemView.findViewById(R.id.tv_goodprice);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);

        }
    }

    //列表项点击回调
    public interface ShopcarCallBack {
        /**
         * Called with the position of the row that was tapped.
         */
        void setcallbackimg(int position);
    }
}
