/*
 * Turns a set of page images into annotated grading images split back into pages. hebinga joins
 * the local image files into one PNG using the widths in l_bitmapwidth and stores its path in
 * canvasImage. It then calls selectGoodAndBadInfo, which turns panpingResult into image positions
 * through findErrorCoordinates and hands the result to drawableEverything. Drawing maps each
 * error's page index to a horizontal strip through getRangeByIndex, cuts the canvas along
 * ocrCoordinate.sides.coord, and publishes the saved paths and the count of drawn errors through
 * LiveData. panpingResult and ocrCoordinate are lateinit, so both must be assigned before hebinga
 * runs.
 */
package com.sylenex.nhstudent.viewModel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.sylenex.application.MyApplication
import com.sylenex.data.CharItem
import com.sylenex.data.CharPositionResult
import com.sylenex.data.ErrorCoordinateResult
import com.sylenex.data.ErrorResult
import com.sylenex.data.GoodResult
import com.sylenex.data.GoodWord
import com.sylenex.data.OcrCoordinate
import com.sylenex.data.Paragraph
import com.sylenex.nhstudent.base.BaseViewModel
import com.sylenex.nhstudent.bean.YdcorrectedContentBean
import com.sylenex.nhstudent.bean.YddetailedEvaluationBean
import com.sylenex.nhstudent.bean.YoudaoPingfenYTJBean
import com.sylenex.nhstudent.utils.AnnotationDrawer
import com.sylenex.nhstudent.utils.BitmapCombiner
import com.sylenex.nhstudent.utils.CanvasSplitter
import com.sylenex.nhstudent.utils.LogUtils
import com.sylenex.nhstudent.webservice.BatchImageDownloader

import java.io.File
import java.util.UUID

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * All pipeline state lives in mutable public fields, so callers set localImage, l_bitmapwidth,
 * panpingResult and ocrCoordinate directly before starting the merge.
 */
class PaperGradingViewModel : BaseViewModel() {


    val _downloadResult = MutableLiveData<Map<String,String>>()
    val downloadResult: LiveData<Map<String,String>> = _downloadResult

    /**
     * Suspends while BatchImageDownloader fetches every URL with the application context, and
     * returns its string-to-string map straight to the caller.
     */
    suspend fun downloadImages(urls: List<String>): Map<String,String>{
       return BatchImageDownloader.downloadImages(
            MyApplication.getInstance(),
           urls
        )
    }

    /**
     * Paths of the page images to merge, in page order; l_bitmapwidth must list the widths in the
     * same order, because its entries are looked up by page index during drawing.
     */
    var localImage : MutableList<String> = ArrayList()
    /**
     * Runs the merge, the matching and the drawing on the IO dispatcher. Any exception is caught
     * and only logged, so callers get no result rather than a crash. This includes reading an
     * unassigned lateinit field inside selectGoodAndBadInfo.
     */
    suspend fun hebinga() {
        withContext(Dispatchers.IO){
            try {
                // Wraps localImage as the single group in the outer list, so all pages are joined
                // into one image.
                val allImages = listOf(
                    localImage
                )
                val listener = object : BitmapCombiner.ProgressListener {
                    override fun onProgressUpdate(progress: Int) {
                        println("拼接进度: $progress%")
                    }
                }
                val l_bitmap = BitmapCombiner(listener)
                val cacheDir = File(MyApplication.getInstance().getFilesDir(), "imgdownload")
                cacheDir.mkdirs()
                // Adds the first 8 characters of a random UUID to the millisecond time, so two
                // merges in the same millisecond do not share a file name.
                val fileName = "${System.currentTimeMillis()}_${UUID.randomUUID().toString().take(8)}.png"
                val outputFile = File(cacheDir, fileName);
                // combineBitmaps writes the merged PNG to outputFile, and its return value serves
                // as the success flag.
                val resultBitmap = l_bitmap.combineBitmaps(allImages,outputFile.absolutePath,l_bitmapwidth)
                val success = (resultBitmap)
                if (success) {
                    // 尝试解码 PNG
                    var decodedBitmap = BitmapFactory.decodeFile(outputFile.absolutePath)
                    // Decoding the written file once checks that the PNG reads back; the decoded
                    // bitmap is recycled at once because only the check is needed.
                    if (decodedBitmap != null) {
                        decodedBitmap.let { it.recycle() }
                        LogUtils.d("✅ PNG 验证通过: ${outputFile.absolutePath}")
                        canvasImage = outputFile.absolutePath
                    } else {
                        LogUtils.d("❌ 生成的 PNG 无法解码（CRC错误等）: ${outputFile.absolutePath}")
                        outputFile.delete() // 删除无效文件
                    }
                    LogUtils.d("拼接保存成功" + outputFile.absolutePath)
                    canvasImage = outputFile.absolutePath
                    // Matching and drawing continue on this IO context, so hebinga returns only
                    // after the annotated pages are saved and posted.
                    selectGoodAndBadInfo()
                } else {
                    val exception = "抛异常或发失败事件"
                    LogUtils.d(exception)
                }

            } catch (e: Exception){
                LogUtils.d("hebinga error  $e")
            }
        }
    }
    var _hebingImage = MutableLiveData<String>()
    val hebingImage : LiveData<String> = _hebingImage
    /**
     * Pixel width of each page image, entry i for page i. combineBitmaps uses it for layout, and
     * getRangeByIndex sums it to find where page i starts in the merged image.
     */
    var l_bitmapwidth : MutableList<Int> = ArrayList()
    /**
     * Path of the merged PNG that drawableEverything decodes; empty until hebinga sets it.
     */
    var canvasImage = "";

    /**
     * Its phrase evaluations, sentence evaluations and corrected content are the inputs to
     * findErrorCoordinates.
     */
    lateinit var panpingResult: YoudaoPingfenYTJBean.Data.JudgeResult.Result
    lateinit var ocrCoordinate : OcrCoordinate
    /**
     * Filled by selectGoodAndBadInfo just before drawableEverything reads it in the same call.
     */
    lateinit var everythinginfo : ErrorCoordinateResult
    /**
     * Reads both lateinit fields, so calling it before panpingResult and ocrCoordinate are
     * assigned throws.
     */
    suspend fun selectGoodAndBadInfo(){


        val phraseEvaluation = panpingResult.detailedEvaluation.phraseEvaluation
        val detailedEvaluation = panpingResult.detailedEvaluation.sentenceEvaluation
        val correctedContent = panpingResult.correctedContent


        everythinginfo = findErrorCoordinates(ocrCoordinate, phraseEvaluation , detailedEvaluation, correctedContent)
        LogUtils.d("Drawable-> 准备绘制好词好句")
        drawableEverything()
    }
    var charsList : List<CharItem> = ArrayList()
    /**
     * Applies safeReplaceLastSide to the current ocrCoordinate in place and logs the Boolean
     * outcome. The changed sides.coord is what drawableEverything later splits along.
     */
    fun combinationAllChar(){
        val result = safeReplaceLastSide(ocrCoordinate)
        LogUtils.d("是否替换成功===" + result)
    }

    /**
     * @param ocrData 包含批改纸OCR字符数据的OcrCoordinate对象
     * @param goodChar 包含词语评价的JSON字符串列表
     * @param goodSent 包含句子评价的SentenceEvaluation列表
     * @param correctedData 包含句子批改信息的YdcorrectedContentBean列表
     * @return 包含错误坐标结果的ErrorCoordinateResult对象
     * 查找错误坐标的核心逻辑
     * 1. 构建OCR数据映射
     * 2. 解析好词好句标注
     * 3. 计算错误坐标
     * 4. 后处理筛选
     */
    fun findErrorCoordinates(
        ocrData: OcrCoordinate,
        goodChar: List<String>,
        goodSent: List<YddetailedEvaluationBean.SentenceEvaluation>,
        correctedData: List<YdcorrectedContentBean>
    ): ErrorCoordinateResult {
        // 1. 构建OCR数据映射：将所有字符扁平化为按全局索引排序的映射表
        // 每段落最后一行末尾额外添加一个空字符，并使用该段落最后一行的sideIndex
        val allCharMap = LinkedHashMap<Int, CharItem>()
        // Running position across all paragraphs; the start and end values of good words and good
        // sentences are looked up against it.
        var globalCharIndex = 0

        ocrData.paragraphs.forEachIndexed { _, paragraph ->
            val lastRowIndex = paragraph.lines.size - 1
            paragraph.lines.forEachIndexed { rowIndex, line ->
                line.chars.forEach { char ->
                    allCharMap[globalCharIndex] = CharItem(char.content, char.coord.toList(), line.sideIndex)
                    globalCharIndex++
                }
                // Each paragraph's last line gets one extra empty entry with zero coords, so every
                // paragraph break takes one index. Example: if paragraph one has 3 characters and
                // paragraph two has 2, the characters sit at 0 to 2, a break at 3, characters at 4
                // and 5, and a break at 6. A paragraph with no lines gets no break entry, because
                // lastRowIndex is then -1.
                if (rowIndex == lastRowIndex) {
                    // 只在最后一行末尾添加空字符，sideIndex用该段落最后一行
                    allCharMap[globalCharIndex] = CharItem(
                        content = "",
                        coord = List(4) { 0 },
                        sideIndex = line.sideIndex
                    )
                    globalCharIndex++
                }
            }
        }

        // 2. 解析好词好句标注
        // 解析好词
        val goodCharResults = goodChar.mapNotNull {
            // Each entry is a JSON string parsed into GoodWord; start is inclusive and end is
            // exclusive.
            val wordData = Gson().fromJson(it, GoodWord::class.java)
            // Indices missing from allCharMap are dropped, so a range running past the text yields
            // fewer characters. A range crossing a paragraph break includes the empty zero-coord
            // entry.
            val chars = IntRange(wordData.start, wordData.end - 1).mapNotNull {
                val idx = it
                allCharMap[idx]
            }
            // Only "idiom" entries survive; every other type becomes null and mapNotNull removes
            // it.
            when (wordData.type) {
                "idiom" -> GoodResult("idiom", chars)
                else -> null
            }
        }

        // 解析好句
        val goodSentResults = goodSent.mapNotNull {
            // Uses the same global index lookup as good words, with end exclusive; only type
            // "goodsent" is kept.
            val chars = IntRange(it.start, it.end - 1).mapNotNull {
                val idx = it
                allCharMap[idx]
            }
            when (it.type) {
                "goodsent" -> GoodResult("goodsent", chars)
                else -> null
            }
        }

        LogUtils.d("goodCharResults-> " +goodCharResults)
        LogUtils.d("goodSentResults-> " +goodSentResults)

        // 将段落中的字符按句末标点（。?!）切分为句子
        fun buildSentences(paragraph: Paragraph): List<List<CharItem>> {
            // Unlike allCharMap, this list has no break entries, so sentence and character indices
            // here are local to one paragraph.
            val allChars = paragraph.lines
                .flatMap { line ->
                    line.chars.map { charData ->
                        CharItem(
                            content = charData.content,
                            coord = charData.coord,
                            sideIndex = line.sideIndex
                        )
                    }
                }

            val sentences = mutableListOf<List<CharItem>>()
            val currentSentence = mutableListOf<CharItem>()
            allChars.forEach { charItem ->
                currentSentence.add(charItem)
                // The terminator stays at the end of its own sentence. An ASCII full stop does not
                // end a sentence.
                if (charItem.content in setOf("。", "?", "!", "？", "！")) {
                    sentences.add(currentSentence.toList())
                    currentSentence.clear()
                }
            }
            // Characters after the last terminator form one final sentence, so a paragraph with no
            // terminator is a single sentence.
            if (currentSentence.isNotEmpty()) {
                sentences.add(currentSentence.toList())
            }
            return sentences
        }

        // Finds a character from a sentence index and an index within that sentence. It trusts the
        // given position first and only then searches a small window around it. The indices it
        // returns stay local to the sentence.
        fun getCharPosition(
            paragraph: Paragraph,
            sentenceIndex: Int,
            charIndex: Int,
            expectedChar: String
        ): CharPositionResult? {
            // The caller skips the error whenever this returns null. That happens for negative
            // indices, an empty expected character, or a sentence or character index past the end.
            if (sentenceIndex < 0 || charIndex < 0 || expectedChar.isEmpty()) {
                return null
            }

            val sentences = buildSentences(paragraph)
            if (sentenceIndex >= sentences.size) return null

            val targetSentence = sentences[sentenceIndex]
            if (charIndex >= targetSentence.size) return null

            // 1. 首先检查预期位置是否准确
            val primaryCharItem = targetSentence[charIndex]
            if (primaryCharItem.content == expectedChar) {
                // 计算在段落中的全局索引
                var globalCharIndex = 0
                sentences.take(sentenceIndex).forEach { sentence ->
                    globalCharIndex += sentence.size
                }
                globalCharIndex += charIndex

                return CharPositionResult(
                    charItem = primaryCharItem,
                    charIndexInSentence = charIndex,
                    sentenceIndex = sentenceIndex,
                    coord = primaryCharItem.coord
                )
            }

            // 2. 如果预期位置不匹配，在附近位置搜索
            val searchRadius = 3
            // The window covers 3 positions on each side, clipped to the sentence. Example:
            // charIndex 5 scans 2 to 8; if the character sits at 3 and at 7, the scan stops at 3,
            // the lowest index rather than the nearest.
            val startIdx = maxOf(0, charIndex - searchRadius)
            val endIdx = minOf(targetSentence.size, charIndex + searchRadius + 1)

            var bestMatch: Pair<Int, CharItem>? = null
            for (i in startIdx until endIdx) {
                if (targetSentence[i].content == expectedChar) {
                    bestMatch = Pair(i, targetSentence[i])
                    break
                }
            }

            if (bestMatch != null) {
                val (actualCharIndex, matchedCharItem) = bestMatch
                // 计算在段落中的全局索引
                var globalCharIndex = 0
                sentences.take(sentenceIndex).forEach { sentence ->
                    globalCharIndex += sentence.size
                }
                globalCharIndex += actualCharIndex

                return CharPositionResult(
                    charItem = matchedCharItem,
                    charIndexInSentence = actualCharIndex,
                    sentenceIndex = sentenceIndex,
                    coord = matchedCharItem.coord
                )
            }

            return null
        }

        // 3. 计算错误坐标
        val results = mutableListOf<ErrorResult>() // 错误结果集合
        // 遍历批改数据中的每个句子
        correctedData.forEach { bean ->
            // 跳过空句子或换行符
            if (bean.orgSent.isNullOrEmpty() or bean.orgSent.equals("\n")) return@forEach
            // 获取对应段落（paraId从1开始，需要转为0开始的索引）
            val para = ocrData.paragraphs.getOrNull(bean.paraId - 1) ?: return@forEach
            // 遍历该句子中的每个错误信息
            bean.errorInfos.forEach {
                // 获取错误块第一个字符
                val firstChar = it.orgChunk.firstOrNull()?.toString() ?: return@forEach
                // 查找该字符在段落中的位置
                val firstCharPos = getCharPosition(para, bean.sentId, it.orgChunkStart,
                    firstChar
                ) ?: return@forEach // 未找到字符则跳过

                // 如果该字符没有坐标信息，跳过
                if (firstCharPos.coord == null) return@forEach

                // Stays empty when the last character of a multi-character chunk cannot be
                // located; the error is still added, just without a box. The subErrorType stored
                // below falls back to errorType when the sub type is null or blank.
                val coords = mutableListOf<List<Int>>() // 坐标集合

                if (it.orgChunk.length > 1) {
                    // 错误块跨越多个字符
                    val lastChar = it.orgChunk.last().toString()
                    // 查找错误块最后一个字符的位置
                    val lastCharPos = getCharPosition(para, bean.sentId, it.orgChunkStart + it.orgChunk.length - 1, lastChar)

                    // 如果找到最后一个字符且有坐标
                    if (lastCharPos?.coord != null) {
                        // Example: a first box [10,20,30,40] and a last box [50,18,70,42] merge
                        // into [10,18,70,42].
                        coords.add(listOf(
                            min(firstCharPos.coord[0], lastCharPos.coord[0]), // minX
                            min(firstCharPos.coord[1], lastCharPos.coord[1]), // minY
                            max(firstCharPos.coord[2], lastCharPos.coord[2]), // maxX
                            max(firstCharPos.coord[3], lastCharPos.coord[3])  // maxY
                        ))
                    }
                } else {
                    // 单字符错误块，直接添加坐标
                    coords.add(firstCharPos.coord)
                }

                // 构建错误结果对象
                results.add(ErrorResult(
                    ocrText = it.orgChunk,          // 原字符
                    errorText = it.corChunk,    // 批改后字符
                    subErrorType = it.subErrorType?.takeIf { it.isNotBlank() }?:it.errorType, // 错误子类型
                    coords = coords,               // 坐标信息
                    paraId = bean.paraId,           // 段落ID
                    sentId = bean.sentId,          // 句子ID（内部位置）
                    charIndex = it.orgChunkStart,  // 字符在句子中的起始索引
                    pageIndex = firstCharPos.charItem.sideIndex  // 页面试卷面索引
                ))
            }
        }

        // 4. 后处理筛选
        // 错误子类型全为汉字或原文为"请规范书写"的结果需要删除
        fun shouldRemove(errorResult: ErrorResult): Boolean {
            // A result is flagged if its sub type consists only of ideographs as isAllHan defines
            // them, or if its original text equals the one literal shown. A flagged result is
            // dropped only when another result in the same sentence lies close by.
            return when {
                errorResult.subErrorType?.let { it.isAllHan() } == true -> true
                errorResult.ocrText == "请规范书写" -> true
                else -> false
            }
        }

        // Results with sub type "miss" are removed first, so they never reach drawing or the
        // pairing below. From here on, indices are positions in midErrors.
        val midErrors = results.filter { it.subErrorType!="miss" }.toMutableList()

        val indexedResults = midErrors.mapIndexed { index, result -> Pair(result, index) }
        val groupedBySentence =
            mutableMapOf<String, MutableList<Pair<ErrorResult, Int>>>() // 按句子分组存储 (结果, 索引)

        // 第一步：按句子分组（段落ID + 句子ID）
        for ((result, index) in indexedResults) {
            // The key combines the paragraph id and the sentence id, so only errors in the same
            // sentence are compared.
            val key = "${result.paraId}-${result.sentId}"
            groupedBySentence.getOrPut(key) { mutableListOf() }.add(Pair(result, index))
        }

        val indicesToRemove = mutableSetOf<Int>() // 存储需要删除的索引

        // 第二步：在每个句子内比较结果
        for ((_, items) in groupedBySentence) {
            if (items.size <= 1) continue // 不足2条无需处理

            for (i in 0 until items.size) {
                for (j in i + 1 until items.size) {// 比较每对结果
                    val (res1, index1) = items[i]
                    val (res2, index2) = items[j]

                    // The first result's end is its start plus the length of the corrected text,
                    // not of the original chunk. Example: res1 at charIndex 4 with errorText "ab"
                    // ends at 6. A res2 at 12 is 6 away and gets checked; a res2 at 15 is 9 away
                    // and is skipped.
                    val x1Prime = res1.charIndex + res1.errorText.length // 第一个结果的结束位置
                    val x2 = res2.charIndex
                    if (abs(x1Prime - x2) > 8) {
                        continue // 相距较远则跳过
                    } // 第一个结果满足删除条件 → 删除第一个
                    // Each member of a close pair is tested on its own, so a pair may lose
                    // neither, one or both results. A result alone in its sentence is always kept.
                    if (shouldRemove(res1) ) {
                        indicesToRemove.add(index1)
                    } // 第二个结果满足删除条件 → 删除第二个
                    if (shouldRemove(res2)) {
                        indicesToRemove.add(index2)
                    }
                }
            }
        }
        // Removal goes through an index set, so a result flagged by several pairs is dropped once,
        // and the survivors keep their original order.
        val filteredResults = midErrors.filterIndexed { index, _ -> index !in indicesToRemove }
        LogUtils.d("finalResults: $filteredResults")

        return ErrorCoordinateResult(
            goodCharResults = goodCharResults,
            goodSentResults = goodSentResults,
            results = filteredResults
        )
    }

    /**
     * Empty text does not count as all-Han, so an empty sub type is never flagged by this test.
     */
    private fun String.isAllHan(): Boolean {
        if (isEmpty()) return false
        return all { it.isIdeographic() }
    }

    private fun Char.isIdeographic(): Boolean {
        return code in 0x4E00..0x9FFF ||  // CJK Unified Ideographs
                code in 0x3400..0x4DBF ||  // Extension A
                code in 0x20000..0x2A6DF || // Extension B
                code in 0x2A700..0x2B73F || // Extension C
                code in 0x2B740..0x2B81F || // Extension D
                code in 0x2B820..0x2CEAF || // Extension E
                code in 0x2CEB0..0x2EBEF    // Extension F
    }
    /**
     * Receives the file paths of the split annotated pages, or an empty list when drawing throws.
     */
    var _drawableImage = MutableLiveData<List<String>>()
    val drawableImage : LiveData<List<String>> = _drawableImage
    /**
     * Counts only errors whose draw call returned true; it is posted only on the success path.
     */
    open var _drawErrorNumAll = MutableLiveData<Int>(0)
    var drawErrorNumAll : LiveData<Int> = _drawErrorNumAll
    /**
     * Draws on a mutable ARGB_8888 copy of the merged image in a fixed order: good words, then
     * good sentences, then errors. Error marks therefore lie on top of the highlights.
     */
    private suspend fun drawableEverything(){
        withContext(Dispatchers.IO) {
            var originalBitmap: Bitmap? = null
            var mutableBitmap: Bitmap?=null
            try {
                originalBitmap = BitmapFactory.decodeFile(canvasImage)
                // If canvasImage cannot be decoded, the method returns without posting anything,
                // so observers keep their previous values.
                if (originalBitmap == null) {
                    return@withContext
                }
                Log.d("HUIZHI", "drawableEverything1")
                // 创建可变副本
                mutableBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
                val canvas = Canvas(mutableBitmap)
                // 按顺序绘制标注
                Log.d("HUIZHI", "drawableEverything2")
                val annotationDrawer = AnnotationDrawer()
                // 绘制好词好句标注
                if (everythinginfo.goodCharResults.isNotEmpty())
                annotationDrawer.drawGoodChar(everythinginfo.goodCharResults, canvas)
                if (everythinginfo.goodSentResults.isNotEmpty())
                annotationDrawer.drawGoodSent(everythinginfo.goodSentResults, canvas)

                // 绘制错误标注
                var drawErrorNum = 0;
                if (everythinginfo.results.isNotEmpty())
                everythinginfo.results.forEach { item ->
                    LogUtils.d("绘制的区域=== item.pageIndex===  "+item.pageIndex)
                    // Turns the error's page index into the start and end x of that page in the
                    // merged image. An index outside l_bitmapwidth throws, which ends all drawing
                    // through the catch below.
                    val rangeInfo = getRangeByIndex(item.pageIndex, l_bitmapwidth)
                    val xStart = rangeInfo.first
                    val sideWidth = rangeInfo.second
                    LogUtils.d("绘制的区域===" +xStart+"----"+sideWidth)
                    // Only "redund" goes to drawDelete, and only "char", "spell" and "word" go to
                    // drawEdit, which also gets the page range. Every other sub type is left
                    // undrawn, including errorType values used as the fallback.
                    when (item.subErrorType) {
                        "miss" -> {}
                        "redund" -> if (annotationDrawer.drawDelete(item, canvas))drawErrorNum = drawErrorNum + 1//绘制了删除错误
                        "char", "spell", "word" -> if (annotationDrawer.drawEdit(item, canvas, rangeInfo))drawErrorNum = drawErrorNum + 1//绘制了其他错误
                        /**疑似句末点号缺失*/
                        "疑似句末点号缺失" -> {}
                        /**成对符号不匹配 */
                        "成对符号不匹配" -> {}
                        else -> {}
                    }

                }

                // 分割并保存画布
                if (!CanvasSplitter.validateCoordinates(ocrCoordinate.sides.coord)) {
                    // The check only logs; splitting runs even when it fails.
                    LogUtils.d("坐标格式错误")
                }
                // The bitmap must still be live here, since it is recycled only in finally; the
                // saved paths are what outlive this call.
                val resultPaths = CanvasSplitter.saveSplitCanvases(mutableBitmap!!, ocrCoordinate.sides.coord)
                Log.d("HUIZHI", "drawableEverything3")
                Log.d("HUIZHI", "l_files====" + resultPaths.size)
                resultPaths.forEach { itemPath ->
                    Log.d("HUIZHI", itemPath)
                }
                withContext(Dispatchers.Main) {
                    _drawErrorNumAll.postValue(drawErrorNum)
                    _drawableImage.postValue(resultPaths)
                }
                Log.d("HUIZHI", "drawableEverything4")
            } catch (e: Exception) {
                // On failure only the empty path list is posted; the error count keeps its earlier
                // value.
                LogUtils.d("drawableEverything error" + e)
                withContext(Dispatchers.Main) {
                    _drawableImage.postValue(emptyList())
                }

            }finally {
                // Both bitmaps are freed on every exit, including the early return after a failed
                // decode.
                originalBitmap?.recycle()
                mutableBitmap?.recycle()

            }

        }

    }

    /**
     * 核心替换方法
     * @param ocrCoordinate 待修改的对象
     * @return 是否替换成功
     */
    fun safeReplaceLastSide(ocrCoordinate: OcrCoordinate): Boolean {
        // Sets the last value of one side from the last line of the last paragraph, then drops all
        // sides after it. Every failed check or exception logs and returns false, and
        // ocrCoordinate is changed only at the very last step.
        return try {
            // 1. 安全获取段落
            if (ocrCoordinate.paragraphs.isEmpty()) {
                Log.w("OcrCoordinate", "paragraphs为空")
                return false
            }
            // Only the last paragraph and its last line decide which side is edited.
            val paragraph = ocrCoordinate.paragraphs.last()

            // 2. 验证段落坐标格式（至少2个元素）
            if (paragraph.coord.size < 2) {
                Log.w("OcrCoordinate", "段落coord至少需要2个元素")
                return false
            }

            // 3. 安全获取行数据
            if (paragraph.lines.isEmpty()) {
                Log.w("OcrCoordinate", "最后一个段落的lines为空")
                return false
            }
            val line = paragraph.lines.last()
            val sideIndex = line.sideIndex

            // 4. 安全获取 sides 数据
            val sidesCoord = ocrCoordinate.sides.coord

            // 5. 验证 sideIndex 有效性
            if (sideIndex !in sidesCoord.indices) {
                Log.w("OcrCoordinate", "sideIndex $sideIndex 超出 sides.coord 范围 [0, ${sidesCoord.size})")
                return false
            }
            val targetCoordList = sidesCoord[sideIndex]

            // 6. 验证目标坐标组格式（至少2个元素）
            if (targetCoordList.size < 2) {
                Log.w("OcrCoordinate", "目标 side 坐标组（index=$sideIndex）至少需要2个元素")
                return false
            }

            // 7. 安全提取数值
            val sideCoordValues = listOf(
                line.coord[paragraph.coord.size - 2],
                line.coord[paragraph.coord.size - 1]
            )

            // 8. 执行替换（创建可变副本）
            val mutableCoord = targetCoordList.toMutableList()
            // Both values are read from line.coord at positions taken from paragraph.coord's size,
            // so a shorter line.coord throws and the catch returns false. Only the second value is
            // used: it plus 18 becomes the side's last element. Example: a paragraph.coord of size
            // 4 reads line.coord[3]; if that is 1220, the side [0, 0, 800, 1100] becomes [0, 0,
            // 800, 1238].
            mutableCoord[mutableCoord.size - 1] = sideCoordValues[1] + 18

            // 9. 保留前 sideIndex + 1 个坐标组
            val newCoord = sidesCoord.take(sideIndex + 1).toMutableList()
            // Keeps sides 0 to sideIndex, with the edited one in place; with 3 sides and sideIndex
            // 1, the third side is discarded.
            newCoord[sideIndex] = mutableCoord

            // 10. 应用变更
            ocrCoordinate.sides.coord = newCoord
            Log.i("OcrCoordinate", "成功替换 sideIndex=$sideIndex 的最后两个坐标值，并截断后续 sides")
            true
        } catch (e: Exception) {
            Log.e("OcrCoordinate", "替换失败: ${e.message}", e)
            false
        }
    }

    /**
     * Returns the start x and the end x of a page in the merged image; the second value is start
     * plus width. An index outside the list throws IllegalArgumentException. Example: widths [800,
     * 750, 900] and index 2 give (1550, 2450).
     */
    fun getRangeByIndex(index: Int, l_bitmapwidth: List<Int>): Pair<Int, Int> {
        // 校验参数合法性
        if (index < 0 || index >= l_bitmapwidth.size) {
            throw IllegalArgumentException(
                "Index $index is out of bounds for width list of size ${l_bitmapwidth.size}"
            )
        }
        // 计算index前面所有宽度的总和（即xStart）
        val xStart = l_bitmapwidth.take(index).sum()
        // 计算xStart加上index位置的宽度（即该区域的结束位置）
        val sideWidth = xStart + l_bitmapwidth[index]

        return Pair(xStart, sideWidth)
    }
}
