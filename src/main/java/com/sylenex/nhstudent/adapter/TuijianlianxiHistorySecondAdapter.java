/*
 * Binds History records into history rows. For each position it sets the time, status icon,
 * correction channel label, the grade, theme and word-count line, the score, and the image link,
 * and it shows or hides the detail and image actions. The list passed to the constructor is held
 * by reference; setdata refills it in place and then redraws every row. Taps on the detail and
 * image views go out through PigaiCallBack with the row position, so the callback must be set
 * before rows are tapped.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

/**
 * 整体页面刷新而不是局部刷新
 */

public class TuijianlianxiHistorySecondAdapter extends RecyclerView.Adapter<TuijianlianxiHistorySecondAdapter.MyNewViewHolder>{

    private Context context;
    /**
     * This is the caller's own list object, not a copy.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> datas;

    public TuijianlianxiHistorySecondAdapter(Context context , List<ChinesePigaiDesInfoBean.Data.History> newdata)
    {
        this.context = context;
        this.datas = newdata;
    }


    /**
     * Clears and refills the shared list, so l_test's items end up in the list passed to the
     * constructor, then redraws every row.
     */
    public void setdata(List<ChinesePigaiDesInfoBean.Data.History> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijianlianxihistory_second,parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {

        // firstposition must be inside datas, or get throws.
        ChinesePigaiDesInfoBean.Data.History mytuijianhistory = datas.get(firstposition);


        // judgeStatus must not be null, since equalsIgnoreCase is called on it.
        String judgeStatus = mytuijianhistory.getJudgeStatus();//批改状态
        String showtypestring = "";
        // Each branch sets the status icon, the time source and the detail visibility, because
        // recycled holders would otherwise keep an earlier row's state. Only status "1" shows the
        // detail action and uses the judge time.
        if (judgeStatus.equalsIgnoreCase("0")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_daipigai);//代批改
            holder.img_pigai_status.setVisibility(View.VISIBLE);
            showtypestring = mytuijianhistory.getCreateTime();//提交时间
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_pigaides.setVisibility(View.GONE);
        } else if (judgeStatus.equalsIgnoreCase("1")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_daipigai);
            holder.img_pigai_status.setVisibility(View.INVISIBLE);//批改完成
            showtypestring = mytuijianhistory.getJudgeTime();//点评时间
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_dianpingshijian);
            holder.tv_pigaides.setVisibility(View.VISIBLE);

        }else if (judgeStatus.equalsIgnoreCase("2")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_yituihui);
            holder.img_pigai_status.setVisibility(View.VISIBLE);//已退回
            showtypestring = mytuijianhistory.getCreateTime();//提交时间
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_pigaides.setVisibility(View.GONE);

        }else {
            // An unknown status hides the status icon without resetting its image.
            holder.img_pigai_status.setVisibility(View.INVISIBLE);
            showtypestring = mytuijianhistory.getCreateTime();//提交时间
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_pigaides.setVisibility(View.GONE);
        }


        holder.tv_time.setText(showtypestring);
        holder.tv_pigai_num.setText(mytuijianhistory.getOrders());

        String correctChannel = mytuijianhistory.getCorrectChannel();
        // Matching is by substring and in this order, so "24" contains "2" and takes the first
        // branch. Unlike the other history adapter, a channel with none of the listed digits falls
        // back to the 基础版 style here, not the 名师真人版 style.
        if (correctChannel.contains("2")) {
            holder.tv_pigai_type.setText("名师版");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FFF49207"));
            holder.tv_pigai_type.setBackgroundResource(R.drawable.bg_yellow_white_two);

        }else  if (correctChannel.contains("4") || correctChannel.contains("9")) {
            holder.tv_pigai_type.setText("基础版");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FF00CDA7"));
            holder.tv_pigai_type.setBackgroundResource(R.drawable.bg_green_white_two);
        }else  if (correctChannel.contains("5") || correctChannel.contains("6") || correctChannel.contains("7")) {
            holder.tv_pigai_type.setText("名师真人版");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FF556EFE"));
            holder.tv_pigai_type.setBackgroundResource(R.drawable.bg_blue_white_two);

        } else {
            holder.tv_pigai_type.setText("基础版");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FF00CDA7"));
            holder.tv_pigai_type.setBackgroundResource(R.drawable.bg_green_white_two);

        }
        holder.tv_wentitype.setText(mytuijianhistory.getGrade() + " | " + mytuijianhistory.getThemeName() + " | " + mytuijianhistory.getWordCount() + "字");
        String score = mytuijianhistory.getScore();
        // A null or empty score hides the view. The text is still set and would read "null分", but
        // it stays hidden.
        if(TextUtils.isEmpty(score)){
            holder.tv_score.setVisibility(View.GONE);
        }else {
            holder.tv_score.setVisibility(View.VISIBLE);
        }
        holder.tv_score.setText(mytuijianhistory.getScore() + "分");

        //查看图片
        String[] pics = mytuijianhistory.getImgUrl();
        // Logs whether the image array is null and its length, counting null as 0.
        LogUtils.d("pics 的数据是否为空===" + (pics == null) + "pics 长度===" + (pics == null ? 0 : pics.length));
        // INVISIBLE keeps the view's space, so rows with and without images line up the same.
        if(pics != null &&pics.length > 0){
            holder.tv_lookpic.setVisibility(View.VISIBLE);

        }else {
            holder.tv_lookpic.setVisibility(View.INVISIBLE);
        }
            //批改详情
        holder.tv_pigaides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.pigaides(firstposition);
            }
        });
            //查看图片
        holder.tv_lookpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.lookpic(firstposition);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Caches the row's child views once per holder, so each bind reuses them.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_score;
        ImageView img_time_dianping;
        TextView tv_pigai_num;
        TextView tv_wentitype;
        ImageView img_pigai_status;
        TextView tv_pigaides;
        TextView tv_lookpic;
        TextView tv_pigai_type;

        public MyNewViewHolder(final View itemView) {
            super(itemView);


            tv_time  = (TextView) itemView.findViewById(R.id.tv_time);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            img_time_dianping     = (ImageView) itemView.findViewById(R.id.img_time_dianping);
            tv_pigai_num   = (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_wentitype   = (TextView) itemView.findViewById(R.id.tv_wentitype);
            img_pigai_status    = (ImageView) itemView.findViewById(R.id.img_pigai_status);
            tv_pigaides   = (TextView) itemView.findViewById(R.id.tv_pigaides);
            tv_lookpic   = (TextView) itemView.findViewById(R.id.tv_lookpic);
            tv_pigai_type  = (TextView) itemView.findViewById(R.id.tv_pigai_type);


        }
    }


    //使用接口将点击事件从 adapter 中传出
    PigaiCallBack pigaiCallBack;
    /**
     * Replaces any earlier callback. Already-bound rows pick it up, because their listeners read
     * the field at tap time.
     */
    public void setPigaiCallBack(PigaiCallBack pigaiCallBack){
        this.pigaiCallBack = pigaiCallBack;
    }
    /**
     * Each method receives the adapter position of the tapped row.
     */
    public interface PigaiCallBack{

        void jixupigai(int firstposition);
        void pigaides(int firstposition);
        void lookpic(int firstposition);

    }
}
