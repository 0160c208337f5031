/*
 * Shows the options of one single-choice question as radio buttons and records which one is
 * picked. Checking a button reports the question position and the option text to the registered
 * callback and stores the text in the options bean. It sets index and then schedules a full
 * refresh after 200 ms through myHandler, so the other buttons are unchecked on the next bind. On
 * bind, a row whose text matches the bean's stored selection (ignoring case) becomes the selected
 * index.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChoiceBean;

import java.util.ArrayList;
import java.util.List;

public class ChoiceItemAdapter extends RecyclerView.Adapter<ChoiceItemAdapter.MyViewHolder> {
    private Context context;
    private ChoiceBean.Itemoptions itemoptions;
    private List<String> l_choiceitems;
    /**
     * Message code that myHandler answers with notifyDataSetChanged; INT_ADD_ITEMADAPTER is not
     * handled by it.
     */
    public static final int INT_UPDATA = 10;
    public static final int INT_ADD_ITEMADAPTER = 11;
    private int index = -1;  //记录选中的
    radiogroupselectedcallback radiogroupselectedcallback;

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the adapter, so the
     * delayed refresh runs on that thread.
     */
    Handler myHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == INT_UPDATA) {
                notifyDataSetChanged();
            }
        }
    };

    public void setRadiogroupselectedcallback(ChoiceItemAdapter.radiogroupselectedcallback radiogroupselectedcallback) {
        this.radiogroupselectedcallback = radiogroupselectedcallback;
    }

    public ChoiceItemAdapter(Context context, ChoiceBean.Itemoptions options) {
        this.context = context;
        this.itemoptions = options;
        setlistdata();
    }

    /**
     * l_choiceitems ends up as the bean's own option list, not a copy; the new ArrayList is
     * replaced at once.
     */
    private void setlistdata() {
        l_choiceitems = new ArrayList<>();
        l_choiceitems = itemoptions.getItemposition();
    }

    @NonNull
    @Override
    public ChoiceItemAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choices_item, null);
        ChoiceItemAdapter.MyViewHolder holder = new ChoiceItemAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceItemAdapter.MyViewHolder holder, final int position) {
        holder.rb_question_item.setText(l_choiceitems.get(position));
        // The listener is replaced on every bind before setChecked runs, so it always refers to
        // the current position.
        holder.rb_question_item.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean ischecked) {
                Log.d("ChoiceItemAdapter", "点击是否选中ischecked====" + ischecked);
                if (ischecked) {  //选中
                    // Requires a registered callback; it is called without a null check.
                    radiogroupselectedcallback.getradiogroupinfo(itemoptions.getPosition(), l_choiceitems.get(position));
                    itemoptions.setStr_selected(l_choiceitems.get(position));
                    index = position;
                    myHandler.sendEmptyMessageDelayed(INT_UPDATA, 200);
                }
            }
        });
        //初始化时，如果全局str_selected有值，
        if (itemoptions.getStr_selected().equalsIgnoreCase(l_choiceitems.get(position))) {
            index = position;
            holder.rb_question_item.setChecked(true);
        }
        // A recycled button keeps its old checked state, so every bind sets it explicitly one way
        // or the other.
        if (index == position) {
            holder.rb_question_item.setChecked(true);
        } else {
            holder.rb_question_item.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return l_choiceitems.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton rb_question_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rb_question_item = itemView.findViewById(R.id.rb_question_item);
        }
    }

    public interface radiogroupselectedcallback {  //定义回调事件
        void getradiogroupinfo(int youpositon, String position);
    }
}
