/*
 * Lists keyword strings, each with a delete icon that reports its row position to the TestCallBack
 * given at construction. Removal happens outside this adapter. A new list reaches it through
 * setDatas, which copies the list and rebinds all rows. getmDatas exposes whichever list currently
 * backs the rows.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;

import java.util.ArrayList;
import java.util.List;

public class KeywordSetingAdapter extends RecyclerView.Adapter<KeywordSetingAdapter.MyHolder> {
    private Context context;
    /**
     * The initial empty list is replaced by the constructor's argument, so until setDatas runs the
     * adapter shares the caller's list.
     */
    private List<String> mDatas=new ArrayList<>();
    TestCallBack testCallBack;

    public KeywordSetingAdapter(Context context, List<String> mDatask, TestCallBack testCallBack) {
        this.mDatas = mDatask;
        this.context = context;
        this.testCallBack = testCallBack;
    }

    /**
     * Builds a fresh copy on each call, so later changes to the argument do not reach the rows. A
     * list obtained earlier from getmDatas no longer backs the adapter after this call.
     */
    public void setDatas(List<String> datass) {
        mDatas = new ArrayList<>();
        mDatas.addAll(datass);
        notifyDataSetChanged();
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyword_seting, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, final int position) {
        String str = mDatas.get(position);

        holder.tv_key.setText(str);
        // The reported index is the one from the last bind. setDatas refreshes it, because
        // notifyDataSetChanged rebinds every row.
        holder.img_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                testCallBack.del(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    class MyHolder extends RecyclerView.ViewHolder {
        TextView tv_key;
        ImageView img_del;

        public MyHolder(View itemView) {
            super(itemView);
            tv_key = itemView.findViewById(R.id.tv_key);
            img_del = itemView.findViewById(R.id.img_del);
        }
    }

    public interface TestCallBack {
        void del(int position);
    }

    /**
     * Returns the live backing list, not a copy. Edits to it change what the rows show once the
     * adapter is notified.
     */
    public List<String> getmDatas() {
        return mDatas;
    }

}
