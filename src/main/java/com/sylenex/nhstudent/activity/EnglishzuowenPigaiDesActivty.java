/*
 * Shows the detail page for one graded English essay: a header with title, creation time, revision
 * count, score and expandable text, above a list of earlier grading rounds. Each time the activity
 * resumes, getnotifyinfo requests the history for titleId with the stored token and parses the
 * JSON with Gson into chinesePigaiInfoBean and l_pigailist. The result is posted to mHandler,
 * which hands the list to the adapter and fills the header. Taps on a row come back through the
 * adapter callback and open the writing screen, a report screen, an image preview or the polish
 * screens.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.YingYuPiGai.EnglishxiezuowenNewActivty;
import com.sylenex.nhstudent.activity.YingYuPiGai.ReportActivity;
import com.sylenex.nhstudent.activity.YingYuPiGai.ReportSeniorActivity;
import com.sylenex.nhstudent.activity.polish.EnPolishActivity;
import com.sylenex.nhstudent.activity.polish.EnPolishResultActivity;
import com.sylenex.nhstudent.adapter.EnglishPigaiDesAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ChinesePigaiDesInfoBean;
import com.sylenex.nhstudent.bean.EnglishZuowenFromLiweiweirequestInfoBean;
import com.sylenex.nhstudent.bean.UserViewInfo;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.StringUtil;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;
import com.previewlibrary.GPreviewBuilder;

import java.util.ArrayList;
import java.util.List;

public class EnglishzuowenPigaiDesActivty extends BaseActivity implements View.OnClickListener {



    private RecyclerView mRecyclerView;
    private EnglishPigaiDesAdapter chinesePigaiListAdapter;
    /**
     * Latest parsed response. The network callback writes it before posting the success message,
     * so setuidata never reads it before a successful fetch.
     */
    private ChinesePigaiDesInfoBean chinesePigaiInfoBean;
    /**
     * Rows shown by the adapter. On success this reference is replaced by the server's list, and
     * the adapter only sees the new list once the handler calls setdata.
     */
    private List<ChinesePigaiDesInfoBean.Data.History> l_pigailist = new ArrayList<>();

    private TextView tv_createtime;
    private TextView tv_title;
    private TextView tv_pigai_num;
    private TextView tv_fenshu;
    private TextView tv_content;
    private ImageView img_more;


    private static final int INT_NOTIFY_FAULT = 1;
    public static final int INT_NOTIFY_SUCCESS = 0;
    private String titleId;

    int page = 1;
    int rows = 10;


    /**
     * Built with the looper of the thread that constructs the activity, so results from the
     * network callback are applied to the views on that thread. Both outcomes close the progress
     * dialog opened in getnotifyinfo, and only success refreshes the list and the header.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {

                // 请求数据成功
                case INT_NOTIFY_SUCCESS:
                    dismissProgressDialog();
                    chinesePigaiListAdapter.setdata(l_pigailist);
                    chinesePigaiListAdapter.notifyDataSetChanged();

                    setuidata();
                    break;
                case INT_NOTIFY_FAULT:
                    dismissProgressDialog();
                    break;


                default:
                    break;
            }
        }
    };

    /**
     * Fills the header from the content part of the last response. Count and score are joined to
     * text, so a count of 3 shows as "3次修改" and a score of 85 as "85分". A null body leaves the
     * text view empty instead of passing null to the formatter.
     */
    private void setuidata() {
        ChinesePigaiDesInfoBean.Data.Content content = chinesePigaiInfoBean.getData().getContent();
        tv_createtime.setText(content.getCreateTime());
        tv_title.setText(content.getTitle());
        tv_pigai_num.setText(content.getAssessCount()+"次修改");
        tv_fenshu.setText(content.getScore()+"分");

        String text = "";
        if(content.getContent()!=null)
        {
            text = StringUtil.formatString(content.getContent());
        }

        tv_content.setText(text);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_english_zuowenpigai_des;
    }

    @Override
    protected void setDate() {
        setBackShow(true);
        setHeadTitle("作文批改详情页");

        initclick();


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetches on every resume, so returning from a report, writing or polish screen shows
        // the updated history and score.
        getnotifyinfo();



    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void initViews() {


        // The launching intent must carry an extras bundle. A missing titleId key falls back to
        // the empty string, which is still sent in the request.
        titleId = getIntent().getExtras().getString("titleId", "");

        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_pigai_num = (TextView) findViewById(R.id.tv_pigai_num);
        tv_createtime = (TextView) findViewById(R.id.tv_createtime);
        tv_fenshu = (TextView) findViewById(R.id.tv_fenshu);
       tv_content = (TextView) findViewById(R.id.tv_content);
        img_more = (ImageView) findViewById(R.id.img_more);



        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off so the list does not run its own nested scroll inside its
        // parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        chinesePigaiListAdapter = new EnglishPigaiDesAdapter(this, l_pigailist);
        chinesePigaiListAdapter.setPigaiCallBack(new EnglishPigaiDesAdapter.PigaiCallBack() {

            // Opens the essay writing screen for the tapped row and passes that row's id under
            // "zuowenid".
            @Override
            public void jixupigai(int position) {
                Intent intent = new Intent();
                intent.setClass(EnglishzuowenPigaiDesActivty.this, EnglishxiezuowenNewActivty.class);
                Bundle bundle = new Bundle();
                bundle.putString("zuowenid", l_pigailist.get(position).getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            // Picks the report screen from the row's channel. Exactly "11", ignoring case, opens
            // ReportSeniorActivity, and any other value, an empty one or null opens
            // ReportActivity. Every path passes the row id and a newly created request bean.
            @Override
            public void pigaides(int position) {
                EnglishZuowenFromLiweiweirequestInfoBean bean = new EnglishZuowenFromLiweiweirequestInfoBean();
                if(!TextUtils.isEmpty(l_pigailist.get(position).getChannel()))
                {
                    if(l_pigailist.get(position).getChannel().equalsIgnoreCase("11"))
                    {
                        Intent intent = new Intent();
                        intent.setClass(EnglishzuowenPigaiDesActivty.this, ReportSeniorActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_pigailist.get(position).getId());
                        bundle.putSerializable("bean",bean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                    else {
                        Intent intent = new Intent();
                        intent.setClass(EnglishzuowenPigaiDesActivty.this, ReportActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("zuowenid", l_pigailist.get(position).getId());
                        bundle.putSerializable("bean",bean);
                        intent.putExtras(bundle);
                        startActivity(intent);

                    }
                }
                else {
                    Intent intent = new Intent();
                    intent.setClass(EnglishzuowenPigaiDesActivty.this, ReportActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("zuowenid", l_pigailist.get(position).getId());
                    bundle.putSerializable("bean",bean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void lookpic(int position) {
                // The row's image URL array is iterated directly by the preview helper, so it must
                // not be null.
                String[] imgurl = l_pigailist.get(position).getImgUrl();

                showonepiclistforadapter(imgurl);

            }

            // The history id is parsed as an integer, so ids that are not numeric throw here. With
            // an empty rewrite list the polish editor opens for this grading; otherwise the result
            // screen opens for the first rewrite in the list.
            @Override
            public void polish(ChinesePigaiDesInfoBean.Data.History date) {
               Integer judgeId = Integer.parseInt(date.getId());
                LogUtils.d("judgeId" + judgeId);
                if (date.getRewriteList().isEmpty()) {
                    EnPolishActivity.Companion.start(EnglishzuowenPigaiDesActivty.this, judgeId);
                } else {
                    EnPolishResultActivity.Companion.start(EnglishzuowenPigaiDesActivty.this, date.getRewriteList().get(0).getId());
                }
            }
        });
        mRecyclerView.setAdapter(chinesePigaiListAdapter);

        initupdataadapter();
    }

    private void initclick() {
        // img_more must already be bound in initViews, or this call fails.
        img_more.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();


        switch (view.getId()) {


            // Expanding works in one direction only: the content may use up to 100 lines and the
            // more button is hidden, and nothing here brings it back.
            case R.id.img_more:

                tv_content.setMaxLines(100);

                img_more.setVisibility(View.GONE);

              break;


            default:
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



    private void initupdataadapter() {

    }



    /**
     * Each callback path posts exactly one message, so the dialog opened here gets dismissed. A
     * null bean, a non-zero status or any exception while parsing or reading the list sends the
     * fault message, and only status 0 sends success.
     */
    private void getnotifyinfo() {
        showProgressDialog(" 信息获取中...");


        String stuid = PreferenceHelper.getInstance(this).getStuid();


        OkHttptool.getenglishhistory(PreferenceHelper.getInstance(this).getToken(),titleId,new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String jsondata) {

                Gson gson = new GsonBuilder().create();


                LogUtils.d("获取详情数据====" + jsondata);
                try {
                    chinesePigaiInfoBean = gson.fromJson(jsondata, ChinesePigaiDesInfoBean.class);

                    if (chinesePigaiInfoBean == null || chinesePigaiInfoBean.getStatus() != 0) {
                        // 错误
                        mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                    } else {
                        l_pigailist.clear();
                        // The field now points at the server's list. The old list was cleared
                        // first, but the view changes only once the handler passes the new list to
                        // the adapter.
                        l_pigailist = chinesePigaiInfoBean.getData().getHistoryList();
                        mHandler.sendEmptyMessage(INT_NOTIFY_SUCCESS);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_NOTIFY_FAULT);
            }
        });
    }

    /**
     * Drops null or empty URLs, then opens the preview at the first remaining image with a numeric
     * indicator. For {"a", "", null, "b"} the preview gets two images and starts on "a".
     */
    private void showonepiclistforadapter(String[] pisc) {
        List<String> imgsurllist = new ArrayList<String>();
        for (String str : pisc) {
            if (!TextUtils.isEmpty(str)) {
                imgsurllist.add(str);
            }
        }

        List<UserViewInfo> userList = new ArrayList<>();
        for (int i = 0; i < imgsurllist.size(); i++) {
            String imgsurl = imgsurllist.get(i);
            if (!TextUtils.isEmpty(imgsurl)) {
                userList.add(new UserViewInfo(imgsurllist.get(i)));
            }
        }



        GPreviewBuilder.from(this)
                .setData(userList)
                .setCurrentIndex(0)
                .setSingleFling(true)
                .setDrag(true)
                .setType(GPreviewBuilder.IndicatorType.Number)
                .start();
    }
}
