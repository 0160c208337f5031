/*
 * Binds a list of History records into RecyclerView rows, one inflated item layout per row, and
 * passes taps on a row's action views out through PigaiCallBack. The list given to the constructor
 * is held by reference; setdata refills that same list and redraws every row at once. For each
 * row, onBindViewHolder reads the judge status, contribute flags, correction channel, score and
 * image list, then sets the texts, icons and visibility of each view from them. Each of the four
 * action views reports its row position to the callback, so setPigaiCallBack must be called before
 * a row can be tapped.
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

public class TuijianlianxiHistoryMineSecondAdapter extends RecyclerView.Adapter<TuijianlianxiHistoryMineSecondAdapter.MyNewViewHolder>{

    private Context context;
    /**
     * This is the list object the caller passed in, not a copy, so the caller and the adapter
     * share it.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> datas;

    public TuijianlianxiHistoryMineSecondAdapter(Context context , List<ChinesePigaiDesInfoBean.Data.History> newdata)
    {
        this.context = context;
        this.datas = newdata;
    }


    /**
     * Clears and refills the shared list, then notifyDataSetChanged rebinds all rows, which also
     * re-applies the size-based rule for tv_jixu_pigai on every row.
     */
    public void setdata(List<ChinesePigaiDesInfoBean.Data.History> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tuijianlianxihistorymine_second,parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {

        // firstposition must be inside datas, or get throws.
        ChinesePigaiDesInfoBean.Data.History mytuijianhistory = datas.get(firstposition);


        // judgeStatus, hasContribute and, on the judged path, isTeamWork must not be null, because
        // equalsIgnoreCase is called on them directly.
        String judgeStatus = mytuijianhistory.getJudgeStatus();//批改状态
        boolean istougaook = mytuijianhistory.isIstougaook();
        String hasContribute = mytuijianhistory.getHasContribute();

        // Holds the time shown in tv_time: the judge time for status "1", the create time for
        // every other status.
        String showtypestring = "";
        // Each status branch sets every view it touches, because holders are recycled and a
        // visibility left over from an earlier row would otherwise stay on this one.
        if (judgeStatus.equalsIgnoreCase("0")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_daipigai);//代批改
            holder.img_pigai_status.setVisibility(View.VISIBLE);
            showtypestring = mytuijianhistory.getCreateTime();//提交时间
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_tougaotype.setVisibility(View.GONE);
            holder.tv_pigaides.setVisibility(View.GONE);

        } else if (judgeStatus.equalsIgnoreCase("1")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_daipigai);
            holder.img_pigai_status.setVisibility(View.INVISIBLE);//批改完成
            showtypestring = mytuijianhistory.getJudgeTime();//点评时间
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_dianpingshijian);
            // The contribute button shows only when istougaook is true and isTeamWork is not "1".
            // For example, istougaook true with isTeamWork "0" shows it, while isTeamWork "1"
            // hides it.
            if(istougaook){
                String isTeamWork = mytuijianhistory.getIsTeamWork();
                if(isTeamWork.equalsIgnoreCase("1")){
                    holder.tv_tougaotype.setVisibility(View.GONE);
                }else {
                    holder.tv_tougaotype.setVisibility(View.VISIBLE);
                }
            }else {
                holder.tv_tougaotype.setVisibility(View.GONE);
            }
            holder.tv_pigaides.setVisibility(View.VISIBLE);

        }else if (judgeStatus.equalsIgnoreCase("2")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_yituihui);
            holder.img_pigai_status.setVisibility(View.VISIBLE);//已退回
            showtypestring = mytuijianhistory.getCreateTime();//提交时间
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_tougaotype.setVisibility(View.GONE);
            holder.tv_pigaides.setVisibility(View.GONE);

        }else {
            // Any other status hides the status icon without resetting its image, so a hidden icon
            // keeps whatever image an earlier row set.
            holder.img_pigai_status.setVisibility(View.INVISIBLE);
            showtypestring = mytuijianhistory.getCreateTime();//提交时间
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_tougaotype.setVisibility(View.GONE);
            holder.tv_pigaides.setVisibility(View.GONE);
        }


        holder.tv_time.setText(showtypestring);
        // Only "1" gives the contributed label; "0" and any other value give the plain contribute
        // label. The text is set even when the view was hidden above.
        if (hasContribute.equalsIgnoreCase("0")) {
            holder.tv_tougaotype.setText("投稿");
        }else if (hasContribute.equalsIgnoreCase("1")) {
            holder.tv_tougaotype.setText("已投稿");
        }else {
            holder.tv_tougaotype.setText("投稿");
        }
        holder.tv_pigai_num.setText(mytuijianhistory.getOrders());
        String correctChannel = mytuijianhistory.getCorrectChannel();
        // Matching is by substring and in this order, so a channel such as "12" or "24" takes the
        // first branch because it contains "2". A channel with none of 2, 4, 5, 6, 7 or 9 gets the
        // same label and style as the 5/6/7 branch. A null channel throws.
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
            holder.tv_pigai_type.setText("名师真人版");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FF556EFE"));
            holder.tv_pigai_type.setBackgroundResource(R.drawable.bg_blue_white_two);

        }
        holder.tv_wentitype.setText(mytuijianhistory.getGrade() + " | " + mytuijianhistory.getThemeName() + " | " + mytuijianhistory.getWordCount() + "字");
        String score = mytuijianhistory.getScore();
        // TextUtils.isEmpty is also true for null, so a null score hides the view. The text below
        // is still set and would read "null分", but it is not shown.
        if(TextUtils.isEmpty(score)){
            holder.tv_score.setVisibility(View.GONE);
        }else {
            holder.tv_score.setVisibility(View.VISIBLE);
        }
        holder.tv_score.setText(mytuijianhistory.getScore() + "分");

        //查看图片
        String[] pics = mytuijianhistory.getImgUrl();
        // Logs whether the image array is null and its length, counting a null array as length 0.
        LogUtils.d("pics 的数据是否为空===" + (pics == null) + "pics 长度===" + (pics == null ? 0 : pics.length));
        // INVISIBLE rather than GONE keeps the view's space, so the row layout stays the same
        // whether or not there are images.
        if(pics != null &&pics.length > 0){
            holder.tv_lookpic.setVisibility(View.VISIBLE);

        }else {
            holder.tv_lookpic.setVisibility(View.INVISIBLE);
        }


        // This rule depends on the list size, not on the row: with 4 items every row shows
        // tv_jixu_pigai, and with 5 or more no row does.
        if(datas.size() >= 5){
            holder.tv_jixu_pigai.setVisibility(View.GONE);
        }else {
            holder.tv_jixu_pigai.setVisibility(View.VISIBLE);
        }


            //继续批改
        holder.tv_jixu_pigai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.jixupigai(firstposition);
            }
        });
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
        // Tapping the contribute button hands the row position to pigaijilvtougao.
        holder.tv_tougaotype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.pigaijilvtougao(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the row's child views once per holder, so each bind reuses them instead of calling
     * findViewById again.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time;
        TextView tv_score;
        ImageView img_time_dianping;
        TextView tv_pigai_num;
        TextView tv_wentitype;
        ImageView img_pigai_status;
        TextView tv_jixu_pigai;
        TextView tv_pigaides;
        TextView tv_lookpic;
        TextView tv_pigai_type;
        TextView tv_tougaotype;

        public MyNewViewHolder(final View itemView) {
            super(itemView);


            tv_time  = (TextView) itemView.findViewById(R.id.tv_time);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            img_time_dianping     = (ImageView) itemView.findViewById(R.id.img_time_dianping);
            tv_pigai_num   = (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_wentitype   = (TextView) itemView.findViewById(R.id.tv_wentitype);
            img_pigai_status    = (ImageView) itemView.findViewById(R.id.img_pigai_status);
            tv_jixu_pigai   = (TextView) itemView.findViewById(R.id.tv_jixu_pigai);
            tv_pigaides   = (TextView) itemView.findViewById(R.id.tv_pigaides);
            tv_lookpic   = (TextView) itemView.findViewById(R.id.tv_lookpic);
            tv_pigai_type  = (TextView) itemView.findViewById(R.id.tv_pigai_type);
            tv_tougaotype  = (TextView) itemView.findViewById(R.id.tv_tougaotype);


        }
    }


    //使用接口将点击事件从 adapter 中传出
    PigaiCallBack pigaiCallBack;
    /**
     * Replaces any earlier callback. Rows bound before this call still use the new one, because
     * their listeners read the field at tap time.
     */
    public void setPigaiCallBack(PigaiCallBack pigaiCallBack){
        this.pigaiCallBack = pigaiCallBack;
    }
    /**
     * Each method receives the adapter position of the tapped row, as captured at bind time.
     */
    public interface PigaiCallBack{

        void jixupigai(int firstposition);
        void pigaides(int firstposition);
        void lookpic(int firstposition);
        void pigaijilvtougao(int firstposition);

    }
}
