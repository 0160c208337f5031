/*
 * Shows improvement advice for a composition: the ideation question with its HTML answer, a list
 * of suggestions and a list of the paragraphs. initViews reads the arguments first, then gives
 * each of the two RecyclerViews its own adapter, one built from the suggestions and one from the
 * paragraphs. setdata fills the two text views from ideation, so it depends on the arguments
 * having been read.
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
import com.sylenex.nhstudent.activity.ChineseCompositionDetailsFromLIweiActivty;
import com.sylenex.nhstudent.adapter.ZuowenSuggesstionAdapter;
import com.sylenex.nhstudent.adapter.ZuoyeYuanjudianpingForWrongAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.Suggestions;
import com.sylenex.nhstudent.bean.ZuowenDesInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ZuowenpingfenDesTiShengjianyiFragment extends BaseFragment {
    private List<ParagraphList> l_p = new ArrayList<>();
    /**
     * Read from the "tisheng" argument; setdata calls it directly, so it has to be present.
     */
    private ZuowenDesInfoBean.Entity.Rmap.Ideation ideation;
    /**
     * Has no starting list, so a missing "jianyi" argument leaves it null when the suggestion
     * adapter is built.
     */
    private List<Suggestions> l_suggestion;

    private RecyclerView mRecyclerView;
    private ZuowenSuggesstionAdapter zuowenSuggesstionAdapter;

    private RecyclerView recyclerview_wrong;
    private ZuoyeYuanjudianpingForWrongAdapter zuoyeYuanjudianpingForWrongAdapter;

    private TextView tv_question;
    private TextView tv_answer;
    public static final int INT_WRONG_FAULT = 0x0000;
    private static final int INT_WRONG_SUCCESS = 0x0001;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_tishengjianyi;
    }

    @Override
    protected void initViews() {
        ChineseCompositionDetailsFromLIweiActivty.setChildObjectForPosition(mRootView, 1);

        // Runs before both adapters are created, since it reassigns l_suggestion and l_p and each
        // adapter keeps the list it was built with.
        getdatafromintent();
        tv_question = (TextView) findViewById(R.id.tv_question);
        tv_answer = (TextView) findViewById(R.id.tv_answer);

        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The upper list shows the suggestions from the "jianyi" argument.
        zuowenSuggesstionAdapter = new ZuowenSuggesstionAdapter(getActivity(), l_suggestion);
        mRecyclerView.setAdapter(zuowenSuggesstionAdapter);

        recyclerview_wrong = (RecyclerView) findViewById(R.id.recyclerview_wrong);
        recyclerview_wrong.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The second list shows the paragraphs from the "content" argument.
        zuoyeYuanjudianpingForWrongAdapter = new ZuoyeYuanjudianpingForWrongAdapter(getActivity(), l_p);
        recyclerview_wrong.setAdapter(zuoyeYuanjudianpingForWrongAdapter);
    }

    @Override
    protected void setdata() {
        // Needs ideation from the arguments and the text views found in initViews; Html.fromHtml
        // renders the answer's markup as styled text.
        tv_question.setText(ideation.getQuestion());
        tv_answer.setText(Html.fromHtml(ideation.getAnswer()));
    }
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Neither code does anything in this handler.
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    break;
                case INT_WRONG_SUCCESS:
                    break;
            }
        }
    };
    private void getdatafromintent() {
        Bundle bundle=getArguments();
        // Without arguments the bundle is null and the first getParcelable call throws; missing
        // keys just leave the fields null.
        ideation = (ZuowenDesInfoBean.Entity.Rmap.Ideation) bundle.getParcelable("tisheng");
        l_suggestion = bundle.getParcelableArrayList("jianyi");
        l_p = bundle.getParcelableArrayList("content");

    }
}
