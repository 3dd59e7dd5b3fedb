/*
 * Lets the user trim an audio clip by dragging three child views inside this layout: a start
 * handle, an end handle and a position marker, each moved only through translationX. Their touch
 * listeners clamp each drag against the other views, keep leftSpace and rightSpace in step with
 * the handles and redraw, so dispatchDraw shades the span between the handles. changeRange turns
 * the pixel offsets into duration units for the registered callback, while setPosition and
 * getRange convert for playback. The children must be bound before any of this runs.
 */
package com.calnobex.tinyview.audio

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.calnobex.tinyview.R

class AudioClipContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Pixel gaps left of the start handle and right of the end handle; leftSpace equals the start
     * translation and rightSpace the absolute end translation, and both feed the shaded rectangle
     * and the drag limits.
     */
    private var leftSpace = 0f
    private var rightSpace = 0f

    /**
     * The layout must contain children with these ids, bound in onFinishInflate; until then any
     * use of them throws because they are lateinit.
     */
    private lateinit var startView: View
    private lateinit var endView: View
    private lateinit var positionView: View

    /**
     * Finger x at ACTION_DOWN in the touched view's own coordinates; because that view moves with
     * each drag step, a later event.x minus this value is the movement not yet applied.
     */
    private var startDownX = 0f
    private var endDownX = 0f
    private var positionDownX = 0f

    /**
     * Pixel offsets, not times: the start and marker translations and the end handle's limit
     * measured from the same origin. changeRange and getRange scale them by duration over the
     * track size.
     */
    private var startIndex = 0f
    private var endIndex = 0f
    private var positionIndex = 0f

    /**
     * Clip length in whatever unit the caller uses; every reported index is in that unit, and
     * until setDuration it is 0, so all reported indices are 0.
     */
    private var duration = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        startView = findViewById(R.id.audio_start_view)
        endView = findViewById(R.id.audio_end_view)
        positionView = findViewById(R.id.audio_position_view)

        startView.setOnTouchListener(startTouch)
        endView.setOnTouchListener(endTouch)
        positionView.setOnTouchListener(positionTouch)
    }

    private val shadowPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#55f5786a")
            style = Paint.Style.FILL
        }
    }

    /**
     * Draws after the children so the shade lies over them; e.g. width 1000, handles 50 wide,
     * leftSpace 100 and rightSpace 200 shade x from 150 to 750.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        canvas.drawRect(
            leftSpace + startView.width,
            0f,
            width - rightSpace - endView.width,
            height.toFloat(),
            shadowPaint
        )
    }

    /**
     * 起始点的触摸监听器
     *
     * 需要考虑到的移动情况:
     *      1.进度条达到最左侧溢出
     *      2.进度条达到后边的秒针遇到进度条左侧溢出的情况
     */
    private val startTouch = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    startDownX = event.x
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - startDownX
                    if (deltaX == 0f) {
                        return true
                    }
                    // Clamp the start translation to at least 0, and so its right edge stops at
                    // the end handle's left edge; e.g. width 1000, handles 50, rightSpace 200 caps
                    // it at 700.
                    val targetX = v.translationX + deltaX
                    var newStartX = if (targetX < 0) 0f else targetX
                    if (newStartX + v.width > width - (rightSpace + endView.width)) {
                        newStartX = width - (rightSpace + endView.width) - v.width
                    }
                    // Pushes the marker along so it never sits left of the start handle.
                    if (positionView.translationX < newStartX) {
                        positionView.translationX = newStartX
                    }
                    v.translationX = newStartX
                    leftSpace = newStartX
                    // Reports with onMove true during the drag; invalidate is needed because the
                    // shade depends on leftSpace, not on child layout.
                    changeRange(true)
                    invalidate()
                }

                MotionEvent.ACTION_UP -> {
                    // Finger lift reports the settled range once with onMove false.
                    changeRange(false)
                }

            }
            // Returning true from DOWN keeps this listener receiving the MOVE and UP events that
            // follow.
            return true
        }
    }

    /**
     * 结束点的触摸监听器
     *
     * 需要考虑到的移动情况:
     *      1.进度条达到最右侧溢出
     *      2.进度条向左侧行进推动秒针和进度条左侧的情况
     *
     */
    private val endTouch = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    endDownX = event.x
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - endDownX
                    if (deltaX != 0f) {

                        var targetX = v.translationX + deltaX

                        // The end handle only moves left of its laid-out place, so its translation
                        // stays 0 or negative.
                        targetX = if (targetX > 0) 0f else targetX

                        // If the handle's left edge would pass the start handle's right edge, pin
                        // it there; e.g. width 1000, handles 50 and leftSpace 100 give a limit of
                        // -800, leaving the left edge at 150.
                        if (Math.abs(targetX - v.width) > width - (leftSpace + startView.width)) {
                            targetX =
                                -(width - (leftSpace + startView.width + v.width))
                        }

                        // Upper bound for the marker's translation with the end handle at targetX,
                        // the same formula positionTouch uses, so the marker is pulled back when
                        // the end handle passes it.
                        val maxPositionX =
                            width + targetX - endView.width - positionView.width - startView.width

                        //2.进度条达到后边的秒针遇到进度条右侧溢出的情况
                        if (positionView.translationX > maxPositionX) {
                            positionView.translationX = maxPositionX
                        }

                        v.translationX = targetX
                        // rightSpace holds the magnitude because the translation is negative.
                        rightSpace = Math.abs(targetX)
                        changeRange(true)
                        invalidate()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    changeRange(false)
                }
            }
            return true
        }
    }

    /**
     * 秒针滑动上的触摸监听器
     *
     * 需要考虑到的移动情况:
     *      1.秒针达到最左侧的溢出情况
     *      2.秒针达到最右侧的溢出情况
     */
    private val positionTouch = object : View.OnTouchListener {
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    positionDownX = event.x
                }

                MotionEvent.ACTION_MOVE -> {
                    val deltaX = event.x - positionDownX
                    if (deltaX != 0f) {
                        val targetX = v.translationX + deltaX
                        var newPositionX = if (targetX < 0) 0f else targetX
                        // The marker is kept between the start handle's translation and the bound
                        // set by the end handle, so it stays inside the selected span.
                        if (newPositionX < startView.translationX) {
                            newPositionX = startView.translationX
                        }
                        val maxPositionX =
                            width + endView.translationX - endView.width - positionView.width - startView.width
                        newPositionX = if (newPositionX > maxPositionX) {
                            maxPositionX
                        } else {
                            newPositionX
                        }
                        positionView.translationX = newPositionX
                        changeRange(true)
                        invalidate()
                    }
                }

                MotionEvent.ACTION_UP -> {
                    changeRange(false)
                }
            }
            return true
        }
    }

    private var onRangeChange: ((
        startIndex: Int,
        endIndex: Int,
        currentIndex: Int,
        onMove: Boolean
    ) -> Unit)? = null

    fun setRangeChange(onChange: (
        startIndex: Int,
        endIndex: Int,
        currentIndex: Int,
        onMove: Boolean
    ) -> Unit) {
        onRangeChange = onChange
    }

    fun setDuration(duration: Int) {
        this.duration = duration
    }

    /**
     * Reads the three translations afresh and scales each by duration / size, where size is the
     * track length left after both handle widths; runs on every drag step and on release.
     */
    private fun changeRange(onMove: Boolean) {

        //实际进度条显示范围
        val size = width - startView.width - endView.width

        startIndex = startView.translationX

        //因为右侧使用rightSpace衡量误差,所以这里不能直接使用endView的translationX,符号相反
        endIndex = width + endView.translationX - endView.width - startView.width

        positionIndex = positionView.translationX
        // Example: width 1000, handles 50, size 900, duration 90000, start at 90, end translation
        // -180 (endIndex 720), marker at 270 report 9000, 72000 and 27000.
        onRangeChange?.invoke(
            (duration * startIndex / size).toInt(),
            (duration * endIndex / size).toInt(),
            (duration * positionIndex / size).toInt(),
            onMove
        )
    }

    /**
     * Takes a position measured from the range start: the formula reduces to size * position /
     * duration plus startIndex as last set by changeRange; e.g. size 900, duration 90000,
     * startIndex 90, position 18000 gives 270.
     */
    fun setPosition(position: Long) {
        val size = width - startView.width - endView.width
        positionView.translationX = size * (position + duration * startIndex / size) / duration
        invalidate()
    }

    /**
     * Recomputes the end offset from the current end translation but reuses startIndex from the
     * last changeRange, returning start and end in duration units as changeRange does.
     */
    fun getRange(): Pair<Long, Long> {

        //实际进度条显示范围
        val size = width - startView.width - endView.width

        //因为右侧使用rightSpace衡量误差,所以这里不能直接使用endView的translationX,符号相反
        endIndex = width + endView.translationX - endView.width - startView.width
        return ((duration * startIndex / size).toLong()) to (duration * endIndex / size).toLong()
    }

}
