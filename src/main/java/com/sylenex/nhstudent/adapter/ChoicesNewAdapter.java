/*
 * Shows a list of questions. Each row holds a number label and a nested seven-column grid of
 * options supplied by ChoiceItemNewAdapter. The list passed to the constructor is the adapter's
 * backing list, and setdata appends to it. When an option in any grid is picked, the inner
 * adapter's callback is relayed upward through choiceadapterCallback with the outer row's
 * position, so one listener sees selections from every question.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChoiceNewBean;

import java.util.ArrayList;
import java.util.List;

public class ChoicesNewAdapter extends RecyclerView.Adapter<ChoicesNewAdapter.MyViewHolder> {
    private Context context;
    private List<ChoiceNewBean> l_choices;
    /**
     * Receives every option selection. It must be set before the user picks an option, because the
     * relay in onBindViewHolder calls it without a null check.
     */
    choiceadapterCallback choiceadapterCallback;

    public void setChoiceadapterCallback(ChoicesNewAdapter.choiceadapterCallback choiceadapterCallback) {
        this.choiceadapterCallback = choiceadapterCallback;
    }

    public ChoicesNewAdapter(Context context, List<ChoiceNewBean> l_choices) {
        this.context = context;
        this.l_choices = l_choices;
    }

    /**
     * Appends l_items to the existing rows rather than replacing them, then redraws the whole
     * list; l_head is not read.
     */
    public void setdata(ArrayList<String> l_head, List<ChoiceNewBean> l_items) {
        this.l_choices.addAll(l_items);
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choices, null);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The label is the bean's own position plus one, not the adapter position, so a bean whose
        // getPosition() is 0 shows "1".
        holder.tv_question_radio.setText("" + (l_choices.get(position).getPosition() + 1));
        // A new layout manager and inner adapter are built on every bind, so a recycled row always
        // shows the options of the question now bound to it.
        holder.recycler_choices.setLayoutManager(new GridLayoutManager(context, 7, GridLayoutManager.VERTICAL, false));
        ChoiceItemNewAdapter choiceItemNewAdapter = new ChoiceItemNewAdapter(context, l_choices.get(position).getItemoptions());
        choiceItemNewAdapter.setRadiogroupselectedcallback(new ChoiceItemNewAdapter.radiogroupselectedcallback() {
            @Override
            public void getselectinfo(int itemposition,ChoiceNewBean.Itemoptions itemoptions) {
                Log.d("ChoicesAdapter",itemposition+"==="+itemoptions.getHashMap());
                // Forwards the outer row position with the chosen option; the inner itemposition
                // is only logged.
                choiceadapterCallback.getselectinfo(position,itemoptions);
            }
        });
        holder.recycler_choices.setAdapter(choiceItemNewAdapter);
    }

    @Override
    public int getItemCount() {
        return l_choices.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_question_radio;
        RecyclerView recycler_choices;

        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_question_radio = itemView.findViewById(R.id.tv_question_radio);
            recycler_choices = itemView.findViewById(R.id.recycler_choices_item);
        }
    }

    public interface choiceadapterCallback {
        void getselectinfo(int position,ChoiceNewBean.Itemoptions itemOptions);
    }
}
