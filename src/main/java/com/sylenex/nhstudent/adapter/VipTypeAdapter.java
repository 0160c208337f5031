/*
 * Lists membership type names and reports the position of the tapped name through BadgeCallBack.
 * The caller can use getmDatas to look up the chosen VipType by that position.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MembervipBean;

import java.util.ArrayList;
import java.util.List;

public class VipTypeAdapter extends RecyclerView.Adapter<VipTypeAdapter.MyViewHolder> {

    private Context context;
    private List<MembervipBean.VipType> mDatas = new ArrayList<>();
    BadgeCallBack badgeCallBack;


    public VipTypeAdapter(Context context, List<MembervipBean.VipType> mDatas, BadgeCallBack badgeCallBack) {
        this.mDatas = mDatas;
        this.badgeCallBack = badgeCallBack;
        this.context = context;
    }

    /**
     * Replaces the entries of the held list in place and refreshes all rows. The argument must be
     * a different list from the held one, because that list is cleared first.
     */
    public void setDatas(List<MembervipBean.VipType> mDatas){
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vip_type, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        MembervipBean.VipType vipType = mDatas.get(position);
        holder.tv_viptype.setText(vipType.getVipType());
        // The listener is attached to the text view instead of the whole row, so only taps on the
        // name itself report a position.
        holder.tv_viptype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                badgeCallBack.setcallback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Returns the live list, not a copy. Changes made through it need a notify call before they
     * appear.
     */
    public List<MembervipBean.VipType> getmDatas() {
        return mDatas;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
         TextView tv_viptype;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_viptype = itemView.findViewById(R.id.tv_viptype);
        }

    }

    // 用于回调点击事件
    public interface BadgeCallBack {
        void setcallback(int position);
    }

}
