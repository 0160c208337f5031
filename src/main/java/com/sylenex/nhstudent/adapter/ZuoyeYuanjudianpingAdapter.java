/*
 * Renders each essay paragraph as styled text with tappable advantage marks, plus an optional
 * paragraph remark. onBindViewHolder reads the paragraph's markup twice. Jsoup locates the marked
 * elements by class and reads their text and markno attribute. Html.fromHtml yields the displayed
 * text, copied into a SpannableStringBuilder that receives the spans. Advantage marks are styled
 * first: a rounded green badge goes over each mark number and a tappable underline over the marked
 * text. Disadvantage mark numbers are then cut out of that same builder. The remark shown under a
 * paragraph comes from l_duanping by matching pNo. StringFilter is a standalone static helper.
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
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.ZuowenDesInfoBean;
import com.sylenex.nhstudent.span.RoundBackgroundColorSpan;
import com.sylenex.nhstudent.utils.ConstomToastUtil;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class ZuoyeYuanjudianpingAdapter extends RecyclerView.Adapter<ZuoyeYuanjudianpingAdapter.MyNewViewHolder> {

    private  List<ParagraphList> datas ;
    private Context context ;
    /**
     * Paragraph remarks are searched on every bind to find the one whose pNo equals the row's. Its
     * size is read each time, so it must be non-null.
     */
    private List<ZuowenDesInfoBean.Entity.Rmap.ParagraphRemarkEntityList> l_duanping;


    public ZuoyeYuanjudianpingAdapter(Context context, List<ParagraphList> list,List<ZuowenDesInfoBean.Entity.Rmap.ParagraphRemarkEntityList> l_duanping1) {
        this.context = context ;
        this.datas = list  ;
        this.l_duanping = l_duanping1;
    }

    /**
     * The list is cleared before the copy, so passing the held list itself empties the adapter.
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
        // Non-empty markContent replaces content, because only the marked-up version carries the
        // mark elements the passes below look for.
        if(!TextUtils.isEmpty(markContent)){
            content = markContent ;
        }
        // The Jsoup tree is used only to find marks. All span offsets are positions in the
        // fromHtml text, not in the markup.
        Document document = Jsoup.parse(content);
        LogUtils.d("jsoup解析的数据===" + content);

        SpannableStringBuilder stringBuilder ;

        Spanned fromHtml = Html.fromHtml(content);
        // Spans and deletions go into this copy, leaving fromHtml as the unmodified text used for
        // the advantage offsets.
        stringBuilder = new SpannableStringBuilder(fromHtml);




        /**
         * 解析优点数据
         */
        try {
            Elements goodexcellent_mark = document.getElementsByClass("zn_advantage_mark");
            // Toast elements are paired with mark elements by index i. If there are fewer of them,
            // get(i) throws and the catch below ends the advantage pass, keeping spans already
            // set.
            final Elements goodexcellent_toast = document.getElementsByClass("mark_mac btnShowAdvantage");

            LogUtils.d("size:"+goodexcellent_mark.size());

            for (int i = 0; i < goodexcellent_mark.size(); i++) {
                String goodtest = goodexcellent_mark.get(i).text();
                String goodmarkno = goodexcellent_mark.get(i).attr("markno");
                final String finalMarkno_des = goodexcellent_toast.get(i).attr("title");

                LogUtils.d(i+"goodtest:"+goodtest);
                LogUtils.d(i+"markno:"+goodmarkno);
                LogUtils.d(i+"markno_des:"+finalMarkno_des);

                // A mark is styled only when both its number and its toast title are present;
                // otherwise it is left as plain text.
                if(!TextUtils.isEmpty(goodmarkno)&&!TextUtils.isEmpty(finalMarkno_des)){

                    /**
                     * 设置背景颜色
                     */

                    int index = fromHtml.toString().indexOf(goodtest) + goodtest.length();

                    // index is the position right after the first occurrence of the marked text,
                    // and end_ adds the markno length, so the badge covers the number printed
                    // after the text. For "ab好句1c", goodtest "好句" and markno "1", index is 4 and
                    // end_ 5. indexOf always searches from 0, so a repeated phrase gets styled at
                    // its first occurrence.
                    int end_ = goodmarkno.length() + index ;

                    int bgColor = Color.parseColor("#1BB095");// 背景颜色
                    int txtColor = Color.parseColor("#ffffff");// 文字颜色

                    // The badge span covers only the mark number, with the green background and
                    // white text chosen above.
                    stringBuilder.setSpan(new RoundBackgroundColorSpan(
                            bgColor, txtColor), index, end_, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    /**
                     * 设置点击和下划线
                     */

                    int start_click = fromHtml.toString().indexOf(goodtest);
                    // The underline and click spans cover just the marked text, ending where the
                    // badge begins.
                    int end_click = goodtest.length() + start_click;
                    UnderlineSpan clickSpan = new UnderlineSpan();
                    LogUtils.d("开始和结束为止===" + start_click + "    " + end_click);
                    stringBuilder.setSpan(clickSpan, start_click,end_click, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The click handler captures this mark's title and shows it in a custom toast.
                    // Taps only reach it because of the movement method set before setText.
                    stringBuilder.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            new ConstomToastUtil(context,finalMarkno_des).show();
                        }
                    }, start_click, end_click, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }catch (Exception e ){
            // An exception in the advantage pass is only logged, so the disadvantage pass and the
            // remark still run.
            LogUtils.d(""+e.toString());
        }


        /**
         * 解析劣点数据
         */
        try {
            Elements badexcellent_mark = document.getElementsByClass("zn_disadvantage_mark");
            Elements badexcellent_toast = document.getElementsByClass("mark_mac btnShowDisadvantage");
            // from__ is a position in stringBuilder's current text, so each search starts after
            // the previous disadvantage mark.
            int from__ = 0;

            LogUtils.d("size:"+badexcellent_mark.size());

            for (int i = 0; i < badexcellent_mark.size(); i++) {

                String badtest = badexcellent_mark.get(i).text();
                String badmarkno = badexcellent_mark.get(i).attr("markno");

                LogUtils.d(i+"badtest:"+badtest);
                LogUtils.d(i+"badmarkno的长度===" + badmarkno.length());


                // Marks missing either their text or their number are skipped and leave the text
                // unchanged.
                if(!TextUtils.isEmpty(badtest)&&!TextUtils.isEmpty(badmarkno)){

                    // Searches stringBuilder, which earlier deletions have shortened. For
                    // "差句12后文差句3" with marks (差句,12) then (差句,3), the first search finds 0 and
                    // deletes 2..4 to give "差句后文差句3" with from__ 2; the second finds 4 and deletes
                    // 6..7. Spans set in the advantage pass shift with the text.
                    int start__ = stringBuilder.toString().indexOf(badtest, from__);
                    if (start__ < 0) {
                        continue;
                    }
                    LogUtils.d("第几个字符 str.indexof===" + start__);
                    int end__ = start__ + badtest.length();

                    String empty = "";
                    for (int j = 0; j < badmarkno.length(); j++) {
                        empty = empty + " " ;
                    }

                    // remove the mark number that follows the marked text
                    LogUtils.d("删除前的长度===" + stringBuilder.length());
                    // Deleting shifts later offsets in stringBuilder, so later indexOf lookups
                    // search its shortened text after the previous mark.
                    stringBuilder.delete(end__, end__ + badmarkno.length());
                    from__ = end__;
                    LogUtils.d("删除后的长度===" + stringBuilder.length());

                    String s = String.valueOf(stringBuilder);
                    fromHtml = Html.fromHtml(s);


                }
            }
        }catch (Exception e ){
            // Any exception here is logged, and the text keeps the deletions made so far.
            LogUtils.d(""+e.toString());
        }




        // LinkMovementMethod is required for the ClickableSpans to receive taps. The styled
        // builder is set afterwards so its spans display.
        holder.tv_yuanwen_content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tv_yuanwen_content.setText(stringBuilder);

        /**设置段落点评*/
        String remark = "";
        // The first remark with an equal pNo wins. With no match, remark stays empty.
        for (int j = 0; j < l_duanping.size(); j++) {
            if(paragraphList.getpNo() == l_duanping.get(j).getpNo()){
                remark = l_duanping.get(j).getRemark();
                break;
            }
        }

        // Visibility is set in both branches because a recycled holder keeps the state of the row
        // it last showed.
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

    /**
     * Maps the full-width 【】, ！ and curly quotes to ASCII, then strips 『』 and trims. For example
     * "【好】！『注』" becomes "[好]!注". A null argument throws NullPointerException at the first
     * replaceAll.
     */
    public static String StringFilter(String str) throws PatternSyntaxException {
        String regEx = "[『』]";
        String temp_s0 = str.replaceAll("【", "[");
        String temp_s1 = temp_s0.replaceAll("】", "]");
        String temp_s2 = temp_s1.replaceAll("！", "!");
        String temp_s3 = temp_s2.replaceAll("“", "\"");
        String temp_s4 = temp_s3.replaceAll("”", "\"");

        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(temp_s4);
        return m.replaceAll("").trim();

    }

    /**
     * Holds the paragraph text view and the remark view, found once per inflated row.
     */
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
