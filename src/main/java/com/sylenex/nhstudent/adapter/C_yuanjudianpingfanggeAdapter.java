/*
 * Renders each paragraph of a text as a grid of one-character cells, thirteen to a row, with the
 * paragraph's comment below it. For each paragraph, onBindViewHolder splits the text into cells
 * and marks every good passage whose paragraph id matches, then every matching error passage. It
 * then prepends two blank cells and hands the list to a FanggeAdapter. Each mark inserts a number
 * cell before its passage, and error marks also insert their answer after it. The cell list and a
 * working copy of the text grow together, so a character index and a cell index always point at
 * the same thing.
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

public class C_yuanjudianpingfanggeAdapter extends RecyclerView.Adapter<C_yuanjudianpingfanggeAdapter.MyNewViewHolder> {

    private Context context;
    private List<CyuanInfo> datas;
    /**
     * Good passages for the whole text; each one is tied to a paragraph by comparing its paragraph
     * id, case ignored, with CyuanInfo.getCxb().
     */
    List<GoodwordsList> l_good;
    /**
     * Error passages; this stays null with the three-argument constructor, and binding then skips
     * the error pass entirely.
     */
    List<ErrorList> l_error;

    public C_yuanjudianpingfanggeAdapter(Context context, List<CyuanInfo> datas, List<GoodwordsList> l_good) {
        this.context = context;
        this.datas = datas;
        this.l_good = l_good;
    }

    public C_yuanjudianpingfanggeAdapter(Context context, List<CyuanInfo> datas, List<GoodwordsList> l_good, List<ErrorList> l_error) {
        this.context = context;
        this.datas = datas;
        this.l_good = l_good;
        this.l_error = l_error;
    }

    /**
     * Refills the list given at construction in place, so the caller's list changes too, then
     * redraws every row.
     */
    public void setdata(List<CyuanInfo> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuoye_yuanwendianping_fangge, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        CyuanInfo info = datas.get(position);
        String ccontent = info.getCcontent();
        SpannableStringBuilder spannableString = new SpannableStringBuilder(ccontent);

        holder.tv_yuanwen_content.setVisibility(View.GONE);
        String get_sentence = info.getGet_sentence();
        // TextUtils.isEmpty treats null as empty, so a null comment hides the view even though the
        // text set below would read "段评：null".
        if (TextUtils.isEmpty(get_sentence)) {
            holder.tv_duanping.setVisibility(View.GONE);
        } else {
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }
        holder.tv_duanping.setText("段评：" + get_sentence);

        // Thirteen cells per row; a new manager is set on every bind.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 13);
        holder.recycler_fangge.setLayoutManager(gridLayoutManager);

        List<FanggeBean> l_fangge = new ArrayList<FanggeBean>();
        // One cell per UTF-16 char, each starting unselected; a character stored as a surrogate
        // pair yields two cells.
        char[] arr = ccontent.toCharArray();
        LogUtils.d("arr的长度======" + arr.length);
        for (int i = 0; i < arr.length; i++) {
            FanggeBean bean = new FanggeBean();
            bean.setStr_fangge(String.valueOf(arr[i]));
            bean.setIsselected(false);
            l_fangge.add(bean);
        }
        LogUtils.d("l_fangge的长度======" + l_fangge.size());


        if (l_good != null && l_good.size() > 0) {
            for (int i = 0; i < l_good.size(); i++) {
                //段落标识是否相等
                if (l_good.get(i).getGparagraph().equalsIgnoreCase(info.getCxb())) {
                    String goodtest = l_good.get(i).getGcontent();
                    String markno = "" + l_good.get(i).getIndex();

                    LogUtils.d(i + "goodtest:" + goodtest);
                    LogUtils.d(i + "markno:" + markno);

                    if (!TextUtils.isEmpty(markno)) {


                        try {
                            // indexOf finds only the first occurrence, searched in the text as
                            // already grown by earlier marks; a passage that is not found is
                            // skipped.
                            int str_start = ccontent.indexOf(goodtest);
                            if (str_start != -1) {
                                int str_end = str_start + goodtest.length();
                                for (int j = str_start; j < str_end; j++) {
                                    // Cell j matches char j, since each earlier mark added one
                                    // cell and one char.
                                    l_fangge.get(j).setIsselected(true);
                                }
                                //在句子前插入序号
                                int mark_index = ccontent.indexOf(goodtest);
                                // The number goes in as one cell even if it has several digits,
                                // and the text grows by one char only, so cells and text stay
                                // aligned.
                                l_fangge.add(mark_index, new FanggeBean(false, markno, true, false, false));
                                spannableString.insert(mark_index, markno.substring(0, 1));
                                ccontent = spannableString.toString();

                            }
                        } catch (Exception e) {
                            // An exception inside one mark is logged and skips the rest of that
                            // mark only; cells already flagged before it stay flagged.
                            LogUtils.d("e==" + e.toString());
                        }


                    }


                }
            }
        }

        if (l_error != null && l_error.size() > 0) {
            for (int i = 0; i < l_error.size(); i++) {
                //段落标识是否相等
                if (l_error.get(i).getGet_paragraph().equalsIgnoreCase(info.getCxb())) {
                    String goodtest = l_error.get(i).getGet_sentence();
                    String markno = "" + l_error.get(i).getIndex();

                    LogUtils.d(i + "goodtest:" + goodtest);
                    LogUtils.d(i + "markno:" + markno);

                    if (!TextUtils.isEmpty(markno)) {


                        try {
                            // Good marks have already run, so this search sees their inserted
                            // numbers in the text.
                            int str_start = ccontent.indexOf(goodtest);
                            if (str_start != -1) {
                                int str_end = str_start + goodtest.length();
                                for (int j = str_start; j < str_end; j++) {
                                    // Same selection as a good passage, with the bad-word flag
                                    // added.
                                    l_fangge.get(j).setIsselected(true);
                                    l_fangge.get(j).setIsbadword(true);
                                }
                                //在句子前插入序号
                                int mark_index = ccontent.indexOf(goodtest);
                                l_fangge.add(mark_index, new FanggeBean(false, markno, true, true, false));
                                spannableString.insert(mark_index, markno.substring(0, 1));
                                ccontent = spannableString.toString();

                                // The suggested answer in parentheses, inserted one character per
                                // cell.
                                String answer = "(" + l_error.get(i).getGet_answer()+")";

                                //在句子后逐字插入修改建议
                                int answer_start=mark_index+1+goodtest.length();

                                for (int k = 0; k <answer.length() ; k++) {

                                    String retext = answer.substring(k, k + 1);

                                    int z=k+answer_start;

                                    // Each answer cell is inserted at the same index as its
                                    // character in the text, so the two stay aligned.
                                    l_fangge.add(z, new FanggeBean(false, retext, false, true,true));
                                    spannableString.insert(z, retext);
                                    ccontent = spannableString.toString();
                                }




                            }
                        } catch (Exception e) {
                            LogUtils.d("e==" + e.toString());
                        }
                    }
                }
            }
        }


        // Added only after all marking, so the index arithmetic above never sees them; they push
        // the paragraph's first character to the third cell of the first row.
        l_fangge.add(0, new FanggeBean(false, " ", false, false));
        l_fangge.add(0, new FanggeBean(false, " ", false, false));
        LogUtils.d("l_fangge的长度======" + l_fangge.size());

        // A fresh adapter per bind, holding only this row's cells.
        FanggeAdapter fanggeAdapter = new FanggeAdapter(context, l_fangge);
        holder.recycler_fangge.setAdapter(fanggeAdapter);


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
