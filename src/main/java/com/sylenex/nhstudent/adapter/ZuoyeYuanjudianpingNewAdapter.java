/*
 * Renders each essay paragraph as styled text in a RecyclerView row, marking strong phrases and
 * showing that paragraph's remark beneath it. Jsoup parses the paragraph's mark content, or its
 * plain content when that is empty, and removes elements whose class is mark_mac
 * btnShowDisadvantage. The remaining body becomes both an editable SpannableStringBuilder and a
 * separate Spanned copy used for position lookups. Each zn_advantage_mark phrase gets a green
 * badge over the characters after it, plus an underline and a toast with its title. After that,
 * the characters following each zn_disadvantage_mark phrase are deleted. Last, the remark whose
 * pNo matches the paragraph is looked up in l_duanping.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;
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

public class ZuoyeYuanjudianpingNewAdapter extends RecyclerView.Adapter<ZuoyeYuanjudianpingNewAdapter.MyNewViewHolder>{

    private Context context;

    private List<ParagraphList> datas ;
    /**
     * Paragraph remarks; a row shows the first one whose pNo equals its paragraph's pNo.
     */
    private List<ZuowenDesInfoNewBean.ParagraphRemarkEntityList>  l_duanping ;


    public ZuoyeYuanjudianpingNewAdapter(Context context, List<ParagraphList> datas ,
   List<ZuowenDesInfoNewBean.ParagraphRemarkEntityList> l_duanping) {
        this.context = context;
        this.datas = datas;
        this.l_duanping = l_duanping;
    }

    /**
     * Clears and refills the list object given to the constructor; l_duanping is not changed here.
     */
    public void setdata(List<ParagraphList> l_test){
        datas.clear();
        datas.addAll(l_test);
        this.notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_zuoye_yuanwendianping, parent, false);

        return new MyNewViewHolder(view);
    }



    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        ParagraphList paragraphList = datas.get(position);
        String content = paragraphList.getContent() ;
        String markContent = paragraphList.getMarkContent() ;
        String str_desc = "" ;

        if(!TextUtils.isEmpty(markContent)){
            content = markContent ;
        }

        SpannableStringBuilder spannableString = null ;
        Document doc = Jsoup.parse(content);

        // The builder below is made from the body after this removal, so those nodes take no space
        // in the searched text.
        doc.select("[class=mark_mac btnShowDisadvantage]").remove();
        LogUtils.d("jsoup解析的数据remove 之后 document .body()==="+doc.body());

        spannableString = new SpannableStringBuilder(Html.fromHtml(doc.body().html())) ;

        // A second, unedited copy of the same text; its indices match spannableString only until
        // the deletions in the second block begin.
        Spanned spanned = Html.fromHtml(doc.body().html());
        try{
            Elements mElementsbad = doc.getElementsByClass("zn_advantage_mark");
            Elements mElementsbad_mark = doc.getElementsByClass("mark_mac btnShowAdvantage");
            LogUtils.d("size:" + mElementsbad.size());
            for (int i = 0 ;i < mElementsbad.size();i ++ ){

                String badtest = mElementsbad.get(i).text();
                String badmarkno = mElementsbad.get(i).attr("markno");
                // Titles are paired with advantage phrases by index i; if this list is shorter,
                // get(i) throws and the catch ends the loop.
                String finalMarkno_des = mElementsbad_mark.get(i).attr("title");

                LogUtils.d(i + "goodtest:" + badtest);
                LogUtils.d(i + "markno:" + badmarkno);
                LogUtils.d(i + "markno_des:" + finalMarkno_des);

                if(!TextUtils.isEmpty(badmarkno) && !TextUtils.isEmpty(finalMarkno_des)){
                    // Only the first occurrence of the phrase is searched, so repeated phrases all
                    // place their badge at that first spot.
                    int start = spanned.toString().indexOf(badtest)+badtest.length();
                    int end = badmarkno.length() + start;

                    spannableString.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#1BB095"), Color.parseColor("#ffffff"))
                            , start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // If the phrase is not found this is -1, setSpan then throws on the negative
                    // start, and the catch logs it.
                    int start1 = spanned.toString().indexOf(badtest) ;
                    int end1 = badtest.length() + start1;

                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    LogUtils.d("开始和结束为止==="+start1+"    "+end1);
                    spannableString.setSpan(underlineSpan, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);  //下划线

                    ClickableSpan span = new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            new ConstomToastUtil(context,finalMarkno_des).show();
                        }
                    };
                    spannableString.setSpan(span, start1, end1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }catch (Exception e){
            // Spans set before the exception stay in place.
            LogUtils.d(""+e.toString());
        }

        try{
            Elements mElementsbad = doc.getElementsByClass("zn_disadvantage_mark");
            Elements mElementsbad_mark = doc.getElementsByClass("mark_mac btnShowDisadvantage");
            // Moves forward after each handled phrase, so the same phrase listed twice matches
            // successive occurrences.
            int searchFrom = 0;
            LogUtils.d("size:" + mElementsbad.size());
            for (int i = 0 ;i < mElementsbad.size();i ++ ){
                String badtest = mElementsbad.get(i).text();
                String badmarkno = mElementsbad.get(i).attr("markno");

                LogUtils.d(i + "badtest:" + badtest);
                LogUtils.d(i + "badmarkno的长度===" + badmarkno.length());

                if(!TextUtils.isEmpty(badtest) && !TextUtils.isEmpty(badmarkno)){
                    // 第几个
                    int start = spanned.toString().indexOf(badtest, searchFrom);
                    LogUtils.d("第几个字符 str.indexof===" + start);
                    // Example: in "ab bad12 cd" with phrase "bad" and markno "12", start is 3, end
                    // is 6 and end1 is 8; deleting 6 to 8 leaves "ab bad cd".
                    int end = start + badtest.length() ;

                    int end1 = end + badmarkno.length();

                    LogUtils.d("删除前的长度===" + spannableString.length());
                    // Runs after the advantage spans are placed, because those positions were
                    // taken from the unedited copy; SpannableStringBuilder shifts the existing
                    // spans as characters are deleted.
                    spannableString.delete(end, end1);
                    LogUtils.d("删除后的长度===" + spannableString.length());

                    // The edited text itself serves for the next indexOf, which starts after
                    // this phrase.
                    spanned = spannableString;
                    // The next search starts at the end of this phrase, which is still valid
                    // because the deletion only removed text after it.
                    searchFrom = end;
                }
            }
        }catch (Exception e){
            LogUtils.d(""+e.toString());
        }
        holder.tv_yuanwen_content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tv_yuanwen_content.setText(spannableString);

        // str_desc stays empty when no remark matches, which hides the remark view below.
        for (int i = 0; i < l_duanping.size(); i++) {
            if (paragraphList.getpNo() == l_duanping.get(i).getpNo()) {
                str_desc = l_duanping.get(i).getRemark();
                break;
            }
        }

        if(TextUtils.isEmpty(str_desc)){
            holder.tv_duanping.setVisibility(View.GONE);
        }else{
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }
        // Set in both branches so a recycled holder never keeps an earlier row's remark.
        holder.tv_duanping.setText(str_desc);
    }

    /**
     * Replaces full-width brackets, exclamation marks and curly quotes with ASCII ones, removes 『
     * and 』, then trims; for example "『“好”』 " becomes "\"好\"".
     */
    public static String StringFilter(String str)throws PatternSyntaxException {
        String finalStr = str.replaceAll("【", "[").replaceAll("】", "]").replaceAll("！","!")
                .replaceAll("“","\"").replaceAll("”","\""); ;
        Pattern pattern = Pattern.compile("[『』]");//这里把想要替换的字符串放到[]中
        Matcher matcher = pattern.matcher(finalStr);
        return matcher.replaceAll("").trim();
    }

    @Override
    public int getItemCount() {
        return datas.size() ;
    }


    /**
     * Holds the paragraph text view and the remark view; both are looked up once per inflated row.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_yuanwen_content ;
        TextView tv_duanping ;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_yuanwen_content = itemView.findViewById(R.id.tv_yuanwen_content) ;
            tv_duanping = itemView.findViewById(R.id.tv_duanping) ;
        }
    }

}
