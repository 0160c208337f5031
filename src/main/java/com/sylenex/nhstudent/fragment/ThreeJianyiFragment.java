/*
 * Shows advice text from the fragment arguments, either as a list or as one block of text.
 * initViews reads a string under "liju" and a parcelable list under "lijulist", then finds the two
 * views. setdata needs those views, so it must run after initViews. It shows the list when the
 * list has items and otherwise falls back to the single string, cleaning each text the same way.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.PingdescustomAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.AdviceListBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ThreeJianyiFragment extends BaseFragment {
    RecyclerView recyclerview;
    private TextView tv_liju;
    private String pingjia = "";

    private PingdescustomAdapter pingdescustomAdapter;

    List<AdviceListBean> l_advice=new ArrayList<>();

    List<String> l_message=new ArrayList<>();


    @Override
    protected void initViews() {
        // A failure while reading arguments, such as a null Bundle, is only logged, and the fields
        // keep their initial empty values.
        try{
            getdatafromintent();
        }catch (Exception e){
            LogUtils.d(e.toString());
        }

        tv_liju=(TextView)findViewById(R.id.tv_liju);
        recyclerview=(RecyclerView)findViewById(R.id.recyclerview);

    }

    @Override
    protected void setdata() {



        if(l_advice!=null&&l_advice.size()>0){
            recyclerview.setVisibility(View.VISIBLE);
            tv_liju.setVisibility(View.GONE);
            for(int i=0;i<l_advice.size();i++){
                String sjlx=l_advice.get(i).getComment();
                // The double bar is replaced before the single bar so "||" becomes one line break
                // instead of two; then two fixed phrases are removed, which replaceAll matches
                // literally because they hold no regex metacharacters.
                sjlx=sjlx.replace("||","\n");
                sjlx=sjlx.replace("|","\n");
                sjlx=sjlx.replaceAll("测文网","");
                sjlx=sjlx.replaceAll("通过大数据分析给出的提能和提学分建议：","");
                // Each cleaned comment becomes one row, in list order.
                l_message.add(sjlx);

            }


            if(l_message.size()>0){
                recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
                // Row clicks only log the position.
                pingdescustomAdapter = new PingdescustomAdapter(getActivity(),l_message, new PingdescustomAdapter.PingfenCallback() {
                    @Override
                    public void itemclick(int position) {
                        LogUtils.d("position==="+position);

                    }
                });
                recyclerview.setAdapter(pingdescustomAdapter);
            }
        }else{
            recyclerview.setVisibility(View.GONE);
            tv_liju.setVisibility(View.VISIBLE);

            LogUtils.d("pingjia==="+pingjia);
            // The same cleanup as the list branch, applied to the fallback string; an empty string
            // just gives empty text.
            pingjia=pingjia.replace("||","\n");
            pingjia=pingjia.replace("|","\n");
            pingjia=pingjia.replaceAll("测文网","");
            pingjia=pingjia.replaceAll("通过大数据分析给出的提能和提学分建议：","");

            tv_liju.setText(pingjia);
            LogUtils.d("pingjia==="+pingjia);
        }
    }


    private void getdatafromintent() {
        Bundle bundle=getArguments();

        pingjia=bundle.getString("liju","");
        l_advice =bundle.getParcelableArrayList("lijulist");

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_three_jianyi;
    }
}
