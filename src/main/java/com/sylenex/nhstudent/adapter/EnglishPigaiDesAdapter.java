/*
 * Shows ChinesePigaiDesInfoBean history entries as RecyclerView rows, with their time, score,
 * grade, word count, a picture label and a polish label. Taps on the action labels go to one
 * PigaiCallBack. That callback must be set through setPigaiCallBack before the user taps, because
 * each listener calls the field directly.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class EnglishPigaiDesAdapter extends RecyclerView.Adapter<EnglishPigaiDesAdapter.MyNewViewHolder> {

    private Context context;
    private List<ChinesePigaiDesInfoBean.Data.History> datas;

    public EnglishPigaiDesAdapter(Context context, List<ChinesePigaiDesInfoBean.Data.History> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the list the constructor received, which is the caller's own list.
     * notifyDataSetChanged then rebinds every row, so each row's listeners get fresh positions.
     */
    public void setdata(List<ChinesePigaiDesInfoBean.Data.History> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_englishpigai_list_des, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int position) {
        final ChinesePigaiDesInfoBean.Data.History bean = datas.get(position);
        holder.tv_time.setText(bean.getCreateTime());
        holder.tv_pigai_num.setText(bean.getOrders());
        // Units are added by string concatenation: a score of 92 shows as 92分, and a word count of
        // 120 shows as 120字.
        holder.tv_score.setText(bean.getScore()+"分");
        holder.tv_grade.setText(bean.getGrade());
        holder.tv_content_num.setText(bean.getWordCount()+"字");
        String[] pics =bean.getImgUrl();
        // INVISIBLE rather than GONE keeps the label's space, so rows keep one layout. The else
        // branch also hides a label that a recycled row left visible.
        if(pics!=null && pics.length>0){
            LogUtils.d("pics 的数据是否为空==="+(pics==null)+"pics 长度==="+pics.length);
            holder.tv_lookpic.setVisibility(View.VISIBLE);
        }else{
            holder.tv_lookpic.setVisibility(View.INVISIBLE);
        }

        // Both branches set the text and the colour, so a recycled holder never keeps the previous
        // row's styling. An empty rewrite list gets the purple #6F49FA label; a non-empty list
        // gets the grey #4F4F4F label.
        if(bean.getRewriteList().isEmpty()){
            holder.tv_polish.setText("作文润色");
            holder.tv_polish.setTextColor(Color.parseColor("#6F49FA"));
        }else{
            holder.tv_polish.setText("润色结果");
            holder.tv_polish.setTextColor(Color.parseColor("#4F4F4F"));
        }




        // These three listeners pass the position captured at this bind, so the callback must look
        // the entry up in the same list order.
        holder.tv_jixu_pigai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pigaiCallBack.jixupigai(position);
            }
        });

        holder.tv_pigaides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pigaiCallBack.pigaides(position);
            }
        });

        holder.tv_lookpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pigaiCallBack.lookpic(position);
            }
        });

        // Unlike the other labels, polish hands over the bound entry itself rather than its
        // position.
        holder.tv_polish.setOnClickListener(view -> {
            pigaiCallBack.polish(bean);
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    PigaiCallBack pigaiCallBack;

    public void setPigaiCallBack(PigaiCallBack pigaiCallBack) {
        this.pigaiCallBack = pigaiCallBack;
    }

    public interface PigaiCallBack {

        void jixupigai(int position);

        void pigaides(int position);

        void lookpic(int position);

        void polish(ChinesePigaiDesInfoBean.Data.History history);
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_time,tv_score,tv_grade,tv_pigai_num,tv_wentitype,tv_content_num,tv_jixu_pigai,tv_pigaides,tv_lookpic,tv_polish;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_time= (TextView) itemView.findViewById(R.id.tv_time);
            tv_score= (TextView) itemView.findViewById(R.id.tv_score);
            tv_grade= (TextView) itemView.findViewById(R.id.tv_grade);
            tv_pigai_num= (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_wentitype= (TextView) itemView.findViewById(R.id.tv_wentitype);
            tv_content_num= (TextView) itemView.findViewById(R.id.tv_content_num);
            tv_jixu_pigai= (TextView) itemView.findViewById(R.id.tv_jixu_pigai);
            tv_pigaides= (TextView) itemView.findViewById(R.id.tv_pigaides);
            tv_lookpic= (TextView) itemView.findViewById(R.id.tv_lookpic);
            tv_polish= (TextView) itemView.findViewById(R.id.tv_polish);


        }
    }


}
