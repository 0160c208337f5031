/*
 * Hosts a two-tab screen whose child fragments are swapped inside one container, plus an input box
 * that submits a question to the server. initViews binds views and pushes the layout below the
 * status bar; setdata then wires clicks and shows the first tab. Every onResume fetches user info,
 * and the send button posts the typed question. Both network callbacks only send a message code to
 * mHandler, which does the dialog, toast, keyboard and tab work. After a successful submit the
 * first tab is reselected and its list refreshed, and becoming visible again refreshes both child
 * lists.
 */
package com.sylenex.nhstudent.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.JavaCallBean;
import com.sylenex.nhstudent.bean.UserJavaBean;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

public class AiwendaFragment extends BaseFragment implements View.OnClickListener {
    LinearLayout linear_chulizhong;
    LinearLayout linear_chuliwan;
    TextView tv_chulizhong;
    TextView tv_chuliwan;
    View view_a;
    View view_b;
    RelativeLayout relative_parent;
    EditText et_content;
    TextView tv_send;
    /**
     * 子Fragment下标
     */
    private static final int FRAGMENT_ONE = 0;
    private static final int FRAGMENT_TWO = 1;
    /**
     * Child fragments are created lazily by showFragment the first time their tab is selected and
     * reused afterwards, so either one can be null until its tab has been shown; hideFragment
     * checks for that.
     */
    AIwendaChulizhongFragment aIwendaChulizhongFragment;
    AIwendaYijiedaFragment aIwendaYijiedaFragment;

    @Override
    protected int attachLayoutRes() {
        return R.layout.person_main_view_aiwenda;
    }

    @Override
    //Fragment中 findViewById的处理
    protected void initViews() {
        linear_chulizhong = findViewById(R.id.linear_chulizhong);
        linear_chuliwan = findViewById(R.id.linear_chuliwan);
        tv_chulizhong = findViewById(R.id.tv_chulizhong);
        tv_chuliwan = findViewById(R.id.tv_chuliwan);
        view_a = findViewById(R.id.view_a);
        view_b = findViewById(R.id.view_b);
        relative_parent = findViewById(R.id.relative_parent);
        et_content = findViewById(R.id.et_content);
        tv_send = findViewById(R.id.tv_send);
        // Must run after relative_parent is bound above, since it reads and rewrites that view's
        // layout params.
        setparentjushang();

    }

    @Override
    protected void setdata() {
        initclick();
        // Index 0 is FRAGMENT_ONE, so the first tab's child is created and added on first setup.
        showFragment(0);
    }


    /**
     * 初始化点击
     */
    private void initclick() {
        linear_chulizhong.setOnClickListener(this);
        linear_chuliwan.setOnClickListener(this);
        tv_send.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Both tab cases restyle the two labels as a pair (selected: highlight color, 16sp, bold;
        // other: grey, 14sp, normal) and swap which underline view is visible before switching the
        // child; notifychulizhongupui repeats the first case's styling, so a change to one should
        // be mirrored in the other.
        switch (v.getId()) {
            case R.id.linear_chulizhong://处理中
                tv_chulizhong.setTextColor(Color.parseColor("#FF6F49FA"));
                tv_chulizhong.setTextSize(16);
                tv_chulizhong.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                tv_chuliwan.setTextColor(Color.parseColor("#FF666666"));
                tv_chuliwan.setTextSize(14);
                tv_chuliwan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                view_a.setVisibility(View.VISIBLE);
                view_b.setVisibility(View.INVISIBLE);
                showFragment(FRAGMENT_ONE);

                break;
            case R.id.linear_chuliwan://已结束
                tv_chulizhong.setTextColor(Color.parseColor("#FF666666"));
                tv_chulizhong.setTextSize(14);
                tv_chulizhong.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                tv_chuliwan.setTextColor(Color.parseColor("#FF6F49FA"));
                tv_chuliwan.setTextSize(16);
                tv_chuliwan.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                view_a.setVisibility(View.INVISIBLE);
                view_b.setVisibility(View.VISIBLE);
                showFragment(FRAGMENT_TWO);
                break;
            case R.id.tv_send://发送
                tiwen();
                break;
        }
    }

    /**
     * Message codes sent to mHandler from the network callbacks; they must stay distinct from each
     * other and from TOKEN_LOST, since handleMessage switches on them.
     */
    private static final int INT_STUDENT_SUCCESS = 1;//获取信息成功
    private static final int INT_STUDENT_FAULT = 2;//获取信息失败
    private static final int INT_QUESTION_SUCCESS = 10;//添加请求成功
    private static final int INT_QUESTION_FAULT = 11;//添加请求失败
    /**
     * Holds the last parsed user-info response; only its status is read, and the success branch of
     * mHandler does nothing with it.
     */
    UserJavaBean userJavaBean;
    private static final int TOKEN_LOST = 15;

    /**
     * Reads the saved token and requests user info; the callback parses the JSON with Gson and
     * maps status 0 to INT_STUDENT_SUCCESS, 10006 to TOKEN_LOST, and any other status, a parse
     * exception or a request failure to INT_STUDENT_FAULT. A null parse result sends no message at
     * all.
     */
    private void getstudentinfo() {
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        OkHttptool.getjavauserinfo(token, new MyCallBack.LoginCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("个人中心onSuccess", "onSuccess====" + string);
                Gson gson = new Gson();
                try {
                    userJavaBean = gson.fromJson(string, UserJavaBean.class);
                    if (userJavaBean != null) {
                        if (userJavaBean.getStatus() == 0) {
                            // Only a message code crosses into mHandler, whose handleMessage runs
                            // on the looper of the thread that created it, so toasts and view
                            // changes are not done inside the callback itself.
                            mHandler.sendEmptyMessage(INT_STUDENT_SUCCESS);
                        } else if (userJavaBean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                        }
                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_STUDENT_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_STUDENT_FAULT);

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume, not only the first, so the token is rechecked each time the
        // fragment returns to the foreground and a lost login shows the re-login toast.
        getstudentinfo();

    }

    @Override
    public void onPause() {
        super.onPause();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {// 是否隐藏
        LogUtils.d("hidden==" + hidden);
        // Only on becoming visible do both children reload their lists. Any exception from either
        // call, for example from a child not yet created, is caught and logged; a throw from the
        // first call skips the second.
        if (!hidden) {
            try {
                aIwendaChulizhongFragment.upmylistinfo();
                aIwendaYijiedaFragment.upmylistinfo();
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
        super.onHiddenChanged(hidden);

    }

    /**
     * Builds one transaction that first hides every existing child, then either adds the chosen
     * child to fragment_content on first use or shows the existing one, so for a valid index
     * exactly one child is visible afterwards. Any other index leaves both hidden.
     */
    public void showFragment(int index) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case FRAGMENT_ONE://处理中
                if (aIwendaChulizhongFragment == null) {//如果fragment为空就创建并加入事务
                    aIwendaChulizhongFragment = new AIwendaChulizhongFragment();
                    transaction.add(R.id.fragment_content, aIwendaChulizhongFragment);//显示的是第一个Fragment
                } else {// 如果fragment已创建就直接显示出来
                    transaction.show(aIwendaChulizhongFragment);
                }
                break;
            case FRAGMENT_TWO://已解答
                if (aIwendaYijiedaFragment == null) {
                    aIwendaYijiedaFragment = new AIwendaYijiedaFragment();
                    transaction.add(R.id.fragment_content, aIwendaYijiedaFragment);//显示的是第二个
                } else {
                    transaction.show(aIwendaYijiedaFragment);
                }

                break;
        }
        // commitAllowingStateLoss does not throw when called after the host's state was saved, for
        // example from a handler message that arrives late; the change may then be missing after
        // the fragment is restored.
        transaction.commitAllowingStateLoss();// 允许状态的丢失
    }

    /**
     * 隐藏Fragment
     *
     * @param fragmentTransaction
     */
    public void hideFragment(FragmentTransaction fragmentTransaction) {
        // These null checks are needed because a child exists only after its tab has been shown
        // once.
        if (aIwendaChulizhongFragment != null) {
            fragmentTransaction.hide(aIwendaChulizhongFragment);
        }


        if (aIwendaYijiedaFragment != null) {

            fragmentTransaction.hide(aIwendaYijiedaFragment);
        }

    }

    private void setparentjushang() {
        // The cast requires relative_parent to sit inside a RelativeLayout. Its top margin becomes
        // the status bar height, e.g. 72 px moves the whole content down 72 px, while the left,
        // right and bottom margins are reset to 0.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) relative_parent.getLayoutParams();
        int top = getStatusBarHeight();
        layoutParams.setMargins(0, top, 0, 0);
        relative_parent.setLayoutParams(layoutParams);
        LogUtils.d("top=====" + top);
    }

    /**
     * Kept as a field because the INT_QUESTION_FAULT branch of mHandler reads its msg to show the
     * server's error text.
     */
    JavaCallBean tiwencallbean;

    private void tiwen() {
        String question_body = et_content.getText().toString();
        // TextUtils.isEmpty rejects only null or zero length, so whitespace-only text such as two
        // spaces is still sent.
        if (TextUtils.isEmpty(question_body)) {
            ToastUtils.toast(getActivity(), "请输入提问内容！");
            return;
        }

        // This dialog is dismissed only by the TOKEN_LOST, INT_QUESTION_SUCCESS and
        // INT_QUESTION_FAULT branches of mHandler.
        showProgressDialog("问题提交中...");
        String token = PreferenceHelper.getInstance(getActivity()).getToken();
        // Same status mapping as getstudentinfo: 0 is success, 10006 is a lost login, and any
        // other status, a parse error or a request failure becomes INT_QUESTION_FAULT.
        OkHttptool.gettiwenresult(token, question_body, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String string) {
                Log.d("提问", "onSuccess====" + string);
                Gson gson = new Gson();
                try {
                    tiwencallbean = gson.fromJson(string, JavaCallBean.class);
                    if (tiwencallbean != null) {
                        if (tiwencallbean.getStatus() == 0) {
                            mHandler.sendEmptyMessage(INT_QUESTION_SUCCESS);
                        } else if (tiwencallbean.getStatus() == 10006) {
                            mHandler.sendEmptyMessage(TOKEN_LOST);
                        } else {
                            mHandler.sendEmptyMessage(INT_QUESTION_FAULT);
                        }
                    }
                } catch (Exception e) {
                    Log.d("", "解析异常");
                    mHandler.sendEmptyMessage(INT_QUESTION_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_QUESTION_FAULT);

            }
        });
    }

    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Messages can arrive after the fragment has left its activity; without this check,
            // the toasts and the keyboard lookup below would get a null activity.
            if (getActivity() == null) {
                return;
            }
            switch (msg.what) {
                // A successful user-info response needs no UI change.
                case INT_STUDENT_SUCCESS: //获取信息成功
                    break;
                case TOKEN_LOST: //登录失效
                    // Dismissing here covers a lost login reported by a question submit, which had
                    // shown the progress dialog.
                    dismissProgressDialog();
                    ToastUtils.toast(getActivity(), "请重新登录");
                    break;
                case INT_STUDENT_FAULT: //获取信息失败
                    ToastUtils.toast(getActivity(), "获取用户失败");

                    break;
                case INT_QUESTION_SUCCESS: //添加成功
                    dismissProgressDialog();
                    // Clears the input so the same text is not resent, hides the keyboard, then
                    // reselects and refreshes the first tab.
                    et_content.setText("");
                    shoujianpan();
                    notifychulizhongupui();


                    break;
                case INT_QUESTION_FAULT: //添加请求失败
                    dismissProgressDialog();
                    shoujianpan();
                    // Falls back to the default text when no response was parsed or its msg is
                    // empty; a parsed response with a non-empty msg shows that msg instead.
                    String msg_error = "添加请求异常";
                    if (tiwencallbean != null) {
                        if (!TextUtils.isEmpty(tiwencallbean.getMsg())) {
                            msg_error = tiwencallbean.getMsg();
                        }
                    }
                    ToastUtils.toast(getActivity(), msg_error);
                    break;
            }

        }
    };

    private void shoujianpan() {
        // getActivity() is non-null here because both callers run inside handleMessage after its
        // null check. HIDE_NOT_ALWAYS hides the keyboard unless it was opened with SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && imm.isActive()) {
            imm.hideSoftInputFromWindow(et_content.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS); // 隐藏软键盘
        }
    }

    private void notifychulizhongupui() {
        // Calls the first child directly, so that child must already exist; setdata creates it at
        // startup. The styling and showFragment call below repeat the first-tab branch of onClick.
        aIwendaChulizhongFragment.upmylistinfo();
        tv_chulizhong.setTextColor(Color.parseColor("#FF6F49FA"));
        tv_chulizhong.setTextSize(16);
        tv_chulizhong.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_chuliwan.setTextColor(Color.parseColor("#FF666666"));
        tv_chuliwan.setTextSize(14);
        tv_chuliwan.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        view_a.setVisibility(View.VISIBLE);
        view_b.setVisibility(View.INVISIBLE);
        showFragment(FRAGMENT_ONE);
    }

}
