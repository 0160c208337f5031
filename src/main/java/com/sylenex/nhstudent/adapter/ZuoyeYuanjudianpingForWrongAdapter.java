/*
 * Renders each essay paragraph with only its disadvantage marks highlighted. Binding prefers
 * markContent and parses it with Jsoup. It drops the advantage toast elements, then converts the
 * remaining body HTML into a SpannableStringBuilder. Each disadvantage mark gets a red rounded
 * badge over its number and a red underline over its text; tapping the underline shows the paired
 * title in a toast. The remark view is hidden on every bind.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.span.RoundBackgroundColorSpan;
import com.sylenex.nhstudent.utils.ConstomToastUtil;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ZuoyeYuanjudianpingForWrongAdapter extends RecyclerView.Adapter<ZuoyeYuanjudianpingForWrongAdapter.MyNewViewHolder> {

    private  List<ParagraphList> datas ;
    private Context context ;


    public ZuoyeYuanjudianpingForWrongAdapter(Context context, List<ParagraphList> list) {
        this.context = context ;
        this.datas = list  ;

    }

    /**
     * Clearing comes first, so handing back the held list leaves the adapter empty.
     */
    public void setdata(List<ParagraphList> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuoye_yuanwendianping, parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {

        ParagraphList paragraphList = datas.get(position);
        String content = paragraphList.getContent();
        String markContent = paragraphList.getMarkContent();
        // Non-empty markContent is used because it holds the mark elements the pass below needs.
        if(!TextUtils.isEmpty(markContent)){
            content = markContent ;
        }
        Document document = Jsoup.parse(content);
        LogUtils.d("提升建议jsoup解析的数据===" + content);

        // Removing these elements before conversion keeps their text out of the displayed
        // paragraph. The selector matches the exact class attribute value.
        document.select("[class=mark_mac btnShowAdvantage]").remove();
        LogUtils.d("提升建议jsoup解析的数据remove 之后 document " +
                ".body()===" + document.body());

        SpannableStringBuilder stringBuilder ;

        // Converting document.body() rather than the raw content makes the removal take effect.
        // All offsets below are positions in this text.
        Spanned fromHtml = Html.fromHtml(document.body().html());
        stringBuilder = new SpannableStringBuilder(fromHtml);




        /**
         * 解析劣点数据
         */
        try {
            Elements badexcellent_mark = document.getElementsByClass("zn_disadvantage_mark");
            Elements badexcellent_toast = document.getElementsByClass("mark_mac btnShowDisadvantage");

            LogUtils.d("size:"+badexcellent_mark.size());

            // searchFrom advances past each handled mark number, so repeated phrases map to
            // successive occurrences in order.
            int searchFrom = 0;
            for (int i = 0; i < badexcellent_mark.size(); i++) {

                String badtest = badexcellent_mark.get(i).text();
                String badmarkno = badexcellent_mark.get(i).attr("markno");

                LogUtils.d(i+"badtest:"+badtest);
                LogUtils.d(i+"badmarkno的长度===" + badmarkno.length());

                // The title is paired with the mark by index. A shorter toast list makes get(i)
                // throw, which the catch turns into the end of the pass.
                final String finalMarkno_des = badexcellent_toast.get(i).attr("title");

                if(!TextUtils.isEmpty(badtest)&&!TextUtils.isEmpty(badmarkno)){

                    /**
                     * 设置背景颜色
                     */

                    String plainText = fromHtml.toString();
                    // Searches first for the phrase directly followed by its number, then falls
                    // back to the phrase alone. For "差句1后差句2" with marks (差句,1) and (差句,2), the
                    // first match is at 0 and the badge covers 2..3; from 3 the second is at 4 and
                    // its badge covers 6..7. If neither search matches, start_click is -1 and a
                    // later setSpan throws into the catch.
                    int start_click = plainText.indexOf(badtest + badmarkno, searchFrom);
                    if (start_click < 0) {
                        start_click = plainText.indexOf(badtest, searchFrom);
                    }
                    int index = start_click + badtest.length();

                    int end_ = badmarkno.length() + index ;

                    int bgColor = Color.parseColor("#FF5050");// 背景颜色

                    int txtColor = Color.parseColor("#ffffff");// 文字颜色

                    stringBuilder.setSpan(new RoundBackgroundColorSpan(
                            bgColor, txtColor), index, end_, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    /**
                     * 设置点击和下划线
                     */

                    searchFrom = end_;
                    int end_click = badtest.length() + start_click;
                    UnderlineSpan clickSpan = new UnderlineSpan();
                    LogUtils.d("开始和结束为止===" + start_click + "    " + end_click);

                    // Underline, red text colour and click span all cover the marked phrase only,
                    // not its number.
                    stringBuilder.setSpan(clickSpan, start_click,end_click, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //设置字体颜色
                    stringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#FF5050")), start_click, end_click, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Captures this mark's title so a tap shows it in the custom toast. This needs
                    // the movement method set on the view below.
                    stringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            new ConstomToastUtil(context,finalMarkno_des).show();
                        }
                    }, start_click, end_click, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                }
            }
        }catch (Exception e ){
            // Exceptions are logged, and spans set before the failure remain.
            LogUtils.d(""+e.toString());
        }




        // Without LinkMovementMethod the ClickableSpans would not respond to taps.
        holder.tv_yuanwen_content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tv_yuanwen_content.setText(stringBuilder);

        /**设置段落点评*/
        String remark = "";

        // remark is never filled in, so tv_duanping is always hidden and setText clears any text
        // left from a recycled row.
        if(TextUtils.isEmpty(remark)){
            holder.tv_duanping.setVisibility(View.GONE);
        }else{
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }
        holder.tv_duanping.setText(remark);

    }

    @Override
    public int getItemCount() {

        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder{
                        TextView tv_yuanwen_content;
                        TextView tv_duanping;
        public MyNewViewHolder(final View itemView) {
            super(itemView);

                    tv_yuanwen_content = itemView.findViewById(R.id.tv_yuanwen_content);
                    tv_duanping = itemView.findViewById(R.id.tv_duanping);

        }
    }

}
