/*
 * Lists case essays as cards showing the title, indented body, source, score, grading tags, and
 * view, collect and like counts. The host swaps data with setdata and learns of taps through
 * MessageCallBack, which receives the position the row was bound at. ishaveline is fixed at
 * construction and decides whether every card's divider is drawn.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ZhongkaoanliBean;

import java.util.List;

/**
 * @功能描述 中考案例适配器
 */
public class ZhongkaoanliAdapter extends RecyclerView.Adapter<ZhongkaoanliAdapter.MyNewViewHolder> {
    private Context context;
    private List<ZhongkaoanliBean.DataBean> datas;
    boolean ishaveline;

    public ZhongkaoanliAdapter(Context context, List<ZhongkaoanliBean.DataBean> l_data, boolean ishaveline) {
        this.context = context;
        this.datas = l_data;
        this.ishaveline = ishaveline;
    }

    /**
     * Clears and refills the list given to the constructor, then redraws every card.
     */
    public void setdata(List<ZhongkaoanliBean.DataBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zhongkaoanli, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull MyNewViewHolder holder, final int firstposition) {
        ZhongkaoanliBean.DataBean dataBean = datas.get(firstposition);
        holder.tv_title.setText(dataBean.getTitle());
        // Drops every ASCII space, splits on line breaks and prefixes each line with eight spaces.
        // Example: a b, line break, c becomes eight spaces, ab, a line break, eight spaces, c and
        // a final line break, so the text always ends with a newline.
        String tempstr = dataBean.getContent().replaceAll(" ", "");
        String[] arr = tempstr.split("\\n");
        String content = "";
        for (String s : arr) {
            content = content + "        " + s + "\n";
        }
        holder.tv_content.setText(content);
        // The score badge hides when the score is empty; its text is still set below.
        if (TextUtils.isEmpty(dataBean.getScore())) {
            holder.one.setVisibility(View.GONE);
        } else {
            holder.one.setVisibility(View.VISIBLE);
        }
        holder.tv_from.setText("来源：" + dataBean.getSource());
        holder.tv_pigai_num.setText(dataBean.getScore());
        // Grade, theme and word requirement are joined by vertical bars, and the requirement gets
        // the 字 suffix.
        holder.tv_zuoweninfo.setText(dataBean.getGradeName() + " | " + dataBean.getThemeName() + " | " + dataBean.getWordRequire() + "字");
        holder.tv_peoplenum.setText(dataBean.getViewNum() + "");
        // tv_type shows the collect count and tv_flower the like count.
        holder.tv_type.setText(dataBean.getCollectNum() + "");
        holder.tv_flower.setText(dataBean.getLikeNum() + "");
        if (ishaveline) {
            holder.view_line.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the divider's space, so the card height is the same either way.
            holder.view_line.setVisibility(View.INVISIBLE);
        }
        // Reports the position captured at bind time. onClick calls the callback with no null
        // check, so setMessageCallBack must be called before the first tap.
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

    /**
     * One listener for all rows, set by the host.
     */
    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }


    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type, tv_from, tv_content, tv_title, tv_pigai_num, tv_peoplenum, tv_zuoweninfo, one, tv_flower;
        View view_line;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_from = itemView.findViewById(R.id.tv_from);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_pigai_num = itemView.findViewById(R.id.tv_pigai_num);
            tv_peoplenum = itemView.findViewById(R.id.tv_peoplenum);
            tv_zuoweninfo = itemView.findViewById(R.id.tv_zuoweninfo);
            one = itemView.findViewById(R.id.one);
            tv_flower = itemView.findViewById(R.id.tv_flower);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }
}
