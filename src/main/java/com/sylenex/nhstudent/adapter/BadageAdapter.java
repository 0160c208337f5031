/*
 * Shows badge categories, each row with its type name, a count line worded by type code, and a
 * nested three-column grid of that category's badges drawn by BadgeItemAdapter. A tap on a badge
 * in a grid reaches BadgeCallBack as the pair (category position, badge position). setDatas
 * refills the held list in place and redraws; getmDatas returns that same list so the receiver of
 * the callback can look up the tapped badge by both indexes.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.BadgeBean;

import java.util.List;

public class BadageAdapter extends RecyclerView.Adapter<BadageAdapter.MyViewHolder> {
    BadgeCallBack badgeCallBack;
    /**
     * Held by reference; setDatas clears and refills it, so the argument must be a different list.
     */
    private List<BadgeBean.Data.AllBadgeList> mDatas ;
    private Context context;

    public BadageAdapter(Context context,List<BadgeBean.Data.AllBadgeList> mDatas,BadgeCallBack badgeCallBack) {
        this.mDatas  = mDatas ;
        this.badgeCallBack=badgeCallBack;
        this.context=context;
    }
    public void setDatas(List<BadgeBean.Data.AllBadgeList> datas ) {
        this.mDatas.clear();
        this.mDatas.addAll(datas);
        notifyDataSetChanged(); 
    }
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //加载布局，转化为view对象
        View view= LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_badge, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void  onBindViewHolder(@NonNull MyViewHolder holder, final int position){
        final BadgeBean.Data.AllBadgeList list = mDatas.get( position );

        holder.tv_type.setText(list.getTypeName());
        // Type codes choose the wording: 6 total badges, 1 login days, 2 Chinese essays corrected,
        // 3 English essays corrected, 4 points spent, 5 weekly shares; any other code gets the
        // generic count. Example: type 1 with count 12 gives "累计登录 12 天".
        int type = list.getType();

        if (type==6 ){
            holder.tv_loginday_num.setText("累计获得"+list.getCount()+"个徽章");
        }else if (type==1){
            holder.tv_loginday_num.setText("累计登录 "+list.getCount()+" 天");
        }else if (type==2 ){
            holder.tv_loginday_num.setText("中文作文批改 "+list.getCount()+" 篇");
        }else if (type==3){
            holder.tv_loginday_num.setText("英文作文批改 "+list.getCount()+" 篇");
        }else if (type==4){
            holder.tv_loginday_num.setText("作文批改积分累计消耗"+list.getCount()+"积分");
        }else if (type==5){
            holder.tv_loginday_num.setText("每周分享累计完成"+list.getCount()+"次");
        }else {
            holder.tv_loginday_num.setText("累计获得"+list.getCount()+"个"  );
        }
        // A new grid manager and a new BadgeItemAdapter are made on every bind, so a recycled
        // holder never shows the previous category's badges.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        holder.recycler_type.setLayoutManager(manager);
        // The category's own list is handed to the nested adapter without copying.
        List<BadgeBean.Data.AllBadgeList.BadgeList> badgeList = list.getBadgeList();
        // The nested adapter reports only the badge index; this wrapper adds the outer position
        // captured at bind time.
        BadgeItemAdapter adapter = new BadgeItemAdapter(context,badgeList, new BadgeItemAdapter.BadgeItemCallBack() {
            @Override
            public void setitembadgeimg(int itemposition) {
                // Reads the badgeCallBack field at tap time, so a callback replaced through
                // setGoodsCallBack also applies to rows already bound.
                badgeCallBack.setcallbackimg(position,itemposition);

            }
        });
        holder.recycler_type.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }


    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView tv_type,tv_loginday_num;
        RecyclerView recycler_type;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_type=itemView.findViewById(R.id.tv_type);
            tv_loginday_num=itemView.findViewById(R.id.tv_loginday_num);
            recycler_type=itemView.findViewById(R.id.recycler_type);
        }
    }
     public List<BadgeBean.Data.AllBadgeList> getmDatas(){
        return  mDatas;
     }

    public void setGoodsCallBack(BadgeCallBack badgeCallBack){
        this.badgeCallBack=badgeCallBack;
    }


    public interface BadgeCallBack{
         void setcallbackimg(int position,int itemposition);
    }
}
