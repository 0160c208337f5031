/*
 * Binds one student's essay records into rows of item_chinesepigai_list_des, choosing per row
 * which status icon, time, score, submit, detail and return-reason views show. The adapter keeps
 * the list passed to its constructor, and setdata refills that same list in place before
 * redrawing. onBindViewHolder first sets visibility from the judge status, then lets later checks
 * on score and back reason override it. Every tap goes to the single PigaiCallBack, which must be
 * set through setPigaiCallBack before any row can be clicked.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class ChinesePigaiDesAdapter extends RecyclerView.Adapter<ChinesePigaiDesAdapter.MyNewViewHolder> {
    /**
     * The same list object the caller passed in; setdata changes it in place rather than replacing
     * it, so the caller sees the changes too.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> datas;
    private Context context;
    /**
     * Receiver for all row clicks; it is null until setPigaiCallBack is called.
     */
    PigaiCallBack pigaiCallBack;

    public ChinesePigaiDesAdapter(Context context, List<ChinesePigaiDesInfoBean.Data.History> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Empties and refills the held list, then redraws every row. If l_test is the very list held
     * in datas, clear() empties it first and nothing is added back.
     */
    public void setdata(List<ChinesePigaiDesInfoBean.Data.History> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chinesepigai_list_des, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ChinesePigaiDesInfoBean.Data.History data = datas.get(firstposition);
        String status = data.getJudgeStatus();//0 代批阅 1 已经批阅  2 已退稿
        boolean istougaook = data.isIstougaook();//是否可以投稿
        String touType = data.getHasContribute();//投稿状态 0投稿 1已投稿
        String submit_judge_time = "";
        // Each status branch sets the same group of views, so a recycled holder never keeps the
        // look of an earlier row. For status 0 the row shows the waiting icon and the submit time.
        if (status.equalsIgnoreCase("0")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_daipigai);
            holder.img_pigai_status.setVisibility(View.VISIBLE);
            submit_judge_time = data.getCreateTime();
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_tougaotype.setVisibility(View.GONE);
            holder.tv_pigaides.setVisibility(View.GONE);
            holder.tv_score.setVisibility(View.VISIBLE);
            holder.linear_tuihuireason.setVisibility(View.GONE);
        } else if (status.equalsIgnoreCase("1")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_daipigai);
            // INVISIBLE rather than GONE keeps the icon's space, so graded rows line up with the
            // others. These rows show the judge time instead of the create time.
            holder.img_pigai_status.setVisibility(View.INVISIBLE);
            submit_judge_time = data.getJudgeTime();
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_dianpingshijian);

            // The submit button shows only when submitting is allowed and the record is not team
            // work ("1"); otherwise it stays hidden.
            if (istougaook) {
                    if (data.getIsTeamWork().equalsIgnoreCase("1")){
                        holder.tv_tougaotype.setVisibility(View.GONE);
                    }else {
                        holder.tv_tougaotype.setVisibility(View.VISIBLE);
                    }
            } else {
                holder.tv_tougaotype.setVisibility(View.GONE);
            }
            holder.tv_pigaides.setVisibility(View.VISIBLE);
            holder.tv_score.setVisibility(View.VISIBLE);
            holder.linear_tuihuireason.setVisibility(View.GONE);
        } else if (status.equalsIgnoreCase("2")) {
            holder.img_pigai_status.setImageResource(R.drawable.icon_pigai_yituihui);
            holder.img_pigai_status.setVisibility(View.VISIBLE);
            submit_judge_time = data.getCreateTime();
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_tougaotype.setVisibility(View.GONE);
            holder.tv_pigaides.setVisibility(View.GONE);
            holder.tv_score.setVisibility(View.GONE);
            holder.linear_tuihuireason.setVisibility(View.VISIBLE);
        } else {
            holder.img_pigai_status.setVisibility(View.INVISIBLE);
            submit_judge_time = data.getCreateTime();
            holder.img_time_dianping.setImageResource(R.drawable.icon_pigai_tijiaoshijian);
            holder.tv_tougaotype.setVisibility(View.GONE);
            holder.tv_pigaides.setVisibility(View.GONE);
            holder.tv_score.setVisibility(View.VISIBLE);
            holder.linear_tuihuireason.setVisibility(View.GONE);
        }
        holder.tv_time.setText(submit_judge_time);
        // Only the label is set here, because visibility was decided above. Any value other than
        // "1" reads as not yet submitted.
        if (touType.equalsIgnoreCase("0")) {
            holder.tv_tougaotype.setText("投稿");
        } else if (touType.equalsIgnoreCase("1")) {
            holder.tv_tougaotype.setText("已投稿");
        } else {
            holder.tv_tougaotype.setText("投稿");
        }

        holder.tv_pigai_num.setText(data.getOrders());

        String jobType = data.getCorrectChannel();

        // 8: 教材同步版
        if (jobType.contains("2")) {
            holder.tv_pigai_type.setText("");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_pigai_type.setBackgroundResource(R.color.white);
          } else if (jobType.contains("4") || jobType.contains("9")) {
            holder.tv_pigai_type.setText("");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_pigai_type.setBackgroundResource(R.color.white);

        }
        else if (jobType.contains("5") || jobType.contains("6") || jobType.contains("7")) {
            holder.tv_pigai_type.setText("");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_pigai_type.setBackgroundResource(R.color.white);

        }
        else if (jobType.contains("8")) {
            holder.tv_pigai_type.setText("教材同步版");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FF6F49FA"));
            holder.tv_pigai_type.setBackgroundResource(R.drawable.bg_green_white_two);
        } else {
            holder.tv_pigai_type.setText("");
            holder.tv_pigai_type.setTextColor(Color.parseColor("#FFFFFFFF"));
            holder.tv_pigai_type.setBackgroundResource(R.color.white);
        }

        // The meta line joins grade, theme and word count, and drops the theme part when it is
        // empty. For example, grade G, theme T and 450 give "G | T | 450字", and without a theme "G
        // | 450字".
        if (!TextUtils.isEmpty(data.getThemeName())) {
            holder.tv_wentitype.setText(data.getGrade() + " | " + data.getThemeName() + " | " + data.getWordCount() + "字");
        } else {
            holder.tv_wentitype.setText(data.getGrade() + " | " + data.getWordCount() + "字");
        }
        // These checks run after the status branch and win over it. A returned record (status 2)
        // still shows its score if one exists. Any record shows the reason row whenever backReason
        // is non-empty.
        if (TextUtils.isEmpty(data.getScore())) {
            holder.tv_score.setVisibility(View.GONE);
        } else {
            holder.tv_score.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(data.getBackReason())) {
            holder.linear_tuihuireason.setVisibility(View.VISIBLE);
        } else {
            holder.linear_tuihuireason.setVisibility(View.GONE);
        }

        // The text is set even when the view is hidden. A null score would read "null分", but the
        // empty check above already hid it.
        holder.tv_score.setText(data.getScore() + "分");
        String[] pics = data.getImgUrl();
        LogUtils.d("pics 的数据是否为空===" + (pics == null) + "pics 长度===" + (pics == null ? 0 : pics.length));
        // The picture link stays INVISIBLE, still taking its space, when imgUrl is null or empty.
        if ((pics != null) && (pics.length > 0)) {
            holder.tv_lookpic.setVisibility(View.VISIBLE);
        } else {
            holder.tv_lookpic.setVisibility(View.INVISIBLE);
        }
        // This depends on the whole list size, not on this row. With 5 or more records every row
        // hides continue-grading; with 4 or fewer every row shows it.
        if (datas.size()>=5){
            holder.tv_jixu_pigai.setVisibility(View.GONE);

        }else {
            holder.tv_jixu_pigai.setVisibility(View.VISIBLE);

        }
        // getRewriteList must not be null here. An empty list offers polishing, and a non-empty
        // one offers the result.
        if(data.getRewriteList().isEmpty()) {
            holder.tvPolish.setText("作文润色");
        } else {
            holder.tvPolish.setText("润色结果");
        }
        // Listeners capture the position given at bind time, so the index reported to
        // PigaiCallBack is refreshed only when the row is bound again.
        holder.tv_jixu_pigai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pigaiCallBack.jixupigai(firstposition);
            }
        });
        holder.tv_pigaides.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pigaiCallBack.pigaides(firstposition);
            }
        });
        holder.tv_lookpic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pigaiCallBack.lookpic(firstposition);
            }
        });
        holder.tv_tougaotype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.pigaijilvtougao(firstposition);
            }
        });
        holder.linear_tuihuireason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pigaiCallBack.tuihuireason(firstposition);
            }
        });
        // Unlike the other callbacks, polish receives the bean itself rather than its position.
        holder.tvPolish.setOnClickListener(v -> pigaiCallBack.polish(data));
    }

    @Override
    public int getItemCount() {
        // The row count follows the held list, so it changes as soon as setdata runs.
        return datas.size();
    }

    public void setPigaiCallBack(PigaiCallBack pigaiCallBack) {
        this.pigaiCallBack = pigaiCallBack;
    }

    /**
     * Each method except polish receives the adapter position of the tapped row.
     */
    public interface PigaiCallBack {
         void jixupigai(int current_position);
         void pigaides(int current_position);
         void lookpic(int current_position);
         void pigaijilvtougao(int current_position);
         void tuihuireason(int current_position);
         void polish(ChinesePigaiDesInfoBean.Data.History data);
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding needs no further
     * lookups.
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
        TextView tvPolish;
        TextView tv_pigai_type;

        TextView tv_tougaotype;

        LinearLayout linear_tuihuireason;


        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_time = (TextView) itemView.findViewById(R.id.tv_time);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            img_time_dianping = (ImageView) itemView.findViewById(R.id.img_time_dianping);
            tv_pigai_num = (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_wentitype = (TextView) itemView.findViewById(R.id.tv_wentitype);
            img_pigai_status = (ImageView) itemView.findViewById(R.id.img_pigai_status);

            tv_jixu_pigai = (TextView) itemView.findViewById(R.id.tv_jixu_pigai);
            tv_pigaides = (TextView) itemView.findViewById(R.id.tv_pigaides);
            tv_lookpic = (TextView) itemView.findViewById(R.id.tv_lookpic);
            tvPolish = itemView.findViewById(R.id.tvPolish);
            tv_pigai_type = (TextView) itemView.findViewById(R.id.tv_pigai_type);
            tv_tougaotype = itemView.findViewById(R.id.tv_tougaotype);

            linear_tuihuireason = itemView.findViewById(R.id.linear_tuihuireason);

        }
    }
}
