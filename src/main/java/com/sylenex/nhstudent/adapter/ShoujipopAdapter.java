/*
 * Binds ManyGradeBean grade names into a popup list, giving a row the selected background when its
 * isIsselected flag is true and no background otherwise. A tap only reports the position through
 * TestCallBack, so changing which grade is selected is left to the callback owner. That owner then
 * redraws the rows through setDatas or a notify call. The constructor keeps the caller's list
 * object, so both sides share it.
 */
package com.sylenex.nhstudent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ManyGradeBean;

import java.util.ArrayList;
import java.util.List;

//选择全部年级弹窗中的适配器
public class ShoujipopAdapter extends RecyclerView.Adapter<ShoujipopAdapter.MyHolder> {

    private Context context;

    //数据源
    private List<ManyGradeBean> mDatas = new ArrayList<>();


    //回调接口
    TestCallBack testCallBack;


    //初始化
    public ShoujipopAdapter(Context context, List<ManyGradeBean> mDatask, TestCallBack testCallBack) {
        // Replaces the default empty list with the caller's own list, so changes made through
        // setDatas show in both.
        this.mDatas = mDatask;
        this.context = context;
        this.testCallBack = testCallBack;
    }

    //外接调取的方法，重新赋值使用
    public void setDatas(List<ManyGradeBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        // Redrawing every row applies the new isIsselected flags and rebinds the click positions.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shoujipopow, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, @SuppressLint("RecyclerView") final int position) {
        ManyGradeBean info_bean = mDatas.get(position);
        myHolder.tv_grade.setText(info_bean.getGradename());
        if (info_bean.isIsselected()) {
            myHolder.linear_selectgrade.setBackgroundResource(R.drawable.bg_outclass_grade_selected);
        } else {
            // The background is cleared because a recycled holder would otherwise keep a previous
            // row's selected look.
            myHolder.linear_selectgrade.setBackground(null);
        }
        myHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // testCallBack is used without a null check, so the constructor must be given one.
                testCallBack.callback(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_grade;
        LinearLayout linear_selectgrade;

        public MyHolder(@NonNull View itemView) {
            super(itemView);

            tv_grade = (TextView) itemView.findViewById(R.id.tv_grade);
            linear_selectgrade = (LinearLayout) itemView.findViewById(R.id.linear_selectgrade);
        }
    }

    //列表数据回调
    public interface TestCallBack {
        void callback(int position);
    }
}
