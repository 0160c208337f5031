/*
 * Renders one cell per FanggeBean from its string and four flags (selected, mark, bad word,
 * explanation), using item_fangge_anli_adderror. The rules match FanggeAdapter's, except that
 * #FF498EFD takes the place of #FF1BB095 for good words. setdata refills the constructor's list in
 * place. Each binding path sets every visual property it depends on, so recycled holders carry
 * nothing over.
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

public class FanggeAnliErrorAdapter extends RecyclerView.Adapter<FanggeAnliErrorAdapter.MyViewHolder> {

    private Context context;
    private List<FanggeBean> l_bigtitle;

    public FanggeAnliErrorAdapter(Context context, List<FanggeBean> l_bigtitle) {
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
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fangge_anli_adderror,parent,false);
        return new MyViewHolder(itemView);

    }
    @Override
    public void onBindViewHolder(@NonNull  final MyViewHolder holder, int position) {
        FanggeBean testBean = l_bigtitle.get(position);
        holder.tv_str_name.setText(testBean.getStr_fangge());
        boolean isbadword = testBean.isIsbadword();
        // The indicator is shown only when selected, #FFFD3430 for a bad word and #FF498EFD
        // otherwise; unselected cells leave it INVISIBLE, which keeps its space.
        if (testBean.isIsselected()){
            holder.view.setVisibility(View.VISIBLE);
            if (isbadword){
                holder.view.setBackgroundColor(Color.parseColor("#FFFD3430"));
            }else {
                holder.view.setBackgroundColor(Color.parseColor("#FF498EFD"));
            }
        }else {
            holder.view.setVisibility(View.INVISIBLE);
        }

        // Marked cells get white size-10 text on red_circle or green_circle, chosen by the
        // bad-word flag; the selection color does not apply here.
        if (testBean.isIsmark()){
            holder.tv_str_name.setTextColor(Color.WHITE);
            holder.tv_str_name.setTextSize(10);
            if (isbadword){
                holder.tv_str_name.setBackgroundResource(R.drawable.red_circle);
            }else {
                holder.tv_str_name.setBackgroundResource(R.drawable.green_circle);
            }
        }else {
            // Unmarked cells reset to size 14 on white_circle. The color order is: selected bad
            // word #FF222222, selected good word #FF498EFD, unselected with explanation #FFFD3430,
            // otherwise #FF222222. A selected bad word therefore shows its color only through the
            // indicator.
            holder.tv_str_name.setTextSize(14);
            holder.tv_str_name.setBackgroundResource(R.drawable.white_circle);
            if (testBean.isIsselected()){
                if (isbadword){
                    holder.tv_str_name.setTextColor(Color.parseColor("#FF222222"));
                }else {
                    holder.tv_str_name.setTextColor(Color.parseColor("#FF498EFD"));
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
