/*
 * A fragment that shows the title and text an OCR step read from an essay, lets the student edit
 * them, and submits them for scoring. The OCR result arrives through the fragment arguments or
 * through upocrinfos, and setocrresultdesinfo formats it into the edit fields. YoudaoPingfen
 * checks the input and the grade, style and theme held in static fields of
 * TeamDohomeworkNotongbuActivty, then sends the request under a timed progress dialog. The network
 * callback only posts a message code, and mHandler acts on it by opening the result screen,
 * opening the payment screen or showing a toast.
 */
package com.sylenex.nhstudent.team;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.activity.PayDetailSecondActivty;
import com.sylenex.nhstudent.activity.TeamForYoudaoActivty;
import com.sylenex.nhstudent.base.BaseFragment;
import com.sylenex.nhstudent.bean.CewenwangRequestBean;
import com.sylenex.nhstudent.bean.ChineseCallBackBean;
import com.sylenex.nhstudent.bean.YoudaoPingfenBean;
import com.sylenex.nhstudent.utils.DaojishiJieshuDialogDialog;
import com.sylenex.nhstudent.utils.LogUtils;
import com.sylenex.nhstudent.utils.NewTimeProgressDialogUtil;
import com.sylenex.nhstudent.utils.PreferenceHelper;
import com.sylenex.nhstudent.utils.ToastUtils;
import com.sylenex.nhstudent.webservice.MyCallBack;
import com.sylenex.nhstudent.webservice.OkHttptool;

import java.util.ArrayList;
import java.util.List;

public class FT_pztwoFragment extends BaseFragment implements View.OnClickListener {
    EditText et_title;
    EditText et_comcontent;
    TextView tv_clear;
    TextView tv_zishu;
    LinearLayout linear_chongxinshangchuan;
    Button btn_updata;
    NewTimeProgressDialogUtil newTimeProgressDialogUtil;
    //OCR识别返回的作文信息----测文网返回的信息
    private ChineseCallBackBean chineseCallBackBean = null;
    private List<String> l_localpics = new ArrayList<>();
    private String ocrid = "";//OCR识别成功算是根据图片自动识别成功后的id


    private static final int TOKEN_LOST = 15;
    private static final int INT_YUE_NOENGUTH = 10003;
    //========跳转有道=================
    private static final int INT_YOUDAO_FAULT = 209;
    public static final int INT_YOUDAO_SUCCESS = 208;
    private YoudaoPingfenBean youdaoPingfenBean;

    /**
     * Holds the formatted OCR text exactly as it was put into the editor, so a submit can tell
     * whether the student changed it.
     */
    String ocrcontent = null;
    /**
     * Sent as modifyOcrRecord: "0" when the submitted text equals ocrcontent, "1" otherwise.
     */
    String isocralter = "1";

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_xiezuowensteptwo;
    }

    @Override
    protected void initViews() {
        et_title = (EditText) findViewById(R.id.et_title);
        et_comcontent = (EditText) findViewById(R.id.et_comcontent);
        tv_clear = (TextView) findViewById(R.id.tv_clear);
        tv_zishu = (TextView) findViewById(R.id.tv_zishu);
        linear_chongxinshangchuan = (LinearLayout) findViewById(R.id.linear_chongxinshangchuan);
        btn_updata = (Button) findViewById(R.id.btn_updata);
        LogUtils.d("steptwoinitViews");
        // A missing bundle, missing keys or a null bean throws here; the exception is only logged,
        // and the fields keep whatever was assigned before the failure.
        try {
            LogUtils.d("getArguments()");
            Bundle bundle = getArguments();
            chineseCallBackBean = bundle.getParcelable("shibieresult");
            l_localpics = bundle.getStringArrayList("piclist");
            ocrid = chineseCallBackBean.getData().getOcrId();
            setocrresultdesinfo();
            LogUtils.d("getArguments()" + chineseCallBackBean.getData().getTitle());

        } catch (Exception e) {
            LogUtils.d(e.toString());
        }

    }

    /**
     * Lets the host push a new OCR result into a fragment that already exists; unlike initViews
     * this is not wrapped in try, so a null bean or null data throws to the caller.
     */
    public void upocrinfos(List<String> l_localpics, ChineseCallBackBean chineseCallBackBean) {
        this.chineseCallBackBean = chineseCallBackBean;
        this.l_localpics = l_localpics;
        this.ocrid = chineseCallBackBean.getData().getOcrId();
        setocrresultdesinfo();
    }

    @Override
    protected void setdata() {
        // The dialog's expiry callback shows a countdown-ended dialog whose confirm finishes the
        // host activity; YoudaoPingfen later replaces this instance with one that behaves the same
        // way.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                }).show();
            }
        });
        initclick();


    }

    private void initclick() {
        tv_clear.setOnClickListener(this);
        linear_chongxinshangchuan.setOnClickListener(this);
        btn_updata.setOnClickListener(this);

        // Fires on every change, including the setText calls in setocrresultdesinfo and the clear
        // button, so the counter always matches the editor.
        et_comcontent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtils.d("输入的字数===" + s.length());
                // The 1200 shown here is the same limit that YoudaoPingfen enforces on submit.
                tv_zishu.setText(s.length() + "/1200");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                et_title.setText("");
                et_comcontent.setText("");

                break;
            case R.id.linear_chongxinshangchuan:

                // Going back to step one is left to the host, which must have registered a
                // listener through setOnFragmentInteractionListener.
                onFragmentInteractionListener.jumptostepone();

                break;
            case R.id.btn_updata://提交评分

                YoudaoPingfen();
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers a pause that happens before setdata has created the dialog.
        if (newTimeProgressDialogUtil != null) {
            newTimeProgressDialogUtil.dismiss();
        }

    }

    private void setocrresultdesinfo() {
        String title = chineseCallBackBean.getData().getTitle();
        String content = chineseCallBackBean.getData().getContent();
        String content_paige = "";
        // Removes every space and then splits on newlines. For example, "ab c\nd" becomes
        // ["abc","d"], which the loop turns into "        abc\n        d\n": each line gets an
        // eight-space indent and a trailing newline, the last line included.
        String content_sc[] = content.replaceAll(" ", "").split("\n");
        if (content_sc != null) {
            for (int i = 0; i < content_sc.length; i++) {
                content_paige = content_paige + "        " + content_sc[i] + "\n";
            }
        }
        content = content_paige;
        ocrcontent = content;

        et_title.setText(title);
        et_comcontent.setText(content);
        // The count includes the indents and newlines, so the example above counts 22 characters,
        // not 4.
        tv_zishu.setText(content.length() + "/1200");

    }


    /**
     * 有道评分网的评分信息
     */
    private void YoudaoPingfen() {
        final String token = PreferenceHelper.getInstance(getActivity()).getToken();
        String title = et_title.getText().toString();
        String content = et_comcontent.getText().toString();
        Log.d("content", "content===" + content);
        // Checks run in order and stop at the first failure: empty title, empty content, title
        // over 30 characters, content over 1200 characters (counted as Java chars, indents and
        // newlines included).
        if (TextUtils.isEmpty(title)) {
            ToastUtils.toast(getActivity(), "标题不能为空！");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.toast(getActivity(), "作文内容不能为空！");
            return;
        }
        if (title.length() > 30) {
            ToastUtils.toast(getActivity(), "标题长度不能超过30个字！");
            return;
        }
        if (content.length() > 1200) {
            ToastUtils.toast(getActivity(), "作文内容不能超过1200个字！");
            return;
        }

        // Both the grade and the style come from static fields of TeamDohomeworkNotongbuActivty
        // and must be non-empty, or the student is asked to choose again.
        if (!TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.gradedefault) && !TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.stypedefault)) {
        } else {
            ToastUtils.toast(getActivity(), "年级或文体错误，请重新选择！");
            return;
        }
        LogUtils.d("essay_content == ocrcontent" + "   " + content.equals(ocrcontent));
        // Any edit, including a single added or removed space, makes the text differ from
        // ocrcontent.
        if (content.equals(ocrcontent)) {
            isocralter = "0";
        } else {
            isocralter = "1";
        }

        // The request takes an array of OCR ids; this fragment only ever sends the one id from the
        // current result.
        final String[] ocrids_c = {ocrid};
        LogUtils.d("ocrid===" + ocrid);

        // The theme id is checked separately from the style name above, and it is checked after
        // isocralter has already been set.
        if (TextUtils.isEmpty(TeamDohomeworkNotongbuActivty.themeid)) {
            ToastUtils.toast(getActivity(), "文体错误，请重新选择！");
            return;
        }


        CewenwangRequestBean cewenwangRequestBean = new CewenwangRequestBean();
        cewenwangRequestBean.setSerialNo(TeamDohomeworkNotongbuActivty.serialno);
        cewenwangRequestBean.setThemeId(TeamDohomeworkNotongbuActivty.themeid);
        cewenwangRequestBean.setThemeName(TeamDohomeworkNotongbuActivty.stypedefault);
        cewenwangRequestBean.setGradeName(TeamDohomeworkNotongbuActivty.gradedefault);
        cewenwangRequestBean.setTitle(title);
        cewenwangRequestBean.setContent(content);
        cewenwangRequestBean.setOcrIds(ocrids_c);
        cewenwangRequestBean.setPayType("2");
        cewenwangRequestBean.setJudgeOrigin("2");
        cewenwangRequestBean.setModifyOcrRecord(isocralter);

        LogUtils.d("serialno===" + TeamDohomeworkNotongbuActivty.serialno);

        // A new dialog is made on each submit, so the one dismissed later in mHandler is always
        // the one shown for this request.
        newTimeProgressDialogUtil = new NewTimeProgressDialogUtil(getActivity());
        newTimeProgressDialogUtil.setNewtimeCallBack(new NewTimeProgressDialogUtil.NewtimeCallBack() {
            @Override
            public void dialogmiss() {
                new DaojishiJieshuDialogDialog(getActivity(), new DaojishiJieshuDialogDialog.MydialogCallBase() {
                    @Override
                    public void callback() {
                        getActivity().finish();
                    }
                }).show();
            }
        });
        newTimeProgressDialogUtil.showProgressDialog();
        // The callback does no UI work itself; it only posts a code to mHandler, and the parsed
        // response is kept in the youdaoPingfenBean field for the handler to read.
        OkHttptool.getyoudaopingfeninfoforcustom(token, cewenwangRequestBean, new MyCallBack.CustomCallBack() {
            @Override
            public void onSuccess(String s) {

                LogUtils.e("youdao", s);
                Gson gson = new Gson();
                youdaoPingfenBean = gson.fromJson(s, YoudaoPingfenBean.class);
                if (youdaoPingfenBean != null) {
                    // Only status 0 counts as success; any other status, or a null parse result,
                    // is sent as INT_YOUDAO_FAULT.
                    if (youdaoPingfenBean.getStatus() == 0) {
                        mHandler.sendEmptyMessage(INT_YOUDAO_SUCCESS);
                    } else {
                        mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                    }
                } else {
                    mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                }
            }

            @Override
            public void onFailed() {
                mHandler.sendEmptyMessage(INT_YOUDAO_FAULT);
                LogUtils.d("评分结果失败");
            }
        });
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * navigation and toasts run on that thread even when the network callback does not.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            try {


                // Any exception inside the switch, such as getActivity() returning null after the
                // fragment has detached, is caught and only logged.
                switch (msg.what) {
                    case INT_YOUDAO_SUCCESS:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();

                        try {
                            dismissProgressDialog();
                            // The uploadId from the response is the only data passed to
                            // TeamForYoudaoActivty. The host activity is finished so that Back
                            // does not return to this form.
                            final String uploadId = youdaoPingfenBean.getData().getUploadId();
                            intent.setClass(getActivity(), TeamForYoudaoActivty.class);
                            bundle.putString("uploadId", uploadId);
                            intent.putExtras(bundle);
                            startActivity(intent);
                            getActivity().finish();
                        } catch (Exception e) {
                            LogUtils.d(e.toString());
                        }
                        break;
                    case INT_YOUDAO_FAULT:

                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();


                        if (youdaoPingfenBean != null) {
                            // Status 10051 opens PayDetailSecondActivty with no extras and returns
                            // early without a toast, so this form stays in the back stack.
                            if (youdaoPingfenBean.getStatus() == 10051) {
                                intent.setClass(getActivity(), PayDetailSecondActivty.class);
                                startActivity(intent);
                                return;
                            }
                            String msg_fail = youdaoPingfenBean.getMsg();
                            // When the server's message is empty, a fixed fallback text is shown
                            // instead.
                            if (TextUtils.isEmpty(msg_fail)) {
                                ToastUtils.toast(getActivity(), "字数太少，评分失败");
                            } else {
                                ToastUtils.toast(getActivity(), msg_fail);
                            }

                        } else {
                            // Reached when onFailed fires before any response has ever been
                            // parsed, so there is no status or message to show.
                            ToastUtils.toast(getActivity(), "评分异常，请稍后重试");
                        }

                        break;
                    case TOKEN_LOST:
                        newTimeProgressDialogUtil.dismiss();
                        // Logs the user out through exitlogin, which BaseFragment supplies; this
                        // case only closes the timed dialog, not the one from
                        // dismissProgressDialog.
                        exitlogin();
                        break;
                    case INT_YUE_NOENGUTH:
                        dismissProgressDialog();
                        newTimeProgressDialogUtil.dismiss();
                        break;

                }
            } catch (Exception e) {
                LogUtils.d(e.toString());
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also dismisses on destroy, in case the fragment is destroyed without the dialog having
        // been closed on pause.
        if (newTimeProgressDialogUtil != null) {
            newTimeProgressDialogUtil.dismiss();
        }
    }

    //=============================跟主Activty传递数据======================
    OnFragmentInteractionListener onFragmentInteractionListener;

    /**
     * Implemented by the host to switch back to the first step, where the photos are uploaded
     * again.
     */
    public interface OnFragmentInteractionListener {
        public void jumptostepone();
    }

    /**
     * Must be called before the re-upload area is tapped, because onClick calls the listener
     * without a null check.
     */
    public void setOnFragmentInteractionListener(
            OnFragmentInteractionListener onFragmentInteractionListener) {
        this.onFragmentInteractionListener = onFragmentInteractionListener;
    }
    //=============================跟主Activty传递数据======================
}
