/*
 * Displays essay example cards. Each item's params field is a JSON string, decoded into
 * RecommendBean.ParamsTwo for title, content, grade, theme and word count. Score, view, like and
 * collect counts and the formatted time come straight from RecommendBean.Data. Parsing happens on
 * every bind, not once per dataset. A tap reports the row position to the MessageCallBack, which
 * must be set through setMessageCallBack first, and setdata refills the caller's list in place and
 * redraws all rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.RecommendBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class HomeAnliSecondAdapter extends RecyclerView.Adapter<HomeAnliSecondAdapter.MyNewViewHolder> {
    private Context context;
    private List<RecommendBean.Data> datas;
    MessageCallBack messageCallBack;
    public HomeAnliSecondAdapter(Context context, List<RecommendBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }
    public void setdata(List<RecommendBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_homeanli_second, parent, false);
        MyNewViewHolder holder = new MyNewViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        RecommendBean.Data data = datas.get(firstposition);
        String params = data.getParams();
        // A fresh Gson instance parses params each time a row is bound or rebound.
        RecommendBean.ParamsTwo paramsTwo = new Gson().fromJson(params, RecommendBean.ParamsTwo.class);
        holder.tv_title.setText(paramsTwo.getTitle());
        holder.tv_content.setText(paramsTwo.getContent());
        // An empty or null score hides the view one, while tv_pigai_num is still given the score
        // text below.
        if(TextUtils.isEmpty(data.getScore())){
            holder.one.setVisibility(View.GONE);
        }else {
            holder.one.setVisibility(View.VISIBLE);
        }
        holder.tv_pigai_num.setText(data.getScore());
        // Joins three fields with " | " and appends 字, e.g. grade "三年级", theme "写人" and
        // requirement 300 give "三年级 | 写人 | 300字"; a null field prints as "null".
        holder.tv_zuoweninfo.setText(paramsTwo.getGrade() + " | " + paramsTwo.getTheme() + " | " + paramsTwo.getWordRequire()+"字");
        holder.tv_peoplenum.setText(data.getViewNum());
        holder.tv_type.setText(data.getLikeNum());
        holder.tv_type_collect.setText(data.getCollectNum());
        // substring(5) drops the first five characters, so a value shaped "yyyy-MM-dd HH:mm" shows
        // as "MM-dd HH:mm". A null value or one shorter than five characters throws; the exception
        // is logged and tv_data keeps whatever text the reused view last had.
        try {
            holder.tv_data.setText(data.getFormatTime().substring(5));
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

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

    public interface MessageCallBack {
        void callback(int position);
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_type;
        TextView tv_content;
        TextView tv_title;
        TextView one;
        TextView tv_pigai_num;
        TextView tv_peoplenum;
        TextView tv_type_collect;
        TextView tv_zuoweninfo;
        TextView tv_data;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_pigai_num = itemView.findViewById(R.id.tv_pigai_num);
            tv_peoplenum = itemView.findViewById(R.id.tv_peoplenum);
            tv_type_collect = itemView.findViewById(R.id.tv_type_collect);
            tv_zuoweninfo = itemView.findViewById(R.id.tv_zuoweninfo);
            one = itemView.findViewById(R.id.one);
            tv_data = itemView.findViewById(R.id.tv_data);
        }
    }


}
