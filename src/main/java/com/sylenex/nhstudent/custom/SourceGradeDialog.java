package com.sylenex.nhstudent.custom;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.SourceGradeAdapter;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

/**
 * The drop-down of a filter bar (grade or theme): a grid of choices opening at the given height
 * below the tapped bar, the current choice highlighted. A tap reports the chosen name; every way of
 * closing reports dismissdialog (the bar turns its arrow back).
 */
public class SourceGradeDialog {
    private static final int COLUMNS = 3;

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public RecyclerView recyclerview;

    /**
     * @param list the choices; their isIsselected flag marks the current one
     * @param y    top of the drop-down in window pixels (just below the filter bar)
     */
    public SourceGradeDialog(Context context, final List<ManyGradeBean> list, int y, final UpdataCallback updataCallback) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_alter_grade_source, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        // With TOP gravity, lp.y is the offset from the top, so y places the drop-down below the
        // bar.
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = y;
        // Full screen width.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        recyclerview = mView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        recyclerview.setAdapter(new SourceGradeAdapter(context, list, new SourceGradeAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // Positions outside the list (e.g. -1) are ignored.
                if (position < 0 || position >= list.size()) {
                    return;
                }
                // Only the name is reported; isIsselected is not changed here, so the caller marks
                // the new choice. Reported before dismiss, so updatacallback always precedes
                // dismissdialog.
                updataCallback.updatacallback(list.get(position).getGradename());
                dismiss();
            }
        }));

        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Runs on every close, after a choice too, so dismissdialog follows each
                // updatacallback.
                updataCallback.dismissdialog();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // The isShowing check makes repeated calls do nothing.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface UpdataCallback {
        /** The choice named {@code name} was tapped. */
        void updatacallback(String name);

        /** The drop-down closed (after a choice or not). */
        void dismissdialog();
    }
}
