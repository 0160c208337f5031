/*
 * Renders a list of sub-theme entries as selectable text chips and reports each tap to the host by
 * row index. The host supplies the list and a WebviewCallBack at construction. onBindViewHolder
 * styles each chip from the entry's selected flag, and setdata swaps the contents and redraws
 * every row. Selection state lives only in the entries, so the host changes the flags and then
 * refreshes the adapter to restyle the chips.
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
import com.sylenex.nhstudent.bean.TifenParentBean;

import java.util.List;

public class TifenmobanTwoAdapter extends RecyclerView.Adapter<TifenmobanTwoAdapter.MyNewViewHolder> {
    private Context context;
    /**
     * This is the caller's list itself, not a copy, so setdata's clear and addAll change it for
     * the caller too.
     */
    private List<TifenParentBean.Data.SubThemesDate> datas;
    private WebviewCallBack webviewCallBack;

    public TifenmobanTwoAdapter(Context context, List<TifenParentBean.Data.SubThemesDate> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Clearing runs before adding, so passing the very list this adapter holds leaves it empty. A
     * full-data notification follows, so every visible row rebinds.
     */
    public void setdata(List<TifenParentBean.Data.SubThemesDate> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tifenmoban_two, parent, false);
        // 实例化viewHolder
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        TifenParentBean.Data.SubThemesDate date = datas.get(position);
        // Captured at bind time, so a tap reports the index the row had when it was last bound.
        // That index stays right as long as every change to the list goes through setdata's full
        // refresh.
        final int firstposition = position;
        holder.tv_parent_name.setText(date.getName());
        // Both branches set colour and background because recycled holders keep the styling of
        // whatever row they showed before.
        if(date.isIsselected()){
            holder.tv_parent_name.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.tv_parent_name.setBackgroundResource(R.drawable.bg_purple_f4f1ff_six);
        }else{
            holder.tv_parent_name.setTextColor(Color.parseColor("#FF333333"));
            holder.tv_parent_name.setBackgroundResource(R.drawable.bg_grey_f9f1afe_six);
        }
        
        holder.tv_parent_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.call(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_parent_name;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_parent_name = (TextView) itemView.findViewById(R.id.tv_parent_name);
        }
    }

    public interface WebviewCallBack{
        void call(int position);
    }
}
