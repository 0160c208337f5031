/*
 * Lists CuotiInfoBean.Data questions and renders each question body as HTML inside a TextView.
 * Images in the body are fetched through HtmlImageGetter. The title joins the getTihao value and
 * the description, while the label and date are fixed text. setdata refills the shared list in
 * place and redraws all rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CuotiInfoBean;
import com.sylenex.nhstudent.utils.HtmlImageGetter;

import java.util.List;

public class WrongTestThreeListAdapter extends RecyclerView.Adapter<WrongTestThreeListAdapter.MyNewViewHolder> {
    private Context context;
    private List<CuotiInfoBean.Data> datas;

    public WrongTestThreeListAdapter(Context context, List<CuotiInfoBean.Data> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setdata(List<CuotiInfoBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wrongbook_topic_new_three, parent, false);

        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {

        CuotiInfoBean.Data data = datas.get(firstposition);

        holder.tv_subject.setText("典型错误");

        // String concatenation with one space, e.g. "3" and "abc" give "3 abc"; a null on either
        // side prints as "null".
        holder.tv_title.setText(data.getTihao()+" "+data.getDescribe());
        holder.tv_wrong_time.setText("2020-9-01");

        String content = data.getQuesBody();

        // Passing an ImageGetter lets each <img> in the body be resolved by HtmlImageGetter. That
        // getter is given the same TextView the text is shown in.
        holder.tv_content.setText(Html.fromHtml(content, new HtmlImageGetter(context, holder.tv_content), null));


    }


    @Override
    public int getItemCount() {
        return datas.size();
    }



    /**
     * Holds the text views for one card, each found once when the holder is built.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_subject,tv_title,tv_wrong_time,tv_parsing_is,tv_content;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_subject=itemView.findViewById(R.id.tv_subject);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_wrong_time=itemView.findViewById(R.id.tv_wrong_time);
            tv_parsing_is=itemView.findViewById(R.id.tv_parsing_is);
            tv_content=itemView.findViewById(R.id.tv_content);
        }
    }
}
