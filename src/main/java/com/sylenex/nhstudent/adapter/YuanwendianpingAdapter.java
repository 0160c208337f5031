/*
 * Renders each paragraph of a text as a grid of single-character cells inside a RecyclerView row,
 * with marked spans and inline answer notes. For each CyuanInfo, the bind step makes one
 * FanggeBean per character of the content. It marks the cells covered by entries of l_good and
 * l_error whose paragraph matches the row's getCxb, and inserts one cell per character of each
 * error's bracketed answer. The cell list is then handed to a new FanggeAdapter shown in a
 * 13-column grid. l_good and l_error are shared by every row and filtered per row, and l_error
 * stays null when the three-argument constructor is used.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.FanggeBean;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class YuanwendianpingAdapter extends RecyclerView.Adapter<YuanwendianpingAdapter.MyNewViewHolder> {
    private Context context;
    private List<CyuanInfo> datas;
    List<GoodwordsList> l_good;
    List<ErrorList> l_error;

    public YuanwendianpingAdapter(Context context, List<CyuanInfo> datas, List<GoodwordsList> l_good) {
        this.context = context;
        this.datas = datas;

        this.l_good = l_good;
    }

    public YuanwendianpingAdapter(Context context, List<CyuanInfo> datas, List<GoodwordsList> l_good, List<ErrorList> l_error) {
        this.context = context;
        this.datas = datas;

        this.l_good = l_good;
        this.l_error = l_error;
    }

    /**
     * Refills the caller's paragraph list and leaves the good and error lists unchanged. l_test
     * must differ from the held list, since that list is cleared first.
     */
    public void setdata(List<CyuanInfo> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuanwendianping, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyNewViewHolder holder, final int firstposition) {
        CyuanInfo cyuanInfo = datas.get(firstposition);


        String str = cyuanInfo.getCcontent();


        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        // The plain content view is always hidden, so the text is shown only through the cell
        // grid.
        holder.tv_yuanwen_content.setVisibility(View.GONE);

        String get_sentence = cyuanInfo.getGet_sentence();

        // The paragraph remark view is hidden when the remark is null or empty, but its text is
        // set either way.
        if (TextUtils.isEmpty(get_sentence)) {
            holder.tv_duanping.setVisibility(View.GONE);
        } else {
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }

        holder.tv_duanping.setText("段评：" + get_sentence);

        //设置网格布局样式及 item 行 / 列占比
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 13);

        // A new layout manager and a new cell list are built on every bind, so a recycled row
        // never keeps cells from its previous paragraph. With 13 columns, the text wraps every 13
        // cells.
        holder.recycler_fangge.setLayoutManager(gridLayoutManager);

        List<FanggeBean> l_fangge = new ArrayList<>();

        //将字符串转换成数组
        char[] arr = str.toCharArray();
        LogUtils.d("arr的长度======" + arr.length);
        // Makes one unselected cell per char value, so at this point cell index equals string
        // index. The span lookups below rely on that.
        for (int i = 0; i < arr.length; i++) {

            FanggeBean fanggeBean = new FanggeBean();
            fanggeBean.setStr_fangge(String.valueOf(arr[i]));
            fanggeBean.setIsselected(false);
            l_fangge.add(fanggeBean);
        }


        LogUtils.d("l_fangge的长度======" + l_fangge.size());


        // Good-word pass: only cell flags change here, and the text itself is not altered.
        if (l_good != null && l_good.size() > 0) {
            for (int i = 0; i < l_good.size(); i++) {
                GoodwordsList goodbean = l_good.get(i);

                if (goodbean.getGparagraph().equalsIgnoreCase(cyuanInfo.getCxb())) {
                    String gcontent = l_good.get(i).getGcontent();
                    String crimemarksno = l_good.get(i).getIndex() + "";
                    LogUtils.d(i + "goodtest:" + gcontent);
                    LogUtils.d(i + "markno:" + crimemarksno);
                    if (!TextUtils.isEmpty(crimemarksno)) {
                        try {
                            // Only the first occurrence in the paragraph is marked, and a phrase
                            // that is not found is skipped. For example, content "abcdef" with
                            // phrase "cd" selects cells 2 and 3.
                            int starnum = str.indexOf(gcontent);
                            if (starnum == -1) {
                                continue;
                            }
                            int advantagelength = gcontent.length();
                            int tempindex = starnum + advantagelength;
                            for (int x = starnum; x < tempindex; x++) {
                                l_fangge.get(x).setIsselected(true);
                            }

                            int markstart = str.indexOf(gcontent);

                            SpannableStringBuilder str_builder = builder;
                            str = str_builder.toString();

                        } catch (Exception e) {
                            LogUtils.d("e==" + e.toString());
                        }
                    }
                }


            }
        }


        // Error pass, run after the good pass. Each matching entry flags its span as selected and
        // bad, then inserts its answer in brackets as extra cells.
        if (l_error != null && l_error.size() > 0) {
            for (int i = 0; i < l_error.size(); i++) {
                ErrorList ebean = l_error.get(i);

                if (ebean.getGet_paragraph().equalsIgnoreCase(cyuanInfo.getCxb())) {
                    String gcontent = ebean.getGet_sentence();
                    String crimemarksno = ebean.getIndex() + "";
                    LogUtils.d(i + "goodtest:" + gcontent);
                    LogUtils.d(i + "markno:" + crimemarksno);
                    LogUtils.d("原文句子str=" + str);
                    if (!TextUtils.isEmpty(crimemarksno)) {
                        try {
                            // str is refreshed after every insertion below. This search therefore
                            // runs on text that already holds earlier notes, which matches the
                            // shifted cell indexes.
                            int starnum = str.indexOf(gcontent);
                            if (starnum == -1) {
                                continue;
                            }
                            int advantagelength = gcontent.length();
                            int endnum = starnum + advantagelength;
                            for (int x = starnum; x < endnum; x++) {
                                LogUtils.d("ebean.getGoodindex()==" + ebean.getGoodindex());
                                // cells already marked are only flagged again if they are bad words
                                if (!l_fangge.get(x).isIsmark() || l_fangge.get(x).isIsbadword()) {
                                    l_fangge.get(x).setIsselected(true);
                                    l_fangge.get(x).setIsbadword(true);
                                }
                            }

                            int markstart = str.indexOf(gcontent);

                            SpannableStringBuilder str_builder = builder;
                            str = str_builder.toString();
                            // Answer note shown inline: for example, answer "好" gives the three
                            // characters "(好)".
                            final String value2 = "(" + ebean.getGet_answer() + ")";
                            gcontent.length();
                            int tempindex = 0;
                            try {
                                // get_position is a text offset added to the match start. When it
                                // is null or not a number, tempindex stays 0 and the note goes
                                // right at the start of the matched sentence.
                                if (ebean.getGet_position() != null) {
                                    tempindex = Integer.parseInt(ebean.getGet_position());
                                }
                            } catch (Exception e) {
                                LogUtils.d("异常信息===" + e.toString());

                            }

                            LogUtils.d("tempindex===" + tempindex);

                            for (int j = 0; j < value2.length(); j++) {

                                final String chrstring = value2.substring(j, j + 1);

                                // Cells and builder get the same insertion at the same index,
                                // keeping cell i equal to character i. For example, a match at 5
                                // with offset 2 and note "(好)" puts cells at 7, 8 and 9.
                                l_fangge.add(markstart + j + tempindex, new FanggeBean(false, chrstring, false, true, true));
                                builder.insert(markstart + j + tempindex, chrstring);
                                str = str_builder.toString();
                            }

                        } catch (Exception e) {
                            // Any exception, such as an index past the end of the cell list, is
                            // logged and ends handling of this entry only.
                            LogUtils.d("e==" + e.toString());
                        }
                    }
                }


            }
        }

        FanggeBean keongbean1 = new FanggeBean(false, " ", false, false);
        FanggeBean keongbean2 = new FanggeBean(false, " ", false, false);

        // Two blank cells go in front of the text, so the first character sits in the third column
        // of the first grid line. They are added after all index work, so the earlier offsets were
        // not disturbed.
        l_fangge.add(0, keongbean1);
        l_fangge.add(0, keongbean2);

        LogUtils.d("l_fangge的长度======" + l_fangge.size());

        // The new FanggeAdapter receives this row's cell list.
        FanggeAdapter adapter = new FanggeAdapter(context, l_fangge);
        holder.recycler_fangge.setAdapter(adapter);
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_yuanwen_content;
        TextView tv_duanping;
        RecyclerView recycler_fangge;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_yuanwen_content = (TextView) itemView.findViewById(R.id.tv_yuanwen_content);
            tv_duanping = (TextView) itemView.findViewById(R.id.tv_duanping);
            recycler_fangge = (RecyclerView) itemView.findViewById(R.id.recycler_fangge);
        }
    }

}
