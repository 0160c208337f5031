package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.MyYaoqingHistoryAdapter;
import com.sylenex.nhstudent.bean.MyYaoqingHistoryInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The invitation history: every friend the user invited, with time and award, or a "no records"
 * notice. A tap on a row reports its position.
 */
public class YaoqingHistoryDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public ImageView img_close;
    public LinearLayout linear_noinfo;
    public RecyclerView recyclerview;

    /** {@code historyBean} may be null (history not loaded yet): the dialog then shows no records. */
    public YaoqingHistoryDialog(Context context, MyYaoqingHistoryInfoBean historyBean, final UpdataCallback updataCallback) {
        // updataCallback must not be null; every row tap calls it.
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_yaoqing_history, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // 90% by 60% of the screen: 1080×2340 gives 972×1404 px.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 9 / 10;
        lp.height = context.getResources().getDisplayMetrics().heightPixels * 3 / 5;
        window.setAttributes(lp);

        img_close = mView.findViewById(R.id.img_close);
        linear_noinfo = mView.findViewById(R.id.linear_noinfo);
        recyclerview = mView.findViewById(R.id.recyclerview);

        // A copy, so later changes to the bean's list do not reach the adapter.
        List<MyYaoqingHistoryInfoBean.Data> records = new ArrayList<>();
        if (historyBean != null && historyBean.getData() != null) {
            records.addAll(historyBean.getData());
        }
        if (records.isEmpty()) {
            // The notice is added only while the container is still empty, so it appears once.
            if (linear_noinfo.getChildCount() == 0) {
                TextView notice = new TextView(context);
                notice.setText("暂无邀请记录");
                notice.setGravity(Gravity.CENTER);
                linear_noinfo.addView(notice, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            linear_noinfo.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
        } else {
            linear_noinfo.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        // The adapter is set even with no records; the list is then ready but hidden.
        recyclerview.setLayoutManager(new LinearLayoutManager(context));
        MyYaoqingHistoryAdapter adapter = new MyYaoqingHistoryAdapter(context, records);
        adapter.setMessageCallBack(new MyYaoqingHistoryAdapter.MessageCallBack() {
            @Override
            public void callback(int position) {
                updataCallback.updatacallback(position);
            }
        });
        recyclerview.setAdapter(adapter);

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface UpdataCallback {
        /** The row at {@code position} was tapped. */
        void updatacallback(int position);
    }
}
