/*
 * Renders each CyuanInfo paragraph as a 13-column grid of single-character cells, with an optional
 * "段评" line above it. On first bind the paragraph text is split into one FanggeBean per char, and
 * cells covered by matching GoodwordsList content are selected. For each matching YoudaoErrorList
 * entry, a bracketed label from its ErrorInfos is inserted as extra cells after the faulty chunk.
 * Two blank cells are then prepended, and the finished list is cached per bean so later binds skip
 * this work. Label insertion writes the new text back into the bean and shifts offsets in the
 * shared error beans through setErrorIndexForParagraph.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.FanggeBean;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.YoudaoErrorList;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class YoudaoYWDPfanggeAdapter extends RecyclerView.Adapter<YoudaoYWDPfanggeAdapter.MyNewViewHolder> {
    private Context context;
    private List<CyuanInfo> datas ;
    List<GoodwordsList> l_good;
    List<YoudaoErrorList> l_error;
    /**
     * The cache is keyed by object identity, not equals, so each CyuanInfo instance gets its own
     * grid. Entries are only ever added.
     */
    private final Map<CyuanInfo, List<FanggeBean>> fanggeCache = new IdentityHashMap<>();
    public YoudaoYWDPfanggeAdapter(Context context, List<CyuanInfo> datas ,List<GoodwordsList> l_good){
        this.context=context;
        this.datas=datas;
        this.l_good=l_good;
    }
    public YoudaoYWDPfanggeAdapter(Context context, List<CyuanInfo> datas ,List<GoodwordsList> l_good,List<YoudaoErrorList> l_error){
        this.context=context;
        this.datas=datas;
        this.l_good=l_good;
        this.l_error=l_error;
    }
    public void setdata(List<CyuanInfo> l_test){
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_zuoye_yuanwendianping_fangge,parent,false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder,  int position) {
        // Binding writes the labelled text back into the bean, so a later rebind reuses the grid
        // built on the first bind.
        CyuanInfo info=datas.get(position);
        String ccontent = info.getCcontent();
        SpannableStringBuilder style = new SpannableStringBuilder(ccontent);
        holder.tv_yuanwen_content.setVisibility(View.GONE);

        String get_sentence = info.getGet_sentence();
        if (TextUtils.isEmpty(get_sentence)){
            holder.tv_duanping.setVisibility(View.GONE);
            holder.relative_duanping.setVisibility(View.GONE);
            holder.tv_duanping.setText("");
        }else {
            holder.relative_duanping.setVisibility(View.VISIBLE);
            holder.tv_duanping.setVisibility(View.VISIBLE);
            holder.tv_duanping.setText("段评："+get_sentence);
        }

        // The layout manager is set on every bind before the cache check, so cache hits also get
        // the 13-column layout.
        GridLayoutManager gridLayoutManager_fangge = new GridLayoutManager(context, 13);
        holder.recycler_fangge.setLayoutManager(gridLayoutManager_fangge);
        // On a cache hit, the stored list already holds labels and the two leading blanks, so it
        // is shown as-is. Rebuilding would insert the labels again into text that setCcontent has
        // already labelled, using the already shifted offsets.
        List<FanggeBean> cachedFangge = fanggeCache.get(info);
        if (cachedFangge != null) {
            holder.recycler_fangge.setAdapter(new FanggeAdapter(context, cachedFangge));
            return;
        }

        List<FanggeBean> l_fangge=new ArrayList<>();
        // Each UTF-16 char gets one cell, so cell j matches ccontent index j until labels are
        // inserted. Characters outside the BMP take two cells.
        char[] arr = ccontent.toCharArray();
        LogUtils.d("arr的长度======"+arr.length);
        for (int i=0;i<arr.length;i++){
            FanggeBean fanggeBean=new FanggeBean();
            fanggeBean.setStr_fangge(String.valueOf(arr[i]));
            fanggeBean.setIsselected(false);
            l_fangge.add(fanggeBean);
        }
        LogUtils.d("l_fangge的长度======"+l_fangge.size());


        if (l_good!=null&&l_good.size()>0){
            for (int i=0;i<l_good.size();i++){

                // Only good-word entries whose paragraph equals this bean's getCxb, ignoring case,
                // are applied.
                if (l_good.get(i).getGparagraph().equalsIgnoreCase(info.getCxb())){
                        String mark_content = l_good.get(i).getGcontent();
                        String index = l_good.get(i).getIndex() + "";
                        if (!TextUtils.isEmpty(index)) {
                            try {
                                // indexOf finds only the first occurrence, so a phrase that
                                // appears twice is marked once. Marking runs before any label
                                // insertion, so these indices still line up with l_fangge.
                                int temp_index = ccontent.indexOf(mark_content);
                                if (temp_index != -1) {
                                    //设置选中
                                    for (int j = temp_index;
                                         j < temp_index + mark_content.length(); j++) {
                                        l_fangge.get(j).setIsselected(true);
                                    }
                                    temp_index = ccontent.indexOf(mark_content);
                                    ccontent = style.toString();
                                }
                            } catch (Exception e) {
                                LogUtils.d("e==" + e.toString());
                            }
                        }
                }
            }
        }
        if (l_error!=null&&l_error.size()>0){
            for (int i=0;i<l_error.size();i++){
                if (l_error.get(i).getGet_paragraph().equalsIgnoreCase(info.getCxb())) {
                    String badsenten = l_error.get(i).getGet_sentence();
                    String errorsend = l_error.get(i).getIndex()+"";
                    LogUtils.d(i+"badsenten:" + badsenten);
                    if (!TextUtils.isEmpty(errorsend)) {
                        try {
                            // The entry's stored startindex is used as the sentence's offset in
                            // the paragraph, and -1 skips the entry. setErrorIndexForParagraph
                            // shifts these stored offsets as labels go in, so they follow the
                            // growing text.
                            int starterrorindex = l_error.get(i).getStartindex();
                            if (starterrorindex != -1) {
                                ccontent = style.toString();
                                List<YoudaoErrorList.ErrorInfos> l_temp = l_error.get(i).getErrorInfos();
                                if (l_temp!=null){
                                    for (int j=0;j<l_temp.size();j++){
                                        YoudaoErrorList.ErrorInfos errorInfo =  l_temp.get(j);
                                        LogUtils.d(j+"  l_temp===getOrgChunkStart===="+errorInfo.getOrgChunkStart());
                                        // Example: startindex 10, orgChunkStart 2 and an orgChunk
                                        // of length 3 put the label at 15, just after the chunk. A
                                        // two-character description makes a four-character label
                                        // that fills cells 15 to 18.
                                        String anster = "(" + errorInfo.getErrortypedesnew() + ")";
                                        //插入位置 = 错句起点 + 错误片段起点 + 错误片段长度
                                        int insertindex = (starterrorindex + errorInfo.getOrgChunkStart()+ errorInfo.getOrgChunk().length());
                                        // An offset at or past the end is clamped to the text
                                        // length, so the label is appended after the last
                                        // character.
                                        if (insertindex>=ccontent.length()){
                                            LogUtils.d("长度超出了数组越界starterrorindex="+insertindex+"str.length()=="+ccontent.length());
                                            insertindex = ccontent.length();
                                        }
                                        LogUtils.d("anster=="+anster);
                                        // Each label character goes into l_fangge and style at the
                                        // same index. This keeps the cell list and the text
                                        // aligned for the next insertion.
                                        for (int k=0;k<anster.length();k++) {
                                            String key=anster.substring(k,k+1);
                                            l_fangge.add(k+insertindex,new FanggeBean(false,key,false,true,true));
                                            style.insert(k + insertindex, key);//在这个index位置插入
                                            ccontent = style.toString();//更新message
                                        }
                                        //更新原有l_errorinfo
                                        for (int k=j;k<l_temp.size();k++){
                                            l_temp.get(k).setOrgChunkStart((l_temp.get(k).getOrgChunkStart() + anster.length()));
                                        }
                                        // The labelled text is stored in the bean after each
                                        // insertion, so later getCcontent calls return it with the
                                        // labels.
                                        datas.get(position).setCcontent(ccontent);
                                        //set数据之后，在本条数据之后的数据的startindex都要增加本条错误数据的anster.length（）
                                        setErrorIndexForParagraph(l_error,datas.get(position),i,anster.length());
                                    }
                                }
                            }
                        } catch (Exception e) {
                            LogUtils.d("错误语句异常e==" + e);
                        }
                    }
                }
            }
        }

        // The two blank cells are added only after every index-based step, so they shift the
        // finished grid without breaking the alignment used above.
        l_fangge.add(0,new FanggeBean(false," ",false,false));
        l_fangge.add(0,new FanggeBean(false," ",false,false));
        LogUtils.d("l_fangge的长度======"+l_fangge.size());
        fanggeCache.put(info, l_fangge);
        FanggeAdapter fanggeAdapter = new FanggeAdapter(context,l_fangge);
        holder.recycler_fangge.setAdapter(fanggeAdapter);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_duanping,tv_yuanwen_content;
        RecyclerView recycler_fangge;
        RelativeLayout relative_duanping;
        public MyNewViewHolder(final View itemView){
            super(itemView);
            tv_yuanwen_content=(TextView) itemView.findViewById(R.id.tv_yuanwen_content);
            tv_duanping=(TextView) itemView.findViewById(R.id.tv_duanping);
            relative_duanping = (RelativeLayout)itemView.findViewById(R.id.relative_duanping);
            recycler_fangge=(RecyclerView) itemView.findViewById(R.id.recycler_fangge);
        }
    }

    /**
     * Within the same paragraph, and for entries from currentErrorInfoError on, adds add_length to
     * each startindex strictly greater than the current entry's. Example: with the current entry
     * at 10, a later entry at 30 and add_length 4, that entry moves to 34. An entry also at 10
     * stays put.
     */
    private void setErrorIndexForParagraph(List<YoudaoErrorList> l_yoodaoerror,CyuanInfo cyuanInfo,int currentErrorInfoError,int add_length){
        int currentstartIndex = l_yoodaoerror.get(currentErrorInfoError).getStartindex();
        if (currentErrorInfoError>=l_yoodaoerror.size()){//超出列表范围时直接return
            return;
        }
        for (int i=currentErrorInfoError;i<l_yoodaoerror.size();i++){
            YoudaoErrorList youdaoErrorList = l_yoodaoerror.get(i);
            if (cyuanInfo.getCxb().equalsIgnoreCase(youdaoErrorList.getGet_paragraph())){
                if (currentstartIndex < l_yoodaoerror.get(i).getStartindex()){
                    l_yoodaoerror.get(i).setStartindex(l_yoodaoerror.get(i).getStartindex()+add_length);
                }
            }
        }
    }
}
