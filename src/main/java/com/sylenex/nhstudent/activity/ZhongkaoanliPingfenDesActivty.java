/*
 * Shows a scored essay report built from Intent extras: the essay's title, grade, type and text,
 * plus a JSON scoring result that Gson parses into TuijianfanwenInfoBean. initViews reads the
 * extras and finds the views, then setDate fills the header and, when a parsed result exists,
 * fills a two-column grid of criterion scores. setDate also stores the paragraphs, highlighted
 * phrases, evaluation text and error list read from that result. Each onResume builds a three-page
 * pager from the stored data. Tab clicks and page swipes both go through setstatus, which keeps
 * the tab styling, the pager position and the static int_default_position in step.
 */
package com.sylenex.nhstudent.activity;

import static android.util.TypedValue.COMPLEX_UNIT_DIP;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.CewenwangSimpleAdapter;
import com.sylenex.nhstudent.adapter.MyFragmentPagerAdapter;
import com.sylenex.nhstudent.base.BaseActivity;
import com.sylenex.nhstudent.bean.CewenwangSimpleBean;
import com.sylenex.nhstudent.bean.ContentList;
import com.sylenex.nhstudent.bean.CtdataList;
import com.sylenex.nhstudent.bean.CyuanInfo;
import com.sylenex.nhstudent.bean.ErrorList;
import com.sylenex.nhstudent.bean.GoodwordsList;
import com.sylenex.nhstudent.bean.JiList;
import com.sylenex.nhstudent.bean.MeiList;
import com.sylenex.nhstudent.bean.TuijianfanwenInfoBean;
import com.sylenex.nhstudent.custom.MyViewPagerOld;
import com.sylenex.nhstudent.fragment.FanwenCWFX_ANLIFragment;
import com.sylenex.nhstudent.fragment.FanwenPJYJ_ANLIFragment;
import com.sylenex.nhstudent.fragment.FanwenYJDP_ANLI_ERRORFragment;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.SortUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Supplies its layout through getContentViewResId and fills in the initViews and setDate hooks
 * declared by BaseActivity.
 */
public class ZhongkaoanliPingfenDesActivty extends BaseActivity implements View.OnClickListener {
    private TextView tv_title,tv_score,tv_manfen,tv_zishu,tv_grade,tv_zuowentype;
    private LinearLayout linear_xuanze,linear_tiankong,linear_zhuguanti;

    /**
     * Every string field starts as "" and is overwritten with a getString default of "". So
     * setbaseui can call content.length() even when an extra is absent.
     */
    private String result="",title="",grade="",type="",content="";
    private TuijianfanwenInfoBean tuijianfanwenInfoBean;
    private TuijianfanwenInfoBean.Data cewendata;
    private RecyclerView recycler_simple;
    private CewenwangSimpleAdapter simpleAdapter;
    /**
     * The grid adapter is built on this list while it is still empty; setpingfendes fills it
     * afterwards and passes it to setL_data.
     */
    private List<CewenwangSimpleBean> l_mysimple=new ArrayList<>();
    private List<CyuanInfo> l_yuan=new ArrayList<>();

    /**
     * Static, so it is shared by every instance of this screen: it holds the last tab index chosen
     * in setstatus, and is -1 until a tab is chosen.
     */
    static int int_default_position=-1;
    private List<GoodwordsList> l_good=new ArrayList<>();
    private TextView tv_yuanwendianping;
    private TextView tv_tishengjianyi;
    private TextView tv_tuozhanxuexi;
    private String pingjjia="";
    /**
     * Starts as an empty list so setfragmentlist has something to bundle when setpingfendes never
     * reaches getErrorList.
     */
    List<ErrorList> l_error=new ArrayList<>();
    /**
     * Static so that the static setChildObjectForPosition can reach it. Each initViews call
     * reassigns it to the pager of the newest instance.
     */
    public static MyViewPagerOld viewpager_wrong;
    MyFragmentPagerAdapter myFragmentPagerAdapter;
    View view_one,view_two,view_three;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_zhongkaoanlipingfendes;
    }

    @Override
    protected void initViews() {
        StatusBarUtil.setColorNoTranslucent(this, getResources().getColor(R.color.color_498efd));
        setBackShow(true);
        // getString with a default returns "" for a missing key, so none of the five strings is
        // left null.
        Bundle mybundle=getIntent().getExtras();
        result=mybundle.getString("result","");
        title=mybundle.getString("title","");
        grade=mybundle.getString("grade","");
        type=mybundle.getString("type","");
        content=mybundle.getString("content","");
        // An empty result leaves cewendata null. setDate then skips the scoring section, and
        // setfragmentlist returns without building the pages.
        if(!TextUtils.isEmpty(result)){
            Gson gson=new Gson();
            // Malformed JSON makes Gson throw here, before any view has been looked up.
            tuijianfanwenInfoBean=gson.fromJson(result,TuijianfanwenInfoBean.class);
            cewendata=tuijianfanwenInfoBean.getData();
        }

        tv_title=findViewById(R.id.tv_title);

        tv_score=findViewById(R.id.tv_score);
        tv_manfen=findViewById(R.id.tv_manfen);
        tv_zuowentype=findViewById(R.id.tv_zuowentype);
        tv_grade=findViewById(R.id.tv_grade);

        tv_yuanwendianping=findViewById(R.id.tv_yuanwendianping);
        tv_tishengjianyi=findViewById(R.id.tv_tishengjianyi);
        tv_tuozhanxuexi=findViewById(R.id.tv_tuozhanxuexi);
        view_one=findViewById(R.id.view_one);
        view_two=findViewById(R.id.view_two);
        view_three=findViewById(R.id.view_three);
        viewpager_wrong=findViewById(R.id.viewpager_wrong);



        linear_xuanze=findViewById(R.id.linear_xuanze);
        linear_tiankong=findViewById(R.id.linear_tiankong);
        linear_zhuguanti=findViewById(R.id.linear_zhuguanti);

        tv_zishu=findViewById(R.id.tv_zishu);
        recycler_simple=findViewById(R.id.recycler_simple);
        initsimpleview();



    }
    private void initsimpleview(){
        // Two columns, so the criterion cells fill row by row in the order they were added to
        // l_mysimple.
        GridLayoutManager grid=new GridLayoutManager(this,2);
        recycler_simple.setLayoutManager(grid);
        simpleAdapter=new CewenwangSimpleAdapter(this,l_mysimple);
        recycler_simple.setAdapter(simpleAdapter);
    }

    @Override
    protected void setDate() {
        LogUtils.d("ZhongkaoanliPingfenDesActivty    setDate");
        setHeadTitle("学生作文提升报告");
        initclick();

        // setbaseui must run before setpingfendes, because it sets isdevelop, which decides
        // whether the four high-school criteria are shown.
        setbaseui();
        if(cewendata!=null){
            setpingfendes();
        }
    }
    /**
     * The starting value of true is always replaced in setbaseui before setpingfendes reads it.
     */
    private boolean isdevelop=true;
    private void setbaseui(){
        tv_title.setText(title);
        tv_zuowentype.setText(type);
        tv_grade.setText(grade);
        // Counts the UTF-16 chars of the text, spaces and line breaks included; a 600-character
        // essay shows "600字".
        tv_zishu.setText(content.length()+"字");
        if(grade.contains("高")){
            //高中的
            isdevelop=true;
        }else{
            //中考的
            isdevelop=false;
        }
    }

    private void setpingfendes(){
        // Scores are read from getJudgeResult when present, otherwise from getData; the same
        // fallback is repeated at each place below that reads the result.
        TuijianfanwenInfoBean.Data.JudgeResult judgeResult=cewendata.getJudgeResult();
        if(judgeResult==null){
            judgeResult=cewendata.getData();
        }
        tv_score.setText(cewendata.getScore()+"分");

        List<CtdataList> _CtdataList=judgeResult.getcTdataList();
        if(_CtdataList!=null&&_CtdataList.size()>0){
            // Eight criterion titles are accepted for any grade and four more only when isdevelop
            // is true. Any other title is dropped, and a title that appears twice adds two cells.
            // Cells keep the order of the server list.
            for(int i=0;i<_CtdataList.size();i++){
                if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("切合题意")){
                    CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("切合题意",_CtdataList.get(i).getCvalue());
                    l_mysimple.add(cewenwangSimpleBean);
                }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("中心突出")){
                    CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("中心突出",_CtdataList.get(i).getCvalue());
                    l_mysimple.add(cewenwangSimpleBean);
                }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("内容充实")){
                    CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("内容充实",_CtdataList.get(i).getCvalue());
                    l_mysimple.add(cewenwangSimpleBean);
                }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("思想健康")){
                    CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("思想健康",_CtdataList.get(i).getCvalue());
                    l_mysimple.add(cewenwangSimpleBean);
                }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("感情真挚")){
                    CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("感情真挚",_CtdataList.get(i).getCvalue());
                    l_mysimple.add(cewenwangSimpleBean);
                }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("字数达标")){
                    CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("字数达标",_CtdataList.get(i).getCvalue());
                    l_mysimple.add(cewenwangSimpleBean);
                }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("结构严谨")){
                    CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("结构严谨",_CtdataList.get(i).getCvalue());
                    l_mysimple.add(cewenwangSimpleBean);
                }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("语言流畅")){
                    CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("语言流畅",_CtdataList.get(i).getCvalue());
                    l_mysimple.add(cewenwangSimpleBean);
                }else if(isdevelop){
                    //是高中的时候
                    if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("深刻")){
                        // The label text, inner spaces included, is what the grid shows; the title
                        // match above uses the unspaced form.
                        CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("深        刻",_CtdataList.get(i).getCvalue());
                        l_mysimple.add(cewenwangSimpleBean);
                    }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("丰富")){
                        CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("丰        富",_CtdataList.get(i).getCvalue());
                        l_mysimple.add(cewenwangSimpleBean);
                    }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("文采")){
                        CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("文        采",_CtdataList.get(i).getCvalue());
                        l_mysimple.add(cewenwangSimpleBean);
                    }else if(_CtdataList.get(i).getCtitle().equalsIgnoreCase("创意")){
                        CewenwangSimpleBean cewenwangSimpleBean=new CewenwangSimpleBean("创        意",_CtdataList.get(i).getCvalue());
                        l_mysimple.add(cewenwangSimpleBean);
                    }

                }
            }
            simpleAdapter.setL_data(l_mysimple);
            // This block runs only when the criterion list is non-empty. Otherwise l_good, l_error
            // and pingjjia keep their starting values, and the pager pages receive an empty list
            // and "".
            TuijianfanwenInfoBean.Data.JudgeResult  new_judge=cewendata.getJudgeResult()!=null?cewendata.getJudgeResult():cewendata.getData();
            List<ContentList> l_content=new_judge.getContentList();
            List<MeiList> l_mei=new_judge.getMeiList();
            // The field is replaced here because getyuandate stamps start indexes on l_good and
            // then sorts it.
            l_good=new_judge.getGoodwordsList();
            getyuandate(l_content,l_mei);
            pingjjia=new_judge.getGet_comments();
            l_error= new_judge.getErrorList();

        }


    }
    /**
     * Builds three pages: paragraph review, evaluation text and error analysis. It reads l_error
     * and pingjjia, which setpingfendes filled. It runs on every onResume, so each resume creates
     * new fragments and a new adapter.
     */
    private void setfragmentlist(){
        LogUtils.d("开始设置列表");
        if(cewendata==null){
            return;
        }
        List<Fragment> l_pager=new ArrayList<>();
        FanwenYJDP_ANLI_ERRORFragment    fanwenYJDP_ANLI_ERRORFragment=new FanwenYJDP_ANLI_ERRORFragment();
        Bundle bundle=new Bundle();
        // Like setpingfendes, this reads getJudgeResult with getData as the fallback. Nothing is
        // built when cewendata stays null because no "result" extra was passed.
        TuijianfanwenInfoBean.Data.JudgeResult judge=cewendata.getJudgeResult()!=null?cewendata.getJudgeResult():cewendata.getData();
        List<ContentList> l_content=judge.getContentList();
        List<MeiList> l_mei=judge.getMeiList();
        List<GoodwordsList> l_good=judge.getGoodwordsList();
        List<JiList> l_ji=judge.getJiList();
        // Each cast works only if the getter returned an ArrayList; a null list passes through the
        // cast and is stored as null.
        bundle.putParcelableArrayList("content",(ArrayList<? extends Parcelable>)l_content);
        bundle.putParcelableArrayList("duanping",(ArrayList<? extends Parcelable>)l_mei);
        bundle.putParcelableArrayList("good",(ArrayList<? extends Parcelable>)l_good);
        // Taken from the field set in setpingfendes, not from judge, so both the first and third
        // pages share that list.
        bundle.putParcelableArrayList("errorlist",(ArrayList<? extends Parcelable>)l_error);
        bundle.putParcelableArrayList("jilist",(ArrayList<? extends Parcelable>)l_ji);
        bundle.putString("title",judge.getGet_title());

        fanwenYJDP_ANLI_ERRORFragment.setArguments(bundle);
        l_pager.add(fanwenYJDP_ANLI_ERRORFragment);

        FanwenPJYJ_ANLIFragment fanwenPJYJ_anliFragment=new FanwenPJYJ_ANLIFragment();
        Bundle bundle_pingjiayijian=new Bundle();
        // Evaluation text stored by setpingfendes; it stays "" when the criterion list was empty.
        bundle_pingjiayijian.putString("pingjia",pingjjia);

        fanwenPJYJ_anliFragment.setArguments(bundle_pingjiayijian);
        l_pager.add(fanwenPJYJ_anliFragment);

        FanwenCWFX_ANLIFragment  fanwenCWFX_anliFragment=new FanwenCWFX_ANLIFragment();
        Bundle bundle_cwfx=new Bundle();

        bundle_cwfx.putParcelableArrayList("errorlist",(ArrayList<? extends Parcelable>)l_error);
        fanwenCWFX_anliFragment.setArguments(bundle_cwfx);
        l_pager.add(fanwenCWFX_anliFragment);

        myFragmentPagerAdapter = new MyFragmentPagerAdapter(getSupportFragmentManager(),l_pager);
        viewpager_wrong.setAdapter(myFragmentPagerAdapter);
        // With three pages, a limit of 2 keeps all three attached whichever page is current.
        viewpager_wrong.setOffscreenPageLimit(2);
        viewpager_wrong.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // resetHeight runs before setstatus. setstatus then calls setCurrentItem with the
                // position that is already selected, so only the tab styling changes.
                viewpager_wrong.resetHeight(position);
                setstatus(position);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        LogUtils.d("设置列表结束");

    }
    /**
     * Lets fragments register a page's layout with the custom pager through the static field. It
     * requires initViews to have run, and it always targets the pager of the newest instance.
     */
    public static void setChildObjectForPosition(View childLayou,int poistion){
        viewpager_wrong.setObjectForPosition(childLayou,poistion);
        LogUtils.d(poistion+"setChildObjectForPosition");
    }
    private void initclick(){
        linear_xuanze.setOnClickListener(this);
        linear_tiankong.setOnClickListener(this);
        linear_zhuguanti.setOnClickListener(this);
    }
    @Override
    public void onClick(View v) {
        // The three tab containers map to pages 0, 1 and 2, in the same order as the fragments
        // added in setfragmentlist.
        switch (v.getId()){
            case R.id.linear_xuanze:
                setstatus(0);
                break;
            case R.id.linear_tiankong:
                setstatus(1);
                break;
            case R.id.linear_zhuguanti:
                setstatus(2);
                break;
        }
    }

    /**
     * For 0, 1 or 2 it records the index, shows only that tab's indicator and moves the pager to
     * that page. The chosen title becomes 16dip in the title color and the others 14dip grey. Any
     * other value changes nothing. INVISIBLE keeps the hidden indicators' space in the layout.
     */
    public void setstatus(int status){
        if(status==0){

            int_default_position=0;
            view_one.setVisibility(View.VISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(0);
            tv_yuanwendianping.setTextSize(COMPLEX_UNIT_DIP,16);
            tv_tishengjianyi.setTextSize(COMPLEX_UNIT_DIP,14);
            tv_tuozhanxuexi.setTextSize(COMPLEX_UNIT_DIP,14);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
        }else if(status==1){
            int_default_position=1;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.VISIBLE);
            view_three.setVisibility(View.INVISIBLE);
            viewpager_wrong.setCurrentItem(1);
            tv_yuanwendianping.setTextSize(COMPLEX_UNIT_DIP,14);
            tv_tishengjianyi.setTextSize(COMPLEX_UNIT_DIP,16);
            tv_tuozhanxuexi.setTextSize(COMPLEX_UNIT_DIP,14);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.color_666666));
        }else if(status==2){
            int_default_position=2;
            view_one.setVisibility(View.INVISIBLE);
            view_two.setVisibility(View.INVISIBLE);
            view_three.setVisibility(View.VISIBLE);
            viewpager_wrong.setCurrentItem(2);
            tv_yuanwendianping.setTextSize(COMPLEX_UNIT_DIP,14);
            tv_tishengjianyi.setTextSize(COMPLEX_UNIT_DIP,14);
            tv_tuozhanxuexi.setTextSize(COMPLEX_UNIT_DIP,16);
            tv_yuanwendianping.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tishengjianyi.setTextColor(getResources().getColor(R.color.color_666666));
            tv_tuozhanxuexi.setTextColor(getResources().getColor(R.color.pingfen_text_title));
        }
    }
    /**
     * Stamps each highlighted phrase with a sortable start position, sorts the phrases and numbers
     * them from 1. It then pairs each paragraph with its review sentence in l_yuan. Both loops
     * need the lists read in setpingfendes.
     */
    private void getyuandate(List<ContentList> l_content,List<MeiList> l_mei){
        if(l_good!=null&&l_content!=null){
            // Example: paragraphs of 10 and 20 chars give step 21. A phrase at offset 3 of the
            // first paragraph gets 3+21=24, and one at offset 5 of the second gets 5+42=47. A
            // phrase missing from the second paragraph gets 20+42=62, which is still below 63.
            int step=1;
            for(ContentList c:l_content){
                if(c.getCcontent()!=null){
                    step=Math.max(step,c.getCcontent().length()+1);
                }
            }
            for(int i=0;i<l_content.size();i++){
                // parseInt throws NumberFormatException on a non-numeric paragraph number.
                // Matching is by integer value, so "01" and "1" count as the same paragraph. A
                // phrase whose paragraph number matches no entry keeps whatever start index it
                // already had.
                int int_xuhao=Integer.parseInt(l_content.get(i).getCxb());
                String str_neirong=l_content.get(i).getCcontent();
                for(int j=0;j<l_good.size();j++){
                    int goodwords_xuhao=Integer.parseInt(l_good.get(j).getGparagraph());
                    String goodwords_neirong=l_good.get(j).getGcontent();
                    if(int_xuhao==goodwords_xuhao){
                        //段落序号相等 ，判断在同一个段落里面的goodwords的位置索引
                        int index = str_neirong.indexOf(goodwords_neirong);
                        if(index<0){
                            index=str_neirong.length();
                        }

                        // Each match's start becomes its offset within the paragraph plus step
                        // times the paragraph's one-based position, so sorting groups matches by
                        // paragraph first. step exceeds every paragraph's length, so offsets never
                        // reach the next paragraph's range; a phrase not found sorts at the end of
                        // its paragraph.
                        l_good.get(j).setStartindex(index+step*(i+1));//+step*(i+1)是用来区别段落的
                    }

                }
            }
        }
        // Sorting runs after the start indexes are stamped, so the sort order depends on the
        // values set above.
        if(l_good!=null){
            SortUtils.getl_goodspaixu(l_good);
            // Once sorted, each phrase gets a 1-based display number in list order, replacing any
            // number it already had.
            for(int i=0;i<l_good.size();i++){
                LogUtils.d((i)+"     l_good===="+l_good.get(i).getStartindex());
                l_good.get(i).setIndex(i+1);
            }

        }

        // l_yuan is appended to and never cleared, so each call adds one CyuanInfo per paragraph.
        if(l_content!=null&&l_content.size()>0){
            for(int i=0;i<l_content.size();i++){
                CyuanInfo cyuanInfo=new CyuanInfo();
                cyuanInfo.setCxb(l_content.get(i).getCxb());
                cyuanInfo.setCcontent(l_content.get(i).getCcontent());
                String cxb=l_content.get(i).getCxb();
                // If several entries share a paragraph number, the last one wins, because each
                // match overwrites the sentence. A null l_mei leaves the sentence unset.
                for(int j=0;l_mei!=null&&j<l_mei.size();j++){
                    // The match here is an exact string comparison, unlike the integer match
                    // above, so "01" does not match "1".
                    if(l_mei.get(j).getGet_paragraph().equalsIgnoreCase(cxb)){
                        cyuanInfo.setGet_sentence(l_mei.get(j).getGet_sentence());
                    }
                }

                l_yuan.add(cyuanInfo);
            }
        }
        LogUtils.d("最后的长度==="+l_yuan.size());



    }



    /**
     * The lifecycle overrides here only log after calling super, except onResume, which also
     * rebuilds the pager.
     */
    @Override
    protected void onPause() {
        super.onPause();
        LogUtils.d("ZhongkaoanliPingfenDesActivty    onPause");
    }

    @Override
    protected void onStop() {
        super.onStop();
        LogUtils.d("ZhongkaoanliPingfenDesActivty    onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.d("ZhongkaoanliPingfenDesActivty    onDestroy");
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("ZhongkaoanliPingfenDesActivty    onResume");
        // This runs on every resume, so returning to the screen rebuilds the three pages from the
        // stored data.
        setfragmentlist();

    }


}
