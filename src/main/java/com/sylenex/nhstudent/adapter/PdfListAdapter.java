/*
 * Binds each PdfInfoBean to a row with its name and size, and passes a tapped row's position to
 * the GoodsCallBack. Each holder sets its click listener once, when it is created, and looks up
 * the position at tap time. Binding a row therefore only sets text.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.PdfInfoBean;

import java.util.List;

/**
 * The list of built-in PDF books (name and size); a tap reports the row's position. The same list
 * as {@link PdfListNewAdapter}, for the older PdfInfoBean rows and their item_pdf_list layout.
 */
public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.MyViewHolder> {
    /**
     * The caller's list, read directly, with no copy; null counts as zero rows in getItemCount,
     * but binding needs a non-null list.
     */
    private final List<PdfInfoBean> mDatas;
    private final GoodsCallBack goodsCallBack;
    private final Context context;

    public PdfListAdapter(Context context, List<PdfInfoBean> mDatas, GoodsCallBack goodsCallBack) {
        this.context = context;
        this.mDatas = mDatas;
        this.goodsCallBack = goodsCallBack;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pdf_list, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        PdfInfoBean data = mDatas.get(position);
        holder.tv_name.setText(data.getName());
        holder.tv_size.setText(data.getSize());
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface GoodsCallBack {
        /** The row at {@code position} was tapped. */
        void setcallbackimg(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_size;

        MyViewHolder(final View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_size = itemView.findViewById(R.id.tv_size);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time because the row may have moved since it was
                    // bound. NO_POSITION means the row is being removed or the list is mid-update;
                    // such taps are dropped, as are taps when no callback was given.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && goodsCallBack != null) {
                        goodsCallBack.setcallbackimg(position);
                    }
                }
            });
        }
    }
}
