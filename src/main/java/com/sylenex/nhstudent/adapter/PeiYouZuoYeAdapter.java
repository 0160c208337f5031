/*
 * Renders homework items whose content is either HTML or a JSON object, choosing by the first
 * character, and fills a title, a body and a numbered question list. JSON content is parsed with
 * Gson into PeiyouzuoyeBean; its body is cleaned of standalone R and L markers, and its own
 * question list is used. HTML content is rendered by Html.fromHtml with images supplied through
 * MImageGetter, and the question list then comes from the outer bean. Every branch sets the
 * visibility of each text view it touches, so recycled rows never keep an earlier item's layout.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.OptimizeHomeworkBean;
import com.sylenex.nhstudent.bean.PeiyouzuoyeBean;
import com.sylenex.nhstudent.custom.CustomNestedScrollWebView;
import com.sylenex.nhstudent.utils.MImageGetter;
import com.sylenex.nhstudent.utils.StringUtil;

import java.util.List;

public class PeiYouZuoYeAdapter extends RecyclerView.Adapter<PeiYouZuoYeAdapter.MessageViewHolder> {
    private List<OptimizeHomeworkBean> mDatas;
    private Context context;

    public PeiYouZuoYeAdapter(Context context, List<OptimizeHomeworkBean> datas) {
        mDatas = datas;
        this.context = context;
    }

    /**
     * No change notification is sent from here; rows show the new items only once the adapter is
     * notified or rebound. Passing in the held list itself would empty it, since clear runs first.
     */
    public void setDatas(List<OptimizeHomeworkBean> datas){
        mDatas.clear();
        mDatas.addAll(datas);
    }


    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_peiyouzuoye, parent, false);
        MessageViewHolder holder = new MessageViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        OptimizeHomeworkBean optimizeHomeworkBean = mDatas.get(position);

        // empty content or content starting with "<" is HTML, otherwise JSON
        boolean startWith = TextUtils.isEmpty(optimizeHomeworkBean.getContent()) || optimizeHomeworkBean.getContent().substring(0, 1).equalsIgnoreCase("<");
        // index starts empty on every bind, so question lines from an earlier row never carry
        // over.
        String index = "";
        if (!startWith) {
            // Content that does not start with "<" must be valid JSON for PeiyouzuoyeBean, because
            // Gson throws on malformed text.
            PeiyouzuoyeBean peiyouzuoyeBean = new Gson().fromJson(optimizeHomeworkBean.getContent(), PeiyouzuoyeBean.class);
//            title
            if (!TextUtils.isEmpty(peiyouzuoyeBean.getTitle())) {
                holder.tv_title.setVisibility(View.VISIBLE);
                holder.tv_title.setText(peiyouzuoyeBean.getTitle());
            } else {
                holder.tv_title.setVisibility(View.GONE);
            }
            String content = "";
//            content
            if (!TextUtils.isEmpty(peiyouzuoyeBean.getContent())) {
                holder.tv_content.setVisibility(View.VISIBLE);
                content = peiyouzuoyeBean.getContent();
                // Markers R and L, each with no Latin letter beside it, are removed after the
                // double-space insert; an R or L within a word stays.
                content = StringUtil.insertDoubleKongge(content);
                // Taken on its own, this pattern turns "1R2" into "12" but leaves "RL" alone,
                // since each of those letters has a letter beside it.
                content = content.replaceAll("(?<![A-Za-z])R(?![A-Za-z])", "");
                content = content.replaceAll("(?<![A-Za-z])L(?![A-Za-z])", "");
                holder.tv_content.setText(content);
            } else {
                holder.tv_content.setVisibility(View.GONE);
            }
            List<String> questionList = peiyouzuoyeBean.getQuestionList();
            // A null list also hides the body, even if it was shown just above, so a JSON item
            // without a question list shows at most its title.
            if (questionList == null) {
                holder.tv_content.setVisibility(View.GONE);
                holder.tv_index.setVisibility(View.GONE);
            } else if (questionList != null && questionList.size() > 0) {
                for (int i = 0; i < questionList.size(); i++) {
                    // Each question becomes one numbered line, so ["a", "b"] gives "1.a\n2.b\n".
                    index += (i + 1) + "." + questionList.get(i) + "\n";
                }
                holder.tv_index.setVisibility(View.VISIBLE);
                holder.tv_index.setText(index);
            } else {
                holder.tv_index.setVisibility(View.GONE);
            }


        } else {
            holder.tv_title.setVisibility(View.GONE);
            holder.tv_content.setVisibility(View.VISIBLE);

            holder.tv_index.setVisibility(View.VISIBLE);
            // Empty content also lands in this branch, since it is treated as HTML, and renders an
            // empty body.
            holder.tv_content.setText(Html.fromHtml(optimizeHomeworkBean.getContent(), new MImageGetter(holder.tv_content, context), null));

            List<String> questionList = optimizeHomeworkBean.getQuestionList();

            // A non-null but empty list still shows tv_index, with empty text, whereas the JSON
            // branch hides it.
            if (questionList != null) {
                for (int i = 0; i < questionList.size(); i++) {
                    index += (i + 1) + "." + questionList.get(i) + "\n";
                }
                holder.tv_index.setVisibility(View.VISIBLE);
                holder.tv_index.setText(index);
            } else {
                holder.tv_index.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    /**
     * Returns the held list itself, so changes made to it change what the adapter shows.
     */
    public List<OptimizeHomeworkBean> getmDatas() {
        return mDatas;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title;

        private TextView tv_index, tv_content;

        CustomNestedScrollWebView webview_test_answer;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            webview_test_answer = (CustomNestedScrollWebView) itemView.findViewById(R.id.webview_test_answer);


        }
    }


}
