/*
 * Binds the same ChineseListBean.Data records into plainer item_chinesepigai_list rows, with
 * theme, grade and word requirement in separate views instead of one joined line. The
 * constructor's list is kept and refilled in place by setdata, which redraws all rows. A tap
 * anywhere on a row reports its position to the MessageCallBack set through setMessageCallBack.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChineseListBean;

import java.util.List;

public class ChinesePigaiListForJavaAdapter extends RecyclerView.Adapter<ChinesePigaiListForJavaAdapter.MyNewViewHolder> {
    private List<ChineseListBean.Data> datas;
    private Context context;
    MessageCallBack messageCallBack;

    public ChinesePigaiListForJavaAdapter(Context context, List<ChineseListBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears the held list before copying, so passing that same list object leaves it empty.
     */
    public void setdata(List<ChineseListBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chinesepigai_list, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ChineseListBean.Data data = datas.get(firstposition);

        String score = data.getScore();
        // The score and its unit label share one visibility and are hidden when the score is null
        // or empty.
        if (TextUtils.isEmpty(score)) {
            holder.tv_fenshu.setVisibility(View.GONE);
            holder.tv_fen.setVisibility(View.GONE);
        } else {
            holder.tv_fenshu.setVisibility(View.VISIBLE);
            holder.tv_fen.setVisibility(View.VISIBLE);
        }
        holder.tv_fenshu.setText(score);
        holder.tv_title.setText(data.getTitle());
        holder.tv_pigai_num.setText(data.getAssessCount() + "");
        holder.tv_createtime.setText(data.getCreateTime());
        holder.tv_type.setText(data.getTheme());
        holder.tv_grade.setText(data.getGrade());
        // The text is set before the check. A missing requirement is made INVISIBLE, which keeps
        // its space so the row layout does not shift.
        holder.tv_zishu.setText(data.getWordRequire() + "");
        if (TextUtils.isEmpty(data.getWordRequire())) {
            holder.tv_zishu.setVisibility(View.INVISIBLE);

        } else {
            holder.tv_zishu.setVisibility(View.VISIBLE);

        }
        holder.tv_content.setText(data.getContent());

        // The whole row is the click target, and it reports the position captured at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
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

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int current_position);
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_fenshu;
        TextView tv_fen;
        TextView tv_title;
        TextView tv_pigai_num;
        TextView tv_createtime;
        TextView tv_type;
        TextView tv_grade;
        TextView tv_zishu;
        TextView tv_content;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_fenshu = (TextView) itemView.findViewById(R.id.tv_fenshu);
            tv_fen = (TextView) itemView.findViewById(R.id.tv_fen);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_pigai_num = (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_createtime = (TextView) itemView.findViewById(R.id.tv_createtime);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_grade = (TextView) itemView.findViewById(R.id.tv_grade);
            tv_zishu = (TextView) itemView.findViewById(R.id.tv_zishu);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
