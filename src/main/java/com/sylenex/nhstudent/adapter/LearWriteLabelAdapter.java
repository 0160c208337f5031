/*
 * Lists learn-write labels as tappable text and reports the tapped row position to the
 * LearnWriteCallBack supplied at construction. The data lives in the caller's list, which setdata
 * empties and refills in place before redrawing.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.LearnWriteLabelBean;

import java.util.List;

public class LearWriteLabelAdapter extends RecyclerView.Adapter<LearWriteLabelAdapter.MyViewHolder> {

    private Context context;
    /**
     * The same list object the caller passed in, so changes made by either side show in the rows
     * after a notify call.
     */
    private List<LearnWriteLabelBean> l_datas;
    LearnWriteCallBack learnWriteCallBack;

    public LearWriteLabelAdapter(Context context, List<LearnWriteLabelBean> l_bigpic, LearnWriteCallBack learnWriteCallBack) {
        this.context = context;
        this.l_datas = l_bigpic;
        this.learnWriteCallBack = learnWriteCallBack;
    }

    /**
     * Clears and refills the shared list, then rebinds every row so each listener gets a current
     * position.
     */
    public void setdata(List<LearnWriteLabelBean> l_test) {
        l_datas.clear();
        l_datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_learnwrite_label, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final LearnWriteLabelBean data = l_datas.get(position);
        holder.tv_labelname.setText(data.getLabel());

        // Only the label text takes the tap, not the whole row. The position is fixed at bind time
        // and refreshed whenever the rows are rebound.
        holder.tv_labelname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                learnWriteCallBack.setcallback(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Row count follows the shared list directly.
        return l_datas.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_labelname;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_labelname = itemView.findViewById(R.id.tv_labelname);
        }
    }

    public interface LearnWriteCallBack {
        void setcallback(int position);
    }
}
