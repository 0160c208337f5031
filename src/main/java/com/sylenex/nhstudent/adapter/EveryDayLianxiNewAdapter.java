/*
 * Binds writing-exercise items, parsing each item's params JSON into RecommendBean.ParamsTwo on
 * every bind. Title, content and a composed info line come from the parsed object, while score,
 * view count and effectiveness text come from the item itself. The adapter shares the list given
 * to the constructor, which setdata refills, and it forwards row clicks by position to the
 * MessageCallBack.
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

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.RecommendBean;

import java.util.List;

public class EveryDayLianxiNewAdapter extends RecyclerView.Adapter<EveryDayLianxiNewAdapter.MyNewViewHolder> {

    private Context context;
    private List<RecommendBean.Data> datas;

    public EveryDayLianxiNewAdapter(Context context, List<RecommendBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the constructor's list in place, then rebinds all visible rows.
     */
    public void setdata(List<RecommendBean.Data>l_test){
        datas.clear();
        datas.addAll(l_test);

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_everydaylianxi_new,parent,false);
        return new MyNewViewHolder(itemView);

    }
    @Override
    public void onBindViewHolder(@NonNull  final MyNewViewHolder holder, int position) {
        // The click reports this bind-time position.
        final int firstposition = position;
        RecommendBean.Data everyDayRecommendBean=datas.get(position);
        String params = everyDayRecommendBean.getParams();
        Gson gson = new Gson();
        RecommendBean.ParamsTwo paramsTwo = gson.fromJson(params, RecommendBean.ParamsTwo.class);

        holder.tv_title.setText(paramsTwo.getTitle());
        holder.tv_content.setText(paramsTwo.getContent());
        // An empty or null score hides the view one; both branches set visibility, because a
        // recycled holder may come from a row in the other state.
        if (TextUtils.isEmpty(everyDayRecommendBean.getScore())){//暂时没有人批改练习
            holder.one.setVisibility(View.GONE);
        }else {
            holder.one.setVisibility(View.VISIBLE);
        }
        // The score text is set even when empty, which clears any value left by a recycled row.
        holder.tv_pigai_num.setText(everyDayRecommendBean.getScore());
        // Joins three fields with " | " and appends 字: grade G, theme T and a word requirement of
        // 600 give "G | T | 600字".
        holder.tv_zuoweninfo.setText(paramsTwo.getGrade()+" | "+paramsTwo.getTheme()+" | "+paramsTwo.getWordRequire()+"字");
        holder.tv_peoplenum.setText(everyDayRecommendBean.getViewNum());
        holder.tv_type.setText(everyDayRecommendBean.getEffective());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMessageCallBack must be called before any row is clicked.
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    /**
     * Looks up the row's views once, so each bind reuses them instead of searching the layout
     * again.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_type;
        TextView tv_content;
        TextView tv_title;
        TextView tv_pigai_num;
        TextView tv_peoplenum;
        TextView tv_zuoweninfo;
        TextView one;
        public MyNewViewHolder(@NonNull  final View itemView) {
            super(itemView);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_content=itemView.findViewById(R.id.tv_content);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_pigai_num=itemView.findViewById(R.id.tv_pigai_num);
            tv_peoplenum=itemView.findViewById(R.id.tv_peoplenum);
            tv_zuoweninfo=itemView.findViewById(R.id.tv_zuoweninfo);
            one=itemView.findViewById(R.id.one);
        }
    }
    MessageCallBack messageCallBack;
    public void setMessageCallBack(MessageCallBack callBack){
        this.messageCallBack=callBack;
    }
    public  interface  MessageCallBack {
        void callback(int  position);
    }
}
