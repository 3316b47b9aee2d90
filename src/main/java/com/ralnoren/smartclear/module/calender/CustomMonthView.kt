package com.ralnoren.smartclear.module.calender

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class CustomMonthView(context: Context) : MonthView(context) {
    private val mTextPaint = Paint()
    private val mSchemeBasicPaint = Paint()
    private val mRadio: Float
    private val mPadding: Int
    private val mIconPadding: Int

    init {
        // dipToPx rounds half up. For example, 7dp at density 1.5 gives 10.5 + 0.5 = 11px.
        mTextPaint.textSize = dipToPx(context, 8f).toFloat()
        mTextPaint.color = Color.WHITE
        mTextPaint.isAntiAlias = true
        mTextPaint.isFakeBoldText = true
        mSchemeBasicPaint.isAntiAlias = true
        mSchemeBasicPaint.style = Paint.Style.FILL
        mSchemeBasicPaint.textAlign = Paint.Align.CENTER
        mSchemeBasicPaint.color = -0x12acad
        mSchemeBasicPaint.isFakeBoldText = true
        mRadio = dipToPx(getContext(), 7f).toFloat()
        mPadding = dipToPx(getContext(), 4f)
        mIconPadding = dipToPx(getContext(), 14f)
    }

    /**
     * Draws the background of the selected day.
     *
     * @param canvas     see [android.graphics.Canvas]
     * @param calendar   see [com.haibin.calendarview.Calendar]
     * @param x          left of the day cell
     * @param y          top of the day cell
     * @param hasScheme  day has scheme
     * @return true will run [onDrawScheme]
     */
    override fun onDrawSelected(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean
    ): Boolean {
        // The fill style is set on every draw because mSelectedPaint belongs to MonthView.
        mSelectedPaint.style = Paint.Style.FILL
        // The rounded rectangle is inset by mPadding on every side of the cell.
        canvas.drawRoundRect(
            (x + mPadding).toFloat(), (y + mPadding).toFloat(),
            (x + mItemWidth - mPadding).toFloat(), (y + mItemHeight - mPadding).toFloat(), mRadio, mRadio, mSelectedPaint
        )
        // Returning true makes onDrawScheme run after this.
        return true
    }

    private fun getTextWidth(text: String): Float {
        return mTextPaint.measureText(text)
    }

    /**
     * Draws the day number and, without a scheme, the lunar text.
     *
     * @param canvas     see [android.graphics.Canvas]
     * @param calendar   see [com.haibin.calendarview.Calendar]
     * @param x          left of the day cell
     * @param y          top of the day cell
     * @param hasScheme  day has scheme
     * @param isSelected is this day is selected
     */
    override fun onDrawText(
        canvas: Canvas,
        calendar: Calendar,
        x: Int,
        y: Int,
        hasScheme: Boolean,
        isSelected: Boolean
    ) {
        // The day number is raised by a sixth of the cell height, and the lunar text is drawn a
        // tenth below y. For example, at height 60 the offsets are -10 and +6, using integer
        // division.
        val centerX = x + mItemWidth / 2
        val top = y - mItemHeight / 6

        if (isSelected) {
            canvas.drawText(
                calendar.day.toString(), centerX.toFloat(), mTextBaseLine + top,
                mSelectTextPaint
            )
            if (!hasScheme) {
                canvas.drawText(
                    calendar.lunar, centerX.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10, mSelectedLunarTextPaint
                )
            }
        } else {
            // Paint priority is today first, then the current month, then other months.
            canvas.drawText(
                calendar.day.toString(), centerX.toFloat(), mTextBaseLine + top,
                if (calendar.isCurrentDay)
                    mCurDayTextPaint
                else if (calendar.isCurrentMonth)
                    mCurMonthTextPaint
                else
                    mOtherMonthTextPaint
            )
            // Days with a scheme never get lunar text.
            if (!hasScheme) {
                canvas.drawText(
                    calendar.lunar, centerX.toFloat(),
                    mTextBaseLine + y + mItemHeight / 10, if (calendar.isCurrentDay)
                        mCurDayLunarTextPaint
                    else if (calendar.isCurrentMonth)
                        mCurMonthLunarTextPaint
                    else
                        mOtherMonthLunarTextPaint
                )
            }
        }
    }

    /**
     * Draws nothing, so a scheme day shows only its day number.
     */
    override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {
    }

    companion object {
        private fun dipToPx(context: Context, dpValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            return (dpValue * scale + 0.5f).toInt()
        }
    }
}
