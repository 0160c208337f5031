/*
 * Lists card grades as text chips whose background and text color follow each ContentBean's
 * isselect flag: purple when selected, grey otherwise. A tap passes the row position to the
 * CustomCallBack supplied at construction, and the adapter never flips selection itself. The
 * caller updates the beans and refreshes, for example through setDatas, which clears and refills
 * the constructor's list in place.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ShopgoodBean;

import java.util.List;

public class GoodCardTypeAdapter extends RecyclerView.Adapter<GoodCardTypeAdapter.MyViewHolder> {
    private Context context;
    private List<ShopgoodBean.ContentBean> datas;

    public GoodCardTypeAdapter(Context context, List<ShopgoodBean.ContentBean> datas, CustomCallBack customCallBack) {
        this.context = context;
        this.datas = datas;
        this.customCallBack = customCallBack;
    }

    /**
     * Refilling in place changes the caller's original list object too; passing that same object
     * here would leave it empty, since clear runs before addAll.
     */
    public void setDatas(List<ShopgoodBean.ContentBean> datas) {
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goodgrade, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        ShopgoodBean.ContentBean bean = datas.get(position);
        holder.tv_cardname.setText(bean.getName());
        // Each branch resets both background and text color so reused rows do not keep the prior
        // item's styling.
        if (bean.isIsselect()) {
            holder.tv_cardname.setBackgroundResource(R.drawable.bg_purple_lightpurple_four);
            holder.tv_cardname.setTextColor(Color.parseColor("#FF6F49FA"));
        } else {
            holder.tv_cardname.setBackgroundResource(R.drawable.bg_grey_f2f2f2_four);
            holder.tv_cardname.setTextColor(Color.parseColor("#FF666666"));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        TextView tv_cardname;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_cardname = itemView.findViewById(R.id.tv_cardname);
        }
    }
}
