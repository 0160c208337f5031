/*
 * Shows invitation slots as item_friend_foryaoqing rows, where an entry with an id is a friend
 * already invited and an entry without one is an open slot. Filled slots show the stored name and
 * avatar with the default head image as fallback; open slots show a fixed label and an invite head
 * image instead. The host supplies the list, replaces it through setdata, and receives tapped
 * positions through a MessageCallBack set with setMessageCallBack before any tap.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyFriendInfoBean;

import java.util.List;

public class MyfriendForYQAdapter extends RecyclerView.Adapter<MyfriendForYQAdapter.MyNewViewHolder> {

    /**
     * The caller's list object, changed in place by setdata.
     */
    private List<MyFriendInfoBean.Data.Date> datas;    // 定义数据和上下文
    private Context context;
    MessageCallBack messageCallBack;

    public MyfriendForYQAdapter(Context context, List<MyFriendInfoBean.Data.Date> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Clears and refills the held list, then rebinds every row.
     */
    public void  setdata(List<MyFriendInfoBean.Data.Date> testList){
        datas.clear();
        datas.addAll(testList);

        notifyDataSetChanged();

    }

    @NonNull
    @Override
    public MyfriendForYQAdapter.MyNewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend_foryaoqing,
                parent, false);
        MyfriendForYQAdapter.MyNewViewHolder myViewHolder = new MyfriendForYQAdapter.MyNewViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyfriendForYQAdapter.MyNewViewHolder holder, final int firstposition) {
        final MyFriendInfoBean.Data.Date infoBean = datas.get(firstposition);
        // A non-empty id marks a filled slot; both null and "" take the open-slot branch, since
        // TextUtils.isEmpty treats null as empty.
        if(!TextUtils.isEmpty(infoBean.getId())){
            holder.tv_name.setText(infoBean.getUserName());
            Glide.with(context).load(infoBean.getAvatar()).error(R.drawable.img_person_head)
                    .placeholder(R.drawable.img_person_head).fallback(R.drawable.img_person_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.img_head);
        }else {
            // Open slots ignore the stored name, but still try to load getAvatar, so a null avatar
            // shows the invite image through fallback.
            holder.tv_name.setText("待邀请");
            Glide.with(context).load(infoBean.getAvatar()).error(R.drawable.icon_yaoqingma_head)
                    .placeholder(R.drawable.icon_yaoqingma_head).fallback(R.drawable.icon_yaoqingma_head)
                    .apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.img_head);

        }




         holder.itemView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {

                         messageCallBack.callback(firstposition);
             }
         });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        ImageView img_head;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            img_head = itemView.findViewById(R.id.img_head);

        }
    }


    /**
     * The listener reads this field at tap time, so setting it after binding still reaches
     * existing rows.
     */
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }


    public interface MessageCallBack{

        public void callback(int position);
    }



}
