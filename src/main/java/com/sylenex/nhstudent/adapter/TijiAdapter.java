/*
 * Shows each text entry as its own grid of single-character cells, thirteen to a row. For every
 * entry, onBindViewHolder splits the content into one FanggeBean per char and puts blank cells in
 * front. It then hands the result to a fresh FanggeAdapter inside the row's nested RecyclerView.
 * setdata replaces the entries in the caller-owned list and redraws all rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.FanggeBean;
import com.sylenex.nhstudent.bean.JiList;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class TijiAdapter extends RecyclerView.Adapter<TijiAdapter.MyViewHolder> {
    private Context context;
    private List<JiList> l_bigtitle;

    public TijiAdapter(Context context, List<JiList> l_bigtitle) {
        this.context = context;
        this.l_bigtitle = l_bigtitle;
    }

    public void setdata(List<JiList> l_test){
        l_bigtitle.clear();
        l_bigtitle.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tiji, parent, false);
        // 实例化viewHolder
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // 绑定数据
        final JiList list = l_bigtitle.get(position);
        List<FanggeBean> l_fangge = new ArrayList<>();
        String content = list.getJcontent();
        // Each Java char becomes one cell, so a character outside the basic plane becomes two
        // cells.
        char arr[] = content.toCharArray();
        LogUtils.d("arr的长度======"+arr.length);
        for(int i = 0;i<arr.length;i++){
            FanggeBean bean = new FanggeBean();
            bean.setStr_fangge(String.valueOf(arr[i]));
            bean.setIsselected(false);
            l_fangge.add(bean);
        }
        // This is the count of blank cells placed before the text, two by default. When the
        // content contains 题记 and is shorter than five chars, the blanks fill out a
        // thirteen-column row. For example, a two-char content gets 13 - 2 = 11 blanks, giving
        // exactly one row of 13 cells.
        int num = 2;
        if(content.contains("题记")){
            if(content.length()<5){
                num = 13 - content.length();
            }
        }
        for(int i=0;i<num;i++){
            FanggeBean bean = new FanggeBean();
            bean.setStr_fangge(" ");
            bean.setIsselected(false);
            bean.setLast_Line(false);
            bean.setIshuizi(false);
            // Inserting at index 0 puts every blank ahead of the text. Since all blanks are
            // identical, their order among themselves does not matter.
            l_fangge.add(0, bean);
        }
        LogUtils.d("l_fangge_tiji的长度======"+l_fangge.size());
        // A new layout manager and adapter are built on every bind, so a recycled row never shows
        // the cells of the entry it held before. The 13 columns here match the padding arithmetic
        // above.
        GridLayoutManager manager = new GridLayoutManager(context, 13);
        holder.recyclerview_tiji_new.setLayoutManager(manager);
        FanggeAdapter adapter = new FanggeAdapter(context, l_fangge);
        holder.recyclerview_tiji_new.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return l_bigtitle.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        RecyclerView recyclerview_tiji_new;
        public MyViewHolder(final View itemView) {
            super(itemView);
            recyclerview_tiji_new = (RecyclerView) itemView.findViewById(R.id.recyclerview_tiji_new);
        }
    }

}
