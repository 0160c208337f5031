/*
 * Shows a list of answer rows in a RecyclerView: each row gets a 1-based index and the answer
 * text, and tapping a row reports that row's position through MessageCallBack. The adapter keeps
 * the very list object passed to its constructor. setdata refills that same list in place and
 * redraws every row, so the caller's list changes along with it.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CollegeQuestionOneBean;

import java.util.List;

public class CollegeAnswerAdapter extends RecyclerView.Adapter<CollegeAnswerAdapter.MyNewViewHolder> {

    /**
     * 数据源
     */
    private List<CollegeQuestionOneBean.Data.DocBean.AnswerList> datas;


    private Context context;

    MessageCallBack messageCallBack;


    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Clears the held list and adds every element of l_test in order, then redraws all rows.
     */
    public void setdata(List<CollegeQuestionOneBean.Data.DocBean.AnswerList> l_test) {

        datas.clear();
        datas.addAll(l_test);

        notifyDataSetChanged();
    }
    public CollegeAnswerAdapter(Context context, List<CollegeQuestionOneBean.Data.DocBean.AnswerList> datas,MessageCallBack messageCallBack) {
        this.context = context;
        this.datas = datas;
        this.messageCallBack = messageCallBack;
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_collegeanswer, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);

        return holder;
    }


    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int
            firstposition) {
        //可以适配的集合
CollegeQuestionOneBean.Data.DocBean.AnswerList  list = datas.get(firstposition);

        // Builds a String so the CharSequence overload of setText is used. An int would be taken
        // as a resource id. Position 0 shows "1".
        holder.tv_index.setText(""+ (firstposition+1));
        holder.tv_name.setText(list.getAnswer());
        // The position is captured when the row is bound, so the callback receives the position
        // from that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // messageCallBack must be set, through the constructor or setMessageCallBack,
                // before any row is tapped.
                messageCallBack.callback(firstposition);
            }
        });


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }


    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_name;
        TextView tv_index;


        /**
         * Looks up both text views once per holder, so binding only sets their text.
         */
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);

        }
    }

    public interface MessageCallBack {
        void callback(int position);
    }
}
