/*
 * Binds YaoqinghuodongBean.Data entries into item_yaoqingact rows. Each row shows an award, a
 * "邀N人" label, a circle and a background, all picked from the entry's fields and the adapter's
 * current count. Both the list and the count are read at bind time, and setdata and setCurrentnum
 * change them. Taps on a row and on its tv_yijianlingqu button are passed straight to
 * MessageCallBack without any handling here.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.YaoqinghuodongBean;

import java.util.List;

public class YaoqingActAdapter extends RecyclerView.Adapter<YaoqingActAdapter.MyNewViewHolder> {
    private Context context;
    /**
     * This is the same list object the constructor received, so setdata's clear and addAll also
     * change the caller's list.
     */
    private List<YaoqinghuodongBean.Data> datas ;
    MessageCallBack messageCallBack;
    int currentnum;
    public YaoqingActAdapter(Context context, List<YaoqinghuodongBean.Data> datas, int currentnum , MessageCallBack messageCallBack){
        this.context=context;
        this.datas=datas;
        this.currentnum=currentnum;
        this.messageCallBack=messageCallBack;
    }
    public void setdata(List<YaoqinghuodongBean.Data> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yaoqingact,parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        final YaoqinghuodongBean.Data data=datas.get(firstposition);
        boolean ishuiyuan = false;
        // The award "999999" is the ishuiyuan case: the award text is blanked and the huiyuan
        // backgrounds are used instead of the plain ones.
        if (data.getAward().equalsIgnoreCase("999999")){
            holder.tv_jifen.setText("");
            ishuiyuan = true;
        }else {
            holder.tv_jifen.setText(data.getAward());
            ishuiyuan = false;
        }

        holder.tv_name.setText("邀"+data.getNum()+"人");
        if (data.isIsshowyijian()){
            holder.tv_yijianlingqu.setVisibility(View.VISIBLE);
        }else {
            holder.tv_yijianlingqu.setVisibility(View.INVISIBLE);
        }

        // Example: with currentnum 3, entries with num 1, 2 and 3 get the light purple circle and
        // an entry with num 5 gets the white one.
        if (data.getNum()<=currentnum){
            holder.img_one.setImageResource(R.drawable.circle_lightpurple);
        }else {
            holder.img_one.setImageResource(R.drawable.circle_white);
        }

        // An isReceive of 0 picks icon_yqhy_huiyuan or icon_yqhy_one; any other value picks the
        // matching _get drawable.
        if (data.getIsReceive()==0){
            if (ishuiyuan){
                holder.linear_all.setBackgroundResource(R.drawable.icon_yqhy_huiyuan);
            }else {
                holder.linear_all.setBackgroundResource(R.drawable.icon_yqhy_one);
            }
        }else {
            if (ishuiyuan){
                holder.linear_all.setBackgroundResource(R.drawable.icon_yqhy_huiyuan_get);
            }else {
                holder.linear_all.setBackgroundResource(R.drawable.icon_yqhy_one_get);
            }
        }

        holder.tv_yijianlingqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.yijianlingqu();
            }
        });

        // firstposition is fixed when the row is bound, so the callback receives that bind-time
        // position.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        LinearLayout linear_all;
        TextView tv_jifen,tv_yijianlingqu,tv_name;
        ImageView img_one;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            linear_all=(LinearLayout) itemView.findViewById(R.id.linear_all);
            tv_jifen=(TextView) itemView.findViewById(R.id.tv_jifen);
            img_one=(ImageView) itemView.findViewById(R.id.img_one);
            tv_name=(TextView) itemView.findViewById(R.id.tv_name);
            tv_yijianlingqu=(TextView) itemView.findViewById(R.id.tv_yijianlingqu);
        }
    }
    /**
     * This only stores the count. Rows already on screen keep their circles until they are bound
     * again, for example after setdata.
     */
    public void setCurrentnum(int currentnum) {
        this.currentnum = currentnum;
    }

    /**
     * The host implements this: callback receives the tapped row's position, and yijianlingqu is
     * fired by any row's tv_yijianlingqu button with no position.
     */
    public interface MessageCallBack {
        void callback(int position);
        void yijianlingqu();
    }
}
