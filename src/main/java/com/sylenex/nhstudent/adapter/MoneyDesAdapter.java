/*
 * Shows name and amount pairs from ChannelInfoBean.Data as rows from layout_money_des, with no
 * click handling. The constructor keeps the caller's list by reference, setDatas refills it in
 * place and redraws, and getmDatas hands back that same list.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChannelInfoBean;

import java.util.ArrayList;
import java.util.List;

public class MoneyDesAdapter extends RecyclerView.Adapter<MoneyDesAdapter.MyViewHolder> {
    /**
     * Replaced by the constructor argument, so a null argument makes getItemCount throw.
     */
    private List<ChannelInfoBean.Data> mDatas = new ArrayList<>();
    private Context context;
    public MoneyDesAdapter(Context context, List<ChannelInfoBean.Data> mDatas) {
        this.mDatas = mDatas;
        this.context = context;
    }

    /**
     * Clears and then copies, so passing the held list itself results in an empty list.
     */
    public void setDatas(List<ChannelInfoBean.Data> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_money_des, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // Both values go to setText as text, so the layout shows them exactly as they came from
        // the data.
        ChannelInfoBean.Data data = mDatas.get(position);
        holder.tv_name.setText(data.getDesname());
        holder.tv_des.setText(data.getDesmoney());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }



    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_des,tv_name;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_des = (TextView) itemView.findViewById(R.id.tv_des);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        }

    }

    /**
     * Returns the live list rather than a copy; edits by the caller show up after the next notify.
     */
    public List<ChannelInfoBean.Data> getmDatas() {
        return mDatas;
    }
}
