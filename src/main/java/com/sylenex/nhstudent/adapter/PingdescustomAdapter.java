/*
 * Shows strings as a numbered list, each row a one-based index followed by its text, and reports
 * row taps by position through PingfenCallback. The adapter keeps the caller's list: setDatas
 * refills it in place, and getmDatas hands the same list back.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;

import java.util.List;

public class PingdescustomAdapter extends RecyclerView.Adapter<PingdescustomAdapter.MessageViewHolder> {
    private List<String> mDatas;
    private PingfenCallback onItemClickCallBack;
    private Context context;

    public PingdescustomAdapter(Context context, List<String> datas, PingfenCallback onItemClickCallBack) {
        mDatas = datas;
        this.onItemClickCallBack = onItemClickCallBack;
        this.context = context;
    }

    /**
     * Refills the list in place but sends no change notification, so rows show the new strings
     * only after the adapter is notified or rebound. The held list must not be passed in, since
     * clear runs first.
     */
    public void setDatas(List<String> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
    }


    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pingdescustom, parent, false);
        MessageViewHolder holder = new MessageViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        String bean = mDatas.get(position);
        // Positions are zero-based, so the first row reads "1." and the fifth reads "5.".
        holder.tv_index.setText((position + 1) + ".");
        holder.tv_content.setText(bean);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a null callback, a tap does nothing instead of failing.
                if (onItemClickCallBack != null) {
                    onItemClickCallBack.itemclick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<String> getmDatas() {
        return mDatas;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_index, tv_content;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tv_index = (TextView) itemView.findViewById(R.id.tv_index);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);

        }
    }

    public interface PingfenCallback {
        void itemclick(int position);


    }
}
