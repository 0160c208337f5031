/*
 * Lists choice questions, each row showing the question number and a nested five-column grid of
 * its options driven by a new ChoiceItemAdapter. A pick inside a nested grid goes up through
 * choiceadapterCallback as the question position and the chosen option text.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChoiceBean;

import java.util.ArrayList;
import java.util.List;

public class ChoicesAdapter extends RecyclerView.Adapter<ChoicesAdapter.MyViewHolder> {
    private Context context;
    private List<ChoiceBean> l_choices;
    choiceadapterCallback choiceadapterCallback;

    public interface choiceadapterCallback {  //定义回调事件
        void getselectinfo(int youpositon, String position);
    }

    public void setChoiceadapterCallback(ChoicesAdapter.choiceadapterCallback choiceadapterCallback) {
        this.choiceadapterCallback = choiceadapterCallback;
    }

    public ChoicesAdapter(Context context, List<ChoiceBean> beans) {
        this.context = context;
        this.l_choices = beans;
    }

    /**
     * Appends l_items after the existing entries rather than replacing them; l_head is not read.
     */
    public void setdata(ArrayList<String> l_head, List<ChoiceBean> l_items) {
        this.l_choices.addAll(l_items);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChoicesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choices, null);
        ChoicesAdapter.MyViewHolder holder = new ChoicesAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoicesAdapter.MyViewHolder holder, final int position) {
        // Shows the question number one-based; getPosition() is zero-based, so 0 shows as "1".
        int i = l_choices.get(position).getPosition() + 1;
        holder.tv_question_radio.setText(i + "");
        //每行放5个Item
        holder.recycler_choices.setLayoutManager(new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false));
        final ChoiceItemAdapter choiceItemAdapter = new ChoiceItemAdapter(context, l_choices.get(position).getItemoptions());
        choiceItemAdapter.setRadiogroupselectedcallback(new ChoiceItemAdapter.radiogroupselectedcallback() {
            @Override
            public void getradiogroupinfo(int youpositon, String position) {
                // Requires choiceadapterCallback to be set before an option is picked; it is
                // called without a null check.
                choiceadapterCallback.getselectinfo(youpositon, position);
                Log.d("ChoicesAdapter", youpositon + "===" + position);
            }
        });
        holder.recycler_choices.setAdapter(choiceItemAdapter);
    }

    @Override
    public int getItemCount() {
        return l_choices.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_question_radio;
        RecyclerView recycler_choices;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_question_radio = itemView.findViewById(R.id.tv_question_radio);
            recycler_choices = itemView.findViewById(R.id.recycler_choices_item);
        }
    }
}
