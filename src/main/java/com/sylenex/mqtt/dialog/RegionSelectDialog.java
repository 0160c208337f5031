/*
 * Shows a full-width bottom dialog that walks the user through three levels of a RegionBean tree:
 * the top-level entries, the getCity list of the chosen entry, then the getArea list of the chosen
 * city. One RecyclerView is reused throughout. setadaptertoview swaps in a new adapter for the
 * current level, and settextstatus updates the three header tabs. The chosen indices are kept in
 * shengdp, shidp and qudp, and a choice at the third level sends the three names to
 * updataCallback. Tapping an earlier tab returns to that level.
 */
package com.sylenex.mqtt.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.mqtt.adapter.RegionAdapter;
import com.sylenex.mqtt.adapter.RegionOneAdapter;
import com.sylenex.mqtt.adapter.RegionTwoAdapter;
import com.sylenex.mqtt.stbean.RegionBean;
import com.sylenex.nhstudent.R;

import java.util.List;

/**
 * 地区选择
 */
public class RegionSelectDialog {
    public Context mContext;
    public Dialog mDialog;
    public View mView;
    ImageView img_close;
    TextView tv_sheng, tv_shi, tv_qu;
    View view_one, view_two, view_three;

    public RecyclerView recyclerview;
    List<RegionBean> regionBeans;


    /**
     * Keeps only the context and builds no dialog, so dismiss does nothing on an instance made
     * this way.
     */
    public RegionSelectDialog(Context mContext) {
        this.mContext = mContext;
    }

    public RegionSelectDialog(final Context context, List<RegionBean> l_bean, final UpdataCallback updataCallback) {
        mContext = context;
        regionBeans = l_bean;
        // Stored in the field because setadaptertoview reads the field; a later setUpdataCallback
        // replaces it.
        this.updataCallback = updataCallback;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_regionselect_gunlun, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        // An outside touch closes this dialog, as does img_close.
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        //设置dialog在屏幕底部
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);  //添加动画
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = context.getResources().getDisplayMetrics().widthPixels;//宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        img_close = mView.findViewById(R.id.img_close);
        tv_sheng = mView.findViewById(R.id.tv_sheng);
        tv_shi = mView.findViewById(R.id.tv_shi);
        tv_qu = mView.findViewById(R.id.tv_qu);
        view_three = mView.findViewById(R.id.view_three);
        view_two = mView.findViewById(R.id.view_two);
        view_one = mView.findViewById(R.id.view_one);

        recyclerview = mView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(context));

        // areatype is a field whose initializer has already run, so the dialog always opens at the
        // top level with the value 0.
        settextstatus(areatype);
        setadaptertoview(areatype);


        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        tv_sheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Going back to the top hides the later tabs. Their texts and the indices shidp
                // and qudp keep their old values until a new choice overwrites them.
                tv_shi.setVisibility(View.GONE);
                tv_qu.setVisibility(View.GONE);
                areatype = 0;
                settextstatus(areatype);
                setadaptertoview(areatype);
            }
        });

        tv_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_qu.setVisibility(View.GONE);
                areatype = 1;
                settextstatus(areatype);
                setadaptertoview(areatype);
            }
        });

        tv_qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                areatype = 2;
                settextstatus(areatype);
                setadaptertoview(areatype);
            }
        });
    }

    /**
     * These are indices into the current lists: shengdp into regionBeans, shidp into that entry's
     * getCity list, and qudp into that city's getArea list. Each later level reads the earlier
     * indices, so each index must be set before the next level is built.
     */
    int shengdp = 0;
    int shidp = 0;
    int qudp = 0;

    private void setadaptertoview(int areatype) {
        if (areatype == 0) {
            // Choosing the entry at position 3 sets shengdp to 3, writes its name into tv_sheng
            // and builds the city list of regionBeans.get(3). This path does not change the
            // areatype field; only the tab taps do.
            RegionAdapter regionAdapter = new RegionAdapter(mContext, regionBeans, new RegionAdapter.WebviewCallBack() {
                @Override
                public void call(int position) {
                    shengdp = position;

                    tv_sheng.setText(regionBeans.get(shengdp).getName());

                    settextstatus(1);
                    setadaptertoview(1);
                }
            });
            recyclerview.setAdapter(regionAdapter);
        } else if (areatype == 1) {
            RegionOneAdapter regionOneAdapter = new RegionOneAdapter(mContext, regionBeans.get(shengdp).getCity(), new RegionOneAdapter.WebviewCallBack() {
                @Override
                public void call(int position) {
                    shidp = position;
                    tv_shi.setText(regionBeans.get(shengdp).getCity().get(shidp).getName());

                    settextstatus(2);
                    setadaptertoview(2);

                }
            });
            recyclerview.setAdapter(regionOneAdapter);
        } else if (areatype == 2) {
            // This level uses both shengdp and shidp. It is reached only after choices at the
            // first two levels, or by tapping tv_qu, which becomes visible only once the third
            // level has been shown.
            RegionTwoAdapter regionTwoAdapter = new RegionTwoAdapter(mContext, regionBeans.get(shengdp).getCity().get(shidp).getArea(), new RegionTwoAdapter.WebviewCallBack() {
                @Override
                public void call(int position) {
                    qudp = position;
                    tv_qu.setText(regionBeans.get(shengdp).getCity().get(shidp).getArea().get(qudp).getArea());

                    // Sends the three names but does not dismiss the dialog, so the caller decides
                    // when to close it.
                    updataCallback.updatacallback(regionBeans.get(shengdp).getName(),
                            regionBeans.get(shengdp).getCity().get(shidp).getName(),
                            regionBeans.get(shengdp).getCity().get(shidp).getArea().get(qudp).getArea());
                }
            });
            recyclerview.setAdapter(regionTwoAdapter);
        }
    }

    /**
     * Holds the current level: 0 for the top, 1 for the city list and 2 for the area list. The
     * parameters of setadaptertoview and settextstatus shadow this field.
     */
    int areatype = 0;

    /**
     * The active level's tab gets the #FF01D496 text color and its underline view. Earlier tabs
     * switch to #FF222222 and lose their underline, and later tabs are hidden. A value outside 0
     * to 2 changes nothing.
     */
    private void settextstatus(int areatype) {
        if (areatype == 0) {
            tv_sheng.setTextColor(Color.parseColor("#FF01D496"));
            view_one.setVisibility(View.VISIBLE);

            tv_shi.setVisibility(View.GONE);
            view_two.setVisibility(View.GONE);

            tv_qu.setVisibility(View.GONE);
            view_three.setVisibility(View.GONE);
        } else if (areatype == 1) {
            tv_sheng.setTextColor(Color.parseColor("#FF222222"));
            view_one.setVisibility(View.GONE);

            tv_shi.setVisibility(View.VISIBLE);
            tv_shi.setTextColor(Color.parseColor("#FF01D496"));
            view_two.setVisibility(View.VISIBLE);

            tv_qu.setVisibility(View.GONE);
            view_three.setVisibility(View.GONE);
        } else if (areatype == 2) {
            tv_sheng.setTextColor(Color.parseColor("#FF222222"));
            view_one.setVisibility(View.GONE);

            tv_shi.setVisibility(View.VISIBLE);
            tv_shi.setTextColor(Color.parseColor("#FF222222"));
            view_two.setVisibility(View.GONE);

            tv_qu.setVisibility(View.VISIBLE);
            tv_qu.setTextColor(Color.parseColor("#FF01D496"));
            view_three.setVisibility(View.VISIBLE);
        }

    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }


    UpdataCallback updataCallback;

    public void setUpdataCallback(UpdataCallback updataCallback) {
        this.updataCallback = updataCallback;
    }

    public interface UpdataCallback {
        void updatacallback(String shengStr, String shiStr, String quStr);
    }
}
