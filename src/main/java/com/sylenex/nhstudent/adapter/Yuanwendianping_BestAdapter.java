/*
 * Draws each paragraph as a 13-column grid of character cells, like the other paragraph adapter,
 * but every YjdpAllInfo item carries its own paragraph, good-word list and error list. Good words
 * are located by text search and only change selection flags. Errors are placed by a numeric
 * position instead of a search, and a running count of inserted cells keeps later positions
 * aligned. The finished cell list, with two leading blank cells, feeds a new FanggeAdapter on
 * every bind.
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
import com.sylenex.nhstudent.bean.YjdpAllInfo;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.SortUtils;

import java.util.ArrayList;
import java.util.List;

public class Yuanwendianping_BestAdapter extends RecyclerView.Adapter<Yuanwendianping_BestAdapter.MyNewViewHolder> {
    private Context context;
    private List<YjdpAllInfo> datas;


    public Yuanwendianping_BestAdapter(Context context, List<YjdpAllInfo> datas) {
        this.context = context;
        this.datas = datas;

    }


    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuanwendianping, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyNewViewHolder holder, final int firstposition) {

        // The paragraph and both mark lists come from the same item, so errors are not filtered by
        // paragraph here. Good words are still compared with getCxb.
        YjdpAllInfo yjdpAllInfo = datas.get(firstposition);
        CyuanInfo cyuanInfo = yjdpAllInfo.getCyuanInfo();
        List<GoodwordsList> l_good = yjdpAllInfo.getL_good();
        List<ErrorList> l_error = yjdpAllInfo.getL_error();

        String str = cyuanInfo.getCcontent();

        SpannableStringBuilder builder = new SpannableStringBuilder(str);

        holder.tv_yuanwen_content.setVisibility(View.GONE);

        String get_sentence = cyuanInfo.getGet_sentence();

        if (TextUtils.isEmpty(get_sentence)) {
            holder.tv_duanping.setVisibility(View.GONE);
        } else {
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }

        holder.tv_duanping.setText("段评：" + get_sentence);

        //设置网格布局样式及 item 行 / 列占比
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 13);

        holder.recycler_fangge.setLayoutManager(gridLayoutManager);
        List<FanggeBean> l_fangge = new ArrayList<>();

        //将字符串转换成数组
        char[] arr = str.toCharArray();
        LogUtils.d("arr的长度======" + arr.length);
        // Makes one unselected cell per char, so cell index equals string index until notes are
        // inserted.
        for (int i = 0; i < arr.length; i++) {
            FanggeBean fanggeBean = new FanggeBean();
            fanggeBean.setStr_fangge(String.valueOf(arr[i]));
            fanggeBean.setIsselected(false);
            l_fangge.add(fanggeBean);
        }

        LogUtils.d("l_fangge的长度======" + l_fangge.size());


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
                            // Only the first occurrence is selected, and a phrase that does not
                            // occur is skipped. The text itself is not changed in this pass.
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
                            // A failure on one phrase is logged, and the loop goes on with the
                            // next one.
                            LogUtils.d("e==" + e.toString());
                        }
                    }
                }
            }
        }


        if (l_error != null && l_error.size() > 0) {
            // The list is passed to SortUtils.getpaixuerrorlistp before use. The offset below only
            // fits when entries come in ascending position order, because each insert shifts just
            // the cells after it.
            SortUtils.getpaixuerrorlistp(l_error);

            // number of annotation cells inserted so far, shifts later positions
            int tempnum = 0;
            for (int i = 0; i < l_error.size(); i++) {
                ErrorList ebean = l_error.get(i);

                final String value2 = "(" + ebean.getGet_answer() + ")";
                // This is the position in the original paragraph, moved right by the cells already
                // inserted. For example, a first error at 4 with answer "a" inserts "(a)" at 4 to
                // 6 and tempnum becomes 3, so a second error at 10 lands at 13.
                int tempindex = ebean.getThiscontent_position();
                tempindex = tempindex + tempnum;
                // Entries whose shifted position is negative get no note.
                if (tempindex >= 0) {
                    for (int j = 0; j < value2.length(); j++) {
                        final String chrstring = value2.substring(j, j + 1);

                        // Cells and builder get identical insertions at the same index, so str
                        // stays in step with the cell list.
                        l_fangge.add(tempindex + j, new FanggeBean(false, chrstring, false, true, true));
                        builder.insert(tempindex + j, chrstring);
                        str = builder.toString();

                        tempnum++;

                    }
                }
            }
        }

        FanggeBean keongbean1 = new FanggeBean(false, " ", false, false);
        FanggeBean keongbean2 = new FanggeBean(false, " ", false, false);

        // The blank cells are prepended last, after all position work, so the paragraph's first
        // character lands in the third grid column.
        l_fangge.add(0, keongbean1);
        l_fangge.add(0, keongbean2);

        LogUtils.d("l_fangge的长度======" + l_fangge.size());

        // Each bind builds a fresh FanggeAdapter over this row's cells.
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
