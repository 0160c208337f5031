/*
 * Lists ChinesePigaiInfoBean.Data entries as RecyclerView rows showing score, assess count,
 * creation time and content. A tap anywhere on a row reports its position to a MessageCallBack.
 * setdata refills the list held by reference and rebinds every row.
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

import java.util.List;

public class EnglishPigaiListAdapter extends RecyclerView.Adapter<EnglishPigaiListAdapter.MyNewViewHolder> {

    private Context context;
    private List<ChinesePigaiInfoBean.Data> datas;
    private  List<EnglishTypeBean> l_type;

    public EnglishPigaiListAdapter(Context context, List<ChinesePigaiInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
        // Builds the English type list once per adapter; setdata does not reload it.
        l_type=EnglishDataNewUtils.initEnglishBeanData();
    }

    /**
     * Clears and refills the same list object the constructor received, so the caller's list
     * changes too. All rows are then rebound.
     */
    public void setdata(List<ChinesePigaiInfoBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_englishpigai_list2, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int position) {
        final ChinesePigaiInfoBean.Data bean = datas.get(position);
        holder.tv_fenshu.setText(bean.getScore()+"分");
        // Concatenating with an empty string turns the count into a String for setText, e.g. a
        // count of 3 becomes "3".
        holder.tv_pigai_num.setText(bean.getAssessCount()+"");
        holder.tv_createtime.setText(bean.getCreateTime());
        holder.tv_content.setText(bean.getContent());

        // The callback must be set through setMessageCallBack before a row is tapped. It receives
        // the position captured at this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        /**
         * Each view is looked up once when the holder is created, so binding only sets text.
         */
        TextView  tv_fenshu,tv_title,tv_pigai_num,tv_createtime,tv_type,tv_grade,tv_zishu,tv_content;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_fenshu= (TextView) itemView.findViewById(R.id.tv_fenshu);
            tv_title= (TextView) itemView.findViewById(R.id.tv_title);
            tv_pigai_num= (TextView) itemView.findViewById(R.id.tv_pigai_num);
            tv_createtime= (TextView) itemView.findViewById(R.id.tv_createtime);
            tv_type= (TextView) itemView.findViewById(R.id.tv_type);
            tv_grade= (TextView) itemView.findViewById(R.id.tv_grade);
            tv_zishu= (TextView) itemView.findViewById(R.id.tv_zishu);
            tv_content= (TextView) itemView.findViewById(R.id.tv_content);

        }
    }


}
