package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.sylenex.nhstudent.R;

import java.util.List;

/**
 * The drop-down of a search box (AutoCompleteTextView): the search tips the server returned for
 * the typed keyword, each row with the keyword highlighted. The tips are the caller's list, shown
 * as they are: the server has already matched them, so the box's own filtering keeps them all.
 */
public class CustomStringListAdapter extends BaseAdapter implements Filterable {
    private static final int HIGHLIGHT = Color.parseColor("#6F49FA");

    private final Context context;
    private final int layoutResId;
    private final List<String> tips;
    private String keyword = "";

    /** {@code layoutResId}: the row layout, with a TextView tv_score for the tip. */
    public CustomStringListAdapter(Context context, int layoutResId, List<String> tips) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.tips = tips;
    }

    /** The keyword to highlight in the rows. */
    public void setKeyworkd(String keyword) {
        // Null becomes "", so rows are left without highlighting.
        this.keyword = keyword == null ? "" : keyword;
    }

    @Override
    public int getCount() {
        return tips.size();
    }

    @Override
    public String getItem(int position) {
        return tips.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(layoutResId, parent, false);
        TextView text = view.findViewById(R.id.tv_score);
        // A recycled row gets its text and spans replaced on every bind.
        text.setText(highlight(getItem(position), keyword));
        return view;
    }

    /** The tip with every occurrence of the keyword coloured. */
    static CharSequence highlight(String tip, String keyword) {
        if (tip == null) {
            return "";
        }
        // An empty keyword must return here. indexOf("", from) returns from, so the loop below
        // would never advance.
        if (TextUtils.isEmpty(keyword)) {
            return tip;
        }
        SpannableString spannable = new SpannableString(tip);
        // The match is exact and case-sensitive.
        int from = tip.indexOf(keyword);
        while (from >= 0) {
            spannable.setSpan(new ForegroundColorSpan(HIGHLIGHT), from, from + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The search resumes after the match, so matches don't overlap: keyword "aa" in "aaa"
            // colours only the first two letters.
            from = tip.indexOf(keyword, from + keyword.length());
        }
        return spannable;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // Every tip passes whatever was typed. The caller's live list is used, so changes
                // to it show after the next filtering.
                results.count = tips.size();
                results.values = tips;
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                notifyDataSetChanged();
            }
        };
    }
}
