/*
 * Builds and shows a centered dialog where one student's uploaded pictures can be viewed, removed,
 * added and sent again. The list l_pics backs the grid adapter, and an empty string in it marks
 * the add slot; tapping that slot calls ReuploadCallback.selectpic. The caller then passes the
 * chosen picture to uppicinfos, which inserts it before the add slot. The upload button sends only
 * the non-empty entries to reUpload.
 */
package com.sylenex.nhstudent.utils;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.adapter.TeamPicForUpStudentAdapter;
import com.sylenex.nhstudent.bean.WorkUpinfolistBean;
import com.sylenex.nhstudent.custom.PicLookUtils;

import java.util.ArrayList;
import java.util.List;

//重新上传dialog
public class ReUploadStudentDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    ImageView img_x;
    ImageView img_head;
    TextView tv_studentname;
    RecyclerView recycler_upinfo;
    TextView tv_clear;
    TextView tv_updata;
    /**
     * Limit on grid entries, counting the add slot, that uppicinfos enforces; the constructor
     * replaces it with maxnum.
     */
    private int imgUpMaxNum = 5;
    private TeamPicForUpStudentAdapter teamPicForUpStudentAdapter;
    /**
     * The adapter receives this same list object, so edits made here appear after
     * notifyDataSetChanged.
     */
    private List<String> l_pics = new ArrayList<>();

    public interface ReuploadCallback {
        void selectpic();//选择了图片上传  重新给prsenter请求
        void reUpload(List<String> imgPaths);//重新上传
    }

    public ReUploadStudentDialog(Context context, WorkUpinfolistBean.Data data, int maxnum, ReuploadCallback updataCallback) {
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_reuploadstudent, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setCancelable(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams wl = window.getAttributes();
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // The dialog is nine tenths of the screen width: a 1080 px wide screen gives 972 px.
        wl.width = width * 9 / 10;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(wl);
        img_x = (ImageView) mView.findViewById(R.id.img_x);
        img_head = (ImageView) mView.findViewById(R.id.img_head);
        tv_studentname = (TextView) mView.findViewById(R.id.tv_studentname);
        recycler_upinfo = (RecyclerView) mView.findViewById(R.id.recycler_upinfo);
        tv_clear = (TextView) mView.findViewById(R.id.tv_clear);
        tv_updata = (TextView) mView.findViewById(R.id.tv_updata);

        Glide.with(context).load(data.getAvatar()).error(R.drawable.img_person_head).placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(img_head);
        tv_studentname.setText(data.getNickName());
        imgUpMaxNum = maxnum;
        l_pics.clear();
        // With no existing pictures, the grid holds only the add slot.
        if (data.getImageUrlList() == null || data.getImageUrlList().size() < 1) {
            l_pics.add("");
        } else {
            l_pics.addAll(data.getImageUrlList());
        }
        // An add slot is appended only while the list is below the limit. With maxnum 5 and five
        // existing pictures, the grid shows those five and no add slot.
        if (l_pics.size() < imgUpMaxNum && !l_pics.contains("")) {
            l_pics.add("");
        }
        recycler_upinfo.setLayoutManager(new GridLayoutManager(context, 4));
        teamPicForUpStudentAdapter = new TeamPicForUpStudentAdapter(context, l_pics);
        teamPicForUpStudentAdapter.setBigTitleItemNewCallBack(new TeamPicForUpStudentAdapter.BigTitleItemNewCallBack() {
            @Override
            public void setcallbackimg(int position) {
                // An empty entry is the add slot, so tapping it asks the caller for a new picture
                // instead of opening a preview.
                if (TextUtils.isEmpty(l_pics.get(position))) {
                    //重新获取图片的请求
                    updataCallback.selectpic();
                } else {
                    //放大图片   lpics先不处理
                    List<String> llpiclooks = new ArrayList<>();
                    // The preview receives only real pictures; empty add-slot entries are filtered
                    // out.
                    for (int i = 0; i < l_pics.size(); i++) {
                        if (!TextUtils.isEmpty(l_pics.get(i))) {
                            llpiclooks.add(l_pics.get(i));
                        }
                    }
                    String[] urlpics = new String[llpiclooks.size()];
                    for (int i = 0; i < llpiclooks.size(); i++) {
                        if (!TextUtils.isEmpty(llpiclooks.get(i))) {//这里可能会出现null
                            String pickey = llpiclooks.get(i);
                            urlpics[i] = pickey;
                        }
                    }
                    PicLookUtils.showonepiclistforadapter(context, urlpics, position);
                }
            }

            @Override
            public void delpic(int position) {
                LogUtils.d("删除按钮position=" + position);
                // The code checks for an add slot before removing anything. A full grid with no
                // add slot gets one appended after the deletion: with five pictures and a limit of
                // 5, deleting one leaves four pictures plus the add slot.
                boolean isaddpanding = false;
                for (int i = 0; i < l_pics.size(); i++) {
                    if (TextUtils.isEmpty(l_pics.get(i))) {
                        isaddpanding = true;
                        break;
                    }
                }
                l_pics.remove(position);
                if (!isaddpanding) {
                    l_pics.add("");
                }
                teamPicForUpStudentAdapter.notifyDataSetChanged();
            }
        });
        recycler_upinfo.setAdapter(teamPicForUpStudentAdapter);
        img_x.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tv_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing resets the grid to a lone add slot, so the user can pick pictures
                // again.
                l_pics.clear();
                l_pics.add("");
                teamPicForUpStudentAdapter.notifyDataSetChanged();
            }
        });
        tv_updata.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<String> lpiccs = new ArrayList<>();
                for (int i = 0; i < l_pics.size(); i++) {
                    if (!TextUtils.isEmpty(l_pics.get(i))) {
                        lpiccs.add(l_pics.get(i));
                    }
                }
                // If only the add slot remains, nothing is sent and a toast asks the user to
                // choose a picture first.
                if (lpiccs.size() > 0) {
                    updataCallback.reUpload(lpiccs);
                } else {
                    ToastUtils.toast(context, "请选择图片再重新上传");

                }
            }
        });

    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        // The null check allows dismiss to be called more than once; after the first call mDialog
        // is null.
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
        mDialog = null;
    }

    //重新上传图片时 更新图片的显示
    public void uppicinfos(String newimage) {
        // Below the limit, inserting at size-1 puts the new picture just before the last entry:
        // [a, ""] with a limit of 5 becomes [a, new, ""]. At the limit, the entry at index
        // imgUpMaxNum-1 is overwritten: if it was the add slot the grid becomes full, and
        // otherwise the last picture is replaced.
        if (l_pics.size() < imgUpMaxNum) {
            l_pics.add(l_pics.size() - 1, newimage);
        } else {
            l_pics.set(imgUpMaxNum - 1, newimage);
        }
        teamPicForUpStudentAdapter.notifyDataSetChanged();

    }
}
