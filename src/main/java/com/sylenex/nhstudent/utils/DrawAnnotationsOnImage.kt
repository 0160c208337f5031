/*
 * Draws detection results onto a photo and saves the result as a JPEG at quality 90.
 * drawAnnotationsOnImage decodes the source and copies it into a mutable bitmap. It then draws a
 * red corner-to-corner diagonal and, for each result, a wavy red path through box centres with a
 * blue dot on each centre. SaveCanvasToLocalImage writes the bitmap behind a given Canvas, which
 * it reaches by reflection.
 */
package com.sylenex.nhstudent.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import com.sylenex.data.GoodResult
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.lang.reflect.Field

@Throws(FileNotFoundException::class)
fun drawAnnotationsOnImage(
    imagePath: String,
    goodResults: List<GoodResult>,
    outputPath: String
) {
    // 加载原始图像，失败时使用 100x100 的空白图
    var originalBitmap: Bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
    // If decoding throws, the blank 100x100 bitmap created above is kept.
    try{
        originalBitmap = BitmapFactory.decodeFile(imagePath)
    }catch (e:Exception){
        LogUtils.d("加载异常信息"+e)
    }
    // Drawing needs a mutable bitmap, so an ARGB_8888 mutable copy is made and the original is
    // left untouched.
    val mutableBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(mutableBitmap)

    // 红色画笔（线条）
    val redPaint = Paint().apply {
        color = Color.RED
        strokeWidth = 6f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    // 蓝色画笔（节点）
    val bluePaint = Paint().apply {
        color = Color.BLUE
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    // 红色画笔（对角线）
    val paint = Paint().apply {
        color = Color.RED
        strokeWidth = 4f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    // The diagonal runs from top-left to bottom-right and is drawn first, so the annotations lie
    // on top of it.
    canvas.drawLine(0f,0f,canvas.width.toFloat(),canvas.height.toFloat(), paint)
    // 遍历所有 GoodResult 对象
    for (goodResult in goodResults) {
        // Each coord is read as x1, y1, x2, y2 and reduced to its centre, e.g. (10,20,30,40) gives
        // (20,30). A null result or empty coords gives null, which skips both the path and the
        // dots.
        val coords = goodResult?.coords?.takeIf { it.isNotEmpty() }?.map {
                point ->
            val (x1, y1, x2, y2) = point.coord
            PointF((x1 + x2) / 2f, (y1 + y2) / 2f)
        }



        // A path needs at least two centres; a single centre gets only its dot.
        if (!coords.isNullOrEmpty() && coords.size >= 2) {
            val path = Path().apply {
                moveTo(coords[0].x, coords[0].y)

                // With centres A(0,0) and B(10,20), i=1 gives the midpoint (5,10), odd i moves it
                // to y=20, and the call is quadTo(0,0,5,20).
                for (i in 1 until coords.size) {
                    val controlX = (coords[i - 1].x + coords[i].x) / 2
                    val controlY = (coords[i - 1].y + coords[i].y) / 2
                    // 交替上下偏移，使线条呈波浪形
                    val endY = if (i % 2 == 0) controlY - 10 else controlY + 10
                    quadTo(coords[i-1].x, coords[i-1].y, controlX, endY)
                }
                // The loop ends at a shifted midpoint, so this straight segment reaches the last
                // centre.
                lineTo(coords.last().x, coords.last().y)
                LogUtils.d("绘制线条====x===${coords.last().x}  y====${coords.last().y}")
            }

            // 绘制线条
            canvas.drawPath(path, redPaint)
        }

        // 绘制节点
        coords?.forEach { point ->
            canvas.drawCircle(point.x, point.y, 8f, bluePaint)
        }
    }

    // 保存图像
    FileOutputStream(outputPath).use { out ->
        mutableBitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)
    }

    // Both bitmaps are recycled only after the JPEG is written.
    originalBitmap.recycle()
    mutableBitmap.recycle()
}

@Throws(FileNotFoundException::class)
fun SaveCanvasToLocalImage(canvas: Canvas,outputPath: String){
    val bitmap = getBitmapFromCanvas(canvas)
    // If no bitmap is obtained, nothing is written and no error is raised.
    bitmap?.let {
        FileOutputStream(outputPath).use { out ->
            it.compress(Bitmap.CompressFormat.JPEG, 90, out)
        }
    }
    bitmap?.recycle()

}
private fun getBitmapFromCanvas(canvas: Canvas): Bitmap? {
    return try {
        // Reads the Canvas's private mBitmap field; any exception or non-Bitmap value gives null.
        val field: Field = canvas.javaClass.getDeclaredField("mBitmap")
        field.isAccessible = true
        field.get(canvas) as? Bitmap
    } catch (e: Exception) {
        null
    }
}
