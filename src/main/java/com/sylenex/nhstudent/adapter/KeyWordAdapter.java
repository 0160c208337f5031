/*
 * Displays a list of plain strings, one TextView per item, using the item_keyword layout. The list
 * is held by reference and never replaced here, so any change to it only shows once the host
 * notifies the adapter.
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

public class KeyWordAdapter extends RecyclerView.Adapter<KeyWordAdapter.MyViewHolder> {

    private Context context;
    private List<String> l_subject;

    public KeyWordAdapter(Context context, List<String> l_subject) {
        this.context = context;
        this.l_subject = l_subject;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the adapter's context with no parent passed to the inflater.
        View view = LayoutInflater.from(context).inflate(R.layout.item_keyword, null);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The string at this index is shown as it is, with no formatting or fallback for an empty
        // value.
        holder.tv_word.setText(l_subject.get(position));
    }

    @Override
    public int getItemCount() {
        // The count follows the caller's list directly, so adding or removing strings there
        // changes the number of rows after a notify call.
        return l_subject.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_word;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_word = itemView.findViewById(R.id.tv_word);
        }
    }

    public interface adapterCallback {
        public void getselectinfo(int callbacklist);
    }
}
