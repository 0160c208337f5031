/*
 * Shows collected model texts as cards from item_modeltext_collect with title, grade, theme,
 * collect and view counts, required word count, trimmed body text and score, and with a mark image
 * for one type. The list given to the constructor is held by reference, and setdata refills it in
 * place and redraws. A tap on a card reports its position to the WebviewCallBack given at
 * construction, which resolves it against that same list.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ModelTextCollectInfoBean;

import java.util.List;

public class ModelTextCollectAdapter extends RecyclerView.Adapter<ModelTextCollectAdapter.MyNewViewHolder> {

    private Context context;
    private List<ModelTextCollectInfoBean.DataBean> datas;
    private WebviewCallBack webviewCallBack;
    public ModelTextCollectAdapter(Context context, List<ModelTextCollectInfoBean.DataBean> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }
    public void setdata(List<ModelTextCollectInfoBean.DataBean> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_modeltext_collect, parent, false);
        MyNewViewHolder viewHolder = new MyNewViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        ModelTextCollectInfoBean.DataBean bean = datas.get(firstposition);
        holder.tv_title.setText(bean.getTitle());
        holder.tv_grade.setText(bean.getGradeName());
        holder.tv_type.setText(bean.getThemeName());
        // Joining with an empty string turns the value into text; a plain int passed to setText
        // would be read as a string resource id and fail to resolve.
        holder.tv_collectnum.setText(""+bean.getCollectNum());
        holder.tv_liunum.setText(""+bean.getViewNum());
        // A word requirement of 800 shows as "800字", and the score below as "800分" in the same
        // way; a null value shows as "null" followed by the suffix.
        holder.tv_zishu.setText(bean.getWordRequire()+"字");
        // trim drops leading and trailing whitespace and line breaks from the body; a null content
        // throws here.
        holder.tv_content.setText(bean.getContent().trim());
        holder.tv_pigai_num.setText(bean.getScore()+"分");
        // getType is a boxed number, so a null type throws; only the value 8 shows the mark, and
        // any other value hides it again on recycled rows.
        if (bean.getType().intValue() == 8) {
            holder.img_anli_mark.setVisibility(View.VISIBLE);
        } else {
            holder.img_anli_mark.setVisibility(View.GONE);
        }
        // The whole card is the click target, and the listener keeps the position from bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.call(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_content;//标题
        TextView tv_grade;//年级
        TextView tv_type;//主题
        TextView  tv_zishu;//字数
        TextView  tv_liunum;//浏览数
        TextView  tv_collectnum;//收藏数
        TextView  tv_pigai_num;
        ImageView img_anli_mark;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_grade = (TextView) itemView.findViewById(R.id.tv_grade);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_zishu = (TextView) itemView.findViewById(R.id.tv_zishu);
            tv_liunum = (TextView) itemView.findViewById(R.id.tv_liunum);
            tv_collectnum = (TextView) itemView.findViewById(R.id.tv_collectnum);
            tv_pigai_num = itemView.findViewById(R.id.tv_pigai_num);
            img_anli_mark = itemView.findViewById(R.id.img_anli_mark);
        }
    }
    public interface WebviewCallBack {
        void call(int position);
    }
}
