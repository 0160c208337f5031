/*
 * Shows recommendations grouped by day: each outer row shows a date and hosts a nested vertical
 * list of that day's RecommendBean.Data items. Every bind builds a new EveryDayGoodWordNewAdapter
 * and LinearLayoutManager for the nested list, so recycled rows never carry the previous day's
 * items. Outer-row clicks go by position to this adapter's MessageCallBack, and the callback
 * registered on the nested adapter has an empty body.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.EveryDayRecommendMoreBean;
import com.sylenex.nhstudent.bean.RecommendBean;

import java.util.List;

public class EveryDayRecommendMoreAdapter extends RecyclerView.Adapter<EveryDayRecommendMoreAdapter.MyNewViewHolder> {

    private Context context;
    private List<EveryDayRecommendMoreBean.Data> datas;

    public EveryDayRecommendMoreAdapter(Context context, List<EveryDayRecommendMoreBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Refills the constructor's list in place, then rebinds all visible rows.
     */
    public void setdata(List<EveryDayRecommendMoreBean.Data>l_test){
        datas.clear();
        datas.addAll(l_test);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_everydayrecommendmore,parent,false);
        return new MyNewViewHolder(itemView);

    }
    @Override
    public void onBindViewHolder(@NonNull  final MyNewViewHolder holder, int position) {
        // Captured at bind time for the click listener below.
        final int firstposition = position;
        EveryDayRecommendMoreBean.Data data = datas.get(position);
        holder.tv_day.setText(data.getTime());
        // This local shadows the datas field for the rest of the method; getItemCount still reads
        // the field, which is the list of days.
        List<RecommendBean.Data> datas = data.getList();
        EveryDayGoodWordNewAdapter everyDayGoodWordNewAdapter = new EveryDayGoodWordNewAdapter(context, datas,false);
        // An empty callback, so this adapter adds no handling for nested-row clicks.
        everyDayGoodWordNewAdapter.setMessageCallBack(new EveryDayGoodWordNewAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {

            }
        });
        // A fresh manager and adapter on each bind replace whatever the recycled holder's nested
        // list showed before.
        holder.recyclerview_more.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerview_more.setAdapter(everyDayGoodWordNewAdapter);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMessageCallBack must be called before any row is clicked.
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_day;
        RecyclerView recyclerview_more;
        public MyNewViewHolder(@NonNull  final View itemView) {
            super(itemView);
            tv_day=itemView.findViewById(R.id.tv_day);
            recyclerview_more=itemView.findViewById(R.id.recyclerview_more);

        }
    }
    MessageCallBack messageCallBack;
    public void setMessageCallBack(MessageCallBack callBack){
        this.messageCallBack=callBack;
    }
    public  interface  MessageCallBack {
        void callback(int position);
    }
}
