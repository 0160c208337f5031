/*
 * Shows score levels as tappable chips, styled by each PingfenLeverBean's select flag, and reports
 * taps by position through adapterCallback. The flag is only read here. setL_data swaps in a new
 * list reference and redraws, and getL_data returns whichever list is current.
 */
package com.sylenex.nhstudent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.PingfenLeverBean;

import java.util.List;

public class PingfenLeverAdapter extends RecyclerView.Adapter<PingfenLeverAdapter.MyViewHolder> {
    private Context context;
    private List<PingfenLeverBean> l_data;
    adapterCallback adapterCallback;

    public PingfenLeverAdapter(Context context, List<PingfenLeverBean> L_data, PingfenLeverAdapter.adapterCallback adapterCallback) {
        this.context = context;
        l_data = L_data;
        this.adapterCallback = adapterCallback;
    }

    /**
     * Keeps the given list rather than copying it, so later changes to that list appear on the
     * next redraw.
     */
    public void setL_data(List<PingfenLeverBean> l_data) {
        this.l_data = l_data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null parent, the item root's layout_width and layout_height are not applied, and
        // the row uses RecyclerView's default layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pingfenlever, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        PingfenLeverBean pingfenLeverBean = l_data.get(position);
        holder.tv_lever.setText(pingfenLeverBean.getS());

        // Selected chips get white text on the green background and all others grey text on the
        // grey one. Both branches set both properties, so a recycled row loses its old styling.
        if (pingfenLeverBean.isIsselect()) {
            holder.tv_lever.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_lever.setBackgroundResource(R.drawable.bg_green_twelve);
        } else {
            holder.tv_lever.setTextColor(Color.parseColor("#FF999999"));
            holder.tv_lever.setBackgroundResource(R.drawable.bg_grey_twelve);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is called with no null check, so the constructor needs a non-null
                // one.
                adapterCallback.getselectinfo(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_lever;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_lever = (TextView) itemView.findViewById(R.id.tv_lever);
        }
    }

    public List<PingfenLeverBean> getL_data() {
        return l_data;
    }

    public interface adapterCallback {
        void getselectinfo(int position);
    }
}
