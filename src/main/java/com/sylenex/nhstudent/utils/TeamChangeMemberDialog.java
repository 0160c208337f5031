/*
 * Shows a centered dialog for picking a team member from a list, with a search box above it. The
 * constructor builds the window, fills the search box and chooses between the list and an
 * empty-state view. It also wires the search and close actions, so show() can be called right
 * after. setupinfo() refreshes the text and the list later. Member taps go through the adapter's
 * MessageCallBack, which filters out roleId 1 before calling UpdataCallback.updatacallback.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TeamChangememberAdapter;
import com.sylenex.nhstudent.bean.MyTeammemberInfoBean;

import java.util.ArrayList;
import java.util.List;

public class TeamChangeMemberDialog {
    /**
     * Backing list that the roleId check in setadapter indexes into. The constructor takes it from
     * it.getData(), and setupinfo replaces it only when it first creates the adapter. Later
     * setupinfo calls hand the new list to the adapter alone, so this field keeps the earlier one.
     */
    List<MyTeammemberInfoBean.Data> l_yaoqing=new ArrayList<>();
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    ImageView img_close;
    RecyclerView recyclerview;
    TeamChangememberAdapter mymedalAdapter;
    UpdataCallback updataCallback;
    LinearLayout linear_noinfo;
    EditText ed_search;
    TextView tv_searchtest;
    public TeamChangeMemberDialog(Context context) {
        this.mContext = context;
    }


    /**
     * Tracks visibility for isshow(). show() sets it to true and the dismiss listener sets it back
     * to false.
     */
    boolean dialog_isshow=false;
    public TeamChangeMemberDialog(Context context,String defaultsearch, MyTeammemberInfoBean it,final UpdataCallback updataCallback){

        this.updataCallback=updataCallback;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_teamchangemember, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        // Fires however the dialog closes: the close icon, the back key or a touch outside. That
        // keeps dialog_isshow accurate without each path resetting it.
        mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog_isshow=false;
            }
        });
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Multiplying before dividing keeps the integer ratio from collapsing to zero. On a
        // 1080×1920 screen the width is 1080*29/36 = 870 and the height is 1920*44/76 = 1111.
        lp.width = context.getResources().getDisplayMetrics().widthPixels * 29 / 36;
        lp.height=context.getResources().getDisplayMetrics().heightPixels * 44 / 76;
        window.setAttributes(lp);      //将属性设置给窗体

        img_close=mView.findViewById(R.id.img_close);
        recyclerview=mView.findViewById(R.id.recyclerview);
        linear_noinfo=mView.findViewById(R.id.linear_noinfo);
        ed_search=mView.findViewById(R.id.ed_search);
        tv_searchtest=mView.findViewById(R.id.tv_searchtest);

        ed_search.setText(defaultsearch);
        // When the bean or its data is null or empty, no adapter is made and the empty-state view
        // is shown, so mymedalAdapter stays null until setupinfo.
        if (it!=null){
            l_yaoqing=it.getData();
            if (l_yaoqing!=null&&l_yaoqing.size()>0){
                recyclerview.setVisibility(View.VISIBLE);
                linear_noinfo.setVisibility(View.GONE);
                setadapter(context,updataCallback);
            }else {
                recyclerview.setVisibility(View.GONE);
                linear_noinfo.setVisibility(View.VISIBLE);
            }
        }else {
            recyclerview.setVisibility(View.GONE);
            linear_noinfo.setVisibility(View.VISIBLE);
        }

        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_searchtest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank text shows a toast and sends nothing. Any other text goes to the
                // constructor's callback argument, which setUpdataCallback does not replace.
                String getsearch=ed_search.getText().toString();
                if (!TextUtils.isEmpty(getsearch)){
                    updataCallback.searchinfo(getsearch);
                }else {
                    ToastUtils.toast(context,"请输入信息进行搜索");
                }
            }
        });
}


    public void show() {
        dialog_isshow=true;
        mDialog.show();
    }


    /**
     * If the constructor received no members, the adapter is created here on the first call.
     */
    public void setupinfo(String defaultinfo,List<MyTeammemberInfoBean.Data> ll_yaoqing){
        // Overwrites whatever the user typed in the search box.
        ed_search.setText(defaultinfo);
        if (mymedalAdapter==null){
            l_yaoqing=ll_yaoqing;
            setadapter(mView.getContext(),updataCallback);
        }else {
            mymedalAdapter.setdata(ll_yaoqing);
        }
        // A null or empty list switches to the empty-state view, the same rule the constructor
        // applies.
        boolean hasinfo=ll_yaoqing!=null&&ll_yaoqing.size()>0;
        recyclerview.setVisibility(hasinfo?View.VISIBLE:View.GONE);
        linear_noinfo.setVisibility(hasinfo?View.GONE:View.VISIBLE);
    }



    private void setadapter(final Context context,final UpdataCallback callback){
        // Builds a new layout manager and adapter each time it runs. It only runs when
        // mymedalAdapter is null, so there is one adapter per dialog.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        recyclerview.setLayoutManager(layoutManager);
        mymedalAdapter = new TeamChangememberAdapter(context,l_yaoqing);
        mymedalAdapter.setMessageCallBack(new TeamChangememberAdapter.MessageCallBack() {
            @Override
            public void callback(int indexx) {
                // A member whose roleId is 1 is never passed on; a toast is shown instead.
                // Every other index goes to the callback the adapter was set up with, not to
                // one set later through setUpdataCallback.
                if (l_yaoqing.get(indexx).getRoleId()==1){
                    ToastUtils.toast(context,"当前已经是群主");
                }else {
                    callback.updatacallback(indexx);
                }
            }
        });
        recyclerview.setAdapter(mymedalAdapter);
    }

    public void dismiss() {
        if (mDialog == null)
            return;
        mDialog.dismiss();
    }

    /**
     * Reflects show() and the dismiss listener only, not Dialog.isShowing().
     */
    public boolean isshow(){
        return dialog_isshow;
    }


    /**
     * Reaches only an adapter created afterwards by setupinfo. Existing adapters and the search
     * button keep the callback they captured.
     */
    public void setUpdataCallback(UpdataCallback callback){
        this.updataCallback=callback;
    }

    public interface UpdataCallback{
        void searchinfo(String getsearchinfo);
        void updatacallback(int indexx);
    }

}
