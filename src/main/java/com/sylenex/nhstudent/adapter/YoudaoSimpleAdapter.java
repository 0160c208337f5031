/*
 * Shows CewenwangSimpleBean entries as rows with a name, a progress bar and a letter label from
 * DoubletoABCUtils.getdiandubiAbcinfo. The bean's progress string is parsed once to scale the bar
 * and again to get the label. The label then picks one of four progress drawables for the bar.
 * setL_data swaps in a new list reference and redraws every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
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

public class YoudaoSimpleAdapter extends RecyclerView.Adapter<YoudaoSimpleAdapter.MyViewHolder> {
    private Context context;
    private List<CewenwangSimpleBean> l_data;
    public YoudaoSimpleAdapter(Context context, List<CewenwangSimpleBean> l_data){
        this.context=context;
        this.l_data=l_data;
    }

    /**
     * This replaces the reference instead of copying into the old list, so later changes the
     * caller makes to the passed list appear on the next bind.
     */
    public void setL_data(List<CewenwangSimpleBean> l_data) {
        this.l_data = l_data;
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_cewenwang_simple,null);
        MyViewHolder myViewHolder=new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        CewenwangSimpleBean bean=l_data.get(position);
        holder.tv_name.setText(bean.getName());
        // A null progress string counts as "0", and a non-numeric one makes parseInt throw. Values
        // above 0 are scaled so that 5 becomes 100; with integer division, 3 gives 60 and 1 gives
        // 20. Zero and negative values give 0.
        int linshi=Integer.parseInt(bean.getStrprogress()!=null?bean.getStrprogress():"0");
        if (linshi>0){
            linshi=linshi*100/5;
        }else {
            linshi=0;
        }
        holder.progressbar.setProgress(linshi);
        // The unscaled parsed value goes to the label helper, not the scaled bar value.
        String abcinfo= DoubletoABCUtils.getdiandubiAbcinfo(Integer.parseInt(bean.getStrprogress()!=null?bean.getStrprogress():"0"));
        holder.tv_simple_type.setText(abcinfo);
        // Letters are checked in the order A, B, C, so a label containing more than one of them
        // gets the first match. A label with none of them gets the D drawable.
        if (abcinfo.contains("A")){
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_cewenwang_a));
        }else if (abcinfo.contains("B")){
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_cewenwang_b));
        }else if (abcinfo.contains("C")){
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_cewenwang_c));
        }else {
            holder.progressbar.setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_cewenwang_d));
        }
    }

    @Override
    public int getItemCount() {
        return l_data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name,tv_simple_type;
        ProgressBar progressbar;
        public MyViewHolder(View itemView){
            super(itemView);
            tv_name=(TextView) itemView.findViewById(R.id.tv_name);
            progressbar = (ProgressBar)itemView.findViewById(R.id.progressbar);
            tv_simple_type = (TextView)itemView.findViewById(R.id.tv_simple_type);
        }
    }
    YoudaoSimpleAdapter.adapterCallback adapterCallback ;

    public void setAdapterCallback(YoudaoSimpleAdapter.adapterCallback adapterCallback) {
        this.adapterCallback = adapterCallback;
    }

    public interface adapterCallback{

    }
}
