/*
 * Renders goods cards as rows with a round-cropped image and a name, styled purple when the item
 * is selected and white with dark text otherwise. Selection lives on each ShopgoodBean.Data, and
 * the adapter only reads it. A tap just hands the row's position to the CustomCallBack given at
 * construction. The caller must therefore change isselect and then call setDatas or notify the
 * adapter to restyle. setDatas refills the constructor's list in place rather than replacing it.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ShopgoodBean;

import java.util.List;

public class GoodCardAdapter extends RecyclerView.Adapter<GoodCardAdapter.MyViewHolder> {
    private Context context;
    private List<ShopgoodBean.Data> datas;

    public GoodCardAdapter(Context context, List<ShopgoodBean.Data> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }

    public void setDatas(List<ShopgoodBean.Data> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodcardtype, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ShopgoodBean.Data bean = datas.get(position);
        holder.tv_cardname.setText(bean.getName());
        // circleCrop makes the image round; if loading fails, the default goodcard icon is shown
        // instead.
        Glide.with(context).load(bean.getImages()).circleCrop().
                error(R.drawable.icon_goodcard_default).into(holder.img_card);
        // Both branches set text color and background because rows are reused; dropping either
        // would leave a recycled row with the previous item's look.
        if (bean.isIsselect()) {
            holder.tv_cardname.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.linear_all.setBackgroundResource(R.drawable.bg_purple_lightpurple_twenty);
        } else {
            holder.tv_cardname.setTextColor(Color.parseColor("#FF333333"));
            holder.linear_all.setBackgroundResource(R.drawable.bg_white_twenty);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not one re-read at click
                // time.
                customCallBack.call(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    CustomCallBack customCallBack;

    public interface CustomCallBack {
        void call(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_card;
        TextView tv_cardname;
        LinearLayout linear_all;

        public MyViewHolder(final View itemView) {
            super(itemView);
            linear_all = itemView.findViewById(R.id.linear_all);
            tv_cardname = itemView.findViewById(R.id.tv_cardname);
            img_card = itemView.findViewById(R.id.img_card);
        }
    }
}
