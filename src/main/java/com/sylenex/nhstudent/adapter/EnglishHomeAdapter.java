/*
 * Lists previous submissions as ChinesePigaiInfoBean.Data rows showing score, assessment count,
 * creation time and content cleaned by StringUtil.formatString. A tap passes the row position to
 * the MessageCallBack set through setMessageCallBack. l_type is filled once in the constructor
 * from EnglishDataNewUtils.initEnglishBeanData. setdata replaces the contents of the list given to
 * the constructor and refreshes everything.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChinesePigaiInfoBean;
import com.sylenex.nhstudent.bean.EnglishTypeBean;
import com.sylenex.nhstudent.utils.EnglishDataNewUtils;
import com.sylenex.nhstudent.utils.StringUtil;

import java.util.List;

public class EnglishHomeAdapter extends RecyclerView.Adapter<EnglishHomeAdapter.MyNewViewHolder> {

    private Context context;
    /**
     * This is the caller's own list, which setdata mutates.
     */
    private List<ChinesePigaiInfoBean.Data> datas;
    private List<EnglishTypeBean> l_type;
    MessageCallBack messageCallBack;


    public EnglishHomeAdapter(Context context,  List<ChinesePigaiInfoBean.Data>  datas) {
        this.context = context;
        this.datas = datas;
        l_type = EnglishDataNewUtils.initEnglishBeanData();
    }

    public void setdata(List<ChinesePigaiInfoBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_englishhome, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        final ChinesePigaiInfoBean.Data childls = datas.get(firstposition);

        holder.tv_fenshu.setText(childls.getScore());
        // Concatenating an empty string turns the count into a String, so the CharSequence
        // overload of setText is used rather than the resource-id one.
        holder.tv_pigai_num.setText(childls.getAssessCount() + "");
        holder.tv_createtime.setText(childls.getCreateTime());
        String content = childls.getContent();
        // Null content becomes an empty string before it is passed to formatString.
        if (content == null) {
            content = "";
        }
        holder.tv_content.setText(StringUtil.formatString(content));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is the one captured at bind time; messageCallBack must be set
                // before taps.
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_fenshu;
        TextView tv_pigai_num;
        TextView tv_createtime;
        TextView tv_content;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_fenshu = (TextView) itemView.findViewById(R.id.tv_fenshu);
            tv_pigai_num = (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_createtime = (TextView) itemView.findViewById(R.id.tv_createtime);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);

        }
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback( int int_position);
    }

}
