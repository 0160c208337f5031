package com.sylenex.nhstudent.adapter;

import android.content.Context;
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
import com.sylenex.nhstudent.bean.FanggeBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class SyncCompositionExampleAdapter extends RecyclerView.Adapter<SyncCompositionExampleAdapter.MyNewViewHolder> {
    private Context context;
    private List<CyuanInfo> datas;
    public SyncCompositionExampleAdapter(Context context, List<CyuanInfo> datas) {
        this.context = context;
        this.datas = datas;
    }
    /**
     * Clears the list held since construction and copies l_test into it. If l_test is that same
     * list object, the rows end up empty.
     */
    public void setdata(  List<CyuanInfo> l_test) {

        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();

    }
    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_synccompositionexample, parent, false);
        MyNewViewHolder vh = new MyNewViewHolder(view);
        return vh;
    }
    @Override
    public void onBindViewHolder(@NonNull final MyNewViewHolder holder, final int firstposition) {
        CyuanInfo cyuanInfo = datas.get(firstposition);
        String ccontent = cyuanInfo.getCcontent();
        String get_sentence = cyuanInfo.getGet_sentence();
        if(TextUtils.isEmpty(get_sentence)){
            holder.tv_duanping.setVisibility(View.GONE);
        }else{
            holder.tv_duanping.setVisibility(View.VISIBLE);
        }
        // The prefix is added even when the comment is empty. This is harmless, because the view
        // is hidden in that case.
        holder. tv_duanping.setText("段评："+get_sentence);
        // The 13 columns and the two leading blank boxes mean the first grid row holds 11
        // characters. For example, 24 characters make 26 boxes, which fill two full grid rows.
        GridLayoutManager manager = new GridLayoutManager(context, 13);//item列表展示
        holder.recycler_fangge.setLayoutManager(manager);//全部字变为方格
        List<FanggeBean> l_fangge = new ArrayList<>();
        // toCharArray splits the text into UTF-16 chars, so a character outside the Basic
        // Multilingual Plane takes two boxes. A null content would throw here.
        char[] arr = ccontent.toCharArray();//字符串变为char数组
        LogUtils.d("arr的长度======"+arr.length);
            for (int i = 0; i < arr.length; i++) {
                FanggeBean fanggeBean = new FanggeBean();
                fanggeBean.setStr_fangge(String.valueOf(arr[i]));
                fanggeBean.setIsselected(false);//是否被选中
                l_fangge.add(fanggeBean);
            }
        LogUtils.d("l_fangge的长度======"+l_fangge.size());
            // Each insert goes in at index 0, so after two calls both blank boxes sit ahead of the
            // first character.
            l_fangge.add(0,new FanggeBean(false,  " ", false, false));  //在开头插入一个空格方块
            l_fangge.add(0,new FanggeBean(false,  " ", false, false));//在开头插入一个空格方块
        LogUtils.d("l_fangge的长度======"+l_fangge.size());
            FanggeAdapter fanggeAdapter = new FanggeAdapter(context, l_fangge);
            holder.recycler_fangge.setAdapter(fanggeAdapter);
    }
    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_duanping;
        RecyclerView recycler_fangge;
        public MyNewViewHolder(@NonNull final View itemView) {
            super(itemView);
            tv_duanping= itemView.findViewById(R.id.tv_duanping);
            recycler_fangge= itemView.findViewById(R.id.recycler_fangge);
        }

    }



}
