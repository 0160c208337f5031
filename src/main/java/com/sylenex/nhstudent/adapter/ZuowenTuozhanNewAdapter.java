/*
 * Lists the Enhances entries of a ZuowenDesInfoNewBean result. Each entry is inflated into the
 * same item_zuowen_tuozhan row, with a plain tip and an HTML detail. The caller's list is held by
 * reference. setdata replaces its contents in place, then asks the view to redraw all rows.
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
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;

import java.util.List;

public class ZuowenTuozhanNewAdapter extends RecyclerView.Adapter<ZuowenTuozhanNewAdapter.MyNewViewHolder> {

    private  List<ZuowenDesInfoNewBean.Enhances> datas ;
    private Context context ;


    public ZuowenTuozhanNewAdapter(Context context, List<ZuowenDesInfoNewBean.Enhances> list) {
        this.context = context ;
        this.datas = list  ;

    }

    /**
     * Because clear comes first, giving back the list the adapter already holds results in an
     * empty list.
     */
    public void setdata(List<ZuowenDesInfoNewBean.Enhances> l_test){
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

        ZuowenDesInfoNewBean.Enhances enhance = datas.get(position);
        // The tip is shown verbatim while the detail passes through Html.fromHtml, so only the
        // detail's tags become styling.
        holder.tv_tip.setText(enhance.getTips());
        holder.tv_detail.setText(Html.fromHtml(enhance.getDetail()));
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Row views are found once at creation and reused whenever the holder is recycled.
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
