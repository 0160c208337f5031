/*
 * Lists scores. Each row shows a name, a progress bar filled to the whole part of the score, and a
 * grade text from DoubletoABCUtils. The grade text then picks the bar drawable and the text color.
 * It is tested for "A", then "B", then "C", and anything else gets the fourth style.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CewenwangSimpleBean;
import com.sylenex.nhstudent.custom.DoubletoABCUtils;

import java.util.List;

public class CewenwangSimpleAdapter extends RecyclerView.Adapter<CewenwangSimpleAdapter.MyViewHolder> {
    private Context context;
    private List<CewenwangSimpleBean> l_data;
    adapterCallback adapterCallback;

    public CewenwangSimpleAdapter(Context context, List<CewenwangSimpleBean> L_data) {
        this.context = context;
        this.l_data = L_data;
    }

    /**
     * Swaps in the caller's list by reference rather than copying it, then redraws every row.
     */
    public void setL_data(List<CewenwangSimpleBean> l_data) {
        this.l_data = l_data;
        notifyDataSetChanged();
    }

    @Override
    public CewenwangSimpleAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the row layout's own root layout parameters are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.item_cewenwang_simple, null);
        return new CewenwangSimpleAdapter.MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        CewenwangSimpleBean bean = l_data.get(position);

        holder.tv_name.setText(bean.getName());
        // A null value counts as 0, and a decimal string such as "85.5" is cut to its whole part,
        // as the grade line below also accepts decimals.
        holder.progressbar.setProgress(  (int) Double.parseDouble(bean.getStrprogress()!= null ?bean.getStrprogress():"0") );


        // The same null-to-0 rule applies again for the grade; a string that is not a number makes
        // parseDouble throw, here or above, and the bind fails.
        String abcinfo= DoubletoABCUtils.getAbcinfo(Double.parseDouble(bean.getStrprogress() != null ?bean.getStrprogress():"0"));
        holder.tv_simple_type.setText(abcinfo);
        // The tests run in this order, so a grade text holding both "A" and "B" gets the A style.
        // The style is set on every bind because recycled rows keep their previous drawable and
        // color.
        if(abcinfo.contains("A")){
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_cewenwang_a));
            holder.tv_simple_type.setTextColor(Color.parseColor("#FFFD3430"));
        }else if(abcinfo.contains("B")){
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_cewenwang_b));
            holder.tv_simple_type.setTextColor(Color.parseColor("#FFFF8818"));
        }else if(abcinfo.contains("C")){
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_cewenwang_c));
            holder.tv_simple_type.setTextColor(Color.parseColor("#FF36B1FF"));
        }else {
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_cewenwang_d));
            holder.tv_simple_type.setTextColor(Color.parseColor("#FF2DDF82"));
        }


    }

    @Override
    public int getItemCount() {
        return l_data.size();
    }

    /**
     * Stores the callback; passing null clears it.
     */
    public void setAdapterCallback(CewenwangSimpleAdapter.adapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    public interface adapterCallback {
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        ProgressBar progressbar;
        TextView tv_simple_type;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            progressbar = (ProgressBar) itemView.findViewById(R.id.progressbar);
            tv_simple_type = (TextView) itemView.findViewById(R.id.tv_simple_type);


        }
    }

}
