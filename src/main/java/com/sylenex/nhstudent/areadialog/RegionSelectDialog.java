/*
 * Shows a bottom-sheet dialog for picking a province, then a city, then a district, in one
 * RecyclerView whose adapter is rebuilt for the chosen level. Each pick stores its index, resets
 * the deeper ones, updates the tab titles and calls the UpdataCallback for the next level. The
 * next list appears only once it is supplied through setL_shi or setL_qu and setadaptertoview is
 * called with the next level. A district pick sends the three names and the district zip code to
 * updatacallback, and tapping a tab returns to its level.
 */
package com.sylenex.nhstudent.areadialog;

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

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ProvincesBean;
import com.sylenex.nhstudent.utils.SortUtils;

import java.util.ArrayList;
import java.util.List;

public class RegionSelectDialog {
    public Context mContext;
    public View mView;
    public Dialog mDialog;
    ImageView img_close;
    TextView tv_sheng,tv_shi,tv_qu;
    View view_one,view_two,view_three;

    public RecyclerView recyclerview;
    ProvincesBean provincesBean;
    ProvincesBean shibean;
    ProvincesBean qubean;
    /**
     * Index of the chosen row in l_sheng, l_shi and l_qu respectively; -1 means nothing is chosen
     * at that level.
     */
    int shengdp = -1;
    int shidp = -1;
    int qudp = -1;


    List<ProvincesBean.Data> l_sheng = new ArrayList<>();
    List<ProvincesBean.Data> l_shi = new ArrayList<>();
    List<ProvincesBean.Data> l_qu = new ArrayList<>();

    int areatype = 0;//0是省 1是市 2是县



    UpdataCallback updataCallback;


    public RegionSelectDialog(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Places the dialog at the bottom with the display's full pixel width and content height, and
     * lets an outside touch close it. It opens on the province level. dprovincesBean and its data
     * list must be non-null, since they are read here.
     */
    public RegionSelectDialog(final Context context, ProvincesBean dprovincesBean, final UpdataCallback updataCallback) {
        this.mContext = context;
        this.provincesBean = dprovincesBean;
        this.updataCallback = updataCallback;
        mView = LayoutInflater.from(context).inflate(R.layout.dialog_regionselect, null);
        mDialog = new Dialog(context, R.style.dialog);
        mDialog.setContentView(mView);
        mDialog.setCanceledOnTouchOutside(true);
        Window window = mDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialogWindowAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = 0;
        lp.width = context.getResources().getDisplayMetrics().widthPixels;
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



        l_sheng = provincesBean.getData();
        SortUtils.shengshiqupaixu(l_sheng);
        // The dialog starts at level 0 with the province tab active and no province marked.
        settextstatus(0);
        setadaptertoview(areatype);



        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_sheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back to provinces hides the later tabs; shidp and qudp are cleared once a
                // new province is picked, and qudp once a new city is picked.
                tv_shi.setVisibility(View.GONE);
                tv_qu.setVisibility(View.GONE);
                areatype = 0;
                settextstatus(0);
                setadaptertoview(areatype);
            }
        });

        // Returning to cities hides the district tab and re-marks the stored city, if there is
        // one.
        tv_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_qu.setVisibility(View.GONE);
                areatype = 1;
                settextstatus(1);
                setadaptertoview(areatype);
            }
        });

        // Reopens the current l_qu with the stored district marked.
        tv_qu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areatype = 2;
                settextstatus(2);
                setadaptertoview(areatype);
            }
        });
    }

    /**
     * The parameter hides the areatype field, which only tab clicks change. Before building the
     * adapter, every flag in that level's list is cleared and only the stored index is marked, so
     * one row shows as selected. With index -1 the flags are left as they are.
     */
    public void setadaptertoview(int areatype){
        if(areatype == 0){
            if(shengdp>-1){
                for(int i=0;i<l_sheng.size();i++){
                    l_sheng.get(i).setIsselect(false);
                }
                l_sheng.get(shengdp).setIsselect(true);
            }
            RegionAdapter adapter = new RegionAdapter(mContext, l_sheng, new RegionAdapter.WebviewCallBack() {
                @Override
                public void call(int position) {
                    // A new province invalidates the city and district picks, so both indices are
                    // reset. The list itself stays on provinces; only the tabs switch to the city
                    // style.
                    shengdp = position;
                    shidp = -1;
                    qudp = -1;
                    tv_sheng.setText(l_sheng.get(shengdp).getCityName());
                    settextstatus(1);
                    updataCallback.getshiinfo(position);
                }
            });
            recyclerview.setAdapter(adapter);
        }else if(areatype==1){
            if(shidp>-1){
                for(int i=0;i<l_shi.size();i++){
                    l_shi.get(i).setIsselect(false);
                }
                l_shi.get(shidp).setIsselect(true);
            }
            RegionOneAdapter adapter = new RegionOneAdapter(mContext, l_shi, new RegionOneAdapter.WebviewCallBack() {
                @Override
                public void call(int position) {
                    // A new city resets the district pick before the city's index in l_shi is
                    // passed to getquinfo.
                    shidp = position;
                    qudp = -1;
                    tv_shi.setText(l_shi.get(shidp).getCityName());
                    settextstatus(2);
                    updataCallback.getquinfo(position);
                }
            });
            recyclerview.setAdapter(adapter);
        }else if(areatype==2){
            if(qudp>-1){
                for(int i=0;i<l_qu.size();i++){
                    l_qu.get(i).setIsselect(false);
                }
                l_qu.get(qudp).setIsselect(true);
            }
            RegionTwoAdapter adapter = new RegionTwoAdapter(mContext, l_qu, new RegionTwoAdapter.WebviewCallBack() {
                @Override
                public void call(int position) {
                    qudp = position;
                    tv_qu.setText(l_qu.get(qudp).getCityName());
                    // shengdp and shidp must be valid here, which holds when the district list was
                    // reached through a province pick and then a city pick.
                    updataCallback.updatacallback(l_sheng.get(shengdp).getCityName(),
                            l_shi.get(shidp).getCityName(),
                            l_qu.get(qudp).getCityName(),
                            l_qu.get(qudp).getZipCode());
                }
            });
            recyclerview.setAdapter(adapter);
        }
    }

    /**
     * Styles the tabs for a level. The active tab gets the accent colour and its underline,
     * earlier tabs get the dark colour, and later tabs are hidden; at level 1, for example, the
     * province and city tabs show with only the city underlined.
     */
    private void settextstatus(int position){
        if(position==0){
            tv_sheng.setTextColor(Color.parseColor("#FF6F49FA"));
            view_one.setVisibility(View.VISIBLE);
            tv_shi.setVisibility(View.GONE);
            view_two.setVisibility(View.GONE);
            tv_qu.setVisibility(View.GONE);
            view_three.setVisibility(View.GONE);
        }else if(position==1){
            tv_sheng.setTextColor(Color.parseColor("#FF222222"));
            view_one.setVisibility(View.GONE);
            tv_shi.setVisibility(View.VISIBLE);
            tv_shi.setTextColor(Color.parseColor("#FF6F49FA"));
            view_two.setVisibility(View.VISIBLE);
            tv_qu.setVisibility(View.GONE);
            view_three.setVisibility(View.GONE);
        }else if(position==2){
            tv_sheng.setTextColor(Color.parseColor("#FF222222"));
            view_one.setVisibility(View.GONE);
            tv_shi.setVisibility(View.VISIBLE);
            tv_shi.setTextColor(Color.parseColor("#FF222222"));
            view_two.setVisibility(View.GONE);
            tv_qu.setVisibility(View.VISIBLE);
            tv_qu.setTextColor(Color.parseColor("#FF6F49FA"));
            view_three.setVisibility(View.VISIBLE);
        }
    }


    public void show() {
        mDialog.show();
    }

    /**
     * Returns without action when mDialog is null, which is the state the context-only constructor
     * leaves.
     */
    public void dismiss() {
        if (mDialog == null) {
            return;
        }
        mDialog.dismiss();
    }

    /**
     * Replaces the district list reference; only adapters built afterwards by setadaptertoview(2)
     * use it, and qudp indexes into it.
     */
    public void setL_qu(List<ProvincesBean.Data> l_qu) {
        this.l_qu = l_qu;
    }

    /**
     * Replaces the city list reference that shidp indexes and that the next setadaptertoview(1)
     * binds.
     */
    public void setL_shi(List<ProvincesBean.Data> l_shi) {
        this.l_shi = l_shi;
    }

    public void setUpdataCallback(UpdataCallback updataCallback){
        this.updataCallback = updataCallback;
    }

    /**
     * getshiinfo receives the chosen province's index, getquinfo the chosen city's index, and
     * updatacallback the final three names and zip code.
     */
    public interface UpdataCallback {
        void getshiinfo(int position);
        void getquinfo(int position);
        void updatacallback( String shengName,String shiName,String quName,String zipCode);
    }


}
