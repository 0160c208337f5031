/*
 * Renders one cell per FanggeBean, showing its string and styling it from four flags: selected,
 * mark, bad word and explanation. The list given to the constructor is refilled in place by
 * setdata. Every binding path sets each visual property it depends on, so recycled holders carry
 * nothing over. No click handling is attached.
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

public class FanggeAdapter extends RecyclerView.Adapter<FanggeAdapter.MyViewHolder> {

    private Context context;
    private List<FanggeBean> l_bigtitle;

    public FanggeAdapter(Context context, List<FanggeBean> l_bigtitle) {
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fangge,parent,false);
        return new MyViewHolder(itemView);

    }
    @Override
    public void onBindViewHolder(@NonNull  final MyViewHolder holder, int position) {
        FanggeBean testBean = l_bigtitle.get(position);
        holder.tv_str_name.setText(testBean.getStr_fangge());
        boolean isbadword = testBean.isIsbadword();
        // The indicator view shows only for selected cells, colored #FFFD3430 for a bad word and
        // #FF1BB095 otherwise; INVISIBLE keeps its space, so selecting a cell does not shift the
        // layout.
        if (testBean.isIsselected()){
            holder.view.setVisibility(View.VISIBLE);
            if (isbadword){
                holder.view.setBackgroundColor(Color.parseColor("#FFFD3430"));
            }else {
                holder.view.setBackgroundColor(Color.parseColor("#FF1BB095"));
            }
        }else {
            holder.view.setVisibility(View.INVISIBLE);
        }

        // Marked cells get white text at size 10 (sp by default) on the red_circle or green_circle
        // drawable, chosen by the bad-word flag.
        if (testBean.isIsmark()){
            holder.tv_str_name.setTextColor(Color.WHITE);
            holder.tv_str_name.setTextSize(10);
            if (isbadword){
                holder.tv_str_name.setBackgroundResource(R.drawable.red_circle);
            }else {
                holder.tv_str_name.setBackgroundResource(R.drawable.green_circle);
            }
        }else {
            // Unmarked cells reset size and background; their text color then follows selection
            // first and explanation second. Example: selected, unmarked, bad word gives a visible
            // #FFFD3430 indicator and #FF222222 text on white_circle. Unselected with the
            // explanation flag gives #FFFD3430 text and no indicator.
            holder.tv_str_name.setTextSize(14);
            holder.tv_str_name.setBackgroundResource(R.drawable.white_circle);
            if (testBean.isIsselected()){
                if (isbadword){
                    holder.tv_str_name.setTextColor(Color.parseColor("#FF222222"));
                }else {
                    holder.tv_str_name.setTextColor(Color.parseColor("#FF1BB095"));
                }
            }else {
                if (testBean.isIsexplan()){
                    holder.tv_str_name.setTextColor(Color.parseColor("#FFFD3430"));
                }else {
                    holder.tv_str_name.setTextColor(Color.parseColor("#FF222222"));
                }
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
