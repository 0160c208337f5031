/*
 * Renders each CyuanInfo paragraph as a 13-column grid of one-character cells under an optional
 * "段评" line. On first bind the text is split into FanggeBean cells, and the cells of matching
 * GoodwordsList content are selected. For each matching error, a bracketed label from its
 * ErrorInfos is inserted as extra cells after the faulty chunk, with the error sentence found by
 * searching the paragraph text. Two blank leading cells are added last, and the grid is cached per
 * bean instance so later binds reuse it. The labelled text is written back into the bean, and
 * ErrorInfos offsets are shifted in place.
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

public class YoudaoYWDPfangge_NewAdapter extends RecyclerView.Adapter<YoudaoYWDPfangge_NewAdapter.MyNewViewHolder> {
    private Context context;
    private List<CyuanInfo> datas ;
    List<GoodwordsList> l_good;
    List<YoudaoErrorList> l_error;
    /**
     * An identity-keyed cache of finished grids: each CyuanInfo instance is built once, and the
     * map is only ever added to.
     */
    private final Map<CyuanInfo, List<FanggeBean>> fanggeCache = new IdentityHashMap<>();
    public YoudaoYWDPfangge_NewAdapter(Context context, List<CyuanInfo> datas , List<GoodwordsList> l_good){
        this.context=context;
        this.datas=datas;
        this.l_good=l_good;
    }
    public YoudaoYWDPfangge_NewAdapter(Context context, List<CyuanInfo> datas , List<GoodwordsList> l_good,List<YoudaoErrorList> l_error){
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
    public void onBindViewHolder(final MyNewViewHolder holder, final int position) {
        // Binding stores the labelled text back into the bean, so a rebind reuses the grid built
        // on the first bind.
        CyuanInfo info=datas.get(position);
        String ccontent = info.getCcontent();
        SpannableStringBuilder style = new SpannableStringBuilder(ccontent);
        holder.tv_yuanwen_content.setVisibility(View.GONE);

        String get_sentence = info.getGet_sentence();
        // A null or empty get_sentence hides the comment row and clears its text, so a recycled
        // holder shows no text from an earlier row.
        if (TextUtils.isEmpty(get_sentence)){
            holder.tv_duanping.setVisibility(View.GONE);
            holder.relative_duanping.setVisibility(View.GONE);
            holder.tv_duanping.setText("");
        }else {
            holder.relative_duanping.setVisibility(View.VISIBLE);
            holder.tv_duanping.setVisibility(View.VISIBLE);
            holder.tv_duanping.setText("段评："+get_sentence);
        }

        GridLayoutManager gridLayoutManager_fangge = new GridLayoutManager(context, 13);
        holder.recycler_fangge.setLayoutManager(gridLayoutManager_fangge);
        // A cache hit reuses the finished grid, labels and blanks included. Building again would
        // relabel text that setCcontent has already labelled.
        List<FanggeBean> cachedFangge = fanggeCache.get(info);
        if (cachedFangge != null) {
            holder.recycler_fangge.setAdapter(new FanggeAdapter(context, cachedFangge));
            return;
        }

        List<FanggeBean> l_fangge=new ArrayList<>();
        // Each UTF-16 char gets one cell, so cell j matches ccontent index j until labels are
        // inserted.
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

                // Entries apply only when their paragraph equals this bean's getCxb, ignoring
                // case.
                if (l_good.get(i).getGparagraph().equalsIgnoreCase(info.getCxb())){
                    String mark_content = l_good.get(i).getGcontent();
                    String index = l_good.get(i).getIndex() + "";
                    if (!TextUtils.isEmpty(index)) {
                        try {
                            // Only the first occurrence is marked. This runs before any labels go
                            // in, so ccontent indices equal l_fangge indices.
                            int temp_index = ccontent.indexOf(mark_content);
                            if (temp_index != -1) {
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
                            // The sentence is found in the current text, which already holds the
                            // labels inserted for earlier error entries, so the offset accounts
                            // for them. Only the first occurrence is used, and a sentence that is
                            // not found skips the entry.
                            int starterrorindex = ccontent.indexOf(badsenten);
                            if (starterrorindex != -1) {
                                ccontent = style.toString();
                                List<YoudaoErrorList.ErrorInfos> l_temp = l_error.get(i).getErrorInfos();
                                if (l_temp!=null){
                                    for (int j=0;j<l_temp.size();j++){
                                        YoudaoErrorList.ErrorInfos errorInfo =  l_temp.get(j);
                                        LogUtils.d(j+"  l_temp===getOrgChunkStart===="+errorInfo.getOrgChunkStart());
                                        String anster = "(" + errorInfo.getErrortypedesnew() + ")";
                                        //插入位置 = 错句起点 + 错误片段起点 + 错误片段长度
                                        int insertindex = (starterrorindex + errorInfo.getOrgChunkStart()+ errorInfo.getOrgChunk().length());
                                        // An offset at or past the end becomes length minus one,
                                        // so the label goes in before the final character. For
                                        // example, text of length 20 and a computed 25 start the
                                        // label at 19.
                                        if (insertindex>=ccontent.length()){
                                            LogUtils.d("长度超出了数组越界starterrorindex="+insertindex+"str.length()=="+ccontent.length());
                                            insertindex = ccontent.length()-1;
                                        }
                                        LogUtils.d("anster=="+anster);
                                        // Each character is inserted at the same index in the
                                        // cells and in style, which keeps the two aligned for
                                        // later entries.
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
                                        // The labelled text is written back into the bean after
                                        // each label.
                                        datas.get(position).setCcontent(ccontent);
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

        // The blanks come last so that they do not disturb the index-based insertions above.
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
}
