/*
 * Dialog base that inflates its ViewBinding in the constructor, resolving it from the subclass's
 * type argument, so binding and content view are set as soon as the object exists.
 */
package com.solvalin.screenorientation.base

import android.content.Context
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatDialog
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.inflateWithGeneric

abstract class BaseBindingDialog<VB: ViewBinding> @JvmOverloads constructor(
    context: Context,
    @StyleRes themeResId: Int = 0
) : AppCompatDialog(context, themeResId) {

    lateinit var binding: VB

    init {
        binding = inflateWithGeneric(layoutInflater)
        setContentView(binding.root)
    }
}
