/*
 * Cuts a bitmap, or the bitmap behind a Canvas, into rectangular sub-images given as [left, top,
 * right, bottom] pixel lists, and can write the pieces out as PNGs. The Canvas overloads first
 * pull the backing bitmap through getBitmapFromCanvas, then defer to the Bitmap overload. That
 * overload clamps each rectangle, drops empty ones and copies each region with
 * Bitmap.createBitmap. splitAndSaveCanvas writes files itself into a caller-given directory, while
 * saveSplitCanvases hands each piece to BitmapSaver and recycles it afterwards. The coordinate
 * helpers below work on plain lists and are independent of the split path.
 */
package com.sylenex.nhstudent.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Log
import com.sylenex.application.MyApplication
import java.io.File
import java.io.FileOutputStream

object CanvasSplitter {

    /**
     * Right and bottom are exclusive edges, so left 10 and right 30 give a width of 20.
     */
    data class SplitRegion(
        val left: Int,      // 区域左边界（像素）
        val top: Int,       // 区域上边界
        val right: Int,     // 区域右边界
        val bottom: Int,    // 区域下边界
        val index: Int = 0  // 区域索引
    ) {
        val width: Int get() = right - left
        val height: Int get() = bottom - top
        /**
         * Checks only sign and ordering, not whether the rectangle fits inside any bitmap.
         */
        fun isValid(): Boolean = left >= 0 && top >= 0 &&
                right > left && bottom > top
    }

    /**
     * filePath stays null until a save step fills it in through copy.
     */
    data class SplitResult(
        val bitmap: Bitmap,
        val region: SplitRegion,
        val filePath: String? = null
    )

    // 重载：接受 Canvas
    fun splitCanvasByCoordinates(
        canvas: Canvas,
        coordinates: List<List<Int>>
    ): List<SplitResult> {
        Log.d("HUIZHI", "splitCanvasByCoordinates(Canvas) called")
        /**
         * If no bitmap can be read from the canvas, the call yields an empty list rather than
         * throwing.
         */
        val bitmap = getBitmapFromCanvas(canvas)
        if (bitmap == null) {
            Log.e("HUIZHI", "Failed to get bitmap from canvas")
            return emptyList()
        }
        return splitCanvasByCoordinates(bitmap, coordinates)
    }

    // 重载：接受 Bitmap
    fun splitCanvasByCoordinates(
        bitmap: Bitmap,
        coordinates: List<List<Int>>
    ): List<SplitResult> {
        Log.d("HUIZHI", "开始分割 Bitmap: ${bitmap.width}x${bitmap.height}, recycled=${bitmap.isRecycled}")
        Log.d("HUIZHI", "输入 coordinates size: ${coordinates.size}")

        if (coordinates.isEmpty()) {
            Log.w("HUIZHI", "coordinates 为空，跳过分割")
            return emptyList()
        }

        // The index comes from the input position, not the output position, so if entry 0 is
        // skipped and entry 1 is kept, the result's region.index is 1; skipped entries become null
        // and are filtered out below.
        return coordinates.mapIndexed { index, coord ->
            Log.d("HUIZHI", "处理第 $index 个坐标: $coord")
            if (coord.size < 4) {
                Log.w("HUIZHI", "坐标长度不足4，跳过: $coord")
                null
            } else {
                // 防止坐标越界、负数以及宽高 <= 0
                val rawLeft = coord[0]
                val rawTop = coord[1]
                val rawRight = coord[2]
                val rawBottom = coord[3]

                // 先做边界修正（clamp 到 [0, bitmap.width/height]）
                val left = rawLeft.coerceAtLeast(0).coerceAtMost(bitmap.width)
                val top = rawTop.coerceAtLeast(0).coerceAtMost(bitmap.height)
                val right = rawRight.coerceAtLeast(0).coerceAtMost(bitmap.width)
                val bottom = rawBottom.coerceAtLeast(0).coerceAtMost(bitmap.height)

                // 再判断是否有效：必须 right > left && bottom > top
                if (left >= right || top >= bottom) {
                    Log.w("HUIZHI", "Region[$index] 修正后无效（宽或高 <= 0），跳过")
                    return@mapIndexed null
                }

                val region = SplitRegion(left, top, right, bottom, index)
                Log.d("HUIZHI", "Region[$index]: L=${region.left}, T=${region.top}, R=${region.right}, B=${region.bottom}, W=${region.width}, H=${region.height}")
                // This may return null if the copy fails, and filterNotNull then drops that entry.
                splitBitmapByRegion(bitmap, region)
            }
        }.filterNotNull().also {
            Log.d("HUIZHI", "成功生成 ${it.size} 个有效分割结果")
        }
    }

    fun splitAndSaveCanvas(
        canvas: Canvas,
        coordinates: List<List<Int>>,
        outputDir: File,
        fileNamePrefix: String = "split"
    ): List<SplitResult> {
        // The mkdirs result is not checked; if the directory is still missing, the
        // FileOutputStream below throws and the catch handles it.
        if (!outputDir.exists()) {
            outputDir.mkdirs()
        }

        return splitCanvasByCoordinates(canvas, coordinates).map { result ->
            try {
                // The region index separates pieces saved within the same millisecond, and the
                // timestamp separates repeated calls with the same prefix.
                val fileName = "${fileNamePrefix}_${result.region.index}_${System.currentTimeMillis()}.png"
                val file = File(outputDir, fileName)

                FileOutputStream(file).use { fos ->
                    result.bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                }

                result.copy(filePath = file.absolutePath)
            } catch (e: Exception) {
                e.printStackTrace()
                result
            }
        }
    }

    private fun splitBitmapByRegion(
        bitmap: Bitmap,
        region: SplitRegion
    ): SplitResult? {
        return try {
            // The region is already clamped inside the bitmap, so left + width never exceeds the
            // source width, and likewise for height.
            val subBitmap = Bitmap.createBitmap(
                bitmap,
                region.left,
                region.top,
                region.width,
                region.height
            )
            Log.d("HUIZHI", "成功创建子图: ${subBitmap.width}x${subBitmap.height}")
            SplitResult(subBitmap, region)
        } catch (e: Exception) {
            Log.e("HUIZHI", "createBitmap 失败 for region: $region", e)
            null
        }
    }

    private fun getBitmapFromCanvas(canvas: Canvas): Bitmap? {
        return try {
            // Reads the Canvas's private "mBitmap" field by reflection; any failure (missing
            // field, access denied) falls to the catch, which returns null, as does a canvas with
            // no usable bitmap: a blank rebuilt one would have none of the drawn content.
            val bitmapField = canvas.javaClass.getDeclaredField("mBitmap")
            bitmapField.isAccessible = true
            var bitmap = bitmapField.get(canvas) as? Bitmap
            // A recycled bitmap is treated the same as a missing one, because its pixels can no
            // longer be read.
            if (bitmap == null || bitmap.isRecycled) {
                Log.w("HUIZHI", "Canvas 内部 bitmap 为空或已回收")
                bitmap = null
            }
            bitmap?.also {
                Log.d("HUIZHI", "从 Canvas 获取到 bitmap: ${it.width}x${it.height}")
            }
        } catch (e: Exception) {
            Log.w("HUIZHI", "反射获取 mBitmap 失败", e)
            null
        }
    }

    /**
     * Returns a blank ARGB_8888 bitmap the size of the canvas, or null if either dimension is not
     * positive or allocation throws; none of the drawn pixels are copied.
     */
    private fun createBitmapFromCanvasContent(canvas: Canvas): Bitmap? {
        val width = canvas.width
        val height = canvas.height
        Log.d("HUIZHI", "尝试重建 bitmap，canvas size: ${width}x${height}")

        return if (width <= 0 || height <= 0) {
            Log.e("HUIZHI", "Canvas 尺寸无效，无法创建 bitmap")
            null
        } else {
            try {
                val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                Log.d("HUIZHI", "重建空 bitmap 成功: ${newBitmap.width}x${newBitmap.height}")
                newBitmap
            } catch (e: Exception) {
                Log.e("HUIZHI", "createBitmapFromCanvasContent 失败", e)
                null
            }
        }
    }

    /**
     * Stricter than the split path, which clamps: any negative edge or reversed edge fails the
     * whole list. Upper bounds are not checked. For example, [0,0,10,10] passes and [5,0,5,10]
     * fails.
     */
    fun validateCoordinates(coordinates: List<List<Int>>): Boolean {
        if (coordinates.isEmpty()) {
            Log.w("HUIZHI", "validateCoordinates: 坐标列表为空")
            return false
        }
        val isValid = coordinates.all { coord ->
            coord.size >= 4 &&
                    coord[0] >= 0 && coord[1] >= 0 &&
                    coord[2] > coord[0] && coord[3] > coord[1]
        }
        Log.d("HUIZHI", "validateCoordinates result: $isValid")
        return isValid
    }

    /**
     * Each edge is clamped independently, and nothing is reordered or dropped, so collapsed
     * rectangles stay in the list. Entries shorter than four values pass through unchanged, and
     * coerceIn throws if a canvas size is negative.
     */
    fun adjustCoordinatesToCanvas(
        coordinates: List<List<Int>>,
        canvasWidth: Int,
        canvasHeight: Int
    ): List<List<Int>> {
        Log.d("HUIZHI", "adjustCoordinatesToCanvas: canvas=${canvasWidth} x ${canvasHeight}")
        return coordinates.map { coord ->
            if (coord.size >= 4) {
                val left = coord[0].coerceIn(0, canvasWidth)
                val top = coord[1].coerceIn(0, canvasHeight)
                val right = coord[2].coerceIn(0, canvasWidth)
                val bottom = coord[3].coerceIn(0, canvasHeight)

                listOf(left, top, right, bottom)
            } else coord
        }
    }

    /**
     * Uses raw, unclamped values, so a rectangle with reversed edges such as [10,0,0,5] adds -50
     * to the total; entries shorter than four values add 0.
     */
    fun calculateTotalArea(coordinates: List<List<Int>>): Int {
        return coordinates.sumOf { coord ->
            if (coord.size >= 4) {
                (coord[2] - coord[0]) * (coord[3] - coord[1])
            } else 0
        }
    }

    /**
     * Only successful saves produce a path, so the list can be shorter than the coordinates and
     * its positions need not match input indices.
     */
    fun saveSplitCanvases(canvas: Canvas, coordinates: List<List<Int>>): List<String> {
        Log.d("HUIZHI", "saveSplitCanvases(Canvas) 被调用")
        val splitResults = splitCanvasByCoordinates(canvas, coordinates)
        val paths = saveResults(splitResults)
        Log.d("HUIZHI", "saveSplitCanvases(Canvas) 返回 ${paths.size} 个路径")
        return paths
    }

    /**
     * Same flow as the Canvas overload without the reflection step; the returned paths also
     * include only successful saves.
     */
    fun saveSplitCanvases(bitmap: Bitmap, coordinates: List<List<Int>>): List<String> {
        Log.d("HUIZHI", "saveSplitCanvases(Bitmap) 被调用")
        Log.d("HUIZHI", "分个图片===" + bitmap.toString() + ", size=" + bitmap.width + "x" + bitmap.height + ", recycled=" + bitmap.isRecycled)
        val splitResults = splitCanvasByCoordinates(bitmap, coordinates)
        val paths = saveResults(splitResults)
        Log.d("HUIZHI", "saveSplitCanvases(Bitmap) 返回 ${paths.size} 个路径")
        return paths
    }

    /**
     * Filenames use the position in splitResults, not region.index, so the names run
     * canvas_part_0, canvas_part_1 and so on with no gaps, and each call produces the same names
     * again. The !! throws if the application instance is null.
     */
    private fun saveResults(splitResults: List<SplitResult>): List<String> {
        val context = MyApplication.getInstance()
        val paths = mutableListOf<String>()

        splitResults.forEachIndexed { index, result ->
            Log.d("HUIZHI", "准备保存第 $index 个分割图: ${result.bitmap.width}x${result.bitmap.height}")
            val filename = "canvas_part_$index"
            val path = BitmapSaver.saveToPrivateStorage(result.bitmap, context!!, "split_canvases", filename)
            if (path != null) {
                Log.d("HUIZHI", "保存成功: $path")
                paths.add(path)
            } else {
                Log.e("HUIZHI", "保存失败！Bitmap 可能宽高为0、已回收、或IO异常")
            }

            // Every bitmap is recycled after its save attempt, whether or not it succeeded, so the
            // bitmaps in splitResults cannot be drawn or saved again afterwards.
            if (!result.bitmap.isRecycled) {
                result.bitmap.recycle()
            }
        }
        return paths
    }

}
