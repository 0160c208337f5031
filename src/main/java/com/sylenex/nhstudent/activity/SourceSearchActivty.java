/*
 * Loads three option lists from the server (categories for the incoming type, grades and themes),
 * lets the user pick one entry from each plus a keyword, and returns those choices to the calling
 * screen as result extras. initViews reads the Intent extras and builds both RecyclerViews, then
 * setDate registers the clicks and starts the three requests, whose callbacks only post a message
 * code to mHandler, where the list data is then built. The left list holds top-level categories
 * and the right grid holds a flattened list of header rows, each followed by its sub-items; the
 * two are kept in step through tPosition (the header indexes) and by matching the floating
 * right_title text against the left titles. Choices live as isselected flags on the beans and as
 * the string ids categoryId, gradeId and themeId, which the tv_sure click packs into the result
 * bundle.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.SourceLeftAdapter;
import com.sylenex.nhstudent.adapter.SourceRightAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.ManyGradeBean;
import com.sylenex.nhstudent.bean.SourceCategoryInfoBean;
import com.sylenex.nhstudent.bean.SourceGradeInfoBean;
import com.sylenex.nhstudent.bean.SourceWentiInfo;
import com.sylenex.nhstudent.custom.SourceGradeDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

/**
 * Handles clicks for the four views registered in initclick; all of them go through the single
 * onClick switch.
 */
public class SourceSearchActivty extends BaseActivity implements View.OnClickListener{
    private ImageView imageView_back;
    private EditText et_search;
    private LinearLayout linear_shaixuan_all;
    private LinearLayout linear_grade;
    private LinearLayout linear_theme;
    private RecyclerView rec_left;
    private RecyclerView rec_right;
    private TextView right_title;
    private TextView tv_one;
    private TextView tv_two;
    private TextView tv_reset;
    private TextView tv_sure;
    private TextView tv_grade;
    private TextView tv_theme;
    private ImageView img_grade_down;
    private ImageView img_type_down;
    private SourceLeftAdapter sourceLeftAdapter;
    private SourceRightAdapter sourceRightAdapter;
    /**
     * Height of right_title, captured in onScrollStateChanged and used to offset the floating
     * title; it stays 0 until the first scroll-state change.
     */
    private int tHeight;
    /**
     * Three-column grid manager for the right list; the left-list callbacks also use it to jump to
     * a category's header.
     */
    GridLayoutManager rightManager;
    /**
     * Left-list items; setcategorylistdata replaces this reference with the server list and then
     * hands it to the adapter again with setNewData.
     */
    private List<SourceCategoryInfoBean.DataBean> l_c=new ArrayList<>();
    /**
     * Flattened right list: for each category, one header entry followed by its sub-items, each
     * tagged with the category title; setcategorylistdata only appends to it.
     */
    private List<SourceCategoryInfoBean.DataBean.SubListBean> l_c_b=new ArrayList<>();
    /**
     * Index of the first visible right-list item as last seen by the scroll listener; it starts at
     * 0, the first header.
     */
    private int first=0;
    /**
     * Message codes that the network callbacks post to mHandler; each one picks a branch in
     * handleMessage.
     */
    private static final int INT_CATEGRORY_SUCCESS = 4;
    private static final int INT_CATEGRORY_FAULT = 5;
    private static final int INT_GRADE_FAIULT = 3;
    private static final int INT_WENTI_BASE_FAULT = 205;
    public static final int INT_WENTI_SUCCESS = 204;
    public static final int INT_GRADE_SUCCESS=2;
    private SourceCategoryInfoBean sourceCategoryInfoBean;
    /**
     * Index in l_c_b of each header, in the same order as l_c, so tPosition.get(i) is where
     * category i starts; for example, category A with two sub-items and B with one give l_c_b =
     * [A, a1, a2, B, b1] and tPosition = [0, 3].
     */
    private List<Integer> tPosition=new ArrayList<>();
    private SourceGradeInfoBean sourceGradeInfoBean;
    private SourceWentiInfo sourceWentiInfo;

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_source_search;
    }

    /**
     * Needs type to be read from the Intent already, so initViews must have run before this; the
     * three requests are independent and their results can reach mHandler in any order.
     */
    @Override
    protected void setDate() {
        initclick();
        getcategorylistinfo(type);
        getgradelistinfo();
        getthemeinfo();
    }

    @Override
    protected void initViews() {
        // Extras are read before anything else because setkeywordinfo, at the end of this method,
        // uses keyword and type.
        getdatafromintent();
        imageView_back = findViewById(R.id.imageView_back);
        et_search=findViewById(R.id.et_search);
        linear_shaixuan_all = findViewById(R.id.linear_shaixuan_all);
        linear_grade = findViewById(R.id.linear_grade);
        linear_theme = findViewById(R.id.linear_theme);
        rec_left = findViewById(R.id.rec_left);
        rec_right = findViewById(R.id.rec_right);
        right_title=findViewById(R.id.right_title);
        tv_one=findViewById(R.id.tv_one);
        tv_two=findViewById(R.id.tv_two);
        tv_reset=findViewById(R.id.tv_reset);
        tv_sure=findViewById(R.id.tv_sure);
        tv_grade = findViewById(R.id.tv_grade);
        tv_theme=findViewById(R.id.tv_theme);
        img_grade_down=findViewById(R.id.img_grade_down);
        img_type_down=findViewById(R.id.img_type_down);
        // Both adapters start on empty lists; the real data arrives later through mHandler.
        setleftadapter();
        setrightadapter();
        setkeywordinfo();
    }

    /**
     * Defaults that getdatafromintent overwrites; because it reads with a default of "", a missing
     * extra becomes an empty string rather than null.
     */
    String type="0";
    String keyword="";
    String categoryId="";
    String gradeId="";
    String themeId="";
    /**
     * Shows or hides the filter bar by type: 2, 3 and 4 hide the whole bar, 1 shows both the grade
     * and theme pickers, 5 shows only grade, and any other value leaves the inflated layout
     * unchanged.
     */
    private void setkeywordinfo(){
        et_search.setText(keyword);
        if(type.equalsIgnoreCase("2")||type.equalsIgnoreCase("3")||type.equalsIgnoreCase("4")){
            linear_shaixuan_all.setVisibility(View.GONE);
        }else if(type.equalsIgnoreCase("1")){
            linear_shaixuan_all.setVisibility(View.VISIBLE);
            linear_grade.setVisibility(View.VISIBLE);
            linear_theme.setVisibility(View.VISIBLE);
        }else if(type.equalsIgnoreCase("5")){
            linear_shaixuan_all.setVisibility(View.VISIBLE);
            linear_grade.setVisibility(View.VISIBLE);
            linear_theme.setVisibility(View.GONE);
        }
    }

    private void getdatafromintent() {
        Bundle mBundle = getIntent().getExtras(); //获取传递过来的数据，并且存入Bundle
        type=mBundle.getString("type","");//资源类别
        keyword=mBundle.getString("keyword","");//搜索关键字
        categoryId=mBundle.getString("categoryId","");//资源分类id
        gradeId=mBundle.getString("gradeId","");//资源分类下的年级id
        themeId=mBundle.getString("themeId","");//资源分类--文体id
        LogUtils.d("传递过来的数据type==="+type+"\nkeyword=="+keyword+"\ncategoryId=="+categoryId+"\ngradeId=="+gradeId+"\nthemeId=="+themeId);
    }

    /**
     * A tap on a left category, through either the adapter callback or a child click, marks only
     * that item as selected and scrolls the right grid so that the category's header sits at the
     * top.
     */
    private void setleftadapter() {
        rec_left.setLayoutManager(new LinearLayoutManager(this));
        sourceLeftAdapter = new SourceLeftAdapter(R.layout.item_source_left,l_c);
        sourceLeftAdapter.setMessageCallBack(new SourceLeftAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                for(int i=0;i<l_c.size();i++){
                    l_c.get(i).setIsselected(false);
                }
                l_c.get(position).setIsselected(true);
                sourceLeftAdapter.notifyDataSetChanged();
                LogUtils.d("tPosition.get(position)==="+tPosition.get(position));
                // scrollToPosition alone only brings the header into view; the following
                // scrollToPositionWithOffset with offset 0 pins it to the top edge, so tapping B
                // in the [0, 3] example puts row 3 at the top.
                rightManager.scrollToPosition(tPosition.get(position));
                rightManager.scrollToPositionWithOffset(tPosition.get(position), 0);
            }
        });
        rec_left.setAdapter(sourceLeftAdapter);
        sourceLeftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                for(int i=0;i<l_c.size();i++){
                    l_c.get(i).setIsselected(false);
                }
                l_c.get(position).setIsselected(true);
                sourceLeftAdapter.notifyDataSetChanged();
                LogUtils.d("tPosition.get(position)==="+tPosition.get(position));
                rightManager.scrollToPosition(tPosition.get(position));
                rightManager.scrollToPositionWithOffset(tPosition.get(position), 0);
            }
        });
    }

    private void setrightadapter() {
        // Three columns per row; the adapter is given separate layouts for items and for header
        // titles.
        rightManager=new GridLayoutManager(this,3);
        rightManager.setAutoMeasureEnabled(true);
        rec_right.setLayoutManager((rightManager));
        sourceRightAdapter=new SourceRightAdapter(R.layout.item_source_right,R.layout.item_source_right_title,l_c_b);
        // Single choice across the whole right list: every flag is cleared, then the tapped
        // position is set, and tv_sure later reads the first flagged entry as the chosen category.
        sourceRightAdapter.setMessageCallBack(new SourceRightAdapter.MessageCallBack() {
            @Override
            public void callback(final int position) {
                for(int i=0;i<l_c_b.size();i++){
                    l_c_b.get(i).setIsselected(false);
                }
                l_c_b.get(position).setIsselected(true);
                sourceRightAdapter.notifyDataSetChanged();
            }
        });
        // Left, right and bottom spacing of R.dimen.dp3; getDimens turns the pixel size into dp
        // and dpToPx turns it back, so the result is the dimension's pixel value rounded.
        rec_right.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(dpToPx(SourceSearchActivty.this, getDimens(SourceSearchActivty.this, R.dimen.dp3)),
                        0,
                        dpToPx(SourceSearchActivty.this, getDimens(SourceSearchActivty.this, R.dimen.dp3)),
                        dpToPx(SourceSearchActivty.this, getDimens(SourceSearchActivty.this, R.dimen.dp3)));
            }
        });
        rec_right.setAdapter(sourceRightAdapter);
        // Keeps the floating title (right_title, tv_one, tv_two) and the left selection in step
        // with the scroll position of the right grid.
        rec_right.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // If the row at first is a header that is still laid out, the overlay moves by its
                // top minus tHeight when that top is at least tHeight, and otherwise sits at 0;
                // for example, tHeight 40 and top 60 give Y 20.
                if(l_c_b.get(first).isHeader) {
                    View view = rightManager.findViewByPosition(first);
                    if (view != null) {
                        if (view.getTop() >= tHeight) {
                            right_title.setY(view.getTop() - tHeight);
                            tv_one.setY(view.getTop() - tHeight);
                            tv_two.setY(view.getTop() - tHeight);
                        } else {
                            right_title.setY(0);
                            tv_one.setY(0);
                            tv_two.setY(0);
                        }
                    }
                }
                int firstPosition = rightManager.findFirstVisibleItemPosition();
                LogUtils.d("firstPosition===" + firstPosition);
                // Runs only when the first visible row changes and is a real position (the manager
                // reports -1 when nothing is laid out); the title then shows the header text, or,
                // for a sub-item, the titlename of its category, so it always names a category.
                if (first != firstPosition&&firstPosition>=0) {
                    first = firstPosition;
                    right_title.setY(0);
                    tv_one.setY(0);
                    tv_two.setY(0);
                    if(l_c_b.get(first).isHeader) {
                        right_title.setText(l_c_b.get(first).header);
                    }else{
                        right_title.setText(l_c_b.get(first).getTitlename());
                    }
                }
                LogUtils.d("右边的title===" + right_title.getText().toString());
                // Selects the left category whose title equals the floating title; if two
                // categories share a title, each match clears the others, so the last match wins.
                for (int i = 0; i < l_c.size(); i++) {
                    if (l_c.get(i).getTitle().equals(right_title.getText().toString())) {
                        for (int q = 0; q < l_c.size(); q++) {
                            l_c.get(q).setIsselected(false);
                        }
                        l_c.get(i).setIsselected(true);
                        sourceLeftAdapter.notifyDataSetChanged();
                    }
                }
                // When the final row is fully visible, the last category is selected in place of
                // the title match, so the bottom of the grid highlights the last category even if
                // its header never becomes the first visible row.
                if(rightManager.findLastCompletelyVisibleItemPosition()==l_c_b.size()-1) {
                    for (int q = 0; q < l_c.size(); q++) {
                        l_c.get(q).setIsselected(false);
                    }
                    l_c.get(l_c.size()-1).setIsselected(true);
                    sourceLeftAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Read here instead of at setup because the view has been measured by the time the
                // user scrolls.
                tHeight = right_title.getHeight();
            }
        });
    }

    /**
     * Only these four views are routed to onClick.
     */
    private void initclick(){
        linear_grade.setOnClickListener(this);
        linear_theme.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        tv_sure.setOnClickListener(this);
    }
    /**
     * Every click computes a popup y from the view's window position, but only the dialog branches
     * use it; the Intent and Bundle are filled only by tv_sure.
     */
    @Override
    public void onClick(View v) {
        Intent intent = new Intent();//数据是使用Intent返回
        Bundle bundle = new Bundle();//把回传的数据先存到Bundle里
        int[] position = new int[2];
        v.getLocationInWindow(position);
        System.out.println("----->LocationInWindow" + position[0] + "-->y" + position[1]);
        // Drops the dialog 20 px below the view's top; a view at window y 300 gives t_y 320.
        int t_y=position[1]+20;
        switch (v.getId()) {
            case R.id.linear_grade:
                // The dialog reports the chosen name, and the entry is matched by name: matching
                // entries are flagged and set gradeId (the last one wins if names repeat), and
                // picking "不限年级" sets gradeId to "-1".
                SourceGradeDialog mSourceGradeDialog=new SourceGradeDialog(SourceSearchActivty.this, l_grade,
                        t_y, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String name) {
                        for(int i=0;i<l_grade.size();i++){
                            if(l_grade.get(i).getGradename().equals(name)){
                                l_grade.get(i).setIsselected(true);
                                gradeId=""+l_grade.get(i).getGradeid();
                            }else{
                                l_grade.get(i).setIsselected(false);
                            }
                        }
                        tv_grade.setText(name);
                    }
                    @Override
                    public void dismissdialog() {
                        img_grade_down.setImageResource(R.drawable.icon_source_down);
                    }
                });
                // The arrow points up while the dialog is open; dismissdialog sets it back to the
                // down icon.
                img_grade_down.setImageResource(R.drawable.icon_source_up);
                mSourceGradeDialog.show();
                break;
            case R.id.linear_theme:
                // Same flow as the grade picker, but over l_theme, setting themeId, tv_theme and
                // the type arrow.
                SourceGradeDialog mSourceGradeDialog_t=new SourceGradeDialog(SourceSearchActivty.this, l_theme, t_y, new SourceGradeDialog.UpdataCallback() {
                    @Override
                    public void updatacallback(String name) {
                        for(int i=0;i<l_theme.size();i++){
                            if(l_theme.get(i).getGradename().equals(name)){
                                l_theme.get(i).setIsselected(true);
                                themeId=""+l_theme.get(i).getGradeid();
                            }else{
                                l_theme.get(i).setIsselected(false);
                            }
                        }
                        tv_theme.setText(name);
                    }
                    @Override
                    public void dismissdialog() {
                        img_type_down.setImageResource(R.drawable.icon_source_down);
                    }
                });
                img_type_down.setImageResource(R.drawable.icon_source_up);
                mSourceGradeDialog_t.show();
                break;
            // Clears the category choice and the keyword and sets grade and theme back to their
            // "-1" unlimited entries; the screen stays open, and categoryId is emptied so that
            // only a new selection fills it on confirm.
            case R.id.tv_reset:
                categoryId="";
                for(int i=0;i<l_c_b.size();i++){
                    l_c_b.get(i).setIsselected(false);
                }
                sourceRightAdapter.notifyDataSetChanged();

                // Index 0 is always the "unlimited" entry with id "-1", added first in initgrade;
                // it is skipped if the grade list has not loaded yet.
                for (int q=0;q<l_grade.size();q++){
                    l_grade.get(q).setIsselected(false);
                }
                if(!l_grade.isEmpty()){
                    l_grade.get(0).setIsselected(true);
                }
                tv_grade.setText("不限年级");
                gradeId="-1";

                for (int j=0;j<l_theme.size();j++){
                    l_theme.get(j).setIsselected(false);
                }
                if(!l_theme.isEmpty()){
                    l_theme.get(0).setIsselected(true);
                }
                themeId="-1";
                tv_theme.setText("不限文体");

                et_search.setText("");

                break;
            // Builds the result: the first flagged right item gives categoryId and a display name
            // of "category-title"; if no item is flagged, categoryId keeps its current value while
            // the name falls back to the unlimited label.
            case R.id.tv_sure:
                String t_gradename="";
                String t_themename="";
                String t_categoryname="";
                for(int i=0;i<l_c_b.size();i++){
                    if(l_c_b.get(i).isIsselected()){
                        categoryId=""+l_c_b.get(i).getId();
                        t_categoryname=l_c_b.get(i).getTitlename()+"-"+l_c_b.get(i).getTitle();
                        break;
                    }
                }
                keyword=et_search.getText().toString();

                // Both "" and the unlimited id "-1" become an empty id with no display name; any
                // other id takes its name from the text view set by the picker.
                if(TextUtils.isEmpty(gradeId)||gradeId.equalsIgnoreCase("-1")){
                    gradeId="";
                }else{
                    t_gradename=tv_grade.getText().toString();
                }

                if(TextUtils.isEmpty(themeId)||themeId.equalsIgnoreCase("-1")){
                    themeId="";
                }else{
                    t_themename=tv_theme.getText().toString();
                }

                LogUtils.d("传递的数据===="+keyword+" \n  "+categoryId+"  \n "+gradeId+"  \n "+themeId);

                intent.setClass(SourceSearchActivty.this, SourceActivty.class);
                bundle.putString("keyword",keyword);
                bundle.putString("categoryId",categoryId);
                bundle.putString("gradeId",gradeId);
                bundle.putString("themeId",themeId);
                // Empty names are replaced with the unlimited labels, so all three name extras are
                // always non-empty.
                if(TextUtils.isEmpty(t_categoryname)){
                    t_categoryname="不限类别";
                }
                if(TextUtils.isEmpty(t_gradename)){
                    t_gradename="不限年级";
                }
                if(TextUtils.isEmpty(t_themename)){
                    t_themename="不限文体";
                }

                bundle.putString("categoryname", t_categoryname);
                bundle.putString("gradename", t_gradename);
                bundle.putString("themename", t_themename);
                intent.putExtras(bundle);
                // The result code is type times 1000 for types 1 to 5, for example type "3" gives
                // 3000; any other type only logs, and finish runs in every case.
                if(type.equalsIgnoreCase("1")){
                    SourceSearchActivty.this.setResult(1000, intent);
                }else if(type.equalsIgnoreCase("2")){
                    SourceSearchActivty.this.setResult(2000, intent);
                }else if(type.equalsIgnoreCase("3")){
                    SourceSearchActivty.this.setResult(3000, intent);
                }else if(type.equalsIgnoreCase("4")){
                    SourceSearchActivty.this.setResult(4000, intent);
                }else if(type.equalsIgnoreCase("5")){
                    SourceSearchActivty.this.setResult(5000, intent);
                }else{
                    LogUtils.d("异常信息");
                }
                finish();

                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 获取分类列表
     * @param type 资源类型
     */
    private void getcategorylistinfo(String type){
        // Sends the stored token and the resource type, then parses the reply with Gson; a null
        // parse or a nonzero status counts as a failure, and only a message code is posted, so the
        // list work runs on mHandler's thread.
        OkHttptool.getcategorylist(PreferenceHelper.getInstance(SourceSearchActivty.this).getToken(), type,
                new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的获取分类列表====="+result);
                sourceCategoryInfoBean = gson.fromJson(result, SourceCategoryInfoBean.class);
                if(sourceCategoryInfoBean==null){
                    mHandler.sendEmptyMessage(INT_CATEGRORY_FAULT);
                }else{
                    if(sourceCategoryInfoBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_CATEGRORY_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_CATEGRORY_FAULT);
                    }
                }
            }
            @Override
            public void onFailed() {
                Log.d("onfailed","请求失败。。。。");
                mHandler.sendEmptyMessage(INT_CATEGRORY_FAULT);
            }
        });
    }

    /**
     * 获取年级列表
     */
    private void getgradelistinfo(){
        // Same pattern as the category request: a null parse, a nonzero status or a network
        // failure posts INT_GRADE_FAIULT, and success posts INT_GRADE_SUCCESS.
        OkHttptool.getsourcegradelist(PreferenceHelper.getInstance(SourceSearchActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取年级列表列表====="+result);
                sourceGradeInfoBean = gson.fromJson(result, SourceGradeInfoBean.class);
                if(sourceGradeInfoBean==null){
                    mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                }else{
                    if(sourceGradeInfoBean.getStatus()==0){
                        mHandler.sendEmptyMessage(INT_GRADE_SUCCESS);
                    }else{
                        mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
                    }
                }
            }
            @Override
            public void onFailed() {
                Log.d("onfailed","请求失败。。。。");
                mHandler.sendEmptyMessage(INT_GRADE_FAIULT);
            }
        });
    }

    /** 搜索框文体获取
     */
    private void getthemeinfo(){
        // Success needs a non-null parse with status 0; anything else, including a network
        // failure, posts INT_WENTI_BASE_FAULT.
        OkHttptool.getsourcethemeinfo(PreferenceHelper.getInstance(SourceSearchActivty.this).getToken(), new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new GsonBuilder().create();
                LogUtils.d("获取的文体信息 ====="+result);
                sourceWentiInfo = gson.fromJson(result, SourceWentiInfo.class);
                if(sourceWentiInfo!=null&&sourceWentiInfo.getStatus()==0){
                    mHandler.sendEmptyMessage(INT_WENTI_SUCCESS);
                }else{
                    mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_WENTI_BASE_FAULT);
            }
        });
    }

    /**
     * Runs on each category success message; it points l_c at the server list and appends header
     * rows and sub-items to l_c_b, then hands both lists to the adapters.
     */
    private void setcategorylistdata(){
        l_c = sourceCategoryInfoBean.getData();
        for(int i=0;i<l_c.size();i++){
            SourceCategoryInfoBean.DataBean dataBean=l_c.get(i);
            dataBean.setIsselected(false);
            String titlename=dataBean.getTitle();
            List<SourceCategoryInfoBean.DataBean.SubListBean> subListBeans=dataBean.getSubList();
            // The header row carries only the category title, which the scroll listener and the
            // initial title read from its header field.
            l_c_b.add(new SourceCategoryInfoBean.DataBean.SubListBean(true, titlename));
            if(subListBeans!=null){
                for(int j=0;j<subListBeans.size();j++){
                    SourceCategoryInfoBean.DataBean.SubListBean subListBean=subListBeans.get(j);
                    // Tagging each sub-item with its category title lets the scroll listener map
                    // any first visible row back to a left entry.
                    subListBean.setTitlename(titlename);
                    subListBean.setIsselected(false);
                    l_c_b.add(subListBean);
                }
            }
        }
        // Collects header indexes in list order, so tPosition lines up one-to-one with l_c.
        for(int i=0;i<l_c_b.size();i++){
            if(l_c_b.get(i).isHeader){
                tPosition.add(i);
                LogUtils.d("tPosition添加的元素====="+i);
            }
        }
        // Nothing is pre-selected on an empty category list.
        if(!l_c.isEmpty()){
            l_c.get(0).setIsselected(true);
        }

        sourceLeftAdapter.setNewData(l_c);
        LogUtils.d("l_c_b的长度===="+l_c_b.size());
        sourceRightAdapter.setNewData(l_c_b);
        // Fills the floating title before any scroll happens; first is 0 here, so this is the
        // first category's header.
        if(!l_c_b.isEmpty()&&l_c_b.get(first).isHeader){
            right_title.setText(l_c_b.get(first).header);
        }
        // Pre-selects the right item whose id, compared as a string, equals the categoryId passed
        // in; all other items are cleared.
        if(!TextUtils.isEmpty(categoryId)){
            for(int i=0;i<l_c_b.size();i++){
                if(categoryId.equalsIgnoreCase(""+l_c_b.get(i).getId())){
                    l_c_b.get(i).setIsselected(true);
                }else{
                    l_c_b.get(i).setIsselected(false);
                }
            }
            sourceRightAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Converts a dimension resource from pixels to dp; at density 3, a 9 px dimension gives 3.
     */
    public float getDimens(Context context, int dimens){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // 将px值转换为dp值
        float px = context.getResources().getDimension(dimens);
        return (px / dm.density);
    }

    /**
     * Converts dp to pixels, rounding to nearest; 3 dp at density 3 gives 3 * 3 + 0.5 = 9.5,
     * truncated to 9.
     */
    public int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Picker data, empty until the grade and theme responses are handled; initgrade and
     * initwentidata replace these lists with new ones.
     */
    List<ManyGradeBean> l_grade=new ArrayList<>();
    List<ManyGradeBean> l_theme=new ArrayList<>();
    /**
     * Every known code dismisses the progress dialog, and only the success codes go on to build
     * data; unknown codes are ignored.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case INT_WENTI_SUCCESS:
                    dismissProgressDialog();
                    initwentidata();
                    break;
                case INT_WENTI_BASE_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_CATEGRORY_FAULT:
                    dismissProgressDialog();
                    break;
                case INT_CATEGRORY_SUCCESS:
                    dismissProgressDialog();
                    setcategorylistdata();
                    break;
                case INT_GRADE_SUCCESS:
                    dismissProgressDialog();
                    initgrade();
                    break;
                case INT_GRADE_FAIULT:
                    dismissProgressDialog();
                    break;
            }
        }
    };
    /**
     * Puts the unlimited entry (id "-1", selected) first, then one entry per server grade; if
     * gradeId was passed in, only the entry with that id stays flagged and its name is shown, so
     * an id with no match leaves every entry unflagged.
     */
    private void initgrade(){
        l_grade = new ArrayList<>();
        l_grade.add(new ManyGradeBean("不限年级",true,"-1"));
        for(SourceGradeInfoBean.DataBean dataBean:sourceGradeInfoBean.getData()){
            l_grade.add(new ManyGradeBean(dataBean.getName(), false, ""+dataBean.getId()));
        }
        if(!TextUtils.isEmpty(gradeId)){
            for(int i=0;i<l_grade.size();i++){
                if(gradeId.equalsIgnoreCase(""+l_grade.get(i).getGradeid())){
                    l_grade.get(i).setIsselected(true);
                    tv_grade.setText(l_grade.get(i).getGradename());
                }else{
                    l_grade.get(i).setIsselected(false);
                }
            }
        }
    }
    /**
     * Same build as initgrade for themes, with each label being the second level followed by the
     * first level, joined with no separator.
     */
    private void initwentidata() {
        l_theme = new ArrayList<>();
        l_theme.add(new ManyGradeBean("不限文体", true, "-1"));
        for (SourceWentiInfo.Data data : sourceWentiInfo.getData()) {
            l_theme.add(new ManyGradeBean(data.getSecondLevel()+data.getFirstLevel(), false, data.getId()));
        }
        if(!TextUtils.isEmpty(themeId)){
            for(int i=0;i<l_theme.size();i++){
                if(themeId.equalsIgnoreCase(""+l_theme.get(i).getGradeid())){
                    l_theme.get(i).setIsselected(true);
                    tv_theme.setText(l_theme.get(i).getGradename());
                }else{
                    l_theme.get(i).setIsselected(false);
                }
            }
        }
    }
}
