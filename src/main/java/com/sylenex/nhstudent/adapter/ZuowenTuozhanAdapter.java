/*
 * Lists the Enhances entries of a ZuowenDesInfoBean result, one item_zuowen_tuozhan row each. Each
 * row shows a plain tip and an HTML-rendered detail. The list handed to the constructor is shared
 * with the caller, not copied. setdata refills that shared list in place and redraws every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ZuowenDesInfoBean;

import java.util.List;

public class ZuowenTuozhanAdapter extends RecyclerView.Adapter<ZuowenTuozhanAdapter.MyNewViewHolder> {

    private  List<ZuowenDesInfoBean.Entity.Rmap.Enhances> datas ;
    private Context context ;


    public ZuowenTuozhanAdapter(Context context, List<ZuowenDesInfoBean.Entity.Rmap.Enhances> list) {
        this.context = context ;
        this.datas = list  ;

    }

    /**
     * Clear runs before addAll, so passing the adapter's own list leaves it empty.
     */
    public void setdata(List<ZuowenDesInfoBean.Entity.Rmap.Enhances> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuowen_tuozhan, parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {

        ZuowenDesInfoBean.Entity.Rmap.Enhances enhance = datas.get(position);
        // Tips are set as plain text, so any markup in them shows as written. Only the detail is
        // parsed as HTML.
        holder.tv_tip.setText(enhance.getTips());
        holder.tv_detail.setText(Html.fromHtml(enhance.getDetail()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Caches the two TextViews when the row is inflated so onBindViewHolder does no view lookups.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder{
                        TextView tv_tip ;
                        TextView tv_detail;
        public MyNewViewHolder(final View itemView) {
            super(itemView);

                    tv_tip = itemView.findViewById(R.id.tv_tip);
                    tv_detail = itemView.findViewById(R.id.tv_detail);

        }
    }

}
