/*
 * Shows one tab per error category, labelled with the name from EnglishDataUtils.getResultType and
 * its count in parentheses. The label is measured at its natural width, and that width is given to
 * the underline view_line. The selected item shows blue text with a visible underline. A tap only
 * reports the position to EnglishCallback. Which tab looks selected depends solely on each bean's
 * isIsselected flag, and this adapter never sets that flag.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.EnglishErrorBean;
import com.sylenex.nhstudent.utils.EnglishDataUtils;

import java.util.ArrayList;
import java.util.List;

public class EnglishErrorAdapter extends RecyclerView.Adapter<EnglishErrorAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list is held directly; setdata clears and refills it.
     */
    private List<EnglishErrorBean> l_erb;
    EnglishCallback englishCallback;


    public EnglishErrorAdapter(Context context, List<EnglishErrorBean>  l_erb) {

        this.context = context;
        this.l_erb = l_erb;
    }


    public void setdata(ArrayList<EnglishErrorBean> l_test) {
        l_erb.clear();
        l_erb.addAll(l_test);
        notifyDataSetChanged();
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.layout_englisherror_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        //数据的绑定
        String type_name = EnglishDataUtils.getResultType(l_erb.get(position).getErrorname());
        String errorname = "(" + l_erb.get(position).getErrorunm() + ")";
        // A null or empty category name falls back to the all-errors label.
        if (TextUtils.isEmpty(type_name)){
            type_name = "全部错误";
        }
        String text = type_name + errorname;
        holder.tv_error_name.setText(text);
        // An UNSPECIFIED spec with size 0 lets the TextView report its natural width, so for a
        // label such as "语法(3)" the underline is exactly as wide as the text.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(0, //最大尺寸
                View.MeasureSpec.UNSPECIFIED);//父布局限制的模式
        int heightSpec = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        holder.tv_error_name.measure(widthSpec, heightSpec);
        int w = holder.tv_error_name.getMeasuredWidth();//视图的宽
        // The cast requires view_line's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.view_line.getLayoutParams();
        layoutParams.width = w ;
        // The height is 5 raw pixels, not dp.
        layoutParams.height = 5;
        holder.view_line.setLayoutParams(layoutParams);
        if (l_erb.get(position).isIsselected()){
            holder.tv_error_name.setTextColor(context.getResources().getColor(R.color.yinketang_blue));
            holder.view_line.setVisibility(View.VISIBLE);
        } else {
            holder.tv_error_name.setTextColor(context.getResources().getColor(R.color.black));
            // INVISIBLE rather than GONE keeps the underline's space, so row height does not
            // change with selection.
            holder.view_line.setVisibility(View.INVISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position captured at bind time is reported; englishCallback must be set
                // before taps.
                englishCallback.setcallbackimg(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return l_erb.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_error_name;
        View view_line;
        public MyViewHolder(final View itemView) {
            super(itemView);
            tv_error_name = (TextView) itemView.findViewById(R.id.tv_error_name);
            view_line = itemView.findViewById(R.id.view_line);
        }
    }

    public void setEnglishCallback(EnglishCallback englishCallback) {
        this.englishCallback = englishCallback;
    }

    public interface EnglishCallback {
        void setcallbackimg(int positon);
    }
}
