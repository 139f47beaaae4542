// Stands in for the AVLoadingIndicatorView widget (com.wang.avi), which no Maven registry serves: a view
// that draws a row of three dots as the loading sign. It reads no custom attributes.
package com.wang.avi

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

class AVLoadingIndicatorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.GRAY }

    /**
     * Drawn once with no animation, whereas the library's indicator keeps moving.
     */
    override fun onDraw(canvas: Canvas) {
        val radius = minOf(width / 6f, height / 2f)
        for (i in 0..2) canvas.drawCircle(width * (2 * i + 1) / 6f, height / 2f, radius * 0.8f, paint)
    }
}
