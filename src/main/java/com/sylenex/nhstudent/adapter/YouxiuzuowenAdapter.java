/*
 * Lists essay records in a RecyclerView and reports taps on a row to a registered callback. Each
 * bind fills one item_youxiuzuoweni row from a Recordsbean with the title and the body reformatted
 * into indented paragraphs. It also sets an optional score, the formatted check time, a grade,
 * theme and word-count summary, and three counters. Clicks go through messageCallBack, which has
 * to be set with setMessageCallBack before any row is tapped.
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
import com.sylenex.nhstudent.bean.YouxiuzuowenBean;
import com.sylenex.nhstudent.utils.DateUtils;

import java.util.List;

public class YouxiuzuowenAdapter extends RecyclerView.Adapter<YouxiuzuowenAdapter.MyNewViewHolder> {
    private Context context;
    private List<YouxiuzuowenBean.Data.Recordsbean> datas;

    public YouxiuzuowenAdapter(Context context, List<YouxiuzuowenBean.Data.Recordsbean> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Refills the caller's list in place and redraws all rows. l_test must be a separate list,
     * because clear runs first.
     */
    public void setdata(List<YouxiuzuowenBean.Data.Recordsbean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_youxiuzuoweni, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyNewViewHolder holder, final int firstposition) {
        YouxiuzuowenBean.Data.Recordsbean recordsbean = datas.get(firstposition);
        holder.tv_title.setText(recordsbean.getTitle());

        // Every ASCII space is removed before splitting, so the eight-space indent below is the
        // only leading whitespace. Full-width spaces are not matched by this pattern.
        String s = recordsbean.getContent().replaceAll(" ", "");
        // String.split drops trailing empty strings, so blank lines at the end of the content
        // produce no paragraphs. Blank lines in the middle still become an indented empty line.
        String[] split = s.split("\n");

        // indent every paragraph
        String temp = "";
        // For example, "ab\ncd" becomes eight spaces, ab, a newline, eight spaces, cd and a final
        // newline.
        for (int i = 0; i < split.length; i++) {
            temp = temp + "        " + split[i] + "\n";
        }

        holder.tv_content.setText(temp);

        // TextUtils.isEmpty covers both null and "", so the view named one is hidden in either
        // case.
        if (TextUtils.isEmpty(recordsbean.getScore())) {
            holder.one.setVisibility(View.GONE);

        } else {
            holder.one.setVisibility(View.VISIBLE);
        }
        String s1 = DateUtils.dateToString(recordsbean.getCheckTime(), DateUtils.DATE_TIME_FORMAT);
        holder.tv_from.setText(" " + s1);

        holder.tv_pigai_num.setText(recordsbean.getScore());
        holder.tv_zuoweninfo.setText(recordsbean.getGrade() + " | " + recordsbean.getThemeName() + " | " + recordsbean.getWordCount() + "字");
        // Each count is joined with an empty string so that setText receives text. An int passed
        // directly would be taken as a string resource id.
        holder.tv_peoplenum.setText("" + recordsbean.getCollectNum());
        holder.tv_type.setText("" + recordsbean.getLikeNum());

        holder.tv_lookenum.setText("" + recordsbean.getViewNum());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound, not an adapter position
                // read at click time.
                messageCallBack.callback(firstposition);
            }
        });
    }

    /**
     * Receiver for row taps; it stays null until setMessageCallBack is called.
     */
    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_content;
        TextView tv_pigai_num;
        TextView tv_zuoweninfo;
        TextView tv_type;
        TextView one;
        TextView tv_peoplenum;
        TextView tv_lookenum;

        TextView tv_from;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_from = (TextView) itemView.findViewById(R.id.tv_from);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_pigai_num = (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_peoplenum = (TextView) itemView.findViewById(R.id.tv_peoplenum);
            tv_zuoweninfo = (TextView) itemView.findViewById(R.id.tv_zuoweninfo);
            one = (TextView) itemView.findViewById(R.id.one);

            tv_lookenum = (TextView) itemView.findViewById(R.id.tv_lookenum);

        }
    }

    //回调接口
    public interface MessageCallBack {
        public void callback(int position);
    }
}
