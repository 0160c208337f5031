/*
 * Renders each paragraph of an essay as a 13-column grid of character cells, with good passages
 * highlighted and errors marked. onBindViewHolder turns the paragraph text into one FanggeBean per
 * char and selects the cells covered by matching good-word entries. It then flags the cells
 * covered by matching error sentences and inserts each error's bracketed answer as new cells. The
 * cell list and a SpannableStringBuilder get the same insertions, so an index found in the
 * refreshed text is also a cell index. Two blank cells are prepended at the end, and the list goes
 * to a new FanggeAdapter.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

/**
 * @功能描述 原文点评
 */
public class Yuanwendianping_GooderAdapter extends RecyclerView.Adapter<Yuanwendianping_GooderAdapter.MyNewViewHolder> {
    private Context context;
    /**
     * Kept by reference, so setdata clears and refills the caller's own list.
     */
    private List<CyuanInfo> datas;
    /**
     * Good-word and error entries for the whole essay. Each bind keeps only those whose paragraph
     * key equals the row's Cxb value.
     */
    List<GoodwordsList> l_good;
    List<ErrorList> l_error;


    public Yuanwendianping_GooderAdapter(Context context, List<CyuanInfo> l_cyuan, List<GoodwordsList> l_good, List<ErrorList> l_error) {
        this.context = context;
        this.datas = l_cyuan;
        this.l_good = l_good;
        this.l_error = l_error;
    }

    /**
     * Leaves l_error null, so every bind skips the error stage and rows show only good-word
     * highlights.
     */
    public Yuanwendianping_GooderAdapter(Context context, List<CyuanInfo> l_cyuan, List<GoodwordsList> l_good) {
        this.context = context;
        this.datas = l_cyuan;
        this.l_good = l_good;
    }

    /**
     * Replaces the shared list's contents in place and redraws all rows.
     */
    public void setdata(List<CyuanInfo> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuanwendianping, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, int position) {
        CyuanInfo cyuanInfo = datas.get(position);
        String ccontent = cyuanInfo.getCcontent();
        // Working copy of the text that receives every answer insertion. ccontent is re-read from
        // it so that later searches see the inserted characters.
        SpannableStringBuilder view = new SpannableStringBuilder(ccontent);
        //默认原文不显示
        holder.tv_yuanwen_content.setVisibility(View.GONE);
        //显示段评
        String get_sentence = cyuanInfo.getGet_sentence();
        // Visibility alone decides whether the comment line shows; the label text is set either
        // way.
        if (TextUtils.isEmpty(get_sentence)) {
            holder.tv_duanping.setVisibility(View.GONE);
        } else {
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }
        holder.tv_duanping.setText("段评：" + get_sentence);
        //显示方格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 13);
        holder.recycler_fangge.setLayoutManager(gridLayoutManager);
        //方格数据处理
        List<FanggeBean> l_fangge = new ArrayList<>();
        // One cell per char, all unselected at first, so cell j matches ccontent.charAt(j) until
        // answers are inserted.
        char[] arr = ccontent.toCharArray();
        LogUtils.d("arr的长度======" + arr.length);
        for (int i = 0; i < arr.length; i++) {
            FanggeBean fanggeBean = new FanggeBean();
            fanggeBean.setStr_fangge(String.valueOf(arr[i]));
            fanggeBean.setIsselected(false);
            l_fangge.add(fanggeBean);
        }
        LogUtils.d("l_fangge的长度======" + l_fangge.size());
        //好词/好句
        if (l_good != null && l_good.size() > 0) {
            for (int i = 0; i < l_good.size(); i++) {
                String gparagraph = l_good.get(i).getGparagraph();
                // Matching on the paragraph key ignores case.
                if(gparagraph.equalsIgnoreCase(cyuanInfo.getCxb())){
                    String goodtest = l_good.get(i).getGcontent();
                    String markno = l_good.get(i).getIndex() + "";
                    LogUtils.d(i + "goodtest:" + goodtest);
                    LogUtils.d(i + "markno:" + markno);
                    if (!TextUtils.isEmpty(markno)) {
                        try {
                            // Only the first occurrence of the passage is highlighted, and a
                            // passage absent from the text is skipped. Example: in 我爱春天的花, the
                            // passage 春天 gives ustart 2 and uend 4, so cells 2 and 3 are selected.
                            int ustart = ccontent.indexOf(goodtest);
                            if (ustart != -1) {
                                int uend = ustart + goodtest.length();
                                for (int j = ustart; j < uend; j++) {
                                    l_fangge.get(j).setIsselected(true);


                                }
                                int str = ccontent.indexOf(goodtest);
                                // The builder is unchanged during this stage, so ccontent keeps
                                // the same text here.
                                ccontent = view.toString();
                            }
                        } catch (Exception e) {
                            LogUtils.d("e==" + e.toString());
                        }
                    }
                }
            }
        }
        //错误列表
        if (l_error != null && l_error.size() > 0) {
            for (int i = 0; i < l_error.size(); i++) {
                ErrorList errorList = l_error.get(i);
                // Error entries use the same case-insensitive paragraph filter, keyed by
                // get_paragraph.
                if(errorList.getGet_paragraph().equalsIgnoreCase(cyuanInfo.getCxb())){
                    String goodtest = errorList.getGet_sentence();
                    String markno = errorList.getIndex() + "";
                    LogUtils.d(i + "goodtest:" + goodtest);
                    LogUtils.d(i + "markno:" + markno);
                    LogUtils.d("原文句子str=" + ccontent);
                    if (!TextUtils.isEmpty(markno)) {
                        try {
                            // Searches the text as already grown by earlier answer insertions; the
                            // cell list has the same insertions, so positions match.
                            int ustart = ccontent.indexOf(goodtest);
                            if (ustart != -1) {
                                int uend = ustart + goodtest.length();
                                // With str_add set, the range is walked in two loops split at
                                // ustart plus str_add length minus one. Both loops apply the same
                                // rule, so they touch the same cells as the else branch whenever
                                // that split point lies inside the sentence.
                                if (errorList.getStr_add().length() > 0) {
                                    LogUtils.d(i + "str_add 原句" + goodtest);
                                    LogUtils.d(i + "str_add 添加的句子" + errorList.getStr_add());
                                    LogUtils.d(i + "str_add Index_add:" + errorList.getIndex_add());
                                    LogUtils.d(i + "str_add ustart==" + ustart);
                                    LogUtils.d(i + "str_add uend===" + uend);
                                    //先染色前半部分点
                                    for (int j = ustart; j < ustart + errorList.getStr_add().length() - 1; j++) {
                                        // A cell is selected and flagged bad unless it is marked
                                        // and not already bad.
                                        if (!l_fangge.get(j).isIsmark() || l_fangge.get(j).isIsbadword()) {
                                            l_fangge.get(j).setIsselected(true);
                                            l_fangge.get(j).setIsbadword(true);

                                        }

                                    }
                                    //再染色后边
                                    for (int j = ustart + errorList.getStr_add().length() - 1; j < uend; j++) {
                                        if (!l_fangge.get(j).isIsmark() || l_fangge.get(j).isIsbadword()) {
                                            l_fangge.get(j).setIsselected(true);
                                            l_fangge.get(j).setIsbadword(true);
                                        }
                                    }
                                } else {
                                    for (int j = ustart; j < uend; j++) {
                                        if (!l_fangge.get(j).isIsmark() || l_fangge.get(j).isIsbadword()) {
                                            l_fangge.get(j).setIsselected(true);
                                            l_fangge.get(j).setIsbadword(true);
                                        }
                                    }
                                }
                                int str = ccontent.indexOf(goodtest);
                                ccontent = view.toString();
                                // The answer is shown wrapped in parentheses, one cell per
                                // character.
                                String getanswer = "(" + errorList.getGet_answer() + ")";
                                int len = goodtest.length();
                                // Offset of the insertion point from the sentence start. A null or
                                // non-numeric get_position leaves it 0, which places the answer
                                // just before the sentence.
                                int getpoaition = 0;
                                try {
                                    if (errorList.getGet_position() != null) {
                                        getpoaition = Integer.parseInt(errorList.getGet_position());
                                    }
                                } catch (Exception e) {
                                    LogUtils.d("异常信息===" + e.toString());
                                }
                                int tempindex = getpoaition;
                                LogUtils.d("tempindex===" + tempindex);
                                // Each character goes into the cell list and the builder at the
                                // same index, so both stay aligned. Example: ustart 4, position 2
                                // and answer 的 give (的) in cells 6, 7 and 8, which pushes the
                                // later cells three places right.
                                for (int k = 0; k < getanswer.length(); k++) {
                                    String temstr = getanswer.substring(k, k + 1);
                                    int startinster = ustart + k + tempindex;
                                    l_fangge.add(startinster, new FanggeBean(false, temstr, false, true, true));
                                    view.insert(startinster, temstr);
                                    ccontent = view.toString();
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.d("e==" + e.toString());
                        }
                    }

                }
            }
        }
        //在最前面补两个空格
        l_fangge.add(0, new FanggeBean(false, " ", false, false));
        l_fangge.add(0, new FanggeBean(false, " ", false, false));

        LogUtils.d("l_fangge的长度======" + l_fangge.size());
        // Built afresh on every bind and given this row's own list.
        final FanggeAdapter adapter = new FanggeAdapter(context, l_fangge);
        holder.recycler_fangge.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds the three views each row binds. tv_yuanwen_content is looked up, but onBindViewHolder
     * always hides it.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_yuanwen_content;
        TextView tv_duanping;
        RecyclerView recycler_fangge;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_yuanwen_content = itemView.findViewById(R.id.tv_yuanwen_content);
            tv_duanping = itemView.findViewById(R.id.tv_duanping);
            recycler_fangge = itemView.findViewById(R.id.recycler_fangge);
        }
    }
}
