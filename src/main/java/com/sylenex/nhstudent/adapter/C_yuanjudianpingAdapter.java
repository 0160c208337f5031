/*
 * Renders each CyuanInfo paragraph and highlights the good-sentence entries from l_good that
 * belong to it. Each matched sentence is underlined and coloured green, and its index number is
 * inserted before it with a round green background span. A paragraph matches an entry when the
 * entry's paragraph key equals the paragraph's getCxb, ignoring case. After marking, eight spaces
 * are prepended as indentation. The paragraph's comment line is shown underneath only when it is
 * non-empty.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.CewenwangInfoBean;
import com.sylenex.nhstudent.span.RoundBackgroundColorSpan;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.List;

public class C_yuanjudianpingAdapter extends RecyclerView.Adapter<C_yuanjudianpingAdapter.MyNewViewHolder> {
    private Context context;
    private List<CyuanInfo> datas;
    /**
     * Fixed at construction; setdata replaces only the paragraphs, not these entries.
     */
    List<CewenwangInfoBean.Data.goodwordsList> l_good;

    public C_yuanjudianpingAdapter(Context context, List<CyuanInfo> datas, List<CewenwangInfoBean.Data.goodwordsList> l_good) {
        this.context = context;
        this.datas = datas;
        this.l_good = l_good;
    }

    public void setdata(List<CyuanInfo> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuoye_yuanwendianping, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        CyuanInfo cyuanInfo = datas.get(position);
        String ccontent = cyuanInfo.getCcontent();
        SpannableStringBuilder span = new SpannableStringBuilder(ccontent);
        if (l_good != null && l_good.size() > 0) {
            for (int pi = 0; pi < l_good.size(); pi++) {
                // getGparagraph is called on every entry outside the try block, so every entry
                // needs a non-null paragraph key.
                if (l_good.get(pi).getGparagraph().equalsIgnoreCase(cyuanInfo.getCxb())) {
                    String goodtest = l_good.get(pi).getGcontent();
                    // The index becomes text, e.g. 3 becomes "3"; this is the marker inserted
                    // before the sentence.
                    String markno = ""+l_good.get(pi).getIndex();
                    LogUtils.d(pi+"goodtest:" + goodtest);
                    LogUtils.d(pi+"markno:" + markno);
                    if (!TextUtils.isEmpty(markno)) {
                        try {
//获取要匹配的字符串开始和结束的位置 查找某个字符的位置,但是如果多次出现,只会找到前面的一个位置
                            int start = ccontent.toString().indexOf(goodtest);// 要匹配的字符串的开始位置
                            if (start != -1) {
                                int end = start+goodtest.length();// 要匹配的字符串的结束位置
                                //使用下划线标注优美句子
                                UnderlineSpan   underlineSpan = new UnderlineSpan();
                                LogUtils.d("开始和结束为止==="+start+"    "+end);
                                // SPAN_EXCLUSIVE_EXCLUSIVE matters for the insert that follows:
                                // text inserted exactly at start is not taken into the span. The
                                // underline and colour therefore move right with the sentence, and
                                // the marker stays outside them.
                                span.setSpan(  underlineSpan,start,  end,   Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                //设置绿色字体
                                span.setSpan(new ForegroundColorSpan(Color.parseColor("#1BB095")), start, end,
                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                //在句子前插入序号
                                int strtest = ccontent.indexOf(goodtest);
                                span.insert(strtest, markno);
                                ccontent = span.toString();
                                // Worked example: a sentence at 10..18 with markno "2". After the
                                // insert, the marker fills 10..11, the sentence spans move to
                                // 11..19, and the round span is set on 10..11.
                                int end2 = strtest + markno.length();// 序号的结束位置
                                //数字边上加圆
                                span.setSpan(new RoundBackgroundColorSpan(Color.parseColor("#1BB095"),
                                        Color.parseColor("#ffffff")), strtest, end2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        } catch (Exception e) {
                            LogUtils.d("e==" + e.toString());
                        }

                    }

                }

            }
        }
        holder.tv_yuanwen_content.setMovementMethod(LinkMovementMethod.getInstance());
        // Inserts all eight spaces at offset 0 as an indent. Every span set above starts at or
        // after 0 and is exclusive, so each one shifts right by eight and keeps its text.
        span.insert(0,"        ",0,8);
        holder.tv_yuanwen_content.setText(span);
        String get_sentence = cyuanInfo.getGet_sentence();
        if (TextUtils.isEmpty(get_sentence)) {
            holder.tv_duanping.setVisibility(View.GONE);
        } else {
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }
        // The text is set in both branches; visibility alone decides whether it appears.
        holder.tv_duanping.setText("段评：" + get_sentence);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_yuanwen_content, tv_duanping;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_yuanwen_content = (TextView) itemView.findViewById(R.id.tv_yuanwen_content);
            tv_duanping = (TextView) itemView.findViewById(R.id.tv_duanping);
        }
    }
}
