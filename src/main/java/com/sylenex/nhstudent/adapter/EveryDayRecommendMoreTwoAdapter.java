/*
 * Uses the same day-grouped layout as EveryDayRecommendMoreAdapter and reuses
 * item_everydayrecommendmore, but drives each row's nested list with an
 * EveryDayGoodWordNewTwoAdapter. Every bind sets a new LinearLayoutManager and builds a new nested
 * adapter over that day's list. Outer-row clicks go by position to the MessageCallBack set through
 * setMessageCallBack.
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

public class EveryDayRecommendMoreTwoAdapter extends RecyclerView.Adapter<EveryDayRecommendMoreTwoAdapter.MyNewViewHolder> {

    private Context context;
    private List<EveryDayRecommendMoreBean.Data> datas;

    public EveryDayRecommendMoreTwoAdapter(Context context, List<EveryDayRecommendMoreBean.Data> datas) {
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
        // Inflates with the stored context rather than the parent's, so the row's theme comes from
        // the context passed to the constructor.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_everydayrecommendmore,parent,false);
        return new MyNewViewHolder(itemView);

    }
    @Override
    public void onBindViewHolder(@NonNull  final MyNewViewHolder holder, int position) {
        final int firstposition = position;
        EveryDayRecommendMoreBean.Data data = datas.get(position);
        holder.tv_day.setText(data.getTime());
        // A new manager on each bind replaces the one the recycled holder used for whichever day
        // it showed before.
        holder.recyclerview_more.setLayoutManager(new LinearLayoutManager(context));
        // This local shadows the datas field for the rest of the method; getItemCount still counts
        // the days in the field.
        List<RecommendBean.Data> datas = data.getList();
        EveryDayGoodWordNewTwoAdapter everyDayGoodWordNewTwoAdapter = new EveryDayGoodWordNewTwoAdapter(context, datas, false);
        // Registers an empty callback, so this adapter adds no handling for nested-row clicks.
        everyDayGoodWordNewTwoAdapter.setMessageCallBack(new EveryDayGoodWordNewTwoAdapter.MessageCallBack() {

            @Override
            public void callback(int position) {

            }
        });
        holder.recyclerview_more.setAdapter(everyDayGoodWordNewTwoAdapter);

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
