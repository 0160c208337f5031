/*
 * Lists friends with a circle-cropped avatar and a name, and shows any entry with an empty id as
 * an invite slot with its own placeholder image. Images load through Glide, and taps are reported
 * by position through MessageCallBack. The list passed in is shared with the caller and replaced
 * in place by setdata, which redraws all rows.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.MyFriendInfoBean;

import java.util.List;

/**
 *我的好友
 */
public class MyfriendAdapter extends RecyclerView.Adapter<MyfriendAdapter.MyNewViewHolder> {

    private Context context;
    private List<MyFriendInfoBean.Data.Date> datas;
    MessageCallBack messageCallBack;

    public MyfriendAdapter(Context context, List<MyFriendInfoBean.Data.Date>  datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }
    /**
     * Clearing happens first, so l_test must not be the list already held.
     */
    public void setdata(List<MyFriendInfoBean.Data.Date> l_test) {
        datas.clear();
        datas.addAll(l_test);
        this.notifyDataSetChanged();
    }

    public interface MessageCallBack{
        void callback(int position);
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_friend, parent, false);

        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        MyFriendInfoBean.Data.Date bean=datas.get(firstposition);

        // An empty or null id marks a slot not yet taken by a friend. Such a slot shows the
        // pending-invite label and the invite icon instead of the user's name and head.
        if (!TextUtils.isEmpty(bean.getId())){

            holder.tv_name.setText(bean.getUserName());

            // error, placeholder and fallback all use the default head, so a failed load, a load
            // in progress and a null avatar URL all look the same.
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.img_person_head) //加载失败显示的图片
                    .placeholder(R.drawable.img_person_head) //加载成功前显示的图片
                    .fallback(R.drawable.img_person_head)//url为空的时候,显示的图片
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()));
            Glide.with(context).load(bean.getAvatar()).apply(options).into(holder.img_head);
        }else {
            holder.tv_name.setText("待邀请");
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_yaoqingma_head) //加载失败显示的图片
                    .placeholder(R.drawable.icon_yaoqingma_head) //加载成功前显示的图片
                    .fallback(R.drawable.icon_yaoqingma_head)//url为空的时候,显示的图片
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()));
            // The avatar is still handed to Glide for an empty slot. With a null URL, the fallback
            // invite icon is shown.
            Glide.with(context).load(bean.getAvatar()).apply(options).into(holder.img_head);
        }

        // Rebinding replaces this listener, so a recycled row reports the position it was last
        // bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setMessageCallBack must run before any row can be tapped, because this call has
                // no null check.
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
            tv_name=(TextView)itemView.findViewById(R.id.tv_name);
            img_head=(ImageView)itemView.findViewById(R.id.img_head);
        }
    }
}
