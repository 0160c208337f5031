/*
 * Lists submitted essays, showing title, score, content, a grade/theme/word-count line, creation
 * time and a status icon, and reports row taps by position. The host passes the data list and an
 * optional MessageCallBack; taps are ignored while the callback is null. setDatas refills the list
 * in place. getmDatas returns that same live list, so the host can read the entry at a reported
 * position.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.TouGaoBean;

import java.util.ArrayList;
import java.util.List;

public class TougaoAdapter extends RecyclerView.Adapter<TougaoAdapter.MessageViewHolder> {
    /**
     * The empty list is only a default. The constructor replaces it with the caller's list, which
     * setDatas then mutates.
     */
    private List<TouGaoBean.data> mDatas = new ArrayList<>();
    private MessageCallBack onItemClickCallBack;
    private Context context;

    public TougaoAdapter(Context context, List<TouGaoBean.data> mDatas, MessageCallBack onItemClickCallBack) {
        this.mDatas = mDatas;
        this.onItemClickCallBack = onItemClickCallBack;
        this.context = context;
    }

    /**
     * Contents are replaced in place but no change notification is sent, so the host calls a
     * notify method afterwards for rows to redraw.
     */
    public void setDatas(List<TouGaoBean.data> datas){
        mDatas.clear();
        mDatas.addAll(datas);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化展示的view
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tougao, parent, false);
        // 实例化viewHolder
        return new MessageViewHolder(view);

    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, final int position) {
        // 绑定数据
        TouGaoBean.data data = mDatas.get(position);
        holder.tv_title.setText(data.getTitle());
        holder.tv_fenshu.setText(data.getScore());
        holder.tv_content.setText(data.getContent());
        // An empty or null theme drops that segment. With grade G and 600 required words this
        // gives "G | 600字", while theme T gives "G | T | 600字".
        if(TextUtils.isEmpty(data.getTheme())){
            holder.tv_type.setText(data.getGrade()+" | "+data.getWordRequire()+"字");
        }else{
            holder.tv_type.setText(data.getGrade()+" | "+data.getTheme()+" | "+data.getWordRequire()+"字");
        }
        holder.tv_createtime.setText(data.getCreateTime());
        // Statuses "0" and "1" each have their own icon. Any other value falls through to the
        // third icon.
        String str_status = data.getStatus();
        if(str_status.equalsIgnoreCase("0")){
            holder.img_tougaostatus.setImageResource(R.drawable.icon_tougao_daipigai);
        }else{
            if(str_status.equalsIgnoreCase("1")){
                holder.img_tougaostatus.setImageResource(R.drawable.icon_tougao_yishoulu);
            }else{
                holder.img_tougaostatus.setImageResource(R.drawable.icon_tougao_yituihui);
            }
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard is needed because the constructor accepts a null callback. The index
                // passed is the position from bind time.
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
     * Returns the adapter's own list, not a copy. Edits made through it show only after a notify.
     */
    public List<TouGaoBean.data> getmDatas() {
        return mDatas;
    }

    class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title,tv_fenshu,tv_type,tv_content,tv_createtime;
        ImageView img_tougaostatus;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_fenshu = (TextView) itemView.findViewById(R.id.tv_fenshu);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            tv_createtime = (TextView) itemView.findViewById(R.id.tv_createtime);
            img_tougaostatus = (ImageView) itemView.findViewById(R.id.img_tougaostatus);
        }
    }

    public interface MessageCallBack {
        void itemclick(int position);
    }
}
