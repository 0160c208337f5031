/*
 * Shows the purchasable membership plans as cards with a name, a discounted price and a
 * struck-through original price. The adapter reports a tap on a card's buy area by index through
 * BadgeCallBack. A card's background follows its isIsselected flag, which is never changed here.
 * The tap handler must update the flags and call setDatas or refresh for the highlight to move.
 * setDatas and getmDatas both work on the list passed to the constructor, so outside code and the
 * adapter share one list.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MembervipBean;

import java.util.ArrayList;
import java.util.List;

public class MemberBenefitsAdapter extends RecyclerView.Adapter<MemberBenefitsAdapter.MyViewHolder> {
    private Context context;
    /**
     * The empty list assigned here is replaced by the constructor's argument, so every later
     * operation works on the caller's list.
     */
    private List<MembervipBean.Data.VipInfoBean> mDatas = new ArrayList<>();
    BadgeCallBack badgeCallBack;

    public MemberBenefitsAdapter(Context context, List<MembervipBean.Data.VipInfoBean> datas, BadgeCallBack badgeCallBack) {
        this.mDatas = datas;
        this.badgeCallBack = badgeCallBack;
        this.context = context;
    }

    /**
     * Clears and refills the shared list and then redraws everything. datas must not be the shared
     * list itself, because clearing first would leave nothing to copy.
     */
    public void setDatas(List<MembervipBean.Data.VipInfoBean> datas) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    /**
     * 自定义的ViewHolder
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relative_year_buy;

        TextView tv_year_select, tv_nianduhuiyuan, tv_vipprice_year, tv_vipprice_year_origin;

        public MyViewHolder(final View itemView) {
            super(itemView);
            relative_year_buy = itemView.findViewById(R.id.relative_year_buy);
            tv_year_select = itemView.findViewById(R.id.tv_year_select);
            tv_nianduhuiyuan = itemView.findViewById(R.id.tv_nianduhuiyuan);
            tv_vipprice_year = itemView.findViewById(R.id.tv_vipprice_year);
            tv_vipprice_year_origin = itemView.findViewById(R.id.tv_vipprice_year_origin);
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 这个方法用来初始化布局，设置ViewHolder
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_memberbenefits, parent, false);
        // 实例化viewholder
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // 绑定数据
        MembervipBean.Data.VipInfoBean badginfo = mDatas.get(position);
        // The two backgrounds mark a selected plan and an unselected one. Both branches set the
        // background, so recycled cards stay correct.
        if (badginfo.isIsselected()) {
            holder.relative_year_buy.setBackgroundResource(R.drawable.bg_vip_quanyi_year);
        } else {
            holder.relative_year_buy.setBackgroundResource(R.drawable.bg_jianbian_vip_month);
        }
        // Only a plan whose product id equals "-100", compared without regard to case, shows the
        // extra tv_year_select label. The id must be non-null because the comparison is called on
        // it.
        if(badginfo.getProduct_id().equalsIgnoreCase("-100")){
            holder.tv_year_select.setVisibility(View.VISIBLE);
        }else{
            holder.tv_year_select.setVisibility(View.GONE);
        }
        holder.tv_nianduhuiyuan.setText(badginfo.getProduct_name());
        holder.tv_vipprice_year.setText(badginfo.getDiscount_price());
        // The original price gets a yen sign prepended and is struck through, while the discount
        // price is shown exactly as the bean holds it.
        holder.tv_vipprice_year_origin.setText("¥" + badginfo.getOriginal_price());
        holder.tv_vipprice_year_origin.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.relative_year_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the index captured at bind time to whichever callback was set most
                // recently.
                badgeCallBack.setcallback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // 返回Item的数量
        return mDatas.size();
    }

    /**
     * Returns the adapter's live list rather than a copy, so changes made through it show up after
     * the next notify.
     */
    public List<MembervipBean.Data.VipInfoBean> getmDatas() {
        return mDatas;
    }

    /**
     * Replaces the callback that was given to the constructor.
     */
    public void setGoodsCallBack(BadgeCallBack badgeCallBack) {
        this.badgeCallBack = badgeCallBack;
    }

    public interface BadgeCallBack {
        void setcallback(int position);
    }

}
