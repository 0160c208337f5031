/*
 * Shows one page of up to ten subject icons in a five-column grid, taken from a list of subject
 * names passed in the fragment arguments, and opens the homework screen for the icon that is
 * tapped. initViews creates the grid and an adapter over an empty list. setdata then reads the
 * arguments, builds this page's beans and hands them to that adapter, so it needs initViews to
 * have run first. The handler only asks the adapter to redraw.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.HomeworkforSubjectActivty;
import com.sylenex.nhstudent.adapter.MainSubjectAdapter;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.MainSubjectBean;
import com.sylenex.nhstudent.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class MainSubjectFragment extends BaseFragment {

    private MainSubjectAdapter mainSubjectAdapter;
    private RecyclerView mRecyclerView;

    /**
     * The beans shown on this page. setadapterdatas replaces this list, and the click callback
     * reads the field, so a tapped position indexes the list last given to the adapter.
     */
    private List<MainSubjectBean> l_mains = new ArrayList<>();

    /**
     * Zero-based page number from the "index" argument; it picks which block of ten names this
     * fragment shows.
     */
    private int index = -1;
    private List<String> l_s;
    private List<String> l_temp = new ArrayList<>();
    private static final int INT_WRONG_SUCCESS = 1;
    public static final int INT_WRONG_FAULT = 0;
    /**
     * Both message codes lead to the same redraw of the adapter with its current data.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_WRONG_FAULT:
                    mainSubjectAdapter.notifyDataSetChanged();
                    break;
                case INT_WRONG_SUCCESS:
                    mainSubjectAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_main_subject_list;
    }

    @Override
    protected void initViews() {
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // With five columns, a full page of ten names fills two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 5);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mainSubjectAdapter = new MainSubjectAdapter(getActivity(), l_mains);
        mRecyclerView.setAdapter(mainSubjectAdapter);
        mainSubjectAdapter.setMainSubjectCallBack(new MainSubjectAdapter.MainSubjectCallBack() {
            // The name sent under "str_subject" is the bean's displayed name, which for an
            // unrecognised subject is the raw name from the list.
            @Override
            public void callback(int pos) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), HomeworkforSubjectActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("str_subject", l_mains.get(pos).getSubjectname());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void setdata() {
        getdatafromintent();
        setadapterdatas();
    }


    /**
     * Takes names from index*10 up to (index+1)*10, capped at the list size. For example, index 1
     * with 14 names takes positions 10 to 13, giving four icons. Each recognised name gets its own
     * drawable, and any other name keeps its text and gets the generic custom-subject icon.
     */
    private void setadapterdatas() {
        // A new list is built rather than clearing the old one, and it reaches the adapter through
        // setdata at the end.
        l_mains = new ArrayList<>();
        List<String> l = new ArrayList<>();
        int st_int = index * 10;
        int end_int = (index + 1) * 10;
        if (end_int > l_s.size())
            end_int = l_s.size();
        for (int i = st_int; i < end_int; i++) {
            l.add(l_s.get(i));
        }
        for (int i = 0; i < l.size(); i++) {
            switch (l.get(i)) {
                case "语文":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_yuwen, "语文"));
                    break;
                case "数学":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_shuxue, "数学"));
                    break;
                case "英语":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_english, "英语"));
                    break;
                case "物理":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_wuli, "物理"));
                    break;
                case "化学":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_huaxue, "化学"));
                    break;
                case "生物":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_shengwu, "生物"));
                    break;
                case "历史":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_lishi, "历史"));
                    break;
                case "地理":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_dili, "地理"));
                    break;
                case "政治":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_zhengzhi, "政治"));
                    break;
                case "体育":
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_tiyu, "体育"));
                    break;
                default:
                    l_mains.add(new MainSubjectBean(R.drawable.icon_main_subject_zidingyi, l.get(i)));
                    break;
            }
        }

        mainSubjectAdapter.setdata(l_mains);
    }

    private void getdatafromintent() {
        // Both values come from the fragment arguments, and "index" falls back to -1 when it is
        // absent.
        index = getArguments().getInt("index", -1);
        l_s = getArguments().getStringArrayList("list");
        LogUtils.d("获取的index===" + index);
    }
}
