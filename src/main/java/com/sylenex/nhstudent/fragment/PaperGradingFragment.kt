/*
 * Displays a graded essay from the fragment's arguments: the page image URLs, optional OCR
 * coordinates, the judge result and an optional paper summary. initData picks which good-word or
 * good-sentence legend to show, rewrites .tif URLs, and, only when OCR coordinates exist, hands
 * them to the view model and downloads the images. Observers then reorder the downloaded paths to
 * match the URL order and ask the view model to merge them. Its drawn images fill
 * imageCustomAdapter, and its error count fills the summary list. After the first drawn image list
 * arrives, the host activity is told through OnFragmentReadyCallback, passing the fragment view's
 * parent.
 */
package com.sylenex.nhstudent.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.sylenex.data.GoodWord
import com.sylenex.data.OcrCoordinate
import com.sylenex.data.PaperSummary
import com.sylenex.nhstudent.activity.DingdingzuowenkaActivty
import com.sylenex.nhstudent.adapter.ImageCustomAdapter
import com.sylenex.nhstudent.adapter.TextShixiangCustomAdapter
import com.sylenex.nhstudent.base.BaseVbFragment
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean
import com.sylenex.nhstudent.custom.PicLookUtils
import com.sylenex.nhstudent.databinding.FragmentPapergradingBinding
import com.sylenex.nhstudent.etx.setVisible
import com.sylenex.nhstudent.utils.LogUtils
import com.sylenex.nhstudent.viewModel.PaperGradingViewModel
import com.cynovan.module_correctionrecord.consts.OnFragmentReadyCallback
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

class PaperGradingFragment : BaseVbFragment<FragmentPapergradingBinding>() {
    lateinit var textCustomAdapter: TextShixiangCustomAdapter
    lateinit var imageCustomAdapter: ImageCustomAdapter
    private val viewModel: PaperGradingViewModel by viewModels()

    private var imageUrl: List<String> = emptyList()
    private var ocrCoordinate: OcrCoordinate? = null
    /**
     * Each phraseEvaluation entry is a JSON string that initData parses into GoodWord;
     * sentenceEvaluation entries already carry a type field.
     */
    private var result: YoudaoPingfenYTJBean.Data.JudgeResult.Result? = null
    private var paperSummary: PaperSummary? = null

    // 宿主 Activity 的回调，用于通知内容已展示完毕
    private var readyCallback: OnFragmentReadyCallback? = null
    /**
     * Becomes true on the first drawableImage emission, so the ready callback is posted only once
     * per fragment instance.
     */
    var isloadfinish: Boolean = false

    override fun initAdapter() {
        // Tapping an image opens the viewer over the adapter's whole current list, starting at the
        // tapped position.
        imageCustomAdapter = ImageCustomAdapter { position: Int ->
            PicLookUtils.showonepiclistforadapter(
                requireContext(),
                imageCustomAdapter.dataList.toTypedArray(),
                position
            )
        }
        textCustomAdapter = TextShixiangCustomAdapter()

    }

    override fun initView() {
        binding.recyPageGrading.layoutManager = LinearLayoutManager(requireContext())
        binding.recyPageGrading.isNestedScrollingEnabled = false
        binding.recyPageGrading.adapter = imageCustomAdapter

        // The summary section is made visible and given its adapter only when a PaperSummary is
        // already set at this point; otherwise linearShixiang keeps its layout visibility.
        if (paperSummary != null) {
            binding.linearShixiang.setVisible(true)

            binding.recyShixiang.layoutManager = LinearLayoutManager(requireContext())
            binding.recyShixiang.isNestedScrollingEnabled = false
            binding.recyShixiang.adapter = textCustomAdapter
        }
    }



    override fun initListener() {
        binding.layoutMaidingdingka.linearMaika.setOnClickListener {
            var intent = Intent(requireContext(), DingdingzuowenkaActivty::class.java)
            startActivity(intent)
        }

    }

    override fun initData() {
        // 获取传入的参数
        imageUrl = arguments?.getStringArrayList(ARG_ONE) ?: emptyList()
        ocrCoordinate = arguments?.getParcelable(ARG_TWO)
        result = arguments?.getParcelable(ARG_THREE)
        paperSummary = arguments?.getParcelable(ARG_FOUR)
        LogUtils.d("result?.detailedEvaluation?.phraseEvaluation===" + result?.detailedEvaluation?.phraseEvaluation)
        LogUtils.d("result?.detailedEvaluation?.sentenceEvaluation" + result?.detailedEvaluation?.sentenceEvaluation)
        var isgoodword = false
        // A single entry of type "idiom" is enough to show the good-word legend.
        result?.detailedEvaluation?.phraseEvaluation?.forEach {
            var goodword: GoodWord = Gson().fromJson(it, GoodWord::class.java)
            if (goodword.type.equals("idiom")){
                isgoodword = true
            }
        }

        var isgoodsent = false
        result?.detailedEvaluation?.sentenceEvaluation?.forEach {
            if (it.type.equals("goodsent")){
                isgoodsent = true
            }
        }

        // Both flags give the combined note; only good words gives the dotted note; only good
        // sentences gives the wavy-line note; neither hides the note.
        if (isgoodword || isgoodsent){
            binding.tvZhuyiHaoma.visibility = View.VISIBLE
            if (isgoodword && isgoodsent){
                binding.tvZhuyiHaoma.text = "注：以下波浪线处为好句，加点处为好词"
            }else{
                if (isgoodword){
                    binding.tvZhuyiHaoma.text = "注：以下加点处为好词"
                }else{
                    binding.tvZhuyiHaoma.text = "注：以下波浪线处为好句"
                }
            }

        }else{
            binding.tvZhuyiHaoma.visibility = View.GONE
        }

        // tif 图片追加 OSS 处理参数，转为 png
        imageUrl = imageUrl.map {
            // For example ".../p1.tif" becomes ".../p1.tif?x-oss-process=style/tif2png"; a plain
            // contains check also matches ".tiff". These rewritten URLs are the ones downloaded
            // and later used as lookup keys, so both sides agree.
            if (it.contains(".tif")) {
                "$it?x-oss-process=style/tif2png"
            } else {
                it
            }
        }
        imageUrl.forEach { LogUtils.d("imageUrl====" + it) }

        if (ocrCoordinate != null) {
            LogUtils.d("图片展示")
            // The coordinates must be set before combinationAllChar runs; the judge result is
            // optional and only assigned when present.
            viewModel.ocrCoordinate = ocrCoordinate!!
            viewModel.combinationAllChar()
            result?.let { viewModel.panpingResult = it }

            // 执行下载操作
            if (ocrCoordinate != null) {
                // Runs in the view's lifecycle scope, so the download is cancelled when the view
                // is destroyed, and that cancellation is logged apart from real failures.
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        val results = viewModel.downloadImages(imageUrl)
                        // Skips publishing the results if the fragment was removed while the
                        // download ran.
                        if (!isAdded) {
                            return@launch
                        }
                        // postValue delivers the URL-to-local-path map to the downloadResult
                        // observer on the main thread.
                        viewModel._downloadResult.postValue(results)
                    } catch (e: CancellationException) {
                        Log.e("下载", "正常退出")
                    } catch (e: Exception) {
                        Log.e("下载", "下载失败")
                    }
                }
            }
        } else {
            LogUtils.d("文字展示")
        }



    }

    override fun initObserve() {
        LogUtils.d("是否注册了fragment绘制====initObserve")
        viewModel.downloadResult.observe(this) {
            it.forEach { (imageUrl, localPath) ->
                Log.d("Download", "成功: $imageUrl -> $localPath")
            }
            // Cleared first so a repeated result does not append duplicates.
            viewModel.localImage.clear()
            val downloaded = it
            // 按原图片顺序收集已下载的本地路径
            imageUrl.forEach { url ->
                downloaded[url]?.let { localPath ->
                    viewModel.localImage.add(localPath)
                }
            }
            viewModel.localImage.forEach {
                LogUtils.d("图片信息${it}")

            }

            // The merge is started in the fragment's lifecycleScope after localImage is filled,
            // because it works on that list.
            lifecycleScope.launch {
                viewModel.hebinga()
            }
        }

        viewModel.hebingImage.observe(this) {
            LogUtils.d("获取到了合并的图片信息 展示$it")
            viewModel.canvasImage = it

        }

        // The emitted count is passed to toDisplayList, where it fills the placeholder in the typo
        // line.
        viewModel.drawErrorNumAll.observe(this) {
            if (paperSummary != null) {
                textCustomAdapter.setData(paperSummary!!.toDisplayList(it).toMutableList())
            }


        }


        //展示 合并当前试题的图片信息
        viewModel.drawableImage.observe(this) {
            LogUtils.d("刷新adapter===" + it.size)
            imageCustomAdapter.setData(it.toMutableList())

            if (!isloadfinish){
                // Posted to the root view's queue so it runs after the adapter update; the
                // callback fires only when the fragment view has a parent and a host callback is
                // bound.
                binding.root.post {
                    val host = view?.parent as? View
                    if (host != null) {
                        if (readyCallback != null){
                            LogUtils.d("发送数据111===")
                            readyCallback?.onFragmentContentReady("卷面批改",host)
                        }
                    }
                    LogUtils.d("发送数据222===")
                }
                isloadfinish = true
            }
        }

    }

    // 绑定宿主 Activity 的回调
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only a host that implements the callback is bound, and it is notified at attach time,
        // before any content is shown.
        if (context is OnFragmentReadyCallback) {
            readyCallback = context
            context.onFragmentStar()
        }
    }
        // 防泄漏,销毁时关闭引用
    override fun onDetach() {
        readyCallback = null
        super.onDetach()
    }
    /**
     * Adds one labelled line for each non-null field, in a fixed order. The typo line is guarded
     * by number != 0 and has every "@" replaced by the count; for example, typos "共@处" with 3
     * gives "错别字: 共3处".
     */
    fun  PaperSummary.toDisplayList(number:Number):List<String> = buildList {
        title?.let { add("题目: $it") }
        format?.let { add("格式: $it") }
        handwriting?.let { add("书写: $it") }
        tumo?.let { add("涂抹: $it") }
        wordCount?.let { add("字数: $it") }
        if (number!=0)
        typos?.let { add("错别字: ${it.replace("@",number.toString())}") }
        goodWords?.let { add("好词: $it") }
        goodSentences?.let { add("好句: $it") }
        introduction?.let { add("开头: $it") }
        conclusion?.let { add("结尾: $it") }
    }

    companion object {
        private const val ARG_ONE = "imageUrl"
        private const val ARG_TWO = "ocrCoordinate"
        private const val ARG_THREE = "result"
        private const val ARG_FOUR = "shixiang"
        /**
         * Packs every value under its key. The list is copied into an ArrayList because
         * putStringArrayList takes that type, and null parcelables are stored as null.
         */
        fun newInstance(
            imageUrl: List<String>,
            ocrCoordinate: OcrCoordinate? = null,
            result: YoudaoPingfenYTJBean.Data.JudgeResult.Result? = null,
            paperSummary: PaperSummary? = null,
        ): PaperGradingFragment = PaperGradingFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList(ARG_ONE, ArrayList(imageUrl))
                putParcelable(ARG_TWO, ocrCoordinate)
                putParcelable(ARG_THREE, result)
                putParcelable(ARG_FOUR, paperSummary)
            }
        }
    }
}
