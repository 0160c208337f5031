/*
 * Builds a fixed-width, non-cancelable dialog in which the user confirms an area, a school name
 * and a grade. The three-argument constructor inflates the layout, sizes the window and fills the
 * fields from an optional bean. It also wires each row, the confirm button and the close icon to
 * the caller's MyCallBack. A row tap only notifies the caller, and the caller writes its choice
 * back through setareainfo or setgrade. The confirm button then reads all three texts, checks them
 * and passes them to imok.
 */
package com.sylenex.mqtt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylenex.mqtt.stbean.RenzhengJavaBean;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.utils.ToastUtils;

public class SpaceVerifyidentityDialog {

    public Dialog mDialog;
    public View mView;
    public Context mContext;
    private Button btn_now;
    MyCallBack myCallBack;
    ImageView img_close;
    RelativeLayout relative_area;
    TextView tv_area;
    RelativeLayout relative_school;
    EditText tv_school;
    RelativeLayout relative_grade;
    TextView tv_grade;

    /**
     * Only stores the context; mDialog and all views stay null, so show() and the setters need the
     * three-argument constructor.
     */
    public SpaceVerifyidentityDialog(Context context) {
        mContext = context;
    }

    public SpaceVerifyidentityDialog(Context context, RenzhengJavaBean renzhengJavaBean, MyCallBack myCallBack) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_spaceverifyidentity, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // With both set to false, neither the back key nor a tap outside closes the dialog; the
        // close icon, a valid confirm or a call to dismiss() does.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.setCancelable(false);

        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        DisplayMetrics d = context.getResources().getDisplayMetrics();
        // Width is five sixths of the screen, multiplied before dividing so integer math keeps
        // precision: a 1080 px wide screen gives 1080 * 5 / 6 = 900 px.
        lp.width = d.widthPixels * 5 / 6;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        btn_now = (Button) mView.findViewById(R.id.btn_now);
        img_close = (ImageView) mView.findViewById(R.id.img_close);
        relative_area = (RelativeLayout) mView.findViewById(R.id.relative_area);
        tv_area = (TextView) mView.findViewById(R.id.tv_area);
        relative_school = (RelativeLayout) mView.findViewById(R.id.relative_school);
        tv_school = (EditText) mView.findViewById(R.id.tv_school);
        relative_grade = (RelativeLayout) mView.findViewById(R.id.relative_grade);
        tv_grade = (TextView) mView.findViewById(R.id.tv_grade);

        // A null bean leaves the layout's own texts in place; a non-null bean must carry non-null
        // data, whose area is joined as province/city/county, the same form setareainfo writes.
        if (renzhengJavaBean != null) {
            RenzhengJavaBean.Data data = renzhengJavaBean.getData();
            tv_area.setText(data.getProvince() + "/" + data.getCity()+"/"+ data.getCounty());
            tv_school.setText(data.getOrgName());
            tv_grade.setText(data.getStudentGrade());
        }

        // The three row taps only forward to the callback; the chosen values come back later
        // through setareainfo and setgrade.
        relative_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.alterarea();
            }
        });

        relative_school.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.selectschool();
            }
        });

        relative_grade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myCallBack.altergrade();
            }
        });

        btn_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String areastr = tv_area.getText().toString();
                String schoolstr = tv_school.getText().toString();
                String gradestr = tv_grade.getText().toString();

                // Checks run in the order area, school, grade; the first that fails shows a toast
                // and returns, leaving the dialog open. An area equal to the fixed prompt text,
                // ignoring case, counts as not chosen, and a grade equal to its own fixed prompt
                // counts the same way.
                if (TextUtils.isEmpty(areastr) || areastr.equalsIgnoreCase("请选择区域")) {
                    ToastUtils.toast(context, "请选择区域");
                    return;
                }
                if (TextUtils.isEmpty(schoolstr)) {
                    ToastUtils.toast(context, "请填写学校名称");
                    return;
                }
                if (TextUtils.isEmpty(gradestr) || gradestr.equalsIgnoreCase("您选择年级")) {
                    ToastUtils.toast(context, "请选择年级");
                    return;
                }
                // imok runs before dismiss, so the caller gets the three texts while the dialog is
                // still showing.
                myCallBack.imok(areastr, schoolstr, gradestr);
                dismiss();
            }
        });

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only close() is reported here; imok is never called on this path.
                myCallBack.close();
                dismiss();
            }
        });
    }


    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // Null when only the one-argument constructor ran, so dismiss() is then a no-op.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    /**
     * Writes the area in the slash-joined form the confirm check reads: inputs a, b and c give
     * "a/b/c".
     */
    public void setareainfo(String sheng1, String shi1, String qu1) {

        tv_area.setText(sheng1 + "/" + shi1+"/"+qu1);

    }

    public void setgrade(String s) {
        tv_grade.setText(s);
    }


    /**
     * Implemented by the host: three methods answer row taps, imok receives the checked texts, and
     * close reports the close icon.
     */
    public interface MyCallBack {


        void altergrade();

        void selectschool();

        void alterarea();

        void imok(String area, String school, String grade);

        void close();
    }
}
