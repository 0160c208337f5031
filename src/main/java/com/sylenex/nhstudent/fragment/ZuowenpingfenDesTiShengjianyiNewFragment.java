/*
 * Shows one improvement item for a composition. It reads an Ideation object, a suggestion list and
 * a paragraph list from the fragment arguments, then fills two text views and two vertical
 * RecyclerViews from them. initViews must run before setdata, because initViews both loads the
 * arguments and looks up the views that setdata writes to.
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
import com.sylenex.nhstudent.adapter.ZuowenSuggesstionAdapter;
import com.sylenex.nhstudent.adapter.ZuoyeYuanjudianpingForWrongTestAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ParagraphList;
import com.sylenex.nhstudent.bean.Suggestions;
import com.sylenex.nhstudent.bean.ZuowenDesInfoNewBean;

import java.util.ArrayList;
import java.util.List;

public class ZuowenpingfenDesTiShengjianyiNewFragment extends BaseFragment {

    private TextView tv_question;
    private TextView tv_answer;
    private RecyclerView mRecyclerView;
    private RecyclerView recyclerview_wrong;
    private ZuowenSuggesstionAdapter zuowenSuggesstionAdapter;
    private ZuoyeYuanjudianpingForWrongTestAdapter zuoyeYuanjudianpingForWrongAdapter;
    private List<Suggestions> l_suggestion;
    private ZuowenDesInfoNewBean.Ideation ideation;
    /**
     * Starts empty, but getdatafromintent replaces it with the "content" list, which is null if
     * the arguments lack that key.
     */
    private List<ParagraphList>l_p = new ArrayList<>();

    public static final int INT_WRONG_FAULT = 0;
    private static final int INT_WRONG_SUCCESS = 1;
    /**
     * With the no-argument constructor, this handler uses the Looper of the thread that builds the
     * fragment. Codes 0 and 1 are matched, and every message then reaches the base handleMessage.
     */
    public Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                case INT_WRONG_SUCCESS:

                    break;
                case INT_WRONG_FAULT:

                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_liqizuowen_tishengjianyi;
    }

    @Override
    protected void initViews() {
        // Passes this fragment's root view to the host activity with index 1; the extension
        // fragment for the same activity passes 2.
        ChineseCompositionDetailsFromLIweiNewTwoActivty.setChildObjectForPosition(mRootView,1);
        // Runs before the adapters are built, so each adapter gets the passed-in list instead of
        // null or the initial empty list.
        getdatafromintent();
        tv_question = findViewById(R.id.tv_question);
        tv_answer = findViewById(R.id.tv_answer);
        mRecyclerView = findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        zuowenSuggesstionAdapter = new ZuowenSuggesstionAdapter(getActivity(),l_suggestion);
        mRecyclerView.setAdapter(zuowenSuggesstionAdapter);

        recyclerview_wrong = findViewById(R.id.recyclerview_wrong);
        recyclerview_wrong.setLayoutManager(new LinearLayoutManager(getActivity()));
        zuoyeYuanjudianpingForWrongAdapter = new ZuoyeYuanjudianpingForWrongTestAdapter(getActivity(),l_p);
        recyclerview_wrong.setAdapter(zuoyeYuanjudianpingForWrongAdapter);

    }

    private void getdatafromintent() {
        Bundle bundle = getArguments();
        // A missing "tisheng" key leaves ideation null, and setdata would then fail when it reads
        // the question.
        ideation = bundle.getParcelable("tisheng");
        l_suggestion = bundle.getParcelableArrayList("jianyi");
        l_p = bundle.getParcelableArrayList("content");



    }

    @Override
    protected void setdata() {
        tv_question.setText(ideation.getQuestion());
        // The answer is parsed as HTML into styled text, while the question is shown as plain
        // text.
        tv_answer.setText(Html.fromHtml(ideation.getAnswer()));
    }


}
