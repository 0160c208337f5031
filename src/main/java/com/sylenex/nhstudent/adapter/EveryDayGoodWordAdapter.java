/*
 * Lists quote entries. Each row's params field holds JSON that Gson parses into
 * RecommendBean.ParamsOne for the quote text and author. The isshouye flag picks which icon rule
 * applies, and a click reports the row position to MessageCallBack. setdata replaces the contents
 * of the list given to the constructor and redraws.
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

public class EveryDayGoodWordAdapter extends RecyclerView.Adapter<EveryDayGoodWordAdapter.MyNewViewHolder> {
    private Context context;
    private List<RecommendBean.Data> datas;
    MessageCallBack messageCallBack;
    /**
     * When true, every row uses icon_ereryrecomend; when false, the icon branch reads the item's
     * type.
     */
    boolean isshouye;

    public EveryDayGoodWordAdapter(Context context, List<RecommendBean.Data> datas,boolean isshouye) {
        this.context = context;
        this.datas = datas;
        this.isshouye=isshouye;
    }
    public void setMessageCallBack(MessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Clears before adding, so passing the adapter's own list would leave it empty.
     */
    public void setdata(List<RecommendBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_everydaygoodword, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, final int firstposition) {
        RecommendBean.Data data = datas.get(firstposition);
        String params=data.getParams();
        Gson gson=new Gson();
        // Parsing runs again on every bind. params must hold JSON for ParamsOne, because the
        // parsed object is read below without a null check.
        RecommendBean.ParamsOne paramsOne=gson.fromJson(params, RecommendBean.ParamsOne.class);
        if (isshouye){
            holder.img_type.setImageResource(R.drawable.icon_ereryrecomend);
        }else {
            if (data.getType().equalsIgnoreCase("1")){
                holder.img_type.setImageResource(R.drawable.icon_goodpeoplegoodwords);
            }else {
                holder.img_type.setImageResource(R.drawable.icon_goodpeoplegoodwords);
            }
        }
        holder.tv_content.setText(paramsOne.getContent());
        // A non-empty author gets a dash prefix, so "Anon" shows as "—— Anon". An empty or null
        // author sets empty text, so a recycled row doesn't keep the previous item's author.
        if (!TextUtils.isEmpty(paramsOne.getAuthor())){
            holder.tv_writername.setText("—— "+paramsOne.getAuthor());
        }else {
            holder.tv_writername.setText("");
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time. setMessageCallBack must have been
                // called first, because the listener is used without a null check.
                messageCallBack.callback(firstposition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {
        ImageView img_type;
        TextView tv_content;
        TextView tv_writername;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            img_type = itemView.findViewById(R.id.img_type);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_writername = itemView.findViewById(R.id.tv_writername);

        }
    }

    public interface MessageCallBack {
        void callback(int position);
    }
}
