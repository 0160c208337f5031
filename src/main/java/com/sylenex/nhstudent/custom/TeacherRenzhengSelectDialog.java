/*
 * Builds a full-width bottom dialog with a back arrow, a title picked by type and a three-column
 * grid over the caller's ManyGradeBean list. The grid adapter reports taps by position. The dialog
 * then rewrites the selection flags on that same list, refreshes the grid and passes the tapped
 * name on. Closing is left to the caller, the back arrow, an outside tap or the back key.
 */
package com.sylenex.nhstudent.custom;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.ManyGradeAdapter;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.List;

/**
 * Bottom picker of the teacher certification form: type 1 the school stage taught, 2 the subject,
 * 3 the years of teaching. The current choice (isIsselected) is highlighted; a tap makes the tapped
 * entry the only selected one and reports its name (the caller closes the dialog).
 */
public class TeacherRenzhengSelectDialog {
    /**
     * Entries fill rows of three; a list longer than three wraps into further rows.
     */
    private static final int COLUMNS = 3;

    public Context mContext;
    public Dialog mDialog;
    public View mView;
    public ImageView imageView_back;
    public TextView textView_title;
    public RecyclerView recyclerview;
    /**
     * Held in a field rather than a local so the tap callback, created inside the expression that
     * assigns it, can refresh this grid when a tap arrives.
     */
    private ManyGradeAdapter adapter;

    /**
     * list is the caller's own list, and taps change its flags in place, so the caller sees the
     * new choice when reading it later. type only picks the title; any value other than 1 or 2
     * gets the third title.
     */
    public TeacherRenzhengSelectDialog(Context context, final List<ManyGradeBean> list, int type,
                                       final EnglishWordCallBack callBack) {
        this.mContext = context;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_grade_select_forjiaoshirenzheng, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width in pixels with wrapped height, so the sheet spans edge to edge at the
        // bottom and is only as tall as the grid.
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        imageView_back = mView.findViewById(R.id.imageView_back);
        textView_title = mView.findViewById(R.id.textView_title);
        recyclerview = mView.findViewById(R.id.recyclerview);

        if (type == 1) {
            textView_title.setText("选择教学学段");
        } else if (type == 2) {
            textView_title.setText("选择教学科目");
        } else {
            textView_title.setText("选择教学年限");
        }

        // The adapter highlights by the picker flag; start it from the current choice.
        for (ManyGradeBean bean : list) {
            bean.setIstankuanselected(bean.isIsselected());
        }
        recyclerview.setLayoutManager(new GridLayoutManager(context, COLUMNS));
        adapter = new ManyGradeAdapter(context, list, new ManyGradeAdapter.WebviewCallBack() {
            @Override
            public void call(int position) {
                // Ignores a position outside the list, so list.get(position) below cannot throw.
                if (position < 0 || position >= list.size()) {
                    return;
                }
                // Both flags are set on every entry, so only the tapped one stays selected; e.g.
                // tapping position 2 of four entries clears entries 0, 1 and 3.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setIsselected(i == position);
                    list.get(i).setIstankuanselected(i == position);
                }
                adapter.notifyDataSetChanged();
                // The name is read after the flags change, so a caller reading the list inside
                // callback already sees the new choice.
                callBack.callback(list.get(position).getGradename());
            }
        });
        recyclerview.setAdapter(adapter);

        // Closes without reporting anything, so the caller keeps its previous choice.
        imageView_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void show() {
        mDialog.show();
    }

    /**
     * Has no effect when the dialog is not showing, so closing twice (caller and back arrow) does
     * nothing more.
     */
    public void dismiss() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public interface EnglishWordCallBack {
        /** The entry named {@code name} was chosen. */
        void callback(String name);
    }
}
