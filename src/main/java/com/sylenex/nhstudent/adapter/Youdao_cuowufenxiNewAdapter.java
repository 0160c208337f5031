/*
 * Displays YoudaoErrorList entries as item_cewen_cuowufenxi rows in a RecyclerView, using the same
 * layout and the same four getters as the ErrorList adapter. The adapter keeps the caller's list
 * rather than a list of its own. setdata refills that list, getItemCount reads its size, and each
 * bind sets the text of the entry at the given position on the holder's cached views.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.YoudaoErrorList;

import java.util.List;

public class Youdao_cuowufenxiNewAdapter extends RecyclerView.Adapter<Youdao_cuowufenxiNewAdapter.MyNewViewHolder> {
    private Context context;
    private List<YoudaoErrorList> datas;

    public Youdao_cuowufenxiNewAdapter(Context context, List<YoudaoErrorList> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * clear runs before addAll, so passing in the adapter's own list would leave it empty.
     * notifyDataSetChanged then rebinds every visible row.
     */
    public void setdata(List<YoudaoErrorList> l_test) {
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
        YoudaoErrorList youdaoallinfo = datas.get(firstposition);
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
     * Caches the row's four TextViews when the row is created, so recycled rows reuse them.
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
