/*
 * Lists purchasable points packages as selectable cards. Each card's corner label shows an
 * end-time notice, a promotion text, or nothing. The points line strips 积分 from the name and
 * re-appends it, adding the gift amount when there is one. Each bean's isselected flag switches
 * the card between selected and unselected backgrounds and text colors. A tap only reports the
 * card's adapter position through GoodsCallBack. The adapter never changes selection itself, so
 * any change has to be made on the beans from getmDatas, followed by a refresh.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ProductDesBean;

import java.util.ArrayList;
import java.util.List;

public class ProductSecondSingleAdapter extends RecyclerView.Adapter<ProductSecondSingleAdapter.MyViewHolder>{

    /**
     * The constructor replaces this empty list with the caller's list, which setDatas then clears
     * and refills in place.
     */
    private List<ProductDesBean> mDatas = new ArrayList<>();
    private Context context;
    GoodsCallBack goodsCallBack;

    public ProductSecondSingleAdapter(Context context, List<ProductDesBean> mDatas, GoodsCallBack goodsCallBack) {
        this.mDatas = mDatas;
        this.goodsCallBack=goodsCallBack;
        this.context=context;
    }

    public void setDatas(List<ProductDesBean> mDatas) {
        // If the argument is this same list (for example the result of getmDatas), clear() empties
        // it first and the adapter ends up with no rows.
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(com.sylenex.nhstudent.R.layout.layout_goods_item_medal_single, parent, false);
        return new MyViewHolder(view);

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        ProductDesBean data = mDatas.get(position);
        String ispromotionalstring;
        String ispromotional = data.getIsSurprise();
        String retreatNote=data.getSurpriseEndTime();
        // The end time has priority over the promotion text. When both are set, the card shows the
        // purple label "截止至" plus the end time.
        if (!TextUtils.isEmpty(retreatNote)) {
            ispromotionalstring="截止至"+retreatNote;
            holder.tv_name.setBackgroundResource(com.sylenex.nhstudent.R.drawable.bg_purple_topleft_eight);
            holder.tv_name.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(ispromotional)) {
            holder.tv_name.setBackgroundResource(com.sylenex.nhstudent.R.drawable.bg_red_topleft_eight);
            holder.tv_name.setVisibility(View.VISIBLE);
            ispromotionalstring = ispromotional;
        } else {
            holder.tv_name.setVisibility(View.GONE);
            ispromotionalstring = "";
        }
        holder.tv_name.setText(ispromotionalstring);
        holder.tv_money.setText(data.getAmount());
        String name = data.getName();
        // Any 积分 is removed so it is appended only once. For example, "100积分" with gift 20 becomes
        // "100积分\n(赠20积分)". With gift 0 it becomes "100积分" followed by a line of spaces.
        String pointName=name.replace("积分","");

        if (data.getGift() == 0) {
            pointName=pointName+"积分"+"\n   ";
        } else {
            pointName=pointName+"积分"+"\n(赠"+data.getGift()+"积分)";
        }
        holder.tv_time.setText(pointName);

         // Every branch sets all four styles, so a recycled card never keeps another row's colors.
         if (data.isIsselected() == true) {
             holder.relative_all.setBackgroundResource(com.sylenex.nhstudent.R.drawable.bg_goods_info_selected);
             holder.tv_mark.setTextColor(context.getResources().getColor(com.sylenex.nhstudent.R.color.color_ff4c2a));
             holder.tv_time.setTextColor(context.getResources().getColor(com.sylenex.nhstudent.R.color.color_9a5b00));
             holder.tv_money.setTextColor(context.getResources().getColor(com.sylenex.nhstudent.R.color.color_ff4c2a));
        } else {
             holder.relative_all.setBackgroundResource(com.sylenex.nhstudent.R.drawable.bg_goods_info_select);
             holder.tv_mark.setTextColor(context.getResources().getColor(com.sylenex.nhstudent.R.color.color_222222));
             holder.tv_time.setTextColor(context.getResources().getColor(com.sylenex.nhstudent.R.color.color_da6c00));
             holder.tv_money.setTextColor(context.getResources().getColor(com.sylenex.nhstudent.R.color.color_222222));
        }



    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Returns the live list, not a copy, so changes to it affect the adapter directly.
     */
    public List<ProductDesBean> getmDatas(){
        return mDatas;
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout relative_all;
    TextView tv_name;
    TextView tv_mark;
    TextView tv_money;
    TextView tv_time;

    public MyViewHolder(final View itemView) {
        super(itemView);
        relative_all = (RelativeLayout) itemView.findViewById(R.id.relative_all);
        tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        tv_mark = (TextView) itemView.findViewById(R.id.tv_mark);
        tv_money = (TextView) itemView.findViewById(R.id.tv_money);
        tv_time = (TextView) itemView.findViewById(R.id.tv_time);

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time. RecyclerView returns NO_POSITION (-1) for a
                // row that is no longer bound to data.
                goodsCallBack.setcallbackimg(getAdapterPosition());
            }
        });
    }
}

    public void setGoodsCallBack(GoodsCallBack goodsCallBack) {
        this.goodsCallBack = goodsCallBack;
    }

    public interface GoodsCallBack {
        void setcallbackimg(int pos);
    }


}
