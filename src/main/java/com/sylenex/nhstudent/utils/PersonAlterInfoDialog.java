/*
 * Shows a centered dialog for editing a student's avatar, nickname and signature, prefilled from
 * the constructor's values. Tapping the avatar only asks the caller to pick a picture. The caller
 * then reports the chosen image through setHeadImage or setHeadImagefromstrog, which redraw the
 * avatar and record its path in str_imagepath. The confirm button checks the text fields and
 * passes the avatar path, name and signature back through alterstudentdata. It falls back to the
 * original image URL when no new picture was set.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.SelectPicViewHolder;

import java.io.File;
import java.util.List;

public class PersonAlterInfoDialog {

    public Context mContext;
    public List<String> l_s;
    public Dialog mDialog;
    public View mView;
    public TextView tv_ok;
    EditText edit_name;
    EditText edit_rightname;
    ImageView img_head;
    RelativeLayout relative_head;
    PersonCallBack  personCallBack;
    /**
     * Path of a newly chosen avatar. It stays null until a setHeadImage method runs, and null
     * tells the confirm handler to reuse the original URL.
     */
    String str_imagepath;
    public SelectPicViewHolder.OnItemClickCallBack callBack;


    public PersonAlterInfoDialog(Context mContext){
        this.mContext = mContext;
    }

    /**
     * The callback parameter is captured by the click lambdas and is not stored in the
     * personCallBack field.
     */
    public PersonAlterInfoDialog(Context mcontext, String imgUrl, String name, String rightname, PersonCallBack personCallBack){
        this.mContext = mcontext;
        this.mView = LayoutInflater.from(mcontext).inflate(R.layout.dialog_person_alterinfo,null);
        this.mDialog = new Dialog(mcontext, R.style.dialog);
        this.mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);


        //获取对话框当前的参数值
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = mcontext.getResources().getDisplayMetrics().widthPixels*9/10;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        relative_head = mView.findViewById(R.id.relative_head);
        edit_name = mView.findViewById(R.id.edit_name);
        edit_rightname = mView.findViewById(R.id.edit_rightname);
        tv_ok = mView.findViewById(R.id.tv_ok);
        img_head = mView.findViewById(R.id.img_head);

        // The default head image covers loading, a failed load and a null URL, and the picture is
        // cropped to a circle.
        Glide.with(mcontext).load(imgUrl).
                error(R.drawable.img_person_head).
                placeholder(R.drawable.img_person_head).
                fallback(R.drawable.img_person_head).
                apply(RequestOptions.bitmapTransform(new CircleCrop())).
                into(img_head);

        edit_name.setText(name);
        edit_rightname.setText(rightname);

        // The dialog does not pick an image itself. The caller opens a picker and feeds the result
        // back through a setHeadImage method.
        relative_head.setOnClickListener(view -> {
            personCallBack.selectpiccallback();
        });

        tv_ok.setOnClickListener(v -> {
            String str_name = edit_name.getText().toString();
            String str_rightname = edit_rightname.getText().toString();
            str_imagepath = getStr_imagepath();
            Log.d("ss","str_imagepath==="+str_imagepath);
            Log.d("ss","str_name==="+str_name);
            Log.d("ss","str_rightname==="+str_rightname);
            // An empty name keeps the dialog open after the toast. Only an empty string is
            // rejected, so a name made only of spaces passes.
            if(TextUtils.isEmpty(str_name)){
                ToastUtils.toast(mContext,"昵称不能为空！");
                return;
            }else {
                // Empty or null means no new picture was chosen, so the constructor's imgUrl is
                // sent back unchanged.
                if(TextUtils.isEmpty(str_imagepath)){
                    str_imagepath = imgUrl;
                }
                if(!TextUtils.isEmpty(str_rightname)){
                    // length() counts UTF-16 chars: 50 passes, while 51 is rejected and the dialog
                    // stays open. An empty signature skips this check and is passed on as an empty
                    // string.
                    if(str_rightname.length()>50){
                        ToastUtils.toast(mContext,"签名不能超过50个字");
                        return;
                    }
                }
                personCallBack.alterstudentdata(str_imagepath,str_name,str_rightname);
                dismiss();
            }
        });
    }



    public void setHeadImage(Context mcontext,String imgpath){
        // img_head is set only by the five-argument constructor. On an instance from the
        // one-argument constructor, neither the image nor the stored path changes.
        if(img_head!=null){
            Glide.with(mcontext).load(imgpath).
                    error(R.drawable.img_person_head).
                    placeholder(R.drawable.img_person_head).
                    fallback(R.drawable.img_person_head).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    into(img_head);
            setStr_imagepath(imgpath);
        }
    }

    /**
     * Loads a local file path and bypasses both the memory and disk caches of Glide, so a new
     * picture saved at a reused path is shown instead of an old cached one.
     */
    public void setHeadImagefromstrog(Context mcontext,String imgpath){
        File file = new File(imgpath);
        if(img_head!=null){
            Glide.with(mcontext).load(file).
                    error(R.drawable.img_person_head).
                    placeholder(R.drawable.img_person_head).
                    skipMemoryCache(true).
                    diskCacheStrategy(DiskCacheStrategy.NONE).
                    fallback(R.drawable.img_person_head).
                    apply(RequestOptions.bitmapTransform(new CircleCrop())).
                    into(img_head);
            setStr_imagepath(imgpath);
        }
    }


    //显示
    public void show(){
        mDialog.show();
    }
    //消失
    public void dismiss(){
        // Needs mDialog, which only the five-argument constructor creates.
        mDialog.dismiss();
    }

    public String getStr_imagepath() {
        return str_imagepath;
    }

    public void setStr_imagepath(String str_imagepath) {
        this.str_imagepath = str_imagepath;
    }


    /**
     * 自定义接口，用于回调按钮点击事件
     */
    public interface PersonCallBack {
        void alterstudentdata(String imgpath,String name,String rightname);
        void selectpiccallback();
    }

}
