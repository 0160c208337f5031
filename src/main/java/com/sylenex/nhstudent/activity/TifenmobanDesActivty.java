/*
 * Shows writing templates for the genre named by the intent extra "themename". initViews binds the
 * views, sets four horizontal lists that share two adapters, and pushes content below the status
 * bar. setDate fills the genre header and requests the first-level themes; the success message on
 * mHandler selects the first theme and sub-theme, stores its id in themeid and requests that
 * theme's templates, whose success message renders the template at mobandefaultposition. onResume
 * re-reads the user's VIP flag, and each category tap and each previous/next press is gated by it.
 * The network callbacks share themeid, tifenParentBean, tifenMobanBean and mobandefaultposition
 * with the UI code through fields.
 */
package com.sylenex.nhstudent.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jaeger.library.StatusBarUtil;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TifenmobanOneAdapter;
import com.sylenex.nhstudent.adapter.TifenmobanTwoAdapter;
import com.sylenex.nhstudent.base.BaseSecondActivity;
import com.sylenex.nhstudent.bean.TifenMobanBean;
import com.sylenex.nhstudent.bean.TifenMobanContentBean;
import com.sylenex.nhstudent.bean.TifenParentBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.bean.VipTypeBean;
import com.sylenex.nhstudent.custom.ScrollInterceptScrollView;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class TifenmobanDesActivty extends BaseSecondActivity implements View.OnClickListener {

    /**
     * Message codes sent from the network callbacks to mHandler: the PARENTID pair ends the
     * theme-list request, the MOBANLIST pair ends the template-list request, and TOKEN_LOST makes
     * the handler call exitlogin.
     */
    private static final int INT_PARENTID_SUCCESS = 11;
    public static final int INT_PARENTID_FAULT = 12;
    private static final int INT_MOBANLIST_SUCCESS = 13;
    public static final int INT_MOBANLIST_FAULT = 14;
    private static final int TOKEN_LOST = 15;

    ImageView imageView_back;
    TextView textView_title;
    TextView tv_wentitype;
    TextView tv_wentides;
    ImageView img_wenti;
    LinearLayout linear_top;
    LinearLayout linear_xiding;
    RelativeLayout relative_newtitle;
    ImageView img_back_xiding;
    TextView textView_title_xiding;
    RecyclerView recycler_moban;
    RecyclerView recycler_moban_two;
    RecyclerView recycler_moban_xiding;
    RecyclerView recycler_moban_two_xiding;
    TextView tv_moban_title;
    TextView tv_moban_des;
    TextView tv_shangyipian;
    TextView tv_xiayipian;
    ImageView img_chenjin;
    ScrollInterceptScrollView scrollview_all;
    LinearLayout relative_parent;

    /**
     * statusbarheight is read once in initViews and is only logged.
     */
    int statusbarheight = 0;
    int leimuheightfromscrom = 0;


    /**
     * First-level themes behind tifenmobanOneAdapter, which both recycler_moban and
     * recycler_moban_xiding display. Selection lives in each item's isselected flag.
     * defaultposition_tifenone is the last index tapped by a VIP user and is used to rebuild the
     * title when a sub-theme is tapped.
     */
    List<TifenParentBean.Data> l_parent = new ArrayList<>();
    TifenmobanOneAdapter tifenmobanOneAdapter;
    int defaultposition_tifenone = 0;


    /**
     * Sub-themes of the selected first-level theme. This list object is refilled in place with
     * clear and addAll and never reassigned, so the reference passed to tifenmobanTwoAdapter's
     * constructor stays the one being updated.
     */
    List<TifenParentBean.Data.SubThemesDate> l_parent_two = new ArrayList<>();
    TifenmobanTwoAdapter tifenmobanTwoAdapter;
    int defaultposition_tifentwo = 0;


    /**
     * l_mobdes is reassigned from tifenMobanBean in setmyinfo. mobandefaultposition indexes it and
     * bounds previous/next; it goes back to 0 whenever a new themeid is requested.
     */
    List<TifenMobanBean.Data> l_mobdes = new ArrayList<>();
    int mobandefaultposition = 0;
    TifenParentBean tifenParentBean;

    TifenMobanBean tifenMobanBean;
    /**
     * themeid is the id sent with the template-list request: the first or tapped sub-theme's id,
     * or the first-level theme's id when it has no sub-themes.
     */
    String themeid = "";
    String themename;
    UserJavaBean userJavaBean;
    VipTypeBean vipTypeBean;
    /**
     * Stays false until a user-info response reaches setvipui; while false, taps and previous/next
     * only open the non-VIP dialog.
     */
    boolean isvip = false;
    @Override
    protected int getContentViewResId() {
        return R.layout.activity_tifenmobandes;
    }


    @Override
    protected void initViews() {
        // The status bar becomes transparent over the layout, so setparentjushang later offsets
        // content by the status-bar height.
        StatusBarUtil.setTransparentForImageView(this, findViewById(R.id.constraintLayout));
        statusbarheight = getStatusBarHeight();
        LogUtils.d("statusbarheight==="+statusbarheight);
        // The intent must carry an extras bundle; if the key is absent the name is "", which
        // matches no genre below.
        themename = getIntent().getExtras().getString("themename","");
        scrollview_all = (ScrollInterceptScrollView) findViewById(R.id.scrollview_all);
        tv_moban_title = (TextView) findViewById(R.id.tv_moban_title);
        tv_moban_des = (TextView) findViewById(R.id.tv_moban_des);
        imageView_back = (ImageView) findViewById(R.id.imageView_back);
        textView_title = (TextView) findViewById(R.id.textView_title);
        tv_wentitype = (TextView) findViewById(R.id.tv_wentitype);
        img_wenti = (ImageView) findViewById(R.id.img_wenti);
        tv_wentides = (TextView) findViewById(R.id.tv_wentides);
        tv_shangyipian = (TextView) findViewById(R.id.tv_shangyipian);
        tv_xiayipian = (TextView) findViewById(R.id.tv_xiayipian);
        linear_top = (LinearLayout) findViewById(R.id.linear_top);
        linear_xiding = (LinearLayout) findViewById(R.id.linear_xiding);
        relative_newtitle = (RelativeLayout) findViewById(R.id.relative_newtitle);
        img_back_xiding = (ImageView) findViewById(R.id.img_back_xiding);
        textView_title_xiding = (TextView) findViewById(R.id.textView_title_xiding);
        recycler_moban = (RecyclerView) findViewById(R.id.recycler_moban);
        recycler_moban_two = (RecyclerView) findViewById(R.id.recycler_moban_two);
        recycler_moban_xiding = (RecyclerView) findViewById(R.id.recycler_moban_xiding);
        recycler_moban_two_xiding = (RecyclerView) findViewById(R.id.recycler_moban_two_xiding);
        img_chenjin = (ImageView) findViewById(R.id.img_chenjin);
        relative_parent = (LinearLayout) findViewById(R.id.relative_parent);
        // Both calls read the views bound above, so they must stay after the findViewById calls.
        initrecyclerview();
        setparentjushang();
    }

    /**
     * Fills the header from themename. The title is always set, e.g. "议论文" gives "议论文模板", but only
     * the four listed genres change the icon, description and background; any other name leaves
     * them as laid out.
     */
    private void setjichuinfos() {
        textView_title.setText(themename+"模板");
        textView_title_xiding.setText(themename+"模板");
        tv_wentitype.setText(themename+"模板");
        if(themename.equalsIgnoreCase("记叙文"))
        {
            img_wenti.setImageResource(R.drawable.icon_tifenmoban_jixuwen);
            tv_wentides.setText("以人物的经历和事物发展变化为主要内容");
            img_chenjin.setImageResource(R.drawable.bg_tifenmoban_jixuwen);
        }
        else if(themename.equalsIgnoreCase("议论文"))
        {
            img_wenti.setImageResource(R.drawable.icon_tifenmoban_yilunwen);
            tv_wentides.setText("剖析事理，论述事理，发表意见，提出主张");
            img_chenjin.setImageResource(R.drawable.bg_tifenmoban_yilunwen);
        }
        else if(themename.equalsIgnoreCase("应用文"))
        {
            img_wenti.setImageResource(R.drawable.icon_tifenmoban_yingyongwen);
            tv_wentides.setText("处理公私事务、传播信息、表达意愿");
            img_chenjin.setImageResource(R.drawable.bg_tifenmoban_yingyongwen);
        }
        else if(themename.equalsIgnoreCase("说明文"))
        {
            img_wenti.setImageResource(R.drawable.icon_tifenmoban_shuomingwen);
            tv_wentides.setText("客观事物作出说明或对抽象事理的阐释");
            img_chenjin.setImageResource(R.drawable.bg_tifenmoban_shumingwen);
        }
    }

    /**
     * Builds the two levels of horizontal lists. Each level has a main RecyclerView and a pinned
     * copy that uses the same adapter, so a selection shows in both rows.
     */
    private void initrecyclerview() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(TifenmobanDesActivty.this, LinearLayoutManager.HORIZONTAL, false);
        recycler_moban.setLayoutManager(linearLayoutManager);
        tifenmobanOneAdapter = new TifenmobanOneAdapter(TifenmobanDesActivty.this, l_parent, new TifenmobanOneAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {

                // A non-VIP tap only shows the dialog; selection, title and data stay unchanged.
                if(!isvip)
                {
                    shownovipdialog();
                }
                else
                {
                    defaultposition_tifenone = position;

                // Single selection: every flag is cleared before the tapped item is flagged.
                for (int i = 0; i < l_parent.size(); i++) {
                    l_parent.get(i).setIsselected(false);
                }
                l_parent.get(position).setIsselected(true);
                tifenmobanOneAdapter.notifyDataSetChanged();
                l_parent_two.clear();

                // The tapped theme's children replace the second row. With three children, the
                // first is selected, its id becomes themeid and the title reads
                // "genre-theme-child".
                l_parent_two.addAll(l_parent.get(position).getSubThemes());
                if (l_parent_two != null && l_parent_two.size() >= 1) {
                    recycler_moban_two.setVisibility(View.VISIBLE);
                    recycler_moban_two_xiding.setVisibility(View.VISIBLE);
                    for (int i = 0; i < l_parent_two.size(); i++) {
                        l_parent_two.get(i).setIsselected(false);
                    }
                    themeid = l_parent_two.get(0).getId();
                    l_parent_two.get(0).setIsselected(true);
                    tifenmobanTwoAdapter.notifyDataSetChanged();

                    // Reset before the new request, since setmyinfo indexes the new list with this
                    // value and an old, larger index could go past its end.
                    mobandefaultposition = 0;
                    gettifenmobanList();
                    tv_moban_title.setText(themename+"-"+l_parent.get(position).getName() + "-" + l_parent_two.get(0).getName());
                } else {
                    // With no children, both second-level rows are hidden and templates are
                    // requested by the first-level theme's own id.
                    recycler_moban_two.setVisibility(View.GONE);
                    recycler_moban_two_xiding.setVisibility(View.GONE);
                    themeid = l_parent.get(position).getId();
                    mobandefaultposition = 0;
                    gettifenmobanList();
                    tv_moban_title.setText(themename+"-"+l_parent.get(position).getName());
                }

                }

            }
        });
        recycler_moban.setAdapter(tifenmobanOneAdapter);


        // Needs its own LayoutManager, because RecyclerView refuses a LayoutManager already
        // attached to another RecyclerView; only the adapter is shared.
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(TifenmobanDesActivty.this, LinearLayoutManager.HORIZONTAL, false);
        recycler_moban_xiding.setLayoutManager(linearLayoutManager1);
        recycler_moban_xiding.setAdapter(tifenmobanOneAdapter);


        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(TifenmobanDesActivty.this, LinearLayoutManager.HORIZONTAL, false);
        recycler_moban_two.setLayoutManager(linearLayoutManager2);
        // Second-level tap: same VIP gate and single selection as the first row, then templates
        // for the tapped sub-theme are requested from index 0.
        tifenmobanTwoAdapter = new TifenmobanTwoAdapter(TifenmobanDesActivty.this, l_parent_two, new TifenmobanTwoAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {

                if(!isvip)
                {
                    shownovipdialog();

                }
                else
                {
                    defaultposition_tifentwo = position;

                for (int i = 0; i < l_parent_two.size(); i++) {
                    l_parent_two.get(i).setIsselected(false);
                }
                l_parent_two.get(position).setIsselected(true);
                tifenmobanTwoAdapter.notifyDataSetChanged();
                // The first part comes from defaultposition_tifenone, which starts at 0 to match
                // the first theme that settifenparentinfo selects by default.
                tv_moban_title.setText(themename+"-"+l_parent.get(defaultposition_tifenone).getName() + "-" + l_parent_two.get(defaultposition_tifentwo).getName());
                themeid = l_parent_two.get(position).getId();

                mobandefaultposition = 0;
                gettifenmobanList();


                }

            }
        });
        recycler_moban_two.setAdapter(tifenmobanTwoAdapter);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(TifenmobanDesActivty.this, LinearLayoutManager.HORIZONTAL, false);
        recycler_moban_two_xiding.setLayoutManager(linearLayoutManager3);
        recycler_moban_two_xiding.setAdapter(tifenmobanTwoAdapter);
    }


    @Override
    protected void setDate() {
        setjichuinfos();
        setBackShow(true);
        initclick();
        gettifenmobantheme();

    }

    private void initclick() {
        img_back_xiding.setOnClickListener(this);
        tv_shangyipian.setOnClickListener(this);
        tv_xiayipian.setOnClickListener(this);

        // View.setOnScrollChangeListener exists only from API 23, so on older devices the pinned
        // bar keeps its layout visibility and never toggles.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            scrollview_all.setOnScrollChangeListener(new View.OnScrollChangeListener() {

                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    LogUtils.d("scrollY===" + scrollY);

                    int[] location = new int[2];
                    linear_top.getLocationInWindow(location);

                    // location[1] is linear_top's y in the window. While it is 0 or more the block
                    // has not scrolled above the top and the pinned copy is hidden; at -40 it
                    // shows. INVISIBLE keeps the pinned bar's space in the layout.
                    if (location[1] >= 0) {
                        linear_xiding.setVisibility(View.INVISIBLE);
                    } else {
                        linear_xiding.setVisibility(View.VISIBLE);
                    }


                }
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_back_xiding:
                finish();
                break;
            case R.id.tv_shangyipian:
                if(!isvip)
                {
                    shownovipdialog();

                }
                else
                {
                    // Moves between templates already loaded, with no new request. At index 0 the
                    // check gives -1 and a toast is shown.
                    if (mobandefaultposition - 1 >= 0) {
                        mobandefaultposition--;
                        setmyinfo();
                    } else {
                        ToastUtils.toast(TifenmobanDesActivty.this, "没有上一篇");
                    }
                }
                break;
            case R.id.tv_xiayipian:
                if(!isvip)
                {
                    shownovipdialog();

                }
                else
                {
                    // With five templates the indexes run 0 to 4; at 4 the check 5 <= 4 fails and
                    // a toast is shown.
                    if (mobandefaultposition + 1 <= l_mobdes.size() - 1) {
                        mobandefaultposition++;
                        setmyinfo();
                    } else {
                        ToastUtils.toast(TifenmobanDesActivty.this, "没有下一篇");
                    }
                }
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-queries user info on every resume, so isvip follows the latest response.
        getstudentinfo();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LogUtils.d("hasFocus===" + hasFocus);


    }


    /**
     * Created with no Looper argument during activity construction, so it runs on the main thread;
     * the network callbacks post only codes here and the UI work happens in these cases. Both
     * FAULT cases just close the progress dialog and leave the views unchanged.
     */
    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case INT_PARENTID_SUCCESS:
                    dismissProgressDialog();

                    settifenparentinfo();
                    break;
                case INT_PARENTID_FAULT:
                    dismissProgressDialog();

                    break;
                // setmyinfo reads tifenMobanBean, which the callback assigned before sending this
                // code.
                case INT_MOBANLIST_SUCCESS:
                    dismissProgressDialog();
                    setmyinfo();
                    break;
                case INT_MOBANLIST_FAULT:
                    dismissProgressDialog();
                    break;

                case TOKEN_LOST:
                    exitlogin();
                    break;

            }
        }
    };

    /**
     * Requests the first-level themes for the genre. A status of 0 counts as success; any other
     * status, a parse exception or a failed call sends the fault code.
     */
    private void gettifenmobantheme() {
        showProgressDialog(" 数据更新中...");

        // A genre not in getparentidfromtype sends an empty parent id.
        String parentid = getparentidfromtype(themename);
        OkHttptool.getTifenmobanThemeList(PreferenceHelper.getInstance(TifenmobanDesActivty.this).getToken(), parentid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("获取文体=", json);
                Gson gson = new Gson();

                try {
                    // The parsed bean is stored in a field before the message is sent, because the
                    // handler reads it from there.
                    tifenParentBean = gson.fromJson(json, TifenParentBean.class);
                    if (tifenParentBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_PARENTID_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_PARENTID_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_PARENTID_FAULT);

                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_PARENTID_FAULT);

            }
        });

    }

    /**
     * Appends the response to l_parent without clearing it, then applies the default selection:
     * the first theme and, if it has children, its first child, mirroring the tap path with index
     * 0.
     */
    private void settifenparentinfo() {
        if (tifenParentBean.getData() != null && tifenParentBean.getData().size() > 0) {
            l_parent.addAll(tifenParentBean.getData());
        } else {

            return;
        }

        if (l_parent == null || l_parent.size() <= 0) {
            return;
        }
        // mobandefaultposition is not reset here; it is still 0 at this point unless the user has
        // already moved between templates.
        l_parent.get(0).setIsselected(true);
        tifenmobanOneAdapter.notifyDataSetChanged();
        l_parent_two.clear();
        l_parent_two.addAll(l_parent.get(0).getSubThemes());

        if (l_parent_two != null && l_parent_two.size() >= 1) {
            themeid = l_parent_two.get(0).getId();
            l_parent_two.get(0).setIsselected(true);
            tifenmobanTwoAdapter.notifyDataSetChanged();
            gettifenmobanList();
            tv_moban_title.setText(themename+"-"+l_parent.get(0).getName() + "-" + l_parent_two.get(0).getName());
        } else {
            recycler_moban_two.setVisibility(View.GONE);
            recycler_moban_two_xiding.setVisibility(View.GONE);
            themeid = l_parent.get(0).getId();
            gettifenmobanList();
            tv_moban_title.setText(themename+"-"+l_parent.get(0).getName());
        }

    }

    /**
     * Requests the templates for the current themeid. It opens no progress dialog, but both result
     * codes close one. Each response overwrites tifenMobanBean, so when requests overlap the last
     * response to arrive decides what is shown.
     */
    private void gettifenmobanList() {

        OkHttptool.getmobanlist(PreferenceHelper.getInstance(TifenmobanDesActivty.this).getToken(), themeid, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String json) {
                LogUtils.e("获取模板列表=", json);
                Gson gson = new Gson();

                try {
                    tifenMobanBean = gson.fromJson(json, TifenMobanBean.class);
                    if (tifenMobanBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_MOBANLIST_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_MOBANLIST_FAULT);
                    }
                } catch (Exception e) {
                    LogUtils.d(e.toString());
                    mHandler.sendEmptyMessage(INT_MOBANLIST_FAULT);

                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_MOBANLIST_FAULT);

            }
        });


    }

    /**
     * Renders the template at mobandefaultposition. Its content field is itself a JSON array of
     * title/detail items, parsed with a TypeToken because of the generic list type.
     */
    private void setmyinfo() {

        l_mobdes = tifenMobanBean.getData();
        LogUtils.d("l_mobdes的长度================"+l_mobdes.size());
        if (l_mobdes.size() > 0) {
            String contentjson =  l_mobdes.get(mobandefaultposition).getContent();
            Gson gson = new Gson();

            // 将json字符串转换成对象
            List<TifenMobanContentBean> list = gson.fromJson(contentjson, new TypeToken<List<TifenMobanContentBean>>() {
            }.getType());

            // Each item becomes "【title】", a newline, eight spaces and the detail with every '@'
            // turned into a line of underscores, then a newline. For example, title "开头" with
            // detail "我叫@" gives "【开头】\n        我叫______________\n".
            String upcontent = "";
            for(int i = 0;i<list.size();i++)
            {
                upcontent = upcontent+"【"+list.get(i).getTitle()+"】\n        "+list.get(i).getDetail().replaceAll("@","______________")+"\n";
            }

            tv_moban_des.setText(upcontent);
            // Replaces any number prefix on the title. "议论文-A-B" at index 1 becomes "2.议论文-A-B";
            // at index 2 the '.' after the 2 is found and the result is "3.议论文-A-B". The first '.'
            // anywhere in the title is taken as the end of the prefix.
            int a = tv_moban_title.getText().toString().indexOf(".");
            String b = tv_moban_title.getText().toString();
            if (a != -1) {
                b = tv_moban_title.getText().toString().substring(a + 1);
            }
            int number = mobandefaultposition+1;
            String s = number+".";
            s = s + b;
            tv_moban_title.setText(s);
        } else {
            // An empty list only shows a toast; the previous template text stays on screen.
            ToastUtils.toast(TifenmobanDesActivty.this, "模板提升创作中...");

        }
    }

    /**
     * Maps indexes 0 to 9 to Chinese numerals from one to ten; any other index is returned as its
     * own decimal digits, so 10 gives "10".
     */
    private String getdijibu(int mobandefaultposition) {

        String number = "";
        switch (mobandefaultposition) {
            case 0:
                number = "一";
                break;
            case 1:
                number = "二";
                break;
            case 2:
                number = "三";
                break;
            case 3:
                number = "四";
                break;
            case 4:
                number = "五";
                break;
            case 5:
                number = "六";
                break;
            case 6:
                number = "七";
                break;
            case 7:
                number = "八";
                break;
            case 8:
                number = "九";
                break;
            case 9:
                number = "十";
                break;

            default:
                number = mobandefaultposition + "";
                break;
        }

        return number;
    }

    /**
     * Exact, case-sensitive match of the genre name to the parent id for the theme request; an
     * unmatched name returns "".
     */
    private String getparentidfromtype(String themename) {

        String parentid = "";
        switch (themename) {
            case "记叙文":
                parentid = "113";
                break;
            case "议论文":
                parentid = "135";
                break;
            case "说明文":
                parentid = "155";
                break;
            case "应用文":
                parentid = "161";
                break;

        }
        return  parentid;
    }

    /**
     * getVipInfos parses the response. A failed call only clears vipTypeBean and does not call
     * setvipui, so isvip keeps its previous value.
     */
    private void getstudentinfo() {
        OkHttptool.getjavauserinfo(PreferenceHelper.getInstance(TifenmobanDesActivty.this).getToken(), new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String json) {
                vipTypeBean = getVipInfos(json);
                setvipui();
            }

            @Override
            public void onFailed() {
                vipTypeBean = null;
            }
        });
    }
    /**
     * The update runs through runOnUiThread so isvip is written on the main thread, the same
     * thread as the click handlers that read it. It is true only for a non-null bean whose
     * isResourceVip is true.
     */
    private void setvipui() {
        runOnUiThread(()->{
            if(vipTypeBean == null)
            {
                isvip = false;
            }
            else
            {
                if(vipTypeBean.isResourceVip())
                {
                    isvip = true;
                }
                else
                {
                    isvip = false;
                }
            }

        });

    }

    /**
     * The cast requires relative_parent to sit in a RelativeLayout. Its top margin becomes the
     * status-bar height, and the pinned bar gets the same top padding so its content starts below
     * the transparent status bar.
     */
    private void setparentjushang()
    {

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        //设置Margins
        int top = getStatusBarHeight();
        layoutParams.setMargins(0, top, 0,0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top====="+top);
        linear_xiding.setPadding(0,top,0,0);
    }


}
