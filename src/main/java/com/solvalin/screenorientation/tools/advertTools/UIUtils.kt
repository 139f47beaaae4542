/*
 * Reads the display's pixel size from the context's DisplayMetrics and converts pixels to dp using
 * its density.
 */
package com.solvalin.screenorientation.tools.advertTools

import android.content.Context

/**
 * 屏幕尺寸换算
 */
object UIUtils {

    /**
     * Example: 1080 px at density 2.75 gives about 392.7 dp.
     */
    fun px2dip(context: Context, pxValue: Number): Float = pxValue.toFloat() / context.resources.displayMetrics.density

    fun getScreenWidthDp(context: Context): Float = px2dip(context, getScreenWidthInPx(context))

    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
