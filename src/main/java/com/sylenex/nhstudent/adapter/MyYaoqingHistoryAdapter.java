/*
 * Lists invitation history records in item_yaoqinghistory rows: the invite time as a formatted
 * timestamp, the invited user's name, a medal award count with its unit label and icon, and a
 * round avatar with a default head image. The host fills and replaces the list through the
 * constructor and setdata, and registers a MessageCallBack that receives the position of a tapped
 * row. The listener reads the callback field at tap time, so it must be set before a row is
 * tapped.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyYaoqingHistoryInfoBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyYaoqingHistoryAdapter extends RecyclerView.Adapter<MyYaoqingHistoryAdapter.MyNewViewHolder> {

    /**
     * The caller's list object, changed in place by setdata.
     */
    private List<MyYaoqingHistoryInfoBean.Data> datas;    // 定义数据和上下文
    private Context context;
    MessageCallBack messageCallBack;

    public MyYaoqingHistoryAdapter(Context context, List<MyYaoqingHistoryInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the held list, then rebinds every row.
     */
    public void  setdata(List<MyYaoqingHistoryInfoBean.Data> testList){
        datas.clear();
        datas.addAll(testList);

        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MyYaoqingHistoryAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yaoqinghistory,
                parent, false);
        MyYaoqingHistoryAdapter.MyNewViewHolder myViewHolder = new MyYaoqingHistoryAdapter.MyNewViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyYaoqingHistoryAdapter.MyNewViewHolder holder, final int firstposition) {
        final MyYaoqingHistoryInfoBean.Data infoBean = datas.get(firstposition);
        Date timelong= infoBean.getInviteTime();

        // A new SimpleDateFormat is built on each bind; it uses the pattern year-month-day
        // hour:minute:second with the default locale and time zone.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(timelong);

        holder.tv_medal_time.setText(time);
        holder.tv_medal_des.setText(infoBean.getUserName());


        // This text is overwritten by the branch below in both cases.
        holder.tv_memal_num.setText(infoBean.getMedalAward());


        // TextUtils.isEmpty also covers null, so equalsIgnoreCase is reached only with a non-empty
        // string; an empty award or 999999 blanks the count and hides its label and icon, and any
        // other string is shown as-is with both made visible.
        if(TextUtils.isEmpty(infoBean.getMedalAward()) || infoBean.getMedalAward().equalsIgnoreCase("999999")){
            holder.tv_memal_num.setText("");
            holder.tv_ge.setVisibility(View.GONE);
            holder.img_jifen.setVisibility(View.GONE);
        }else {
            holder.tv_memal_num.setText(infoBean.getMedalAward());
            holder.tv_ge.setVisibility(View.VISIBLE);
            holder.img_jifen.setVisibility(View.VISIBLE);
        }

        // The default head image shows while loading, on load failure and when the avatar URL is
        // null, and the result is cropped to a circle.
        Glide.with(context).load(infoBean.getAvatar()).error(R.drawable.img_person_head)
                .placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.img_head);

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
        ImageView img_head,img_jifen;
        TextView tv_memal_num,tv_medal_des,tv_medal_time,tv_ge;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_head = itemView.findViewById(R.id.img_head);
            img_jifen = itemView.findViewById(R.id.img_jifen);
            tv_memal_num=itemView.findViewById(R.id.tv_memal_num);
            tv_medal_des = itemView.findViewById(R.id.tv_medal_des);
            tv_medal_time = itemView.findViewById(R.id.tv_medal_time);
            tv_ge = itemView.findViewById(R.id.tv_ge);

        }
    }


    /**
     * The listener reads this field at tap time, so setting it after binding still takes effect.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }


    public interface MessageCallBack{

        public void callback(int position);
    }



}
