/*
 * Shows a list of grade and class applications with their time and status. A cancel control
 * appears only for applications under review. Taps on it pass the row's current index to a
 * callback. The adapter fills its own list in place through setdata, so it keeps and changes the
 * list object handed to the constructor. Click listeners are attached once per row in the
 * ViewHolder, and they read the position at the moment of the tap.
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
import com.sylenex.nhstudent.bean.ApplyGradeBean;

import java.util.List;

public class ApplyGradeListAdapter extends RecyclerView.Adapter<ApplyGradeListAdapter.MyViewHolder> {
    private Context context;
    /**
     * This is the list given to the constructor, and setdata edits it in place.
     */
    private List<ApplyGradeBean.data> l_one;

    public ApplyGradeListAdapter(Context context, List<ApplyGradeBean.data> l_one) {
        this.context = context;
        this.l_one = l_one;
    }

    /**
     * Clears the held list and copies in the new items, which also changes the caller's original
     * list. If l_test is the same object as l_one, it is emptied before the copy, so the adapter
     * ends up with no items.
     */
    public void setdata(List<ApplyGradeBean.data> l_test){
        l_one.clear();
        l_one.addAll(l_test);
        notifyDataSetChanged();
    }

    public interface CancleApplycallback{
        void cancleapply(int pos);
    }
   /**
    * Null until setCancleApplycallback is called.
    */
   CancleApplycallback cancleApplycallback;
    public void setCancleApplycallback(CancleApplycallback cancleApplycallback) {
        this.cancleApplycallback = cancleApplycallback;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false gives the row the parent's layout params without
        // attaching it. RecyclerView attaches it later.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_applygrade_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Adds a fixed label before each value, for example 申请时间： (application time) and then the
        // time.
        holder.tv_apply_time.setText("申请时间： "+l_one.get(position).getTime());
        holder.tv_statu.setText(l_one.get(position).getStatus());
        holder.tv_grade.setText("年级： "+l_one.get(position).getNianji());
        holder.tv_class.setText("班级： "+l_one.get(position).getBanji());
        // Only the under-review (审核中) status shows the cancel control. getStatus must not return
        // null here.
        if(l_one.get(position).getStatus().equalsIgnoreCase("审核中")){
            holder.tv_cancle.setVisibility(View.VISIBLE);
        }else{
            // INVISIBLE still keeps the control's space, so rows line up whatever their status.
            holder.tv_cancle.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return l_one.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_apply_time;
        TextView tv_statu;
        TextView tv_grade;
        TextView tv_class;
        TextView tv_stunum;
        TextView tv_cancle;

        public MyViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_apply_time=itemView.findViewById(R.id.tv_apply_time);
            tv_statu=itemView.findViewById(R.id.tv_statu);
            tv_grade=itemView.findViewById(R.id.tv_grade);
            tv_class=itemView.findViewById(R.id.tv_class);
            tv_stunum=itemView.findViewById(R.id.tv_stunum);
            tv_cancle=itemView.findViewById(R.id.tv_cancle);
            // The listener is set once per row. It is not set again on each bind.
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the row's index at the time of the tap. It returns
                    // RecyclerView.NO_POSITION (-1) when the row has no adapter position, for
                    // example during removal.
                    cancleApplycallback.cancleapply(getAdapterPosition());
                }
            });
        }
    }
}
