/*
 * Shows a list of ErrorList entries in a RecyclerView, one item_cewen_cuowufenxi row per entry.
 * The adapter keeps the list given to its constructor by reference, and setdata rewrites that same
 * list. onBindViewHolder copies four text fields of the entry at each position into the views that
 * the view holder looked up once.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ErrorList;

import java.util.List;

public class Youdao_cuowufenxiAdapter extends RecyclerView.Adapter<Youdao_cuowufenxiAdapter.MyNewViewHolder> {
    private Context context;
    private List<ErrorList> datas;

    public Youdao_cuowufenxiAdapter(Context context, List<ErrorList> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Replaces the contents in place: the constructor's list is cleared and then filled from
     * l_test. Because clear runs first, l_test must not be that same list. Every visible row is
     * then redrawn.
     */
    public void setdata(List<ErrorList> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cewen_cuowufenxi, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyNewViewHolder holder, final int firstposition) {
        ErrorList youdaoallinfo = datas.get(firstposition);
        holder.tv_zhenzhuo.setText(youdaoallinfo.getGet_sentence());
        holder.tv_num.setText(youdaoallinfo.getGet_location());
        holder.tv_tips.setText(youdaoallinfo.getGet_Type());
        holder.tv_suggestion.setText(youdaoallinfo.getGet_answer());
    }



    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding a recycled row does no further
     * view searches.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_zhenzhuo;
        TextView tv_num;
        TextView tv_tips;
        TextView tv_suggestion;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_zhenzhuo = (TextView) itemView.findViewById(R.id.tv_zhenzhuo);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            tv_tips = (TextView) itemView.findViewById(R.id.tv_tips);
            tv_suggestion = (TextView) itemView.findViewById(R.id.tv_suggestion);

        }
    }

}
