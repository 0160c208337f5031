/*
 * Lists error-analysis entries, one item_cewen_cuowufenxi row per ErrorList: the sentence, its
 * location, the error type joined to its description, and the suggested answer. Rows are for
 * display only and have no click handling. setdata refills the held list in place and redraws all
 * rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ErrorList;

import java.util.List;

public class C_cuowufenxiAdapter extends RecyclerView.Adapter<C_cuowufenxiAdapter.MyNewViewHolder> {

    /**
     * The caller's own list, kept by reference.
     */
    private List<ErrorList> datas;
    private Context context;//上下文 相当于哪一个页面


    public C_cuowufenxiAdapter(Context context, List<ErrorList> datas) {
        this.context = context;
        this.datas = datas;
    }


    /**
     * l_test must be a different list from the held one, because clear runs before addAll.
     */
    public void setdata(List<ErrorList> l_test) {
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();//数据更新了，适配器同步更新
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局，转化为view对象
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_cewen_cuowufenxi, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, int position) {
        ErrorList errorList = datas.get( position );
        holder.tv_zhenzhuo.setText(errorList.getGet_sentence());
        holder.tv_num.setText(errorList.getGet_location());
        // The type and description are joined with "--", e.g. type "A" and description "B" show
        // "A--B"; a null part appears as the text "null" through string concatenation.
        holder.tv_tips.setText(errorList.getGet_Type()+"--"+errorList.getGet_description());
        // The suggestion view shows the entry's answer field.
        holder.tv_suggestion.setText(errorList.getGet_answer());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder{
        TextView tv_zhenzhuo,tv_num,tv_tips,tv_suggestion;
        public MyNewViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_zhenzhuo=itemView.findViewById(R.id.tv_zhenzhuo);
            tv_num=itemView.findViewById(R.id.tv_num);
            tv_tips=itemView.findViewById(R.id.tv_tips);
            tv_suggestion=itemView.findViewById(R.id.tv_suggestion);
        }
    }
}
