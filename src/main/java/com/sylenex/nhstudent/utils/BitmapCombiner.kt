/*
 * Decodes a grid of image files, draws them row by row onto one ARGB canvas and writes the result
 * as PNG. combineBitmaps drives the flow: loadBitmapsFromFiles decodes the files and reports
 * progress to the optional listener, createCombinedBitmap lays out the grid, and saveBitmapToFile
 * writes it. The width output list is filled before any failure check, so callers get widths even
 * when the call returns false. decodeBitmapWithCorrectOrientation works on its own and returns one
 * bitmap turned or mirrored according to its EXIF orientation tag.
 */
package com.sylenex.nhstudent.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Log
import java.io.File
import java.io.FileOutputStream

class BitmapCombiner(private val listener: ProgressListener? = null) {

    interface ProgressListener {
        fun onProgressUpdate(progress: Int)
    }

    /**
     * 主方法：将图片路径列表拼接成一张大图并保存
     * @param filePaths 含构成一张大图的小图文件路径的二维列表（支持位置信息）
     * @param savePath 拼接后大图的保存路径
     * @param l_bitmapwidth 输出参数，依次填入所有已加载小图的宽度
     * @return 是否成功
     */
    fun combineBitmaps(filePaths: List<List<String>>, savePath: String,l_bitmapwidth :MutableList<Int>): Boolean {
        // Clearing first means the list holds only this call's widths, in row-major order of the
        // files that decoded.
        l_bitmapwidth.clear()

        val bitmaps = loadBitmapsFromFiles(filePaths)
        val allbitmap = bitmaps.flatten()
        val allwidth = allbitmap.map { it.width }
        l_bitmapwidth.addAll(allwidth)

        // A row is empty only when every file in it failed to decode; rows with some failures
        // still combine with fewer tiles, so later tiles in that row shift left.
        if (bitmaps.any { it.isEmpty() }) return false

        // 拼接图片
        val combinedBitmap = createCombinedBitmap(bitmaps) ?: return false


         return saveBitmapToFile( combinedBitmap, savePath)
    }

    /**
     * 将图片路径的二维列表加载为 Bitmap 嵌套列表。
     */
    private fun loadBitmapsFromFiles(filePaths: List<List<String>>): List<List<Bitmap>> {
        // Counts every path, including ones that fail to decode, so progress can end below 100:
        // with 4 files and one failure the last update is 3 * 100 / 4 = 75.
        val totalFiles = filePaths.sumOf { it.size }
        var currentProgress = 0

        return filePaths.map { row ->
            row.mapNotNull { path ->
                BitmapFactory.decodeFile(path)?.also {
                    // Incremented only after a successful decode, so notifyProgress never runs
                    // with totalFiles of 0.
                    currentProgress++
                    notifyProgress(currentProgress, totalFiles)
                }
            }
        }
    }

    /**
     * 将 Bitmap 二维列表拼接成一张大图。
     */
    public fun createCombinedBitmap(rows: List<List<Bitmap>>,backgroundColor: Int= 0): Bitmap? {
        if (rows.isEmpty()) return null
        if (rows.any { it.isEmpty() }) return null

        // Each row is as tall as its tallest bitmap; shorter tiles are top-aligned and leave
        // background below them.
        val rowHeights = rows.map { row -> row.maxOfOrNull { it.height } ?: 0 }
        // Example: rows [100x50, 80x60] and [120x40] give width max(180, 120) = 180 and height 60
        // + 40 = 100.
        val imageWidth = rows.maxOfOrNull { row -> row.sumOf { it.width } } ?: 0
        val imageHeight = rowHeights.sum()           //拼接大图的高

        val result = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        // The default 0 is fully transparent in ARGB, so uncovered areas stay transparent in the
        // saved PNG.
        canvas.drawColor(backgroundColor)                       //底色 ,用什么色

        var yOffset = 0
        rows.forEachIndexed { rowIndex, row ->
            var xOffset = 0
            val rowHeight = rowHeights[rowIndex]
            row.forEach { bitmap ->
                canvas.drawBitmap(bitmap, xOffset.toFloat(), yOffset.toFloat(), null)
                xOffset += bitmap.width
            }
            // Tiles sit left to right with no spacing, and each row starts below the previous
            // row's tallest tile.
            yOffset += rowHeight
        }
        return result
    }

    /**
     * 保存 Bitmap 到指定路径。
     */
    // 保存图片为 PNG（无压缩）
    private fun saveBitmapToFile(bitmap: Bitmap, path: String): Boolean {
        // Bitmap.compress rejects a recycled bitmap, so this returns before the target file is
        // created or truncated.
        if (bitmap.isRecycled) {
            LogUtils.d("BitmapCombiner尝试保存已回收的 Bitmap！")
            return false
        }

        return try {
            FileOutputStream(File(path)).use { out ->
                val compressed = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
                // The result is compress's own success flag; PNG is lossless, so the quality value
                // has no effect.
                compressed
            }
        } catch (e: Exception) {
            Log.e("BitmapCombiner", "保存 PNG 失败: $path", e)
            false
        }
    }

    /**
     * 通知进度回调。
     */
    private fun notifyProgress(current: Int, total: Int) {
        // Integer division rounds down, e.g. 2 of 3 files gives 66.
        listener?.onProgressUpdate((current * 100) / total)
    }



    /**
     * 根据 EXIF 信息正确为图片进行旋转
     *
     * 此函数用于解决从相机拍摄或从文件选择器导入的图片，经常出现显示方向错误的问题。
     * 这是因为 Android 系统在加载 Bitmap 时，会忽略 EXIF 中的方向信息。
     *
     * @param filePath 图片文件路径
     * @return 经过旋转后方向正确的 Bitmap，如果解码失败则返回 null；读取 EXIF 失败时返回原图
     */
    public fun decodeBitmapWithCorrectOrientation(filePath: String): Bitmap? {
        // 1. 直接使用 BitmapFactory 从文件路径加载图片
        val originalBitmap = BitmapFactory.decodeFile(filePath) ?: return null

        // 2. 读取文件的 EXIF 信息来获取方向
        return try {
            // If reading the EXIF data throws, the catch below returns the unrotated bitmap.
            val exif = ExifInterface(filePath)
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            if (orientation == ExifInterface.ORIENTATION_NORMAL) {
                // 如果方向是正常的，无需旋转
                originalBitmap
            } else {
                // 3. 创建旋转矩阵并应用到 Bitmap
                val matrix = Matrix().apply {
                    // Only these five values change the image; any other value leaves through the
                    // non-local return with the original bitmap.
                    when (orientation) {
                        ExifInterface.ORIENTATION_ROTATE_90 -> postRotate(90f)
                        ExifInterface.ORIENTATION_ROTATE_180 -> postRotate(180f)
                        ExifInterface.ORIENTATION_ROTATE_270 -> postRotate(270f)
                        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> postScale(-1f, 1f)
                        ExifInterface.ORIENTATION_FLIP_VERTICAL -> postScale(1f, -1f)
                        else -> return originalBitmap
                    }
                }
                // Using the full size with the matrix makes the new bitmap take the transformed
                // size, so a 90 or 270 degree turn swaps width and height.
                val rotatedBitmap = Bitmap.createBitmap(
                    originalBitmap, 0, 0,
                    originalBitmap.width, originalBitmap.height,
                    matrix, true
                )
                // 释放旧 Bitmap
                originalBitmap.recycle()
                rotatedBitmap
            }
        } catch (e: Exception) {
            e.printStackTrace()
            originalBitmap // 解析失败时返回原图
        }
    }
}
