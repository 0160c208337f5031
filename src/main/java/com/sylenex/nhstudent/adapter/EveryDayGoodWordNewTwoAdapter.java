/*
 * Shows recommendation entries as rows with a type icon, content and an optional author line.
 * Content and author are parsed from each entry's params JSON into RecommendBean.ParamsOne on
 * every bind. Binding works like EveryDayGoodWordNewAdapter, except that rows are inflated from
 * item_everydaygoodword_newtwo using the constructor's context instead of the parent's. Row taps
 * report the position to a MessageCallBack.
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

import com.google.gson.Gson;
import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.RecommendBean;

import java.util.List;

public class EveryDayGoodWordNewTwoAdapter extends RecyclerView.Adapter<EveryDayGoodWordNewTwoAdapter.MyNewViewHolder> {

    private Context context;
    private List<RecommendBean.Data> datas;
    /**
     * When true, all rows show the recommendation icon and the type code is not checked.
     */
    boolean isshouye;

    public EveryDayGoodWordNewTwoAdapter(Context context, List<RecommendBean.Data> datas,boolean isshouye) {
        this.context = context;
        this.datas = datas;
        this.isshouye=isshouye;
    }

    /**
     * Clears and refills the constructor's list in place, then rebinds every row.
     */
    public void setdata(List<RecommendBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_everydaygoodword_newtwo, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int position) {
        final RecommendBean.Data bean = datas.get(position);

        String params = bean.getParams();
        // A new Gson parses the params string on each bind; the shown text comes from the result,
        // not from bean.
        RecommendBean.ParamsOne paramsOne = new Gson().fromJson(params, RecommendBean.ParamsOne.class);
        String type = bean.getType();


        if(isshouye) {
            holder.img_type.setImageResource(R.drawable.icon_ereryrecomend);
        }else{
            // Codes are matched as strings. "1" and any code outside 1–5 get the same icon, e.g.
            // "0" takes the final else.
            if (type.equalsIgnoreCase("1")) {
                holder.img_type.setImageResource(R.drawable.icon_goodpeoplegoodwords);
            } else if (type.equalsIgnoreCase("2")) {
//                    范文库资源
                holder.img_type.setImageResource(R.drawable.icon_goodpeople_fanwen);
            } else if (type.equalsIgnoreCase("3")) {
//                    好句库资源
                holder.img_type.setImageResource(R.drawable.icon_goodpeople_haoju);
            } else if (type.equalsIgnoreCase("4")) {
//                    好词库资源
                holder.img_type.setImageResource(R.drawable.icon_goodpeople_haoci);
            } else if (type.equalsIgnoreCase("5")) {
//                    好段库资源
                holder.img_type.setImageResource(R.drawable.icon_goodpeople_haoduan);
            }else{
                holder.img_type.setImageResource(R.drawable.icon_goodpeoplegoodwords);
            }
        }


        holder.tv_content.setText(paramsOne.getContent());
        // Null and empty authors both clear the line, so a recycled row's author does not linger.
        // Author X is shown as "—— X".
        if(!TextUtils.isEmpty(paramsOne.getAuthor())) {
            holder.tv_writername.setText("—— " + paramsOne.getAuthor());
        }else{
            holder.tv_writername.setText("");
        }

        // Reports the bind-time position; setMessageCallBack has to be called before the first
        // tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageCallBack.callback(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return datas.size();
    }

    MessageCallBack messageCallBack;

    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    public interface MessageCallBack {
        void callback(int position);
    }

    /**
     * Caches the icon and two text views once per holder, so each bind only sets their content.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_type;
        TextView tv_content,tv_writername;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_type= (ImageView) itemView.findViewById(R.id.img_type);
            tv_content= (TextView) itemView.findViewById(R.id.tv_content);
            tv_writername= (TextView) itemView.findViewById(R.id.tv_writername);

        }
    }


}
