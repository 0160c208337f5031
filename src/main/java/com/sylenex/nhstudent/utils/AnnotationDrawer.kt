/*
 * Draws essay-marking annotations onto a Canvas from result objects whose coords hold boxes as
 * left, top, right, bottom. Good characters get a green dot, and good sentences get a green wavy
 * underline with one period. Errors get a circled box with a leader line to a text label, an
 * insertion mark, a punctuation label ellipse, or a deletion squiggle. Every method builds its own
 * Paint objects on each call and the class keeps no fields, so the methods can be called in any
 * order on the same canvas. Most sizes scale with box height, but the insertion and punctuation
 * marks use fixed pixel offsets.
 */
package com.sylenex.nhstudent.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import com.sylenex.data.ErrorResult
import com.sylenex.data.GoodResult
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin

class AnnotationDrawer {
    // 绘制好字（画点）
    fun drawGoodChar(goodCharResults: List<GoodResult?>, canvas: Canvas) {
        val circlePaint = Paint().apply {
            color = 0xFF18BF86.toInt()//绿色
            isAntiAlias = true
            style = Paint.Style.FILL
        }

        // Null entries are skipped, and each coord of a result gets its own dot.
        for (item in goodCharResults) {
            if (item == null) continue
            for (coord_np in item.coords) {
                val x1 = coord_np.coord[0].toInt()
                val y1 = coord_np.coord[1].toInt()
                val x2 = coord_np.coord[2].toInt()
                val y2 = coord_np.coord[3].toInt()

                // The dot sits under the box: centred horizontally, 10 px below its bottom edge,
                // with a radius of one seventh of the box height. Example: box (100,50)-(130,85)
                // gives centre (115,95) and radius 5.
                val center_x = (x1 + x2) / 2// 画点中心点位置x
                val center_y = y2 + 10
                // 画点按比例
                val radius = (coord_np.coord[3].toInt() - coord_np.coord[1].toInt()) / 7f
                // 画点
                canvas.drawCircle(center_x.toFloat(), center_y.toFloat(), radius, circlePaint)
            }
        }
    }

    // 绘制好句(画下划线)
    fun drawGoodSent(goodSentResults: List<GoodResult?>, canvas: Canvas) {
        val circlePaint1 = Paint().apply {
            color = 0xFF18BF86.toInt()// 绿色
            strokeWidth = 10f // 设置画笔的宽度
            isAntiAlias = true
            style = Paint.Style.STROKE// 设置画笔为描边模式
            strokeCap = Paint.Cap.ROUND // 圆形末端
            strokeJoin = Paint.Join.ROUND// 圆形交点
        }
        for (item in goodSentResults) {
            if (item == null) continue
            for (coord_np in item.coords) {
                val x1 = coord_np.coord[0].toInt()
                val y1 = coord_np.coord[1].toInt()
                val x2 = coord_np.coord[2].toInt()
                val y2 = coord_np.coord[3].toInt()
                // The wave spans the full box width and starts at its left edge, because the
                // midpoint minus half the width lands back on x1, up to integer rounding.
                val lineWidth = (coord_np.coord[2] - coord_np.coord[0]).toFloat() // 下划线总长度
                val startX = ((x1 + x2) / 2).toFloat() - lineWidth / 2// 从中间往两边画
                // The wave's axis lies 10% of the box height below the bottom edge, and its
                // amplitude is the same 10%.
                val centerY = (y2 + 0.1 * (coord_np.coord[3] - coord_np.coord[1])).toFloat()
                val amplitude = 0.1 * (coord_np.coord[3] - coord_np.coord[1]) // 振幅
                // The box height in pixels serves as the segment count and sets the stroke to 10%
                // of that height. The sine argument runs from 0 to 2π across those segments, so
                // exactly one full wave is drawn whatever the width. Example: width 200 and height
                // 40 give 40 segments of 5 px, with amplitude and stroke both 4. A zero height
                // leaves the loop empty, so the path holds only its start point.
                val wavelengthNumber = (coord_np.coord[3] - coord_np.coord[1]) // 波长
                circlePaint1.strokeWidth = 0.1f * wavelengthNumber
                val step = lineWidth / wavelengthNumber.toFloat() // 每次的步进
                val path = Path()
                path.moveTo(startX, centerY)// 初始点
                for (i in 1..wavelengthNumber) { // 只画一波
                    val currentX = startX + i * step // 新的目标x坐标
                    // 根据当前的角度确定新的y坐标
                    val radian = 2 * Math.PI * (i / wavelengthNumber.toFloat()) //i / wavelengthNumber.toFloat()一共移动距离的百分比
                    //如果是第一个坐标或者是最后一个坐标，就是centerY 不移动
                    val newY =
                        if (i == 0 || i == wavelengthNumber) centerY else (centerY + Math.sin(radian) * amplitude).toFloat()
                    path.lineTo(currentX, newY) // 添加到Path中
                }
//                开始画
                canvas.drawPath(path, circlePaint1)
            }

        }
    }

    //编辑
    fun drawEdit(item: ErrorResult, canvas: Canvas, pair: Pair<Int, Int>): Boolean {
        //椭圆线性画笔 颜色 正方形中心点x y ，半径x y
        val paint = Paint().apply {
            color = Color.parseColor("#F55345")//
            strokeWidth = 3f // 设置画笔的宽度
            style = Paint.Style.STROKE // 设置画笔为描边模式
            isAntiAlias = true
        }
        //文本画笔 颜色 字体样式和大小
        val textPaint = Paint().apply {
            color = Color.parseColor("#F54F41")
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD) // 设置为bold字体
            //注意：此处textPaint的大小不是在这里设定的，而是下面设置的
            isAntiAlias = true
            textAlign = Paint.Align.CENTER // 设置对齐方式为中间对齐
        }
        // Holds the outcome of the last box that was fully drawn. It stays false when coords is
        // empty.
        var result = false
        for (item_np in item.coords) {
            val x1 = item_np[0]
            val y1 = item_np[1]
            val x2 = item_np[2]
            val y2 = item_np[3]
            //正方形数据
            val rect_x_center = (x1 + x2) / 2
            val rect_y_center = (y1 + y2) / 2
            // These are the half-width and half-height of the box. The RectF below rebuilds the
            // box from its centre and half-sizes, so the first ellipse is the one inscribed in the
            // box.
            val rect_x_rand = (x2 - x1) / 2
            val rect_y_rand = (y2 - y1) / 2
            // 正方形在画布中的数据
            val rect = RectF(
                (rect_x_center - rect_x_rand).toFloat(),
                (rect_y_center - rect_y_rand).toFloat(),
                (rect_x_center + rect_x_rand).toFloat(),
                (rect_y_center + rect_y_rand).toFloat()
            )
            //从椭圆右侧点引出一根倾角30度的线，长度是椭圆短半径的两倍
            val lino_long = (2 * rect_y_rand).toFloat()
            val point_x = (rect_x_center + rect_x_rand).toFloat() //已知线的起点 椭圆右侧的位置
            val point_y = rect_y_center.toFloat()
            /** 已知一直线坐标以及角度，求另一个坐标
             * 余弦=底边长度 / 斜边长度
             * 正弦= 高度/ 斜边长度
             *
             * 注意 由于在屏幕中，正方向是向右和向下，所以
             * 设point_x的变换点为point_new_x，则point_new_x = point_x + 斜直角三角形底边长度
             * 设point_y的变换点为point_new_y, 则point_new_y = point_y -  斜直角三角形高度
             */
            val radians = PI / 6 //30度的弧度
            // Screen y grows downward, so subtracting the sine term sends the line up and to the
            // right. Example: box (100,200)-(180,240) has centre (140,220) and half-height 20, so
            // the line runs 40 px from (180,220) to about (214.6,200).
            val point_new_x = point_x + cos(radians).toFloat() * lino_long
            val point_new_y = point_y - sin(radians).toFloat() * lino_long
            /** 椭圆已经有了 ，接下来以线的末端为左侧点画文字选框，然后把字放在里面
             * 选框宽 = 文字宽度 + 2 * 12
             * 选框高 = 文字高度 + 2 * 6
             */
            //paddingZiXuan分别是x,y轴与文字的距离
            val paddingZiXuan = 2*6
            val paddingZiXuan2 = paddingZiXuan*2
            // 文字大小为椭圆短半径的1.5倍
            textPaint.textSize = rect_y_rand * 1.5f
            LogUtils.d("textPaint.textSize====" + textPaint.textSize)
            // 测量文字尺寸
            val textBounds = Rect()
            textPaint.getTextBounds(item.ocrText, 0, item.ocrText.length, textBounds)
            val widthZiXuan = textBounds.width().toFloat()
            val heiZiXuan = textBounds.height().toFloat()
            LogUtils.d("textPaint.textSize====测量文字尺寸")
            LogUtils.d("textPaint.textSize====椭圆尺寸")
            //文字选框宽高
            val rect_r = (widthZiXuan + paddingZiXuan2)
            val rect_h = (heiZiXuan + paddingZiXuan)

            //文字选框位置
            val oval_top = point_new_y - rect_h / 2
            val oval_right = point_new_x + rect_r
            val oval_bottom = rect_h + oval_top
            LogUtils.d("textPaint.textSize====统一 绘制 判断")
            //判断是否超出屏幕，超出直接取消
            if (oval_right > pair.second) {
                return false
            }
            LogUtils.d("textPaint.textSize====统一 绘制")
            //画椭圆
            canvas.drawOval(rect, paint)
            //画线
            canvas.drawLine(
                point_x,
                point_y,
                point_new_x,
                point_new_y,
                paint
            )
            //椭圆选框 点数据
            val oval = RectF(
                point_new_x,
                oval_top,
                oval_right,
                oval_bottom
            )
            //画椭圆
            canvas.drawOval(oval, paint)

            //画字
            //文字x为选框的水平中心
            val textWidthX = point_new_x + rect_r / 2
            // 文字基线，使文字垂直居中于选框
            val textWidthY = point_new_y - ((textBounds.top + textBounds.bottom) / 2)
            //绘制文本
            canvas.drawText(
                item.ocrText,
                textWidthX,
                textWidthY.toFloat(),
                textPaint)
            //判断是否为规范书写，不是规范书写才返回true
            result = !item.ocrText.contains("规范书写")
        }
        return result
}
//绘制添加
fun drawAdd(item: ErrorResult, canvas: Canvas ) {
    // Draws a fixed-size insertion mark at each box centre, whatever the box size. It has a 60 px
    // vertical stroke from 40 above to 20 below the centre, two legs spreading 10 px sideways down
    // from its bottom end, a 40 px arm to the right from its top, and a small ellipse beyond the
    // arm. The paint keeps the default FILL style, so that ellipse is filled.
    val paint = Paint().apply {
        color = Color.RED//颜色
        strokeWidth = 3f // 设置画笔的宽度
        isAntiAlias = true
    }
    for (item_np in item.coords) {
        val x1 = item_np[0]
        val y1 = item_np[1]
        val x2 = item_np[2]
        val y2 = item_np[3]
        //正方形数据
        val rect_x_center = (x1 + x2) / 2
        val rect_y_center = (y1 + y2) / 2
        //右边线
        canvas.drawLine(
            rect_x_center.toFloat(),
            rect_y_center.toFloat()+20,
            rect_x_center.toFloat()+10,
            rect_y_center.toFloat()+40,
            paint
        )
        //左边线
        canvas.drawLine(
            rect_x_center.toFloat(),
            rect_y_center.toFloat()+20,
            rect_x_center.toFloat()-10,
            rect_y_center.toFloat()+40,
            paint
        )
        //中间线
        canvas.drawLine(
            rect_x_center.toFloat(),
            rect_y_center.toFloat()-40,
            rect_x_center.toFloat(),
            rect_y_center.toFloat()+20,
            paint
        )
        //画向右线
        canvas.drawLine(
            rect_x_center.toFloat(),
            rect_y_center.toFloat()-40,
            rect_x_center.toFloat()+40,
            rect_y_center.toFloat()-40,
            paint
        )
        //画圈
        val ovalWidth = 30f // 椭圆宽
        val ovalHeight = 15f // 椭圆高
        // The ellipse centre lands 70 px right of and 42.5 px above the box centre. It spans x+55
        // to x+85 and y-50 to y-35, which leaves a 15 px gap after the arm ends at x+40.
        val centerX = rect_x_center + 40 + ovalWidth/2 + 15
        val centerY = rect_y_center - 35 + ovalHeight/2 - 15

        //精细画圈
        val path = Path()
        //path.addOval(),这个方法需要一个矩形限定椭圆，就是椭圆的外接正方形的范围
        path.addOval(RectF(centerX - ovalWidth/2, centerY - ovalHeight/2, centerX + ovalWidth/2, centerY + ovalHeight/2), Path.Direction.CW)
        canvas.drawPath(path,paint)

        val paintText = Paint().apply {
            color = Color.RED// 颜色
            textSize = 24f
        }
        //文字位置，以圆心为基准
        val zixuan_point_x = centerX - 0
        val zixuan_ponit_y = centerY + 8f


        paintText.isAntiAlias = true
        // 绘制一个文字到 圆内
        canvas.drawText("", zixuan_point_x, zixuan_ponit_y,paintText)

    }
}

fun drawPunct(item: ErrorResult, canvas: Canvas){
    var subError: String = item.subErrorType ?: ""
    val paint = Paint().apply {
        color = Color.RED//颜色
        strokeWidth = 3f // 设置画笔的宽度
        isAntiAlias = true
    }
    for (item_np in item.coords) {
        val x1 = item_np[0]
        val y1 = item_np[1]
        val x2 = item_np[2]
        val y2 = item_np[3]
        //正方形数据
        val rect_x_center = x1 + (x2 - x1) / 2
        val rect_y_center = y1 + (y2 - y1) / 2
        val rect_x_rand = (x2 - x1) / 2
        val rect_y_rand = (y2 - y1) / 2
        // A box whose left x lies strictly inside either of these two ranges is skipped entirely,
        // with no ellipse and no label.
        if (item_np[0]>1450&&item_np[0]<1750){
            continue
        }
        if (item_np[0]>2830&&item_np[0]<3200){
            continue
        }

        //标点位置画椭圆
        val path2 = Path()
        //path.addOval(),这个方法需要一个矩形限定椭圆，就是椭圆的外接正方形的范围
        path2.addOval(RectF(rect_x_center-rect_x_rand.toFloat(), rect_y_center-rect_y_rand.toFloat(), rect_x_center+rect_x_rand.toFloat(), rect_y_center+rect_y_rand.toFloat()), Path.Direction.CW)
        // The paint keeps the default FILL style, so the ellipse over the punctuation box is drawn
        // filled red.
        canvas.drawPath(path2,paint)
        //文字圆环宽度 = 文字长度*13 + 20，最小为30
        val rect_x_textrand = max(subError.length * 13 + 20,30)/2
        // text_center_x is the box centre plus 115 plus the half-width, so label_distance below
        // depends only on label length. Example: a 2-character label is 46 px wide with half-width
        // 23, so the label sits 138 px from the box centre.
        val text_center_x = rect_x_center + 40f + rect_x_textrand + 75
        // The angle is in degrees with y pointing down. At 75 the label goes below and slightly
        // right, which is (35.7,133.3) from the centre in the 138 px example. -75 applies when
        // text_center_x falls between 1450 and 1750 and puts the label above and slightly right.
        // -90 applies when text_center_x exceeds 3000 and puts it straight above.
        var angle = 75
        //朝日拐角处
        if (text_center_x > 1450 && text_center_x < 1750) {
            angle = -75
        }

        //大环形 点（圆 线）
        val path = Path()
        //圆方向径长 高
        val rect_textrand_x = max(subError.length * 13 + 20,30).toFloat()
        val rect_textrand_y = 13f
        if (!(text_center_x > 1450 && text_center_x < 1750) && text_center_x > 3000) {
            angle = -90
        }

        val zixuan_paint = Paint().apply {
            color = Color.RED// 颜色
            textSize = 20f
            isAntiAlias = true
        }
        //文字描述点
        val zero = 0f
        // zixuan_paint keeps the default left alignment, so the text starts 10 px per character
        // left of the label centre and 8 px below it.
        val zixuan_point_x  = zero - (10 * subError.length.toFloat())
        val zixuan_point_y  = 8f
        // The label ellipse and text are placed at the label distance from the box centre, in the
        // direction given by angle.
        val label_distance = text_center_x - rect_x_center
        val label_radians = Math.toRadians(angle.toDouble())
        val label_x = (rect_x_center + cos(label_radians) * label_distance).toFloat()
        val label_y = (rect_y_center + sin(label_radians) * label_distance).toFloat()
        path.addOval(RectF(label_x - rect_textrand_x/2,label_y - rect_textrand_y/2,label_x + rect_textrand_x/2, label_y + rect_textrand_y/2), Path.Direction.CW)

        canvas.drawPath(path,paint)
        // 绘制一个文字到 圆内
        canvas.drawText(subError, label_x + zixuan_point_x, label_y + zixuan_point_y,zixuan_paint)
    }
}
fun drawDelete(item: ErrorResult, canvas: Canvas): Boolean {
    // 椭圆擦除划线
    val paint = Paint().apply {
        color = Color.parseColor("#F55345")
        strokeWidth = 3f // 设置画笔的宽度
        style = Paint.Style.STROKE // 设置画笔为描边模式
        isAntiAlias = true
    }
    // 划线的笔
    val brushPaint = Paint().apply {
        color = Color.BLACK // 设置画笔颜色
        strokeWidth = 4f // 设置画笔宽度
        // 对线的交界处做圆角处理
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        // 设置画笔样式
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    // Becomes true once any box is processed, so it is false only for empty coords.
    var result = false
    for (item_np in item.coords) {
        val x1 = item_np[0]
        val y1 = item_np[1]
        val x2 = item_np[2]
        val y2 = item_np[3]
        //正方形数据
        val rect_x_center = x1 + (x2 - x1) / 2
        val rect_y_center = y1 + (y2 - y1) / 2
        val rect_x_rand = (x2 - x1) / 2
        val rect_y_rand = (y2 - y1) / 2
        val rect_width = (x2 - x1).toFloat()
        // The squiggle stroke is 10% of the box height and red, which replaces the black set when
        // brushPaint was built. rect_line_position is half the shorter box side.
        val rect_line_pagram = 0.1f * (y2 - y1)  //划线粗细
        brushPaint.strokeWidth = rect_line_pagram
        brushPaint.color = Color.RED
        brushPaint.strokeWidth = rect_line_pagram
        val rect_line_position = min(x2 - x1, y2 - y1) / 2  //划线起点相对中心的偏移

        // 绘制大椭圆
        canvas.drawOval(
            RectF((x1 + (x2 - x1) / 2 - rect_x_rand).toFloat(), ( y1 + (y2- y1) / 2 - rect_y_rand).toFloat() , (x1 + (x2 - x1) / 2 + rect_x_rand).toFloat(), (y1 + (y2 - y1) / 2 + rect_y_rand).toFloat()),
            paint
        )
        brushPaint.strokeWidth = rect_line_pagram
        val radians = PI / 6 // 30度的弧度
        // 绘制划线笔的效果：第一段斜线
        val brush_start_x = (rect_x_center + rect_line_position - 16).toFloat()
        val brush_end_x = brush_start_x + cos(radians).toFloat() * 25f
        val brush_start_y = (rect_y_center - rect_line_position).toFloat()
        val brush_end_y = brush_start_y - sin(radians).toFloat() * 25f
        canvas.drawLine(brush_start_x, brush_start_y, brush_end_x, brush_end_y, brushPaint)
        //第一个圆圈
        val first_circle_y = brush_end_y + 11f
        canvas.drawCircle(brush_end_x, first_circle_y, 11f, brushPaint)
        // 第二段斜线
        val second_start_y = first_circle_y - 11f
        val second_end_x = brush_end_x + cos(radians).toFloat() * 40f
        val second_end_y = second_start_y - sin(radians).toFloat() * 40f
        canvas.drawLine(brush_end_x, second_start_y, second_end_x, second_end_y, brushPaint)
        //第二个圆圈
        val second_circle_y = second_end_y + 11f
        canvas.drawCircle(second_end_x, second_circle_y, 11f, brushPaint)
        // 末尾水平线，长度为正方形宽度的一半
        val tail_y = second_circle_y - 11f
        canvas.drawLine(second_end_x, tail_y, second_end_x + rect_width / 2, tail_y, brushPaint)
        result = true
    }
    return result
}
}
