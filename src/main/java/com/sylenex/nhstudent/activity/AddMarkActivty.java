/*
 * Shows a tag picker made of five preset tags plus a trailing "+自定义标签" entry, and logs the
 * selected tags when the done button is tapped. The list l_mark backs the LabelsView, and its last
 * element stays the add-custom entry. The text provider styles that entry, and the select
 * interceptor turns a tap on it into a launch of AddmarknoteActivty for a result. onActivityResult
 * replaces the entry with the returned tag and appends it again. initViews must have set right_btn
 * and labels before setDate runs.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.MarkBean;
import com.sylenex.nhstudent.bean.NetBackHomeworkBean;
import com.sylenex.nhstudent.fragment.MainHomeFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加标签
 *
 */
public class AddMarkActivty extends BaseActivity implements View.OnClickListener {

    /**
     * Message code sent to mHandler when the homework request fails; handleMessage has no case for
     * it, so it causes no change.
     */
    public  static final int INT_ADD_MARK=0;
    private static final int INT_UPDATA=1;

    TextView right_btn;
    LabelsView labels;
    /**
     * Backing data for labels. The second MarkBean argument counts up from 1, and the last element
     * must remain the add-custom entry because several callbacks test position == l_mark.size()-1.
     */
    ArrayList<MarkBean> l_mark;

    /**
     * Request code for AddmarknoteActivty. INT_RESULT has the same value as the result code that
     * activity passes to setResult, and onActivityResult tests the result code, not the request
     * code.
     */
    private static  final  int  INT_REQUEST=0x6c;
    private static   final  int INT_RESULT=0x6d;

    @Override
    protected void setDate() {
        setHeadTitle("添加标签");
        initclick();
        setlable();
    }

    private void setlable(){
        l_mark=new ArrayList<>();
        l_mark.add(new MarkBean("易错题",1));
        l_mark.add(new MarkBean("典型题型",2));
        l_mark.add(new MarkBean("经常会考",3));
        l_mark.add(new MarkBean("典型错误",4));
        l_mark.add(new MarkBean("久做不会",5));
        l_mark.add(new MarkBean("+自定义标签",6));
        // Called for each entry. Only the last position gets the custom background and text
        // colour, e.g. position 5 of the initial 6 entries.
        labels.setLabels(l_mark, new LabelsView.LabelTextProvider<MarkBean>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, MarkBean data) {
                if (position==l_mark.size()-1){
                    label.setBackgroundResource(R.drawable.label_bg_custom);
                    label.setTextColor(getResources().getColor(R.color.color_mark_custom));
                }
                return data.getTable();
            }
        });

        labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
            }
        });
        labels.setOnLabelLongClickListener(new LabelsView.OnLabelLongClickListener() {
            @Override
            public boolean onLabelLongClick(TextView label, Object data, int position) {
                return false;
            }
        });
        labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                label.setSelected(isSelect);
            }
        });

        // Returning true for the last position stops LabelsView from toggling it and opens the
        // custom-tag screen instead, so the add entry is kept out of getSelectLabelDatas. Other
        // positions return false and select normally.
        labels.setOnSelectChangeIntercept(new LabelsView.OnSelectChangeIntercept() {
            @Override
            public boolean onIntercept(TextView label, Object data, boolean isSelect, boolean singleMode, int position) {
                if (position==l_mark.size()-1){
                    Intent intent =new Intent();
                    intent.setClass(AddMarkActivty.this,AddmarknoteActivty.class);
                    startActivityForResult(intent,INT_REQUEST);
                    return true;   //拦截的条件
                }
                return false;
            }
        });
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_addmarl;
    }

    @Override
    protected void initViews() {
        setBackShow(true);
        right_btn=(TextView) findViewById(R.id.right_btn);
        right_btn.setVisibility(View.VISIBLE);
        right_btn.setText("完成");
        labels = (LabelsView) findViewById(R.id.labels);
    }

    private void initclick(){
       right_btn.setOnClickListener(this);
    }

    /**
     * Only the done button is handled: it reads the selected MarkBeans from LabelsView and logs
     * their text, and nothing is sent back to a caller.
     */
    @Override
    public void onClick(View view) {
        Intent intent =new Intent();
        switch (view.getId()){
            case R.id.right_btn:
                Log.d("","right_btn===");
                List<MarkBean> selectLabelDatas = labels.getSelectLabelDatas();
                for (MarkBean bean:selectLabelDatas){
                    Log.d("","bean==="+bean.getTable());
                }
                break;
        }
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Created as a field with the no-argument constructor, so it is bound to the looper of the
     * thread building the activity; its only case, INT_UPDATA, does nothing.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_UPDATA:
                    break;
            }
        }
    };

    /**
     * Requests homework with the home tab's default status, the stored student id and token, and
     * empty strings for the other three filters. A progress dialog shows until either callback
     * dismisses it.
     */
    private  void gethomework(){
        int iindex= MainHomeFragment.getDefault_status();
        showProgressDialog(" 信息获取中...");
        String str_userid= PreferenceHelper.getInstance(this).getStuid();

        OkHttptool.getSchoolHomework(PreferenceHelper.getInstance(this).getToken(),str_userid,""+iindex,"","","", new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                NetBackHomeworkBean net_bean;
                NetBackHomeworkBean.data object_data;
                ArrayList<NetBackHomeworkBean.data.datas> l_object_data;
                Gson gson = new GsonBuilder().create();
                LogUtils.d(result);
                l_object_data=new ArrayList<>();
                // The response JSON is mapped onto NetBackHomeworkBean, and each item of its
                // nested data list is logged by description.
                net_bean=gson.fromJson(result,NetBackHomeworkBean.class);
                object_data=net_bean.getData();
                l_object_data=object_data.getData();
                for (NetBackHomeworkBean.data.datas s:l_object_data){
                    Log.d("str_subject", "s===" + s.getDescribes());
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        mHandler.sendEmptyMessage(INT_UPDATA);
                    }
                });

                dismissProgressDialog();
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_ADD_MARK);
                dismissProgressDialog();
            }
        });
    }

    /**
     * Expects the intent from AddmarknoteActivty carrying a "note" extra. With 6 entries, length
     * is 6: the entry and view at index 5 are removed, the note is added with id 6 and the add
     * entry with id 7, giving 7 entries.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("onActivityResult","requestCode=="+requestCode+"resultCode==="+resultCode+"data===="+data);

        if (data!=null&&resultCode==INT_RESULT){
            String note=data.getStringExtra("note");
            Log.d("onActivityResult",note);
            int length=l_mark.size();
            Log.d("onActivityResult","l_mark======="+length);
            l_mark.remove(length-1);
            // Drops the placeholder view at the same index as the removed list entry before the
            // labels are rebound.
            labels.removeViewAt(length-1);
            l_mark.add(new MarkBean(note,length));
            l_mark.add(new MarkBean("+自定义标签",length+1));
            // Rebinding with the same provider styles the new last position, so the re-added entry
            // keeps the custom look and the new tag gets the default one.
            labels.setLabels(l_mark, new LabelsView.LabelTextProvider<MarkBean>() {
                @Override
                public CharSequence getLabelText(TextView label, int position, MarkBean data) {
                    if (position==l_mark.size()-1){
                        label.setBackgroundResource(R.drawable.label_bg_custom);
                        label.setTextColor(getResources().getColor(R.color.color_mark_custom));
                    }
                    return data.getTable();
                }
            });


        }
    }
}
