/*
 * Shows a list of image addresses for fill-in-the-blank questions, loads each one with Glide and
 * reports taps by position through OnFillCallBack. The ArrayList given to the constructor is the
 * backing list, and setdata empties and refills it in place, then redraws.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sylenex.nhstudent.R;

import java.util.ArrayList;

/********************************
 * 填空题
 *******************************/
public class FillBanksAdapter extends RecyclerView.Adapter<FillBanksAdapter.MyViewHolder> {
    private Context context;
    private ArrayList<String> l_fll;
    private OnFillCallBack onFillCallBack;
    private int index = -1;

    public FillBanksAdapter(Context context, ArrayList<String> l_fll) {
        this.context = context;
        this.l_fll = l_fll;
    }

    public void setdata(ArrayList<String> l_test) {
        l_fll.clear();
        l_fll.addAll(l_test);
        notifyDataSetChanged();
    }

    public void setOnFillCallBack(OnFillCallBack onFillCallBack) {
        this.onFillCallBack = onFillCallBack;
    }

    public interface OnFillCallBack {
        void clickcallback(int position);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_fillsblank_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FillBanksAdapter.MyViewHolder holder, final int position) {
        // Every "|" is stripped from the stored string before loading, so "a|b.png" is requested
        // as "ab.png"; the list itself keeps the pipes.
        Glide.with(context).load(l_fll.get(position).replace("|", "")).into(holder.img_info);
        holder.img_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reports the bind-time position. setOnFillCallBack must be called before the
                // first tap, because no null check guards this call.
                onFillCallBack.clickcallback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_fll.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView img_info;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_info = itemView.findViewById(R.id.img_info);
        }
    }
}
