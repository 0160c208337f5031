/*
 * Renders each case paragraph as a 13-column character grid, highlighting good passages and
 * inserting bracketed answers at stored offsets. Each YjdpAllInfo item carries its own paragraph,
 * good-word list and error list, so rows share no entries. Good passages are found by text search.
 * Answers are placed by numeric position, plus a running shift for text already inserted. The cell
 * list and a SpannableStringBuilder get the same insertions, and the finished list goes to a new
 * FanggeAnliErrorAdapter.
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
import com.sylenex.nhstudent.bean.YjdpAllInfo;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.SortUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @功能描述 评改案例
 */
public class Yuanwendianping_anlierrorAdapter extends RecyclerView.Adapter<Yuanwendianping_anlierrorAdapter.MyNewViewHolder> {
    private Context context;
    /**
     * Kept by reference; no method here changes it.
     */
    private List<YjdpAllInfo> datas;

    public Yuanwendianping_anlierrorAdapter(Context context, List<YjdpAllInfo> yjdpAllInfos) {
        this.context = context;
        datas = yjdpAllInfos;
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yuanwendianping_anlierror, parent, false);
        return new MyNewViewHolder(view);
    }


    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, int position) {
        YjdpAllInfo info = datas.get(position);
        CyuanInfo cyuanInfo = info.getCyuanInfo();
        List<GoodwordsList> l_good = info.getL_good();
        // Error entries here are not filtered by paragraph key, and they only insert answers; no
        // existing cells are flagged bad.
        List<ErrorList> l_error = info.getL_error();
        String ccontent = cyuanInfo.getCcontent();
        SpannableStringBuilder view = new SpannableStringBuilder(ccontent);
        //显示段评
        String get_sentence = cyuanInfo.getGet_sentence();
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
                // Good passages still need a paragraph key equal to Cxb, ignoring case, and only
                // the first occurrence is selected.
                if(gparagraph.equalsIgnoreCase(cyuanInfo.getCxb())){
                    String goodtest = l_good.get(i).getGcontent();
                    String markno = l_good.get(i).getIndex() + "";
                    LogUtils.d(i + "goodtest:" + goodtest);
                    LogUtils.d(i + "markno:" + markno);
                    if (!TextUtils.isEmpty(markno)) {
                        try {
                            int ustart = ccontent.indexOf(goodtest);
                            if (ustart != -1) {
                                int uend = ustart + goodtest.length();
                                for (int j = ustart; j < uend; j++) {
                                    l_fangge.get(j).setIsselected(true);


                                }
                                int str = ccontent.indexOf(goodtest);
                                ccontent = view.toString();
                            }
                        } catch (Exception e) {
                            LogUtils.d("e==" + e.toString());
                        }
                    }
                }
            }
        }
        //中考案例
        if (l_error != null && l_error.size() > 0) {
            // Count of answer characters inserted so far. Adding it to each stored position turns
            // an offset in the untouched text into one in the grown cell list.
            int tempstep = 0;
            //重新排序
            SortUtils.getpaixuerrorlistp(l_error);
            for (int i = 0; i < l_error.size(); i++) {
                ErrorList errorList = l_error.get(i);
                // Example: answer 的 at position 5 becomes (的) in cells 5 to 7, and tempstep
                // becomes 3; a following entry at position 10 then starts at 13. The shift is
                // right only when entries processed earlier sit at or before this one.
                int tempindex = errorList.getThiscontent_position() + tempstep;
                // Negative positions skip the entry.
                if (tempindex >= 0) {
                    String getanswer = "(" + errorList.getGet_answer() + ")";
                    for (int k = 0; k < getanswer.length(); k++) {
                        String temstr = getanswer.substring(k, k + 1);
                        int startinster = k + tempindex;
                        try {
                            l_fangge.add(startinster, new FanggeBean(false, temstr, false, true, true));
                            view.insert(startinster, temstr);
                            ccontent = view.toString();
                            tempstep++;
                        } catch (Exception e) {
                            LogUtils.d("中考案例"+e.toString());
                        }
                    }

                }

            }
        }
        //在最前面补两个空格
        l_fangge.add(0, new FanggeBean(false, " ", false, false));  //左侧的第一格
        l_fangge.add(0, new FanggeBean(false, " ", false, false));  //左侧的第一格

        LogUtils.d("l_fangge的长度======" + l_fangge.size());
        // Built afresh on every bind with this row's list; the two blank cells come after all
        // index work, so no position above is affected.
        final FanggeAnliErrorAdapter adapter = new FanggeAnliErrorAdapter(context, l_fangge);
        holder.recycler_fangge.setAdapter(adapter);

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Unlike the paragraph view, this row has no original-text view to hide.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_duanping;
        RecyclerView recycler_fangge;

        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_duanping = itemView.findViewById(R.id.tv_duanping);
            recycler_fangge = itemView.findViewById(R.id.recycler_fangge);
        }
    }
}
