/*
 * Shows the grading of a Chinese composition, which arrives as a JSON string in the launching
 * intent's extras. initViews parses that JSON with Gson, binds the views and fills the four score
 * sections and the summary. setDate then wires the clicks and builds a two-page pager: the
 * paragraph analysis and the good words and sentences. setDate depends on the views and
 * responseBean that initViews sets. The two header tabs and the pager stay in step, because
 * tapping a tab selects a page and selecting a page recolours the tabs.
 */
package com.sylenex.nhstudent.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.GsonBuilder;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ChineseScoreAdapter;
import com.sylenex.nhstudent.adapter.MyBaseChineseFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.ChineseParseBean;
import com.sylenex.nhstudent.bean.ChineseScoreBean;
import com.sylenex.nhstudent.bean.ChineseSummaryBean;
import com.sylenex.nhstudent.bean.ResultChineseCompositionBean;
import com.sylenex.nhstudent.custom.PersonalViewpager;
import com.sylenex.nhstudent.fragment.ChineseGoodwordsFragment;
import com.sylenex.nhstudent.fragment.ChinesewordFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 中文作文纠错界面
 */
public class ChineseCompositionDetailsActivty extends BaseActivity implements View.OnClickListener{

    private TextView tv_original,tv_totlescore,tv_content_score,tv_score_express,tv_score_structure,tv_sconre_writing,tv_advantage,tv_disadvantage,tv_goodsword;
    private PersonalViewpager viewpager_period;
    private RecyclerView recyclerview_content,recyclerview_express,recyclerview_structure,recyclerview_writing;
    private Button btn_back;
    MyBaseChineseFragmentPagerAdapter myFragmentPagerAdapter;
    private String result,title,content,grade,type;
    private Intent intent;
    /**
     * These starting instances are placeholders: resulbean and responseBean are overwritten in
     * initViews, and chineseParseBean is overwritten in setfragmentlist, before any of them is
     * read.
     */
    private ResultChineseCompositionBean resulbean = new ResultChineseCompositionBean();
    private ResultChineseCompositionBean.ResponseScoreResult responseBean = new ResultChineseCompositionBean.ResponseScoreResult();
    private ChineseParseBean chineseParseBean = new ChineseParseBean();
    private List<ChineseParseBean.Paragraphs> l_paragraphs;
    private List<ChineseParseBean.GoodList> l_goods;
    /**
     * initclick uses the views bound in initViews and setfragmentlist reads responseBean, so this
     * has to run after initViews has filled them.
     */
    @Override
    protected void setDate() {
        setHeadTitle("中文作文批改");
        initclick();
        setfragmentlist();
    }

    @Override
    protected void initViews() {
       setBackShow(true);
       intent =getIntent();
        Bundle bundle=intent.getExtras();
        // Each extra falls back to an empty string when it is absent. result holds the grading
        // JSON. grade and type are passed to the analysis fragment, and title and content are used
        // only by the back button.
        result = bundle.getString("result", "");
        grade = bundle.getString("grade", "");
        type = bundle.getString("type", "");
        content = bundle.getString("content", "");
        title = bundle.getString("title", "");
        resulbean = new GsonBuilder().create().fromJson(result, ResultChineseCompositionBean.class);
        Log.d("result", "result===="+result);
        // The log lines below dereference response, detail and parse in turn, so the JSON must
        // contain all three or initViews throws here.
        responseBean= resulbean.getResponse();
        Log.d("responseBean", "responseBean===="+responseBean.toString());
        Log.d("responseBean", "getParse===="+responseBean.getDetail().getParse());
        Log.d("responseBean", "getParagraphs===="+responseBean.getDetail().getParse().getParagraphs());
        Log.d("responseBean", "getGoodList===="+responseBean.getDetail().getParse().getGoodList());

        tv_original = findViewById(R.id.tv_original);
        tv_goodsword = findViewById(R.id.tv_goodsword);
        viewpager_period=findViewById(R.id.viewpager_period);
        tv_totlescore=findViewById(R.id.tv_totlescore);

        tv_content_score=findViewById(R.id.tv_content_score);
        recyclerview_content=findViewById(R.id.recyclerview_content);

        tv_score_express=findViewById(R.id.tv_score_express);
        recyclerview_express=findViewById(R.id.recyclerview_express);

        tv_score_structure=findViewById(R.id.tv_score_structure);
        recyclerview_structure=findViewById(R.id.recyclerview_structure);

        tv_sconre_writing=findViewById(R.id.tv_sconre_writing);
        recyclerview_writing=findViewById(R.id.recyclerview_writing);

        tv_advantage=findViewById(R.id.tv_advantage);
        tv_disadvantage=findViewById(R.id.tv_disadvantage);
        btn_back = findViewById(R.id.btn_back);

        // Has to come after the findViewById calls above, since it writes into those views.
        initscoreadapter();
    }

    public static final int INT_UPDATA_FAULT = 0;
    private static final int INT_UPDATA_SUCCESS = 1;
    public static final int INT_GET_ERROR_DATA = 10;
    /**
     * Dispatches on msg.what, and a message whose code has no case passes through with no effect.
     */
    public android.os.Handler mHandler = new android.os.Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int id = msg.what;
            switch (id){
                case INT_UPDATA_FAULT:
                    break;

            }
        }
    };


    /**
     * Fills four scored sections the same way: the section total goes to its TextView, and its
     * detail list goes to a two-column grid backed by a ChineseScoreAdapter. Last come the
     * advantage and disadvantage texts from the summary.
     */
    private void initscoreadapter() {
        //总分
        tv_totlescore.setText(responseBean.getTotal_score());

        ChineseScoreBean bean1 = responseBean.getContent_score();
        tv_content_score.setText(bean1.getTotal());
        List<ChineseScoreBean.Detail> listBeans1= bean1.getDetail();
        //显示两列
        GridLayoutManager layoutManage = new GridLayoutManager(this, 2);
        recyclerview_content.setLayoutManager(layoutManage);
        ChineseScoreAdapter adapter = new ChineseScoreAdapter(this, listBeans1);
        recyclerview_content.setAdapter(adapter);

        ChineseScoreBean bean2 = responseBean.getExpress_score();
        tv_score_express.setText(bean2.getTotal());
        List<ChineseScoreBean.Detail> listBeans2= bean2.getDetail();
        //显示两列
        GridLayoutManager layoutManage1 = new GridLayoutManager(this, 2);
        recyclerview_express.setLayoutManager(layoutManage1);
        ChineseScoreAdapter adapter1 = new ChineseScoreAdapter(this, listBeans2);
        recyclerview_express.setAdapter(adapter1);

        ChineseScoreBean bean3 = responseBean.getStructure_score();
        tv_score_structure.setText(bean3.getTotal());
        List<ChineseScoreBean.Detail> listBeans3= bean3.getDetail();
        //显示两列
        GridLayoutManager layoutManage2 = new GridLayoutManager(this, 2);
        recyclerview_structure.setLayoutManager(layoutManage2);
        ChineseScoreAdapter adapter2 = new ChineseScoreAdapter(this, listBeans3);
        recyclerview_structure.setAdapter(adapter2);

        // The development score is shown in the views named for writing.
        ChineseScoreBean bean4 = responseBean.getDevelopment_score();
        tv_sconre_writing.setText(bean4.getTotal());
        List<ChineseScoreBean.Detail> listBeans4= bean4.getDetail();
        //显示两列
        GridLayoutManager layoutManage3 = new GridLayoutManager(this, 2);
        recyclerview_writing.setLayoutManager(layoutManage3);
        ChineseScoreAdapter adapter3 = new ChineseScoreAdapter(this, listBeans4);
        recyclerview_writing.setAdapter(adapter3);

        ChineseSummaryBean bean5=responseBean.getDetail().getSummary();
        tv_advantage.setText(bean5.getAdvantage());
        tv_disadvantage.setText(bean5.getDisadvantage());

    }

    private void initclick() {
        tv_original.setOnClickListener(this);
        tv_goodsword.setOnClickListener(this);
        btn_back.setOnClickListener(this);
        // The back button gets a listener but is then hidden, so its case in onClick fires only if
        // the button is made visible again.
        btn_back.setVisibility(View.GONE);
    }

    @Override
    protected int getContentViewResId() {
        return R.layout.activity_composition_chinese;
    }

    @Override
    public void onClick(View v) {
        // Page 0 is the paragraph analysis and page 1 is the good words, matching the order in
        // which setfragmentlist adds the fragments.
        switch (v.getId()) {
            case R.id.tv_original:
                viewpager_period.setCurrentItem(0);
                break;
            case R.id.tv_goodsword:
                viewpager_period.setCurrentItem(1);
                break;
            case R.id.btn_back: //返回其它批改
                    // Opens ChineseCompositionRestActivty with the title and content taken from
                    // this activity's own extras.
                    Intent mIntent= new Intent();
                    mIntent.setClass(ChineseCompositionDetailsActivty.this,ChineseCompositionRestActivty.class);
                    Bundle mBundle=new Bundle();
                    mBundle.putString("title", title);
                    mBundle.putString("content", content);
                    mIntent.putExtras(mBundle);
                    startActivity(mIntent);
                    break;
            default:
                break;
        }
    }

    /**
     * Builds both pager pages from the parse section of the response and links page changes to the
     * tab colours.
     */
    private void setfragmentlist() {
        // These empty lists are replaced by the parsed lists a few lines below.
        l_paragraphs = new ArrayList<>();
        l_goods = new ArrayList<>();
        chineseParseBean = responseBean.getDetail().getParse();

        //解析
        l_paragraphs = chineseParseBean.getParagraphs();//段落解析
        l_goods =chineseParseBean.getGoodList();//好词好句

        List<BaseFragment> fragments = new ArrayList<>();
        //解析
        ChinesewordFragment onlieCalssFragment = new ChinesewordFragment();
        Bundle b=new Bundle();
        // Gson fills List fields with ArrayList, which lets this cast succeed. The paragraph
        // elements must be Parcelable to be put into the bundle.
        b.putParcelableArrayList("paragraphs", (ArrayList<? extends Parcelable>) l_paragraphs);
        // This title comes from the request echoed back inside the result JSON, not from the title
        // extra.
        b.putString("title", resulbean.getRequest().getTitle());
        b.putString("grade", grade);
        b.putString("type", type);
        onlieCalssFragment.setArguments(b);
        fragments.add(onlieCalssFragment);

        //好词好句
        ChineseGoodwordsFragment syllabusFragment = new ChineseGoodwordsFragment();
        Bundle b1=new Bundle();
        // The good-words fragment only receives its list, under the key goodslist.
        b1.putParcelableArrayList("goodslist", (ArrayList<? extends Parcelable>) l_goods);
        syllabusFragment.setArguments(b1);
        fragments.add(syllabusFragment);

        // The position of each fragment in this list is its page index, and onClick and setstatus
        // both depend on those indices.
        myFragmentPagerAdapter = new MyBaseChineseFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        viewpager_period.setAdapter(myFragmentPagerAdapter);
        // Only page selection is handled. It recolours the tabs so that swiping stays in step with
        // tab taps.
        viewpager_period.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                setstatus(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

    }

    /**
     * Highlights the tab for page i with bg_text_nomal and dims the other with
     * bottom_color_normal. Any index other than 0 is treated as the good-words tab.
     */
    private void setstatus(int i) {
        if( i == 0){
            tv_original.setTextColor(getResources().getColor(R.color.bg_text_nomal));
            tv_goodsword.setTextColor(getResources().getColor(R.color.bottom_color_normal));
        }else{
            tv_original.setTextColor(getResources().getColor(R.color.bottom_color_normal));
            tv_goodsword.setTextColor(getResources().getColor(R.color.bg_text_nomal));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
