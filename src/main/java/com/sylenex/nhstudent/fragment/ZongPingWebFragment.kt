/*
 * Fragment that shows a markdown text passed in its arguments as a static, non-interactive web
 * page. initData reads the text, and initView converts the markdown to HTML with embedded HTML
 * escaped, wraps it in a styled page and loads it into the WebView. Touch, focus and navigation
 * are all blocked, so once the page finishes loading a script measures its height and the WebView
 * is resized to show all content without scrolling.
 */
package com.sylenex.nhstudent.fragment

import android.os.Bundle
import android.view.View
import com.sylenex.nhstudent.base.BaseVbFragment
import com.sylenex.nhstudent.databinding.FragmentZongpingWebBinding
import com.sylenex.nhstudent.utils.LogUtils
import com.sylenex.nhstudent.utils.MarkDownUtil
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import io.noties.markwon.Markwon
import org.commonmark.parser.Parser
import org.commonmark.renderer.html.HtmlRenderer

class ZongPingWebFragment :BaseVbFragment<FragmentZongpingWebBinding>(){
    companion object {
        private const val ARG_AICONTENT = "aicontent"

        /**
         * The text travels in the arguments bundle, so it is still there when the system recreates
         * the fragment.
         */
        @JvmStatic
        fun newInstance(aicontent: String): ZongPingWebFragment {
            return ZongPingWebFragment().apply {
                val args = Bundle()
                args.putString(ARG_AICONTENT, aicontent)
                arguments = args
            }
        }
    }
    private lateinit var aicontent:String
    private lateinit var markwon: Markwon
    /**
     * Needs aicontent, which only initData assigns, so initData must have run first or the
     * lateinit read throws.
     */
    override fun initView() {
        setupWebView(binding.webZongping)

        val aicontentHtml = createStyledHtml(markdownToHtml(aicontent))
        // The page is loaded from the string itself as UTF-8 with no base URL, so Chinese text
        // decodes correctly without a network fetch.
        binding.webZongping.loadDataWithBaseURL(null, aicontentHtml, "text/html", "UTF-8", null)
    }

    override fun initListener() {

    }

    override fun initData() {
        markwon = MarkDownUtil.getInstance().getMarkwon(requireContext())

        arguments?.let {
           // The template turns a missing argument into the text "null"; trimIndent then strips
           // the common leading indent and blank first and last lines.
           aicontent = "${it.getString(ARG_AICONTENT)}".trimIndent()
        }
        LogUtils.d("获取的aicontent===="+aicontent)
    }
    private fun setupWebView(webView: WebView) {
        webView.apply {

            // 设置 WebView 初始缩放为 100%
            setInitialScale(100)

            // 禁止所有触控交互
            setOnTouchListener { _, _ ->
                true  // true 表示消费事件，不再传递，相当于“禁止触摸”
            }

            // 禁用长按（选择文字、复制粘贴菜单等）
            setOnLongClickListener(null)

            // 隐藏垂直和水平滚动条（外观上）
            isVerticalScrollBarEnabled = false
            isHorizontalScrollBarEnabled = false

            // 取消焦点，防止键盘交互
            isFocusable = false
            isFocusableInTouchMode = false

            // 请求向下方向的焦点
            requestFocus(View.FOCUS_DOWN)

            // WebSettings 配置
            settings.apply {
                // 启用 JavaScript
                javaScriptEnabled = true

                // 自适应内容宽度，避免出现水平滚动条
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS

                // 设置默认字体大小
                defaultFontSize = 14
                defaultFixedFontSize = 14

                // 允许访问本地文件
                allowFileAccess = true

                // 缓存策略：禁用缓存（确保每次加载最新内容）
                cacheMode = WebSettings.LOAD_NO_CACHE
                // Fixes text zoom at 100%, so text size comes from the page CSS rather than a zoom
                // factor.
                setTextZoom(100)

            }

            // 设置 WebViewClient 来处理页面加载事件
            webViewClient = object : WebViewClient() {
                // Because touches are consumed and the view cannot scroll itself, its height is
                // set to the page height here; the measuring script only runs because JavaScript
                // is enabled above.
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    view?.let { webView ->
                        // 获取页面完整内容高度
                        val js = "(function() { return document.body.scrollHeight; })();"
                        webView.evaluateJavascript(js) { result ->
                            try {
                                // The script result arrives as a JSON-encoded string, so any
                                // quotes are removed before parsing; a null result throws and is
                                // caught below.
                                val heightStr = result!!.replace("\"", "") // 移除可能的引号
                                // A non-integer result such as "null" fails toInt and lands in the
                                // catch, leaving the height as it was; otherwise a scrollHeight of
                                // 842 at density 3.0 gives 2526 px.
                                val contentHeight = heightStr.toInt()

                                val layoutParams = webView.layoutParams
                                // scrollHeight is converted from CSS pixels by density and applied
                                // as the layout height, so the WebView grows to fit its content
                                // instead of scrolling inside itself.
                                layoutParams.height = (contentHeight * webView.resources.displayMetrics.density).toInt()
                                webView.layoutParams = layoutParams

                            } catch (e: Exception) {
                                LogUtils.d("Failed to set WebView height: ${e.message}")
                            }
                        }
                    }
                }

                // Returning true cancels every navigation, so links inside the rendered markdown
                // do nothing when triggered.
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // 阻止跳转
                    return true
                }
            }

        }
    }

    override fun initObserve() {

    }

// 将 Markdown 文本转换为 HTML
    private fun markdownToHtml(markdown: String): String {
        // 使用 commonmark-java 解析并渲染 Markdown
        val parser = Parser.builder().build()
        // Parsing then rendering with escapeHtml(true) turns raw HTML in the markdown into visible
        // escaped text, so "<b>x</b>" shows its tags literally instead of bold.
        val document = parser.parse(markdown)
        val renderer = HtmlRenderer.builder().escapeHtml(true).build()
        return renderer.render(document)
    }

    // 将 HTML 内容包裹在带有样式的容器中
    fun createStyledHtml(bodyContent: String): String {
            // The root font size is 13 CSS px, which the device-width viewport scales by density.
            // Body text is 1rem = 13px, and line-height 2rem = 26px.
            val baseFontSizePx=13
           LogUtils.d("sp-px"+baseFontSizePx)

      // Headings are bold but the same 1rem size as body text. Paragraphs get a 2em first-line
      // indent, two CJK characters, and empty paragraphs are hidden. Text selection and the
      // long-press callout are turned off in CSS as well.
      val style= """
    <style>
        /* 设置根元素字体大小，使 1rem = baseFontSizePx px */
        html {
            font-size: ${baseFontSizePx}px; /* 基准字体大小 */
        }

        body {
            font-family: "Noto Sans CJK SC", "Microsoft YaHei", "sans-serif"; /* 使用系统默认 sans-serif 字体 */
            font-size: 1rem;         /* 1rem = baseFontSizePx px (~14sp) */
            color: #303030;          /* 文字颜色 */
            /* line-height 使用 rem 保证与字体大小同步缩放 */
            /* 22.5dp / 14sp ~= 1.607 (如果按 1sp=1px 计算) */
            /* 但更准确的是，直接用目标行高除以基准字体大小 */
            /* 例如：目标行高 22.5px (假设dp=px近似), 22.5 / 14 ≈ 1.607 */
            /* 但 CSS px 和 Android px 可能略有差异，需要微调 */
            line-height: 2rem; /* 行高 22.5px / 14px ≈ 1.607rem */

            padding: 0;              /* 移除默认内边距 */
            margin: 0;               /* 移除默认外边距 */
            
            -webkit-font-smoothing: antialiased;
            text-rendering: optimizeLegibility;
            
            -webkit-user-select: none; /* 禁止文本选中（WebKit 内核） */
            -moz-user-select: none;
            -ms-user-select: none;
            user-select: none;
            -webkit-touch-callout: none; /* 禁止长按弹出菜单（iOS/部分 Android） */
            
            
        }
        b, strong {
            font-weight: 600;        /* 比 700 更自然 */
            font-synthesis: none;    /* 禁用伪粗体 */
            -webkit-font-smoothing: antialiased;
        }

        h1, h2, h3, h4, h5, h6 {
              color: #303030;
              font-weight: bold;
              font-size: 1rem;
              margin-top: 0rem;
              margin-bottom: 0rem;
              text-indent: 0;

              /* 👇 关键：允许浏览器合成粗体 */
              font-synthesis: weight; /* 允许 fake bold */
              -webkit-font-smoothing: antialiased;
              }
       p { text-indent: 2em; margin: 10; }

        /* 隐藏空段落 */
        p:empty {
            display: none;
        }

    </style>
    """.trimIndent()
            // bodyContent is inserted as is, so it must already be HTML, which markdownToHtml
            // supplies.
            return  """
    <!DOCTYPE html>
    <html>
    <head>
        <meta charset="utf-8">
        <meta name="viewport" content="width=device-width, initial-scale=1.0">
        ${style}
    </head>
    <body>
        ${bodyContent}
    </body>
    </html>
    """.trimIndent()
    }
   // 将 SP 转换为 Pixels
   private fun spToPx(sp: Float): Int {
       // Multiplies by density, not the scaledDensity that is logged, so user font scaling is
       // ignored: 14 sp at density 2.75 gives 38.5, truncated to 38.
       val metrics = resources.displayMetrics
       LogUtils.d("sp-pxmetrics===="+metrics.scaledDensity)

       // 按 density 换算
       return (sp * metrics.density).toInt()
   }
}
