/*
 * Shows study-resource rows that each hold a title, a time field and an embedded web view, and
 * reports row taps through WebviewCallBack. Each bind resets the texts and reapplies the web view
 * settings, and long presses on the web view are consumed. getNewContent is a static helper that
 * rewrites HTML so its images scale down to the available width.
 */
package com.sylenex.nhstudent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylenex.nhstudent.R;
import com.sylenex.nhstudent.bean.StudyResourceInfoBean;
import com.sylenex.nhstudent.custom.MyWebView;

import java.util.List;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class StudyResourceWebviewAdapter extends RecyclerView.Adapter<StudyResourceWebviewAdapter.MyNewViewHolder> {

    private Context context;
    private List<StudyResourceInfoBean.Data> datas;
    private WebviewCallBack webviewCallBack;

    public StudyResourceWebviewAdapter(Context context, List<StudyResourceInfoBean.Data> datas, WebviewCallBack webviewCallBack) {
        this.context = context;
        this.datas = datas;
        this.webviewCallBack = webviewCallBack;
    }

    /**
     * Refills the constructor's list in place and rebinds all rows.
     */
    public void setdata(List<StudyResourceInfoBean.Data> list) {
        datas.clear();
        datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public MyNewViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_study_resource_webview, parent, false);
        return new MyNewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyNewViewHolder holder, int firstposition) {
        StudyResourceInfoBean.Data data = datas.get(firstposition);

        // The title gets a fixed label and the time is cleared on each bind, so recycled rows
        // never show an earlier row's text.
        holder.tv_title.setText("知识点： ");
        holder.tv_wrong_time.setText("");
        // Settings are applied again on every bind because holders are recycled, and setting the
        // same values again has no further effect.
        initwebviewset(holder.webview);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                webviewCallBack.call(firstposition);
            }
        });

        holder.webview.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    private void initwebviewset(WebView mywebview) {
        WebSettings webSettings = mywebview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(false);

        webSettings.setLoadWithOverviewMode(true);//高宽比设置

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // A fixed 100 percent text zoom keeps page text at its own size, whatever the system font
        // scale is.
        webSettings.setTextZoom(100);

        // Compatibility mode lets a secure page load some insecure content, such as images,
        // instead of blocking all of it.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webSettings.setDomStorageEnabled(true);//设置适应Html5

        mywebview.setHorizontalScrollBarEnabled(false);//取消水平方向滚动条

        mywebview.setVerticalScrollBarEnabled(false);//取消垂直方向滚动条
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    class MyNewViewHolder extends RecyclerView.ViewHolder {

        TextView tv_title, tv_wrong_time, tv_parsing_is;
        MyWebView webview;

        public MyNewViewHolder(final View itemView) {
            super(itemView);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_wrong_time = itemView.findViewById(R.id.tv_wrong_time);
            tv_parsing_is = itemView.findViewById(R.id.tv_parsing_is);
            webview = itemView.findViewById(R.id.webview);

        }
    }


    public interface WebviewCallBack {
        void call(int positon);

    }

    /**
     * Parses the HTML with Jsoup and overwrites width, height and style on every img: for example,
     * an image with width="900" gets width and height "auto" and style
     * "max-width:80%;height:auto", and any earlier style on it is replaced. The whole parsed
     * document is returned, so a bare fragment comes back wrapped in html, head and body elements.
     */
    public static String getNewContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "auto").attr("height", "auto").attr("style", "max-width:80%;height:auto");
        }
        return doc.toString();
    }
}
