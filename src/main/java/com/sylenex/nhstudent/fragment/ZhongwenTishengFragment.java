/*
 * Shows a composition's improvement advice: a question and an HTML answer from the ideation
 * argument, plus one expandable row per paragraph. getdatafromintent reads the arguments and
 * builds l_tisheng, initViews binds the text views and the adapter, and setdata fills the two text
 * views. Tapping a row toggles its open state and redraws only that row.
 */
package com.sylenex.nhstudent.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.ChineseCompositionDetailsFromLIweiNewTwoActivty;
import com.sylenex.nhstudent.adapter.TishengjianyiAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.Suggestions;
import com.sylenex.nhstudent.bean.TishengjianyiBean;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;

import java.util.ArrayList;
import java.util.List;

public class ZhongwenTishengFragment extends BaseFragment {
    /**
     * Paragraphs from the "content" argument; each becomes one TishengjianyiBean in l_tisheng that
     * starts closed and carries the whole suggestion list.
     */
    private List<ParagraphList> l_p = new ArrayList<>();
    private List<TishengjianyiBean> l_tisheng = new ArrayList<>();
    private ZuowenDesInfoNewBean.Ideation ideation;
    private List<Suggestions> l_suggestion;


    private RecyclerView recyclerview_wrong;
    private TishengjianyiAdapter tishengjianyiAdapter;

    private TextView tv_question;
    private TextView tv_answer;
    public static final int INT_WRONG_FAULT = 0x0000;
    private static final int INT_WRONG_SUCCESS = 0x0001;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_tisheng;
    }

    @Override
    protected void initViews() {
        ChineseCompositionDetailsFromLIweiNewTwoActivty.setChildObjectForPosition(mRootView, 1);

        // Runs before the adapter is built, so l_tisheng already holds one entry per paragraph
        // when it is attached.
        getdatafromintent();
        tv_question = (TextView) findViewById(R.id.tv_question);
        tv_answer = (TextView) findViewById(R.id.tv_answer);

        recyclerview_wrong = (RecyclerView) findViewById(R.id.recyclerview_wrong);
        recyclerview_wrong.setLayoutManager(new LinearLayoutManager(getActivity()));
        tishengjianyiAdapter = new TishengjianyiAdapter(getActivity(), l_tisheng);
                tishengjianyiAdapter.setTishengjianyiCallBack(new TishengjianyiAdapter.TishengjianyiCallBack() {
            @Override
            public void tishengcall(int position) {
                // Flips the tapped row's flag, so a closed row opens and an open one closes;
                // notifyItemChanged then rebinds just that position.
                if(l_tisheng.get(position).isIsopen()){
                    l_tisheng.get(position).setIsopen(false);
                }else {
                    l_tisheng.get(position).setIsopen(true);
                }
                tishengjianyiAdapter.notifyItemChanged(position);
            }
        });
        recyclerview_wrong.setAdapter(tishengjianyiAdapter);
    }

    @Override
    protected void setdata() {
        // Needs ideation from getdatafromintent and the text views from initViews; Html.fromHtml
        // turns the answer's markup into styled text.
        tv_question.setText(ideation.getQuestion());
        tv_answer.setText(Html.fromHtml(ideation.getAnswer()));
    }
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Neither code triggers any action here.
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    break;
                case INT_WRONG_SUCCESS:
                    break;
            }
        }
    };
    private void getdatafromintent() {
        // Requires arguments holding a "content" list, since a missing key gives null and
        // l_p.size() would throw. A missing "tisheng" leaves ideation null, which setdata then
        // dereferences.
        Bundle bundle=getArguments();
        ideation = (ZuowenDesInfoNewBean.Ideation) bundle.getParcelable("tisheng");
        l_suggestion = bundle.getParcelableArrayList("jianyi");
        l_p = bundle.getParcelableArrayList("content");

        for(int i=0;i<l_p.size();i++){
            l_tisheng.add(new TishengjianyiBean(l_p.get(i).getpNo(),l_p.get(i).getMarkContent(),
                    l_p.get(i).getSuggestionIdList(),l_p.get(i).getContent(),false,l_suggestion));
        }
    }
}
