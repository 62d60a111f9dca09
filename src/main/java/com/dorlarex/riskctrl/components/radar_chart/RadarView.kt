/*
 * Renders a radar chart from a fixed list of ten label/value pairs set in init. onSizeChanged
 * derives all geometry from the width: computeVertexs fills vertexs and centerPoint with the
 * corners of each ring, and computValuePoint fills pointList with one point per axis. onDraw then
 * strokes the rings, spokes and labels with axisPaint and fills the value polygon with dataPaint.
 * It therefore relies on onSizeChanged having run first.
 */
package com.dorlarex.riskctrl.components.radar_chart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.dorlarex.riskctrl.R
import com.dorlarex.riskctrl.common.dp2px

/**
 * Draws levelNum concentric polygons with axisNum spokes, plus a filled polygon of the values
 * scaled against maxValue. Every constructor calls init to set up the paints, paths and data.
 */
class RadarView : View {
    /**
     * computValuePoint reads axisNameAndValueList[axis] for every axis, so the list needs at least
     * axisNum entries. With ten axes, the spokes are 36 degrees apart.
     */
    private var axisNum: Int = 10

    //每个轴上分数个数，即将盖轴按等级划分
    private var levelNum: Int = 5
    private lateinit var axisNameAndValueList: List<Pair<String, Float>>
    /**
     * Indexed [level][axis]. Level 0 is the outer ring, and each further level is one step closer
     * to the center.
     */
    private var vertexs: MutableList<Array<Point>> = mutableListOf<Array<Point>>()


    private var levelValue: Array<Float>? = null//每级的分数,在MaxValue在基础上的等级分
    /**
     * A value is drawn at value / maxValue of the outer radius, so 92 lands at 0.92 of it.
     */
    private var maxValue = 100f //最大分值

    /**
     * Corners of the value polygon in axis order, starting at the 0 degree spoke.
     */
    private var pointList: MutableList<Point> = mutableListOf<Point>()

    private lateinit var axisPaint: Paint
    private lateinit var dataPaint: Paint
    private lateinit var path: Path
    private lateinit var path1: Path

    /**
     * Set by computeVertexs; onDraw draws every spoke from this point.
     */
    private lateinit var centerPoint: Point


    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        init()

    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyleAttr: Int
    ) : super(context, attributeSet, defStyleAttr) {
        init()
    }

    private fun init() {
        axisPaint = Paint().apply {
            color = Color.BLACK
            style = Paint.Style.STROKE
            strokeWidth = dp2px(context, R.dimen.dp_0_5).toFloat()
            isAntiAlias = true
        }
        path = Path()
        path1 = Path()
        dataPaint = Paint().apply {
            color = resources.getColor(R.color.chart_color_3)
            style = Paint.Style.FILL
            strokeWidth = dp2px(context, R.dimen.dp_0_5).toFloat()
            isAntiAlias = true
        }
        // Ten pairs, one per axis. Only the second element, the value, is read when computing
        // points.
        axisNameAndValueList = listOf("yu" to 92f,"yu" to 22f,"yu" to 66f,"yu" to 80f,"yu" to 67f,"yu" to 59f,"yu" to 40f,"yu" to 12f,"yu" to 72f,"yu" to 92f)
    }

    /**
     * Measurement is left to View. onSizeChanged uses only the width, so the chart is centered at
     * (w/2, w/2) whatever the height.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)


    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The diameter is the width minus the dp_20 dimension, leaving half of that margin on each
        // side. For example, w = 1000 px with dp_20 at 60 px gives a 940 px diameter and a 470 px
        // outer radius centered at (500, 500).
        computeVertexs(
            w.toFloat() - dp2px(context, R.dimen.dp_20).toFloat(),//雷达图外圈直径
            w.toFloat()
        )
        computValuePoint(
            w.toFloat() - dp2px(context, R.dimen.dp_20).toFloat(),
            w.toFloat()
        )
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        path.reset()
        path1.reset()
        // path is reset once per draw; every ring is appended to it, so earlier rings are
        // drawn again.
        for (level in 0 until levelNum) {
            for (axis in 0 until axisNum) {
                if (axis == 0) {
                    //该点为第一个点，直接path移动到该点
                    path.moveTo(vertexs[level][0].x, vertexs[level][0].y)
                } else if (axis == axisNum) {
                    //如果是最后一个点，path连接到第一个点，形成闭环
                    path.lineTo(vertexs[level][0].x, vertexs[level][0].y)
                } else {
                    //path连接到该点
                    path.lineTo(vertexs[level][axis].x, vertexs[level][axis].y)
                }
                // Spokes and axis labels are drawn only in the level 0 pass, so each one reaches
                // the outer ring's vertex.
                if (level == 0) {
                    //绘制轴线
                    canvas?.drawLine(
                        centerPoint.x,
                        centerPoint.y,
                        vertexs[0][axis].x,
                        vertexs[0][axis].y,
                        axisPaint
                    )
                    canvas?.drawText(
                        "women",
                        vertexs[0][axis].x,
                        vertexs[0][axis].y,
                        axisPaint
                    )
                }
            }
            //每层闭合
            path.close()
            //绘制每层路线
            canvas?.drawPath(path, axisPaint)
        }
        // pointList stays empty until the first onSizeChanged; until then no value area is drawn.
        if (pointList.isNotEmpty()) {

            for (p in pointList) {
                // The first point starts the subpath and the others are joined with lines; close
                // then links the last point back to the first.
                if (pointList.indexOf(p) == 0) {
                    path1.moveTo(p.x, p.y)
                } else {
                    path1.lineTo(p.x, p.y)
                }

            }
            path1.close()
            //绘制数据区域
            canvas?.drawPath(path1, dataPaint)
        }

    }

    /**
     * 雷达图上的一个点
     */
    data class Point(
        val x: Float,
        val y: Float
    )

    /**
     * 计算雷达每个轴和每一层上的点
     */
    fun computeVertexs(
        chartSideLength: Float,//雷达图外圈直径
        viewSideLength: Float
    ) {
        /**
         * Both center coordinates use viewSideLength, which is the width.
         */
        val centerX = viewSideLength / 2
        val centerY = viewSideLength / 2
        this@RadarView.centerPoint = Point(centerX, centerY)
        vertexs.clear()
        //循环生成最外层的每个点至依次相隔（等角圆）的点，最后生成所有点的集合和中心点。
        for (level in 0 until levelNum) {
            // The radius shrinks linearly by level. With a 940 px diameter and five levels it is
            // 94 × (5 − level), giving 470, 376, 282, 188 and 94.
            val radius = (chartSideLength / 2 / levelNum) * (levelNum - level)
            // Point i sits at angle 2π·i/axisNum. y is subtracted because screen y grows downward,
            // so the angles run counterclockwise on screen. With ten axes and radius 470 around
            // (500, 500), point 1 at 36° is (880.2, 223.7).
            val points = Array<Point>(axisNum) {
                if (it == 0) {
                    //从0°开始
                    Point(
                        (centerX + radius),
                        centerY
                    )
                } else {
                    //下一个点的位置等于上一个点的位置旋转axisNum分之一圆的度数后的位置
                    Point(
                        (centerX + Math.cos(
                            (2 * Math.PI / axisNum * it)
                        ) * radius).toFloat(),
                        (centerY - Math.sin(
                            (2 * Math.PI / axisNum * it)
                        ) * radius).toFloat()
                    )
                }
            }
            // Appended after the clear above, so vertexs holds levelNum rings for the current
            // size. onDraw reads these levelNum entries.
            vertexs.add(points)
        }

    }

    /**
     * 计算每个轴上数值对应的点
     */
    fun computValuePoint(
        chartSideLength: Float,//雷达图外圈直径
        viewSideLength: Float
    ) {
        // This is the full diameter; the offset below is halved, so a value reaches at most the
        // outer radius.
        val radius = chartSideLength
        pointList.clear()
        for (axis in 0 until axisNum) {
            // For example, 92 / 100 × 940 = 864.8, which halves to 432.4 px. In the 1000 px case
            // above, axis 0 then gets the point (932.4, 500).
            val radiusValue = axisNameAndValueList[axis].second / maxValue * radius
            // Appended after the clear above, so the data polygon uses only points for the
            // current size.
            pointList.add(
                Point(
                    (
                            viewSideLength / 2
                            + Math.cos(
                        (2 * Math.PI / axisNum * axis)
                    ) * (radiusValue / 2)
                            ).toFloat(),
                    (
                            viewSideLength / 2
                            - Math.sin(
                        (2 * Math.PI / axisNum * axis)
                    ) * (radiusValue / 2)
                            ).toFloat()
                )
            )
        }
    }
}
