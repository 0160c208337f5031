/*
 * Renders each paragraph item as a row. The paragraph's HTML is parsed with Jsoup and turned into
 * styled text. Each marked fault is underlined in red, its mark number is drawn on a rounded red
 * badge, and the fault is made tappable to show the mark's title in a custom toast. The mark
 * numbers found while highlighting also select which of the item's suggestions go into a nested
 * list under the paragraph. That list is shown or hidden by the item's open flag, and a tap on its
 * header goes to TishengjianyiCallBack with the row position. findMarkStart locates mark numbers
 * in the rendered text, and the two getKeyTime helpers count or locate plain substrings.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.Suggestions;
import com.sylenex.nhstudent.bean.TishengjianyiBean;
import com.sylenex.nhstudent.span.RoundBackgroundColorSpan;
import com.sylenex.nhstudent.utils.ConstomToastUtil;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class TishengjianyiAdapter extends RecyclerView.Adapter<TishengjianyiAdapter.MyNewViewHolder> {
    /**
     * The constructor's list is kept and changed in place by setdata, so it must be mutable.
     */
    private List<TishengjianyiBean> datas;
    private Context context;

    private TishengjianyiCallBack tishengjianyiCallBack;

    public TishengjianyiAdapter(Context context, List<TishengjianyiBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setTishengjianyiCallBack(TishengjianyiCallBack tishengjianyiCallBack) {
        this.tishengjianyiCallBack = tishengjianyiCallBack;
    }

    /**
     * Clears the held list and then copies l_test into it. Passing the held list itself would
     * leave it empty.
     */
    public void setdata(List<TishengjianyiBean> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public TishengjianyiAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tishengjianyi, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final TishengjianyiAdapter.MyNewViewHolder holder, final int position) {

        TishengjianyiBean tishengjianyiBean = datas.get(position);

        // Mark numbers in document order, collected while highlighting. They are used afterwards
        // to choose the suggestions and to decide whether the suggestion header is shown.
        List<String> l_markno = new ArrayList<>();

        String content = tishengjianyiBean.getContent();  // 原文
        String marcontent = tishengjianyiBean.getMarkContent();//原文的批改
        //没有批改内容时解析原文
        if (TextUtils.isEmpty(marcontent)) {
            marcontent = content;

        }

        Document doc = Jsoup.parse(marcontent); //主数据源
        // These elements are removed before the body is rendered, so their text is neither
        // displayed nor counted in the positions searched below.
        doc.select("[class=mark_mac btnShowAdvantage]").remove();

        LogUtils.d("提升建议jsoup解析的数据remove 之后 document .body()===" + doc.body());

        String text = doc.body().html();
        // findMarkStart searches the plain text of spanned, and spannableString starts from that
        // same text, so an index found in one is valid in the other.
        Spanned spanned = Html.fromHtml(text);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(spanned);

        // An exception here stops highlighting of the remaining marks. The spans already set and
        // the mark numbers already collected are still used below.
        try {

            Elements elements_bad = doc.getElementsByClass("zn_disadvantage_mark"); //满足条件的所有数据bad
            // Titles are paired with faults by index: the i-th element here supplies the message
            // for the i-th fault.
            Elements elements_all_bad = doc.getElementsByClass("mark_mac btnShowDisadvantage");


            LogUtils.d("size:" + elements_bad.size());

            for (int i = 0; i < elements_bad.size(); i++) {
                String badtest = elements_bad.get(i).text();

                String markno = elements_bad.get(i).attr("markno"); //批改id 用来查找对应的备注

                l_markno.add(markno);
                LogUtils.d(i + "badtest:" + badtest);
                LogUtils.d(i + "badmarkno：===" + markno);


                String markno_des = "";
                try {
                    // If this list has fewer entries than there are faults, get throws, the
                    // exception is logged, and that fault's toast shows an empty message.
                    markno_des = elements_all_bad.get(i).attr("title");
                } catch (Exception e) {
                    LogUtils.d("异常信息=" + e.toString());
                }

                final String finalMarkno_des = markno_des;
                // A fault with empty text or no mark number gets no spans, even though its mark
                // number was already recorded above.
                if (!TextUtils.isEmpty(badtest) && !TextUtils.isEmpty(markno)) {
                    // Counts how often the mark number appears right after its faulty text, so a
                    // fault is highlighted at each occurrence.
                    int classint = 0;
                    while (findMarkStart(spanned.toString(), badtest, markno, classint) != -1) {
                        classint++;
                    }
                    LogUtils.d("出现的次数===" + classint);
                    for (int j = 0; j < classint; j++) {
                        int spanstart;
                        int spanend;
                        RoundBackgroundColorSpan roundBackgroundColorSpan;
                        UnderlineSpan underlineSpan;
                        ForegroundColorSpan foregroundColorSpan;

                        // Start index of the j-th occurrence of the mark number after its faulty text.
                        spanstart = findMarkStart(spanned.toString(), badtest, markno, j);
                        // Example: with badtest "foo", markno "1" and spanstart 3, the badge
                        // covers indices 3 to 4 and the red underline covers 0 to 3.
                        spanend = spanstart + markno.length();
                        roundBackgroundColorSpan = new RoundBackgroundColorSpan(Color.parseColor("#FF5050"), Color.parseColor("#ffffff"));
                        spannableString.setSpan(roundBackgroundColorSpan, spanstart, spanend, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        // The faulty text sits directly before its mark number, as checked when
                        // the mark is located.
                        int span1 = spanstart - badtest.length();
                        int span2 = spanstart;
                        underlineSpan = new UnderlineSpan();
                        spannableString.setSpan(underlineSpan, span1, span2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FF5050"));
                        spannableString.setSpan(foregroundColorSpan, span1, span2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // A tap on the underlined text shows the title captured for this fault in
                        // a ConstomToastUtil popup.
                        ClickableSpan clickableSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                ConstomToastUtil constomToastUtil = new ConstomToastUtil(context, finalMarkno_des);
                                constomToastUtil.show();
                            }

                        };
                        spannableString.setSpan(clickableSpan, span1, span2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                }
            }
        } catch (Exception e) {
            LogUtils.d("异常信息===" + e.toString());
        }
        LogUtils.d("spannableString===" + spannableString);
        // Needed so taps reach the ClickableSpans set above. Without it the spans are drawn but
        // never fire.
        holder.tv_yuanwen_content.setMovementMethod(LinkMovementMethod.getInstance());
        holder.tv_yuanwen_content.setText(spannableString);

        //建议集合
        List<Suggestions> l_suggestion = tishengjianyiBean.getL_suggestion();
        //填充recyclerview 数据

        List<Suggestions> s_suggestions = new ArrayList<>();
        // Keeps only the suggestions whose markNo, as text and ignoring case, equals a found mark
        // number, in the order the marks appear in the paragraph. With no marks the nested list is
        // empty.
        for (int i = 0; i < l_markno.size(); i++) {
            String markNo = l_markno.get(i);
            for (int j = 0; j < l_suggestion.size(); j++) {

                if (markNo.equalsIgnoreCase(l_suggestion.get(j).getMarkNo() + "")) {
                    s_suggestions.add(l_suggestion.get(j));
                }
            }
        }


        // A new layout manager and adapter are set on each bind, so a recycled row never shows the
        // previous item's suggestions.
        holder.recyclerview.setLayoutManager(new LinearLayoutManager(context));
        ZuowenSuggesstionAdapter zuowenSuggesstionAdapter = new ZuowenSuggesstionAdapter(context, s_suggestions);
        holder.recyclerview.setAdapter(zuowenSuggesstionAdapter);

        // Numbers paragraphs from 1, so position 0 shows 第1段.
        holder.tv_duanping.setText("第" + (position + 1) + "段提升建议");
        //提升建议
        if (tishengjianyiBean.isIsopen()) {
            holder.recyclerview.setVisibility(View.VISIBLE);
        } else {
            holder.recyclerview.setVisibility(View.GONE);
        }

        // The header that opens the suggestions appears only when at least one fault mark was
        // found.
        if (l_markno.size() > 0) {
            holder.linear_jianyi.setVisibility(View.VISIBLE);
        } else {
            holder.linear_jianyi.setVisibility(View.GONE);
        }

        holder.linear_jianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tishengjianyiCallBack.tishengcall(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_yuanwen_content;

        LinearLayout linear_jianyi;
        RecyclerView recyclerview;
        TextView tv_duanping;


        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);

            tv_yuanwen_content = itemView.findViewById(R.id.tv_yuanwen_content);


            linear_jianyi = itemView.findViewById(R.id.linear_jianyi);
            recyclerview = itemView.findViewById(R.id.recyclerview);
            tv_duanping = itemView.findViewById(R.id.tv_duanping);

        }
    }

    /**
     * Counts non-overlapping occurrences, because each match moves the search past the whole key.
     * For example, "aaaa" with key "aa" gives 2, not 3.
     */
    public static int getKeyTime(String string_all, String key_work) {
        int num = 0;
        int index = 0;
        //调用String中的indexOf（Str,int）方法
        while ((index = string_all.indexOf(key_work, index)) != -1) {
            //每找到一次出现次数加一
            num++;
            //index后移关键字的长度
            index = index + key_work.length();
        }
        //输出出现次数
        return num;
    }


    /**
     * tishengcall receives the row position when the suggestion header is tapped.
     */
    public interface TishengjianyiCallBack {
        void tishengcall(int position);
    }


    /**
     * Position counts from 0. Example: in "abcab" with key "ab", position 0 gives 2 and position 1
     * gives 5, while position 2 finds no third match and returns -1.
     */
    public static int getKeyTime(String string_all, String key_work, int position) {
        int num = 0;
        int index = 0;
        //调用String中的indexOf（Str,int）方法
        while ((index = string_all.indexOf(key_work, index)) != -1) {
            //index后移关键字的长度
            index = index + key_work.length();

            if (position == num) {
                break;
            } else {
                num++;
            }
        }
        //返回第position次出现的结束位置，找不到时为-1
        return index;
    }

    /**
     * Returns the start index of the occurrence numbered position, counting from 0, of markno that
     * directly follows bad and is not followed by a digit, or -1 when there are fewer occurrences.
     */
    private static int findMarkStart(String text, String bad, String markno, int position) {
        int num = 0;
        int index = 0;
        while ((index = text.indexOf(markno, index)) != -1) {
            int end = index + markno.length();
            // Rejects a match that is only the start of a longer number, such as mark "1" inside
            // "12".
            boolean digitAfter = end < text.length() && Character.isDigit(text.charAt(end));
            // When index is smaller than bad's length the offset is negative, so startsWith
            // returns false and a mark with too little text before it never counts.
            if (!digitAfter && text.startsWith(bad, index - bad.length())) {
                if (num == position) {
                    return index;
                }
                num++;
            }
            // Advances by one rather than by the mark's length, so matches may overlap. Example:
            // in "foo1 bar12 foo1" with bad "foo" and markno "1", the "1" at index 8 is skipped
            // because "2" follows it. Positions 0 and 1 return 3 and 14, and position 2 returns
            // -1.
            index++;
        }
        return -1;
    }
}
