/*
 * Lists medal records in item_medal rows: a signed count, the record time and its title. The sign
 * comes from the record's type, and the count is shown as delivered after it. The host supplies
 * and replaces the list through the constructor and setdata, and learns which row was tapped
 * through a MessageCallBack set before any tap.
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
import com.sylenex.nhstudent.bean.MyMedalInfoBean;

import java.util.List;

public class MymedalAdapter extends RecyclerView.Adapter<MymedalAdapter.MyNewViewHolder> {

    /**
     * The caller's list object, changed in place by setdata.
     */
    private List<MyMedalInfoBean.Data> datas;    // 定义数据和上下文
    private Context context;
    MessageCallBack messageCallBack;

    public MymedalAdapter(Context context, List<MyMedalInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the held list, then rebinds every row.
     */
    public void  setdata(List<MyMedalInfoBean.Data> testList){
        datas.clear();
        datas.addAll(testList);

        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MymedalAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal,
                parent, false);
        MymedalAdapter.MyNewViewHolder myViewHolder = new MymedalAdapter.MyNewViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MymedalAdapter.MyNewViewHolder holder, final int firstposition) {
        final MyMedalInfoBean.Data infoBean = datas.get(firstposition);
        // Type "1", in any case, prefixes a plus sign and any other type a minus, so num "20"
        // shows as "+20" or "-20"; the number itself is not parsed.
        if(infoBean.getType().equalsIgnoreCase("1")){
            holder.tv_memal_num.setText("+"+infoBean.getNum());
        }else {
            holder.tv_memal_num.setText("-"+infoBean.getNum());
        }

        // The time string is shown as delivered, without any formatting.
        holder.tv_medal_time.setText(infoBean.getTime());
        holder.tv_medal_des.setText(infoBean.getTitle());



         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                         messageCallBack.callback(firstposition);
             }
         });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_memal_num,tv_medal_des,tv_medal_time;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_memal_num = itemView.findViewById(R.id.tv_memal_num);
            tv_medal_des = itemView.findViewById(R.id.tv_medal_des);
            tv_medal_time = itemView.findViewById(R.id.tv_medal_time);

        }
    }


    /**
     * The listener reads this field at tap time, so setting it after binding still reaches
     * existing rows.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }


    public interface MessageCallBack{

        public void callback(int position);
    }



}
