/*
 * Binds essay records (ChineseListBean.Data) into rows of item_chinesehome_swipe, each showing
 * score, title, grading count, time, a meta line, content, a type icon and a textbook badge.
 * setdata refills the constructor's list in place and redraws all rows. Taps on the row body and
 * on the delete area both go to one MessageCallBack as the row position, so setMessageCallBack
 * must be called before rows can be tapped.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChineseListBean;

import java.util.List;

public class ChinesePigaiHomeAdapter extends RecyclerView.Adapter<ChinesePigaiHomeAdapter.MyNewViewHolder> {
    /**
     * Held by reference; setdata clears and refills this same list object.
     */
    private List<ChineseListBean.Data> datas;
    private Context context;
    MessageCallBack messageCallBack;

    public ChinesePigaiHomeAdapter(Context context, List<ChineseListBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * If l_test is the same object as datas, clear() empties it before addAll, and the list ends
     * up empty.
     */
    public void setdata(List<ChineseListBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chinesehome_swipe, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ChineseListBean.Data data = datas.get(firstposition);
        String score = data.getScore();
        // The score number and its unit label are hidden or shown together, so a record without a
        // score shows neither.
        if (TextUtils.isEmpty(score)) {
            holder.tv_fenshu.setVisibility(View.GONE);
            holder.tv_fen.setVisibility(View.GONE);
        } else {
            holder.tv_fenshu.setVisibility(View.VISIBLE);
            holder.tv_fen.setVisibility(View.VISIBLE);
        }
        holder.tv_fenshu.setText(score);
        holder.tv_title.setText(data.getTitle());
        // Adding "" makes sure the String overload of setText is used; a bare int would be read as
        // a resource id.
        holder.tv_pigai_num.setText(data.getAssessCount() + "");
        holder.tv_createtime.setText(data.getCreateTime());
        // Here the theme comes first in the meta line. For example, theme T, grade G and 600 give
        // "T | G | 600字"; without a theme the line is "G | 600字".
        if (!TextUtils.isEmpty(data.getTheme())) {
            holder.tv_type.setText(data.getTheme() + " | " + data.getGrade() + " | " + data.getWordRequire() + "字");
        } else {
            holder.tv_type.setText(data.getGrade() + " | " +  data.getWordRequire()+ "字");
        }

        // A null content is shown as empty text.
        if(data.getContent() == null) {
            holder.tv_content.setText("");
        } else {
            holder.tv_content.setText(data.getContent());

        }
        String type = data.getType(); //作文类型 1 作文练习 2 作文推荐 3 互动作文 4 同步小习作 5 作文题升级
        if (type.equalsIgnoreCase("1")) {
            holder.img_type.setImageResource(R.drawable.icon_zuowen_zuowenlianxi);
        } else if (type.equalsIgnoreCase("2")) {
            holder.img_type.setImageResource(R.drawable.icon_zuowen_tuijianlianxiti);
        } else if (type.equalsIgnoreCase("3")) {
            holder.img_type.setImageResource(R.drawable.icon_zuowen_hudongzuowen);
        } else if (type.equalsIgnoreCase("4")) {
            holder.img_type.setImageResource(R.drawable.icon_zuowen_tongbujiaocai);
        } else if (type.equalsIgnoreCase("5")) {
            holder.img_type.setImageResource(R.drawable.icon_zuowen_zuowentishengji);
        } else {
            // Unknown type values reuse the type 1 icon.
            holder.img_type.setImageResource(R.drawable.icon_zuowen_zuowenlianxi);
        }
        // This is a substring match, so any channel containing "8", such as "18", shows the
        // textbook badge. Both branches set visibility so that recycled rows are reset.
        String jobType = data.getCorrectChannel();
//      8 教材同步
        if (jobType.contains("8")){

            holder.tv_tongbujiaocaiban.setVisibility(View.VISIBLE);
        }else {
            holder.tv_tongbujiaocaiban.setVisibility(View.GONE);

        }


        // Body taps and delete taps report the position captured at bind time.
        holder.linear_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(firstposition);
            }
        });
        holder.linear_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                messageCallBack.del(firstposition);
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

        void del(int current_position);
    }

    /**
     * Caches the row's views once per inflated layout.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_fenshu;
        TextView tv_fen;
        ImageView img_type;
        TextView tv_title;
        TextView tv_pigai_num;
        TextView tv_createtime;
        TextView tv_type;
        TextView tv_zhenren;
        TextView tv_jichu;
        TextView tv_mingshi;//明师
        TextView tv_content;

        TextView tv_tongbujiaocaiban;//同步教材版
        LinearLayout linear_del;
        LinearLayout linear_all;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_fenshu = (TextView) itemView.findViewById(R.id.tv_fenshu);
            tv_fen = (TextView) itemView.findViewById(R.id.tv_fen);
            img_type = (ImageView) itemView.findViewById(R.id.img_type);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_pigai_num = (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_createtime = (TextView) itemView.findViewById(R.id.tv_createtime);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);

            tv_zhenren = (TextView) itemView.findViewById(R.id.tv_zhenren);
            tv_jichu = (TextView) itemView.findViewById(R.id.tv_jichu);
            tv_mingshi = (TextView) itemView.findViewById(R.id.tv_mingshi);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_tongbujiaocaiban = itemView.findViewById(R.id.tv_tongbujiaocaiban);


            linear_del = (LinearLayout) itemView.findViewById(R.id.linear_del);
            linear_all = (LinearLayout) itemView.findViewById(R.id.linear_all);
        }
    }
}
