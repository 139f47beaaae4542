/*
 * Adapter base whose view holders are inflated from the ViewBinding type argument against the
 * parent, instead of from a layout id.
 */
package com.solvalin.screenorientation.base

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.dylanc.viewbinding.base.inflateWithGeneric

abstract class BaseBindingQuickAdapter<T, VB : ViewBinding> @JvmOverloads constructor(
    @LayoutRes layoutResId: Int = -1
) : BaseQuickAdapter<T, BaseBindingQuickAdapter.BaseBindingHolder>() {

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): BaseBindingHolder = BaseBindingHolder(inflateWithGeneric<VB>(parent))

    /**
     * The holder keeps only the binding's root as its item view; the binding object itself is not
     * stored.
     */
    class BaseBindingHolder(binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
