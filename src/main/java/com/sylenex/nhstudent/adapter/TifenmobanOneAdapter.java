/*
 * Shows a row of category names. An entry whose isIsselected flag is set is drawn dark and bold
 * with its indicator view visible; all others are grey, normal weight and have the indicator
 * hidden. Taps on linear_one go to the WebviewCallBack given to the constructor. The adapter never
 * changes the flags itself, so the highlight moves only after the list's flags change and the
 * adapter is notified, for example through setdata.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.TifenParentBean;

import java.util.List;

public class TifenmobanOneAdapter extends RecyclerView.Adapter<TifenmobanOneAdapter.MyNewViewHolder> {
    private List<TifenParentBean.Data> datas;
    private Context context;
    public TifenmobanOneAdapter(Context context, List<TifenParentBean.Data> datas,WebviewCallBack webviewCallBack) {
        this.context=context;
        this.datas=datas;
        this.webviewCallBack=webviewCallBack;
    }
    /**
     * Clears and refills the constructor's list, then rebinds everything so the new selection
     * flags are repainted.
     */
    public void setdata(List<TifenParentBean.Data> l_test){
        this.datas.clear();
        this.datas.addAll(l_test);
        notifyDataSetChanged();
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //相当于Listview的getView方法中的创建View
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tifenmoban_one,parent,false);
        MyNewViewHolder myNewVewHoder=new MyNewViewHolder(view);
        return myNewVewHoder;
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder,  int firstposition) {

        final TifenParentBean.Data data=datas.get(firstposition);


        holder.tv_parent_name.setText(data.getName());
        // Both branches set color, typeface and indicator visibility, so a recycled holder never
        // keeps the previous row's selected look.
        if (data.isIsselected()){
            holder.tv_parent_name.setTextColor(Color.parseColor("#FF111111"));
            holder.tv_parent_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            holder.view_a.setVisibility(View.VISIBLE);
        }else {
            holder.tv_parent_name.setTextColor(Color.parseColor("#FF999999"));
            holder.tv_parent_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // INVISIBLE rather than GONE keeps the indicator's space, so names do not shift when
            // the selection moves.
            holder.view_a.setVisibility(View.INVISIBLE);
        }


        // The listener is attached to linear_one rather than itemView, so only taps inside that
        // layout trigger it.
        holder.linear_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // firstposition is not declared final but is never reassigned, so it is
                // effectively final and can be captured by the anonymous class.
                webviewCallBack.call(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }



    class MyNewViewHolder extends RecyclerView.ViewHolder{

        LinearLayout linear_one;
        TextView  tv_parent_name;
        View view_a;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            linear_one=(LinearLayout) itemView.findViewById(R.id.linear_one);
            tv_parent_name=(TextView)itemView.findViewById(R.id.tv_parent_name);
            view_a=(View)itemView.findViewById(R.id.view_a);
        }

    }

    public interface WebviewCallBack{
        void call(int position);
    }
    /**
     * This is assigned only in the constructor.
     */
    private WebviewCallBack webviewCallBack;

}
