/*
 * Shows a three-column grid dialog where the user picks at most two owned badges to display. The
 * adapter and both listeners share the caller's datas list and flip each item's isShow string
 * between "0" and "1" in place. Those changes stay in the caller's list even if the dialog is
 * closed by tapping outside. Confirming collects the ids of the items marked "1", passes them to
 * UpdataCallback.look and then dismisses.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.BadgeShowAdapter;
import com.sylenex.nhstudent.bean.BadgeOwnBean;

import java.util.ArrayList;
import java.util.List;

public class BadgeSelectDialog {

    public Dialog mDialog;
    public View mView;
    public Context mContext;
    RecyclerView recycler_select;
    TextView tv_ok;
    BadgeShowAdapter adapter;


    /**
     * datas and each item's isShow must be non-null, because both listeners call equalsIgnoreCase
     * on isShow.
     */
    public BadgeSelectDialog(final Context context, List<BadgeOwnBean.Data> datas, UpdataCallback updataCallback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_badge_select, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        //获取界面
        Window dialogWindow = mDialog.getWindow();
        //设置居中
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);    //添加动画
        //设置宽度
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();    // 获取屏幕宽、高用
        // For example, a 1080 px wide screen gives 1080 * 9 / 10 = 972 px.
        lp.width = (d.widthPixels) * 9 / 10;    //宽度设置为屏幕的0.9
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        recycler_select = mView.findViewById(R.id.recycler_select);
        tv_ok = mView.findViewById(R.id.tv_ok);

        GridLayoutManager linearLayoutManager = new GridLayoutManager(context,3);
        recycler_select.setLayoutManager(linearLayoutManager);
        adapter = new BadgeShowAdapter(context, datas, new BadgeShowAdapter.BadgeItemCallBack() {
            @Override
            public void setitembadgeimg(int itemposition) {
                // Selecting an item first counts the current selections, so with two items already
                // "1" a third tap shows a toast and leaves that item unselected. Deselecting
                // always succeeds, and any value other than "0" counts as selected and is reset to
                // "0".
                if (datas.get(itemposition).getIsShow().equalsIgnoreCase("0")) {
                    List<Integer> xiabiaoslist = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (datas.get(i).getIsShow().equalsIgnoreCase("1")) {
                            // Only the size of this list is used, to enforce the two-badge limit.
                            xiabiaoslist.add(datas.get(i).getBadgeId());
                        }
                    }
                    if (xiabiaoslist.size() >= 2) {
                        ToastUtils.toast(context,"显示的徽章最多选择2个");
                        return;
                    } else {
                        datas.get(itemposition).setIsShow("1");
                    }
                } else {
                    datas.get(itemposition).setIsShow("0");
                }
                // Redraws only the tapped cell so it matches its new isShow value; the rejected
                // path returns early and skips this.
                adapter.notifyItemChanged(itemposition);
            }
        });
        recycler_select.setAdapter(adapter);

        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Integer> xiabiaoslist = new ArrayList<>();
                for (int i = 0; i < datas.size(); i++) {
                    if (datas.get(i).getIsShow().equalsIgnoreCase("1")) {
                        // The ids passed back are the getId values of the selected entries in list
                        // order; an empty list is passed when nothing is selected.
                        xiabiaoslist.add(datas.get(i).getId());
                    }
                }
                // Entries can arrive already marked "1", so three preset selections are rejected
                // here until the user deselects one.
                if (xiabiaoslist.size() > 2) {
                    ToastUtils.toast(context,"显示的徽章最多选择2个");
                } else {
                    updataCallback.look(xiabiaoslist);
                    dismiss();
                }
            }
        });


    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog == null){
            return;
        }
        mDialog.dismiss();
    }


    public interface UpdataCallback {
        void look(List<Integer> xiabiaoslist);
    }
}
