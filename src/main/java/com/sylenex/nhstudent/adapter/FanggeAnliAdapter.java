/*
 * Renders one cell per FanggeBean with its string, styled from only the selected and mark flags:
 * either the circle_blue marked style or plain text whose color follows selection. The list given
 * to the constructor is refilled in place by setdata, and no click handling is attached.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.FanggeBean;

import java.util.List;

public class FanggeAnliAdapter extends RecyclerView.Adapter<FanggeAnliAdapter.MyViewHolder> {

    private Context context;
    private List<FanggeBean> l_bigtitle;

    public FanggeAnliAdapter(Context context, List<FanggeBean> l_bigtitle) {
        this.context = context;
        this.l_bigtitle = l_bigtitle;
    }

    /**
     * Clears and refills the constructor's list in place, then rebinds all visible rows.
     */
    public void setdata(List<FanggeBean>l_test){
        l_bigtitle.clear();
        l_bigtitle.addAll(l_test);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fangge_anli,parent,false);
        return new MyViewHolder(itemView);

    }
    @Override
    public void onBindViewHolder(@NonNull  final MyViewHolder holder, int position) {
        FanggeBean testBean = l_bigtitle.get(position);
        holder.tv_str_name.setText(testBean.getStr_fangge());
        // Only visibility is set on the indicator, so its color comes from the row layout;
        // INVISIBLE keeps its space, so selection does not shift the layout.
        if (testBean.isIsselected()){
            holder.view.setVisibility(View.VISIBLE);
        }else {
            holder.view.setVisibility(View.INVISIBLE);
        }

        // Marked cells get white text at size 10 on circle_blue, whatever their selection.
        if (testBean.isIsmark()){
            holder.tv_str_name.setTextColor(Color.WHITE);
            holder.tv_str_name.setTextSize(10);
            holder.tv_str_name.setBackgroundResource(R.drawable.circle_blue);
        }else {
            // Unmarked cells are reset to size 14 and white_circle, so a holder recycled from a
            // marked cell is restored; selected text is #FF498EFD and all other text is #FF222222.
            holder.tv_str_name.setTextSize(14);
            holder.tv_str_name.setBackgroundResource(R.drawable.white_circle);
            if (testBean.isIsselected()){
                holder.tv_str_name.setTextColor(Color.parseColor("#FF498EFD"));
            }else {
                holder.tv_str_name.setTextColor(Color.parseColor("#FF222222"));
            }

        }

    }

    @Override
    public int getItemCount() {
        return l_bigtitle.size();
    }
    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_str_name;
        View view;
        public MyViewHolder(@NonNull  final View itemView) {
            super(itemView);
            tv_str_name=itemView.findViewById(R.id.tv_str_name);
            view=itemView.findViewById(R.id.view);
        }
    }
}
