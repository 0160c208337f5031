/*
 * Lists CuotiInfoBean.Data questions, each shown as HTML in a WebView under a knowledge-point
 * title. On bind, the title takes the name of the last category in the last category group. The
 * WebView is then set up, and the question body goes through getNewContent so its images fit the
 * card before loading. Row taps report the position to the WebviewCallBack given at construction.
 * Long presses on the WebView are consumed and do nothing.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.CuotiInfoBean;
import com.sylenex.nhstudent.custom.MyWebView;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class WrongTestThreeListWebviewAdapter extends RecyclerView.Adapter<WrongTestThreeListWebviewAdapter.MyNewViewHolder> {
    private Context context;
    private List<CuotiInfoBean.Data> datas;
    private WebviewCallBack webviewCallBack;

    public WrongTestThreeListWebviewAdapter(Context context, List<CuotiInfoBean.Data> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    public void setdata(List<CuotiInfoBean.Data> l_test) {
        datas.clear();
        datas.addAll(l_test);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wrongbook_topic_new_three_webview, parent, false);

        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {

        CuotiInfoBean.Data data = datas.get(firstposition);
        String knowNames="";
        // Categories arrive as a list of groups, and only the last entry of the last group is
        // used; e.g. groups [[A,B],[C,D]] give "D".
        List<List<CuotiInfoBean.Data.Categories>> categories = data.getCategories();
        // With null or no groups, or an empty last group, knowNames stays empty and the title
        // shows only its prefix.
        if (data.getCategories() != null) {
            if (categories != null) {
                if (categories.size() > 0) {
                    // An empty inner list leaves the label blank.
                    List<CuotiInfoBean.Data.Categories> categories_get = categories.get(categories.size() - 1);
                    if (!categories_get.isEmpty()) {
                        String name = categories_get.get(categories_get.size() - 1).getName();
                        knowNames=name;
                    }
                }
            }
        }
        holder.tv_title.setText("知识点： "+knowNames);
        // Cleared on every bind so a recycled row shows no leftover time text.
        holder.tv_wrong_time.setText("");

        String content = data.getQuesBody();
        // Settings are applied again on every bind, before the load, because holders and their
        // WebViews are reused across items.
        initwebviewset(holder.webview);
        // The rewritten body is loaded as a utf-8 text/html string with no base URL.
        holder.webview.loadDataWithBaseURL(null, getNewContent(content), "text/html", "utf-8", null);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this row was bound.
                webviewCallBack.call(firstposition);
            }
        });
        // Returning true marks the long press as handled, so the WebView's own long-press
        // handling, such as text selection, does not start.
        holder.webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }
    /**
     * Sets up one row's WebView: JavaScript and DOM storage on, no wide viewport, overview mode
     * on, text at 100 percent, mixed http/https content in compatibility mode, and both scrollbars
     * hidden.
     */
    private void initwebviewset(WebView webView) {
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        webSettings.setTextZoom(100);// 默认100是原始大小
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setDomStorageEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);//禁止水平滚动
        webView.setVerticalScrollBarEnabled(false);//禁止垂直滚动
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }



    /**
     * Holds the title, time and WebView for one card, looked up once per holder.
     */
    class MyNewViewHolder extends RecyclerView.ViewHolder {
        TextView  tv_title,tv_wrong_time,tv_parsing_is;
        MyWebView  webview;
        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title=itemView.findViewById(R.id.tv_title);
            tv_wrong_time=itemView.findViewById(R.id.tv_wrong_time);
            tv_parsing_is=itemView.findViewById(R.id.tv_parsing_is);
            webview=itemView.findViewById(R.id.webview);
        }
    }
    // 限制图片宽度，使其适应容器
    public static String getNewContent(String htmltext) {
        // Jsoup wraps even a fragment in a full document, so the returned string is a whole
        // html/head/body page. Every img gets width and height "auto" and an inline max-width of
        // 80%, and this replaces any style attribute it already had.
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "auto").attr("height", "auto").attr("style", "max-width:80%;height:auto");
        }
        return doc.toString();
    }

    /**
     * Called with the position of a tapped row.
     */
    public interface WebviewCallBack {
        public void call(int position);
    }
}
