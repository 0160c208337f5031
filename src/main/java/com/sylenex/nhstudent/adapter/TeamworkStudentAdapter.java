/*
 * Lists score-ranking rows that each show a nickname, a score and a rank. Row taps are forwarded
 * as positions to the MyCallBack set through setMyCallBack. setdata refills the constructor's list
 * in place and rebinds all rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.TeamWorkReportBean;

import java.util.List;

public class TeamworkStudentAdapter extends RecyclerView.Adapter<TeamworkStudentAdapter.MyNewViewHolder> {
    private List<TeamWorkReportBean.DataBean.ScoreRankBean> datas;
    private Context context;
    public TeamworkStudentAdapter(Context context, List<TeamWorkReportBean.DataBean.ScoreRankBean> datas) {
        this.context=context;
        this.datas=datas;
    }
    public void setdata(List<TeamWorkReportBean.DataBean.ScoreRankBean> l_test){
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //相当于Listview的getView方法中的创建View
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_teamworkstudent,parent,false);
        MyNewViewHolder myNewVewHoder=new MyNewViewHolder(view);
        return myNewVewHoder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {

        final TeamWorkReportBean.DataBean.ScoreRankBean videosInfoBean=datas.get(firstposition);

        holder.tv_name.setText(videosInfoBean.getNickName());
        holder.tv_score.setText(videosInfoBean.getScore());
        // Appending "" turns the rank into a String so that setText shows its value. If the rank
        // is an int, passing it bare would select setText(int), which looks the number up as a
        // string resource id.
        holder.tv_rank.setText(videosInfoBean.getRank()+"");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback receives the position captured when this row was bound.
                myCallBack.callposition(firstposition);
            }
        });

    }
    /**
     * This is null until setMyCallBack is called.
     */
    private MyCallBack myCallBack;
    public void setMyCallBack(MyCallBack myCallBack){
        this.myCallBack=myCallBack;
    }
    @Override
    public int getItemCount() {
        return datas.size();
    }



    class MyNewViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name;
        TextView tv_score;
        TextView tv_rank;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_name=(TextView)itemView.findViewById(R.id.tv_name);
            tv_score=(TextView)itemView.findViewById(R.id.tv_score);
            tv_rank=(TextView)itemView.findViewById(R.id.tv_rank);
        }
    }

    /**
     * The host implements this to receive the index of the tapped row.
     */
    public interface MyCallBack{

        void callposition(int position);
    }
}
