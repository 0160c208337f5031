/*
 * Renders each paragraph of an essay as styled text in a RecyclerView row and marks the phrases
 * flagged as weaknesses. For each row, Jsoup parses the paragraph's mark content, or its plain
 * content when that is empty. Elements whose class is mark_mac btnShowAdvantage are removed, and
 * the remaining body is turned into a SpannableStringBuilder. Each zn_disadvantage_mark element's
 * phrase and markno are then found in that text with the two getKeyTime helpers: one counts
 * occurrences and the other gives the end of the n-th one. Every match gets a red number badge and
 * a red, underlined, tappable phrase that shows the mark's title in a toast.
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

import androidx.annotation.NonNull;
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

public class ZuoyeYuanjudianpingForWrongTestAdapter  extends RecyclerView.Adapter<ZuoyeYuanjudianpingForWrongTestAdapter.MyNewViewHolder>{

    /**
     * Used only to build the toast shown when a marked phrase is tapped.
     */
    private Context context;

    private List<ParagraphList> datas ;

    public ZuoyeYuanjudianpingForWrongTestAdapter(Context context, List<ParagraphList> datas) {
        this.context = context;
        this.datas = datas;

    }

    /**
     * Clears and refills the same list object that was passed to the constructor, so the caller's
     * list changes too; passing that very list here would leave it empty.
     */
    public void setdata(List<ParagraphList> l_test){
        datas.clear();
        datas.addAll(l_test);
        this.notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_zuoye_jianyitisheng, parent, false);

        return new MyNewViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        // Rows read their data by position, so datas must not change size without a notify call.
        ParagraphList paragraphList = datas.get(position);
        String content = paragraphList.getContent() ;
        String markContent = paragraphList.getMarkContent() ;
        if(!TextUtils.isEmpty(markContent)){
            content = markContent ;
        }
        SpannableStringBuilder spannableString = null ;
        Document doc = Jsoup.parse(content);

        LogUtils.d("提升建议jsoup解析的数据==="+content);

        // Runs before the text is built, so those nodes never reach the Spanned text whose
        // positions are searched below.
        doc.select("[class=mark_mac btnShowAdvantage]").remove();
        LogUtils.d("提升建议jsoup解析的数据remove 之后 document .body()==="+doc.body());

        spannableString = new SpannableStringBuilder(Html.fromHtml(doc.body().html())) ;
        // Points to the same builder as spannableString, so spans set through it appear in the
        // text set on the view at the end.
        SpannableStringBuilder finalSpannableString = spannableString;


        LogUtils.d("要拆分的   spannableString==="+spannableString);
        try{
            Elements mElementsbad = doc.getElementsByClass("zn_disadvantage_mark");
            // Titles are paired with phrases by index i; if this list is shorter, get(i) throws,
            // the catch below logs it, and spans set up to then are kept.
            Elements mElementsbad_mark = doc.getElementsByClass("mark_mac btnShowDisadvantage");
            LogUtils.d("size:" + mElementsbad.size());
            for (int i = 0 ;i < mElementsbad.size();i ++ ) {
                String badtest = mElementsbad.get(i).text();
                String badmarkno = mElementsbad.get(i).attr("markno");

                LogUtils.d(i + "badtest:" + badtest);
                LogUtils.d(i + "badmarkno：===" + badmarkno);
                String finalMarkno_des = mElementsbad_mark.get(i).attr("title");;

                if(!TextUtils.isEmpty(badtest) && !TextUtils.isEmpty(badmarkno)){
                    // Only occurrences of the phrase followed directly by its mark number are
                    // styled, skipping those where the number runs on into further digits.
                    String badkey = badtest + badmarkno;
                    // Counts non-overlapping matches of phrase plus number in the whole text, so
                    // every occurrence is styled, not only this element's own.
                    int keystime = getKeyTime(spannableString.toString(), badkey);
                    LogUtils.d("出现的次数===" +keystime);

                    //这里有多个开始和结束的地方
                    for (int j =0;j < keystime;j ++){
                        // Gives the index just past the j-th match, i.e. just past the mark
                        // number.
                        int markstart = getKeyTime(spannableString.toString(),badkey, j);
                        // Example: in "xxgood3yy" with phrase "good" and markno "3", the match
                        // ends at 7 and 'y' is not a digit, so it is kept; in "xxgood31" the '1'
                        // at 7 causes a skip.
                        if (markstart < finalSpannableString.length() && Character.isDigit(finalSpannableString.charAt(markstart))) {
                            continue;
                        }
                        // Continuing that example, str_index is 7 minus 1 = 6 and markend is 7, so
                        // the badge covers the "3".
                        int str_index = markstart - badmarkno.length();
                        int markend = str_index + badmarkno.length();
                        LogUtils.d("markno 开始和结束为止===str_index== "+str_index+"       "+str_index+"      "+markend);

                        finalSpannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#FF5050"), Color.parseColor("#ffffff"))
                                , str_index, markend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The match puts the phrase text directly before its number; for a
                        // 5-character phrase before a badge at 28, the underline covers 23 to 28.
                        int start = str_index - badtest.length();
                        int end = str_index;

                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        LogUtils.d("下划线  开始和结束为止==="+start+"    "+end);
                        finalSpannableString.setSpan(underlineSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //下划线
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FF5050"));
                        finalSpannableString.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //设置字符前景色
                        // Each match gets its own span, but every match of this element shows the
                        // same title.
                        ClickableSpan span = new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View widget) {
                                new ConstomToastUtil(context,finalMarkno_des).show();
                            }
                        };
                        finalSpannableString.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                    }

                }
            }

        }catch (Exception e){
            // Any exception ends styling for the rest of the marks; the text is still shown below
            // with whatever spans were set.
            LogUtils.d("异常信息===" + e.toString());
        }

        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans.
        holder.tv_yuanwen_content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tv_yuanwen_content.setText(spannableString);
    }

    @Override
    public int getItemCount() {
        return datas.size() ;
    }


    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_yuanwen_content ;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_yuanwen_content = itemView.findViewById(R.id.tv_yuanwen_content) ;
        }
    }

    //求一个字符串里面有几个子串
    public static int getKeyTime(String s, String findstr) {
        // Counts non-overlapping occurrences by scanning with indexOf; "aaaa" holds "aa" twice,
        // not three times.
        int foundCount = 0;
        int index = 0;
        if (s.contains(findstr)) {
            while (true) {
                if ((index = s.indexOf(findstr, index)) != -1) {
                    foundCount++;
                    index += findstr.length();
                } else {
                    break;
                }
            }
            return foundCount;
        }

        return foundCount;
    }

    //返回str中第run个kw结束的位置,0为第一个,1为第二个,找不到时返回-1
    public static int getKeyTime(String str, String kw, int run) {

        // flag counts matches found so far, and index moves past each match.
        int flag = 0;
        int index = 0;

        if (str.contains(kw)) {
            while (true) {
                if ((index = str.indexOf(kw, index)) != -1) {
                    flag++;
                    index += kw.length();
                    // Stops once the match with zero-based number run is reached; index then
                    // already points past its end.
                    if (run == flag - 1)
                        break;
                } else {
                    break;
                }
            }
            // If run is past the last match, the final indexOf stored -1 in index, so -1 is
            // returned.
            return index;
        }

        return -1;
    }
}
