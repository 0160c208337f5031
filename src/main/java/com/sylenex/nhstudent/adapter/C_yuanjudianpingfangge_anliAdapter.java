/*
 * Shows each paragraph as a 13-column grid of single characters, one cell per character, handed to
 * FanggeAnliAdapter. Good-sentence entries from l_good whose paragraph key matches the paragraph's
 * getCxb, ignoring case, mark their characters as selected. A marker cell carrying the entry's
 * index is inserted before each such sentence. Two blank cells are then added at the front as
 * indentation. The plain text view is hidden, so only the grid and the optional paragraph comment
 * line appear.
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
import com.sylenex.nhstudent.bean.FanggeBean;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class C_yuanjudianpingfangge_anliAdapter extends RecyclerView.Adapter<C_yuanjudianpingfangge_anliAdapter.MyNewViewHolder> {
    private Context context;
    private List<CyuanInfo> datas;
    List<GoodwordsList> l_good;

    public C_yuanjudianpingfangge_anliAdapter(Context context, List<CyuanInfo> datas, List<GoodwordsList> l_good) {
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
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuoye_yuanwendianping_fangge_anli, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int position) {
        CyuanInfo cyuanInfo = datas.get(position);
        String ccontent = cyuanInfo.getCcontent();
        SpannableStringBuilder span = new SpannableStringBuilder(ccontent);
       // Hidden on every bind; the grid built below carries the paragraph text instead.
       holder.tv_yuanwen_content.setVisibility(View.GONE);
        String get_sentence = cyuanInfo.getGet_sentence();
        if (TextUtils.isEmpty(get_sentence)) {
            holder.tv_duanping.setVisibility(View.GONE);
        } else {
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }
        holder.tv_duanping.setText("段评：" + get_sentence);
//用gridLayoutManager
        GridLayoutManager manager = new GridLayoutManager(context, 13);
        holder.recycler_fangge.setLayoutManager(manager);
        List<FanggeBean> l_fangge = new ArrayList<>();
        // There is one FanggeBean per char, so l_fangge index i matches ccontent index i before
        // any marker goes in. A character outside the Basic Multilingual Plane takes two cells,
        // one for each UTF-16 unit.
        char[] arr = ccontent.toCharArray();
        LogUtils.d("arr的长度======" + arr.length);
        for (int i = 0; i < arr.length; i++) {
            FanggeBean fanggeBean = new FanggeBean();
            fanggeBean.setStr_fangge(String.valueOf(arr[i]));
            fanggeBean.setIsselected(false);
            l_fangge.add(fanggeBean);
        }
        LogUtils.d("l_fangge的长度======" + l_fangge.size());
        if (l_good != null && l_good.size() > 0) {
            for (int pi = 0; pi < l_good.size(); pi++) {
                if (l_good.get(pi).getGparagraph().equalsIgnoreCase(cyuanInfo.getCxb())) {
                    String goodtest = l_good.get(pi).getGcontent();
                    // The whole index as text, e.g. 12 gives "12"; the full string goes into the
                    // marker cell.
                    String markno = ""+l_good.get(pi).getIndex();
                    LogUtils.d(pi+"goodtest:" + goodtest);
                    LogUtils.d(pi+"markno:" + markno);
                    if (!TextUtils.isEmpty(markno)) {
                        try {
                            // ccontent and l_fangge both grow by one after each insert
                            // so offsets stay in step, however long markno is.
                            int start = ccontent.indexOf(goodtest);// 要匹配的字符串的开始位置
                            if (start != -1) {
                                int end = start+goodtest.length();// 要匹配的字符串的结束位置
                                // Worked example: goodtest found at 4 with length 3 flags cells 4,
                                // 5 and 6 as selected.
                                for (int i = start; i < end; i++) {
                                    l_fangge.get(i).setIsselected(true);
                                }
                                //集合中在句子前插入序号
                                int strtest = ccontent.indexOf(goodtest);
                                l_fangge.add(strtest, new FanggeBean(false, markno, true, false));
                                // Only the first character of markno enters the text, matching the
                                // single cell added. For example, markno "12" adds "1" to span and
                                // one cell labelled "12".
                                span.insert(strtest, markno.substring(0, 1));
                                ccontent = span.toString();
                            }
                        } catch (Exception e) {
                            LogUtils.d("e==" + e.toString());
                        }

                    }

                }
            }
           }
        //添加两个空字符
        l_fangge.add(0,new FanggeBean(false, " ",false,false));
        l_fangge.add(0,new FanggeBean(false, " ",false,false));
        LogUtils.d("l_fangge的长度======" + l_fangge.size());
        // A new inner adapter is created on each bind, so a recycled holder never shows an earlier
        // paragraph's cells.
        FanggeAnliAdapter adapter = new FanggeAnliAdapter(context, l_fangge);
        holder.recycler_fangge.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_yuanwen_content, tv_duanping;
        RecyclerView recycler_fangge;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_yuanwen_content = (TextView) itemView.findViewById(R.id.tv_yuanwen_content);
            tv_duanping = (TextView) itemView.findViewById(R.id.tv_duanping);
            recycler_fangge = (RecyclerView) itemView.findViewById(R.id.recycler_fangge);
        }
    }
}
