/*
 * Shows a list of TifenmobanThemeBean items as RecyclerView rows, each with an icon from the
 * bean's image resource id, its name and its description, and reports a tapped row's position
 * through MessageCallBack. The adapter keeps the caller's list by reference: setDatas refills that
 * same list in place and getmDatas returns it, so a caller can map a reported position back to its
 * bean.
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
import com.sylenex.nhstudent.bean.TifenmobanThemeBean;

import java.util.List;

public class ZuowenThemeAdapter extends RecyclerView.Adapter<ZuowenThemeAdapter.MessageViewHolder>{
    private List<TifenmobanThemeBean> mDatas;
    private Context context;
    private MessageCallBack onItemClickCallBack;



    public ZuowenThemeAdapter(Context context, List<TifenmobanThemeBean> data, MessageCallBack listener) {
        this.mDatas = data;
        this.onItemClickCallBack = listener;
        this.context = context;
    }
    /**
     * Refills the shared list in place and does not notify the RecyclerView, so the caller
     * triggers the redraw itself. The held list must not be passed in, because clear runs before
     * addAll and would leave nothing to copy.
     */
    public void setDatas(List<TifenmobanThemeBean> data) {
        this.mDatas.clear();
        mDatas.addAll(data);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View root = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_zuowentheme, parent, false);
        return new MessageViewHolder(root);
    }


    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {

        final TifenmobanThemeBean messageBean = mDatas.get(position);
        // getImgid must give a drawable resource id, since setImageResource takes an id, not a
        // bitmap.
        holder.img_type.setImageResource(messageBean.getImgid());
        holder.tv_name.setText(messageBean.getName());
        // The row's tv_createtime view shows the bean's description text.
        holder.tv_createtime.setText(messageBean.getDes());



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is accepted and makes taps do nothing; the position sent is the
                // one captured when the row was bound.
                if (null != onItemClickCallBack) {
                    onItemClickCallBack.itemclick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    public interface MessageCallBack {
        void itemclick(int pos);
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_type;
        private TextView tv_name, tv_createtime;

        public MessageViewHolder(View itemView) {
            super(itemView);
            img_type = (ImageView) itemView.findViewById(R.id.img_type);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_createtime = (TextView) itemView.findViewById(R.id.tv_createtime);

        }
    }


    public List<TifenmobanThemeBean> getmDatas() {
        return mDatas;
    }

}
