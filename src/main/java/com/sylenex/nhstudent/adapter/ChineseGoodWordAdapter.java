/*
 * Shows good words and good sentences in one list, filling one of two panels per row according to
 * the item's type. A type of "GOOD_QUOTE", case ignored, fills the word panel with content,
 * explanation, extension and example. Every other type fills the sentence panel with content and
 * evaluation.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.ChineseParseBean;

import java.util.ArrayList;
import java.util.List;

public class ChineseGoodWordAdapter extends RecyclerView.Adapter<ChineseGoodWordAdapter.MyHolder> {
    /**
     * The constructor replaces this empty list with its argument, so the adapter works on the
     * caller's list itself.
     */
    private List<ChineseParseBean.GoodList> mDatas = new ArrayList<>();
    private Context context ;
    public ChineseGoodWordAdapter(Context context ,List<ChineseParseBean.GoodList> mDatask){
        this.mDatas = mDatask;
        this.context = context ;
    }
    /**
     * Refills that list in place but posts no change notification, so the screen updates only
     * after the caller notifies the adapter.
     */
    public void setDatas(List<ChineseParseBean.GoodList> datas){
        mDatas.clear();
        mDatas.addAll(datas);
    }



    /**
     * Returns the live list, not a copy, so changes made through it affect what the adapter shows.
     */
    public List<ChineseParseBean.GoodList> getmDatas() {
        return mDatas;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout_chinese_goodword,viewGroup,false);
        MyHolder myHolder = new MyHolder(view);
        return myHolder;
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        // getType() must not be null, or equalsIgnoreCase throws. Each branch sets both panels'
        // visibility because recycled rows keep the last state.
        if (mDatas.get(position).getType().equalsIgnoreCase("GOOD_QUOTE")){
            holder.linear_goodword.setVisibility(View.VISIBLE);
            holder.linear_goodsentence.setVisibility(View.GONE);
            holder.tv_goodsword.setText(  mDatas.get(position).getContent() );
            holder.tv_paraphrase.setText(mDatas.get(position).getExplain());
            holder.tv_expand.setText(mDatas.get(position).getExtension());
            holder.tv_poetic.setText(mDatas.get(position).getExample());

        }else {
            holder.linear_goodword.setVisibility(View.GONE);
            holder.linear_goodsentence.setVisibility(View.VISIBLE);
            holder.tv_goodsentence.setText(mDatas.get(position).getContent()  );
            holder.tv_otherevaluation.setText(mDatas.get(position).getEvaluation());
        }
    }

    @Override
    public int getItemCount() {

        return mDatas.size();
    }

    class MyHolder extends RecyclerView.ViewHolder{
        LinearLayout linear_goodword,linear_goodsentence;
        TextView tv_goodsword,tv_paraphrase,tv_expand,tv_poetic,tv_goodsentence,tv_otherevaluation;
        public MyHolder(View itemView) {
            super(itemView);

            linear_goodword = itemView.findViewById(R.id.linear_goodword);
            linear_goodsentence = itemView.findViewById(R.id.linear_goodsentence);
            tv_goodsword = itemView.findViewById(R.id.tv_goodsword);
            tv_paraphrase = itemView.findViewById(R.id.tv_paraphrase);
            tv_expand = itemView.findViewById(R.id.tv_expand);
            tv_poetic = itemView.findViewById(R.id.tv_poetic);
            tv_goodsentence = itemView.findViewById(R.id.tv_goodsentence);
            tv_otherevaluation = itemView.findViewById(R.id.tv_otherevaluation);

        }
    }
}
