/*
 * Lists graded essay records as cards showing score, title, grading count, creation time, theme,
 * grade, required word count and content. setdata refills the list and refreshes, and tapping a
 * card reports that card's position through MessageCallBack.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChinesePigaiInfoBean;

import java.util.List;

public class ChinesePigaiListAdapter extends RecyclerView.Adapter<ChinesePigaiListAdapter.MyNewViewHolder> {

    private Context context;
    private List<ChinesePigaiInfoBean.Data> datas;
    /**
     * Must be set before any card is tapped; the click handler calls it without a null check.
     */
    MessageCallBack messageCallBack;


    public interface MessageCallBack {
        void callback(int position);
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public ChinesePigaiListAdapter(Context context, List<ChinesePigaiInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }


    /**
     * Clears and refills the list passed to the constructor, since the same object is held, and
     * then rebinds every row.
     */
    public void setdata(List<ChinesePigaiInfoBean.Data> l_test) {
        this.datas.clear();
        this.datas.addAll(l_test);
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ChinesePigaiListAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chinesepigai_list, parent, false);
        ChinesePigaiListAdapter.MyNewViewHolder holder = new ChinesePigaiListAdapter.MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ChinesePigaiListAdapter.MyNewViewHolder holder, final int position) {
        // Captures the position at bind time, so the callback reports the index the row had when
        // it was last bound.
        final int firstposition = position;
        ChinesePigaiInfoBean.Data data = datas.get(position);
        // Prefixing "" turns the number into a String, so TextView.setText(CharSequence) is called
        // rather than the int overload that looks up a string resource.
        holder.tv_fenshu.setText("" + data.getScore());
        holder.tv_title.setText(data.getTitle());
        holder.tv_pigai_num.setText("" + data.getAssessCount());
        holder.tv_createtime.setText(data.getCreateTime());
        holder.tv_type.setText(data.getTheme());
        holder.tv_grade.setText(data.getGrade());
        holder.tv_zishu.setText("" + data.getWordRequire());
        holder.tv_content.setText(data.getContent());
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
        TextView tv_fenshu, tv_title, tv_pigai_num, tv_createtime, tv_type, tv_grade, tv_zishu, tv_content;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_fenshu = itemView.findViewById(R.id.tv_fenshu);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_pigai_num = itemView.findViewById(R.id.tv_pigai_num);
            tv_createtime = itemView.findViewById(R.id.tv_createtime);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_grade = itemView.findViewById(R.id.tv_grade);
            tv_zishu = itemView.findViewById(R.id.tv_zishu);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }
}
