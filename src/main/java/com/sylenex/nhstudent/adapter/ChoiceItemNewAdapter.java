/*
 * Shows the options of a multiple-choice question as toggle buttons backed by the bean's
 * String-to-Boolean map. setdata splits the map once into parallel lists, with option texts in l_s
 * and states in l_b, that share an index. A click flips one state in both the map and l_b,
 * rebuilds a fresh map from the lists, stores it on the bean and passes the whole bean to the
 * callback. A full refresh follows after 200 ms through myHandler.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChoiceNewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChoiceItemNewAdapter extends RecyclerView.Adapter<ChoiceItemNewAdapter.MyViewHolder> {
    private Context context;
    private ChoiceNewBean.Itemoptions itemoptions;
    /**
     * l_s and l_b must stay the same length and aligned: index i of each describes one option.
     */
    List<String> l_s = new ArrayList<>();
    List<Boolean> l_b = new ArrayList<>();
    public static final int INT_UPDATA = 10;
    public static final int INT_ADD_ITEMADAPTER = 11;

    radiogroupselectedcallback radiogroupselectedcallback;

    Handler myHandler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == INT_UPDATA) {
                notifyDataSetChanged();
            }
        }
    };

    public ChoiceItemNewAdapter(Context context, ChoiceNewBean.Itemoptions options) {
        this.context = context;
        this.itemoptions = options;
        setdata();
    }

    public void setRadiogroupselectedcallback(ChoiceItemNewAdapter.radiogroupselectedcallback radiogroupselectedcallback) {
        this.radiogroupselectedcallback = radiogroupselectedcallback;
    }

    /**
     * The order follows HashMap iteration, which is unspecified, and is fixed here once; later map
     * replacements do not reorder the rows.
     */
    private void setdata() {
        Map<String, Boolean> l_items = new HashMap<>();
        l_items = itemoptions.getHashMap();
        Set s = l_items.keySet();
        l_s = new ArrayList<>();
        l_b = new ArrayList<>();
        for (Iterator iter = s.iterator(); iter.hasNext(); ) {
            String key = (String) iter.next();
            l_s.add(key);
            l_b.add(l_items.get(key));
            System.out.println("choiceitem" + "===key=" + key + " value=" + l_items.get(key));
        }
    }

    @NonNull
    @Override
    public ChoiceItemNewAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_choices_item, null);
        ChoiceItemNewAdapter.MyViewHolder holder = new ChoiceItemNewAdapter.MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceItemNewAdapter.MyViewHolder holder, final int position) {
        holder.rb_question_item.setText(l_s.get(position));
        // Unboxing requires every map value to be non-null.
        if(l_b.get(position)){
            holder.rb_question_item.setChecked(true);
        }else{
            holder.rb_question_item.setChecked(false);
        }

        // A click listener is used instead of a checked-change listener, so a tap on a checked
        // button turns it off rather than leaving it checked.
        holder.rb_question_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //如果原来是被选中，在点击应该是变为false
                if(l_b.get(position)){
                    itemoptions.getHashMap().put(l_s.get(position),false);
                  l_b.set(position,false);
                }else{
                    itemoptions.getHashMap().put(l_s.get(position),true);
                    l_b.set(position,true);
                }
                myHandler.sendEmptyMessageDelayed(INT_UPDATA, 200);
                for (Boolean b : l_b){
                    Log.d("ChoicesitemAdapter","l_b===" + b);
                }
                // Rebuilds the map from the lists so the bean's map holds exactly the adapter's
                // current states, under the same keys.
                Map<String,Boolean> l = new HashMap<>();  //每个都遍历跟新一次
                for (int i = 0;i<l_b.size();i++){
                    l.put(l_s.get(i),l_b.get(i));
                }
                itemoptions.setHashMap(l);
                Log.d("ChoicesitemAdapter", position + "===" + itemoptions.getHashMap());
                // Requires a registered callback; it is called without a null check.
                radiogroupselectedcallback.getselectinfo(itemoptions.getPosition(),itemoptions);
            }
        });
    }



    @Override
    public int getItemCount() {
        // Counts from the bean's map, which is rebuilt with the same keys on each click, so it
        // matches l_s.size().
        return itemoptions.getHashMap().size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        RadioButton rb_question_item;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rb_question_item = itemView.findViewById(R.id.rb_question_item);
        }
    }

    public interface radiogroupselectedcallback {  //定义回调事件
        void getselectinfo(int youpositon, ChoiceNewBean.Itemoptions itemoptions);
    }
}
