/*
 * Shows one row per Suggestions entry, each headed by its mark number, with its tips and detail
 * rendered from HTML. The adapter keeps the caller's list by reference rather than a copy. setdata
 * clears and refills that same list, so the caller sees the change too. getItemCount reads the
 * size of that list.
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
import com.sylenex.nhstudent.bean.Suggestions;

import java.util.List;

public class ZuowenSuggesstionAdapter extends RecyclerView.Adapter<ZuowenSuggesstionAdapter.MyNewViewHolder> {

    private  List<Suggestions> datas ;
    private Context context ;


    public ZuowenSuggesstionAdapter(Context context,List<Suggestions> list) {
        this.context = context ;
        this.datas = list  ;
    }

    /**
     * Clears first, then copies, so passing the adapter's own list empties it (clear runs before
     * addAll reads it). notifyDataSetChanged makes every visible row rebind.
     */
    public void setdata(List<Suggestions> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuowen_suggestion, parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {

        Suggestions s = datas.get(position);
        // For markNo 3 the heading reads 【需斟酌处3】.
        holder.tv_zhenzhuo.setText("【需斟酌处" + s.getMarkNo() + "】");
        // The leading empty string makes the value a String, so the text overload of setText is
        // used and the tv_num row for markNo 3 shows "3".
        holder.tv_num.setText("" + s.getMarkNo());
        // Tips and detail both go through Html.fromHtml, so tags in them style the text instead of
        // showing literally.
        holder.tv_tips.setText(Html.fromHtml(s.getTips()));
        holder.tv_suggestion.setText(Html.fromHtml(s.getDetail()));

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    /**
     * Looks up the four TextViews once per inflated row, so binding a recycled row only sets text.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder{
                        TextView tv_zhenzhuo ;
                        TextView tv_num;
                        TextView tv_tips;
                        TextView tv_suggestion;
        public MyNewViewHolder(final View itemView) {
            super(itemView);



            tv_zhenzhuo = itemView.findViewById(R.id.tv_zhenzhuo);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_tips = itemView.findViewById(R.id.tv_tips);
            tv_suggestion = itemView.findViewById(R.id.tv_suggestion);

        }
    }

}
