/*
 * Lists medal records in item_medal_more rows with a signed count, time and title, like the plain
 * medal list but with one marker value that blanks the count. The host supplies and replaces the
 * list through the constructor and setdata, and receives tapped positions through a
 * MessageCallBack set before any tap.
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

public class MymedalMoreAdapter extends RecyclerView.Adapter<MymedalMoreAdapter.MyNewViewHolder> {

    /**
     * The caller's list object, changed in place by setdata.
     */
    private List<MyMedalInfoBean.Data> datas;    // 定义数据和上下文
    private Context context;
    MessageCallBack messageCallBack;

    public MymedalMoreAdapter(Context context, List<MyMedalInfoBean.Data> datas) {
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
    public MymedalMoreAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_medal_more,
                parent, false);
        MymedalMoreAdapter.MyNewViewHolder myViewHolder = new MymedalMoreAdapter.MyNewViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MymedalMoreAdapter.MyNewViewHolder holder, final int firstposition) {
        final MyMedalInfoBean.Data infoBean = datas.get(firstposition);
        String num = infoBean.getNum();

        // This check runs before the type check, so 999999 blanks the count for either sign;
        // setting "" keeps a recycled row from showing an earlier number.
        if(num.equalsIgnoreCase("999999")){    //999999 不显示数值
            holder.tv_memal_num.setText("");
        }else {
            // Any other type, including an unknown one, gets a minus, so type "2" with num "15"
            // shows "-15".
            if(infoBean.getType().equalsIgnoreCase("1")){    //正数
                holder.tv_memal_num.setText("+"+num);
            }else {
                holder.tv_memal_num.setText("-"+num);
            }

        }

        // Time and title are shown as delivered, without formatting.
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
