/*
 * A FrameLayout whose expanded or collapsed state is simply its visibility.
 */
package com.solvalin.screenorientation.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.isVisible

/**
 * A container whose content is shown expanded or hidden collapsed.
 */
class UMExpandLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Sets the starting state without animation: expanded shows the content, collapsed hides it.
     */
    fun initExpand(isExpand: Boolean) {
        // Setting isVisible to false sets GONE, so a collapsed layout takes no space in its
        // parent.
        isVisible = isExpand
    }
}
