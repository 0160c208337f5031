/*
 * Shows a vertical list of numbered groups, each holding its own horizontal RecyclerView of
 * pictures taken from the bean's getL_pic list. Each bind builds a fresh BigTitleItemAdapter and
 * wires its picture-tap and delete callbacks to the BigTitlecallNewback set through
 * setBigcallback. Each callback is tagged with the outer position, so the receiver gets a (group,
 * picture) pair. setdata refills the constructor's list in place and refreshes every row.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BigTitleNewBean;

import java.util.ArrayList;

public class BigTitlekNewAdapter extends RecyclerView.Adapter<BigTitlekNewAdapter.MyNewViewHolder> {
    private Context context;
    private ArrayList<BigTitleNewBean> l_bigtitle;

    public BigTitlekNewAdapter(Context context, ArrayList<BigTitleNewBean> l_bigtitle) {
        this.context = context;
        this.l_bigtitle = l_bigtitle;
    }
    public void setdata(ArrayList<BigTitleNewBean> l_test) {
        l_bigtitle.clear();
        l_bigtitle.addAll(l_test);
        notifyDataSetChanged();
    }
    BigTitlecallNewback bigcallback;
    public void setBigcallback(BigTitlecallNewback bigcallback) {
        this.bigcallback = bigcallback;
    }
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_newbigtitle_item,parent,false);
        return  new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyNewViewHolder holder, final int firstposition) {
       // The number shown is one-based: position 0 displays "1".
       holder.tv_title_name.setText(""+(firstposition+1));
// 设置横向滑动的布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        // A new layout manager and a new inner adapter are created on every bind, so a recycled
        // holder never keeps the previous group's pictures.
        holder.recyclerview_newbigtitle.setLayoutManager(layoutManager);

// 初始化适配器，给每个recyclerview 设置适配器
        BigTitleItemAdapter adapter = new BigTitleItemAdapter(context, l_bigtitle.get(firstposition).getL_pic());
        adapter.setBigTitleItemNewCallBack(new BigTitleItemAdapter.BigTitleItemNewCallBack() {
            @Override
            public void setcallbackimg(int position) {
                //子item中点击了图片
                Log.d("ShopcarCallBack", "子item" + "position===" +position);
                // firstposition is the outer index captured at bind time. If groups move without a
                // rebind, it can differ from the group's current place.
                bigcallback.setnewcallbackimg(firstposition,position);
            }

            @Override
            public void delpic(int position) {
                //删除图片
                bigcallback.delcallbackimg(firstposition,position);
            }
        });

        holder.recyclerview_newbigtitle.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return l_bigtitle.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title_name;
        RecyclerView recyclerview_newbigtitle;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title_name=(TextView)itemView.findViewById(R.id.tv_title_name);
            recyclerview_newbigtitle = (RecyclerView) itemView.findViewById(R.id.recyclerview_newbigtitle);
        }
    }

    public interface BigTitlecallNewback{
        /**
         * firstposition is the group's index in this adapter's list; position is the picture's
         * index within that group's inner list.
         */
        void setnewcallbackimg(int firstposition,int position);
        void delcallbackimg(int firstposition,int position);
    }
}
