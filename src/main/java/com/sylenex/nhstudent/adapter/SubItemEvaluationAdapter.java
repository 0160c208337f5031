package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.SubitemEvaluationBean;

import java.util.List;

public class SubItemEvaluationAdapter extends RecyclerView.Adapter<SubItemEvaluationAdapter.MyNewViewHolder> {
    private Context context;
    private List<SubitemEvaluationBean> datas;
    public SubItemEvaluationAdapter(Context context, List<SubitemEvaluationBean> datas) {
        this.context = context;
        this.datas = datas;

    }
    /**
     * Empties the list held since construction, copies the new items in and redraws all rows.
     * Passing that same list object empties it, so no rows remain.
     */
    public void setdata(  List<SubitemEvaluationBean> l_test) {

        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();

    }


    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_subitemevaluation, parent, false);
        MyNewViewHolder vh = new MyNewViewHolder(view);
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        SubitemEvaluationBean subitemEvaluationBean = datas.get(firstposition);
        // getItemresource must return a drawable resource id. Under Android's
        // setBackgroundResource, an id of 0 removes the background, and an id that does not exist
        // throws when the row is bound.
        holder. tv_itemname.setBackgroundResource( subitemEvaluationBean.getItemresource());
        holder.tv_itemname.setText( subitemEvaluationBean.getItemname());
        holder. tv_itemcontent.setText( subitemEvaluationBean.getItemcontent());

    }



    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_itemname;
        TextView tv_itemcontent;
        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_itemname= itemView.findViewById(R.id.tv_itemname);
            tv_itemcontent= itemView.findViewById(R.id.tv_itemcontent);

        }

    }





}
