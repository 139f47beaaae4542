/*
 * Fragment base that builds its view from a generic ViewBinding. onCreateView hands inflation to
 * the library's FragmentBindingDelegate, named in full rather than the internal class of the same
 * name in this package, and binding is read back from that delegate.
 */
package com.solvalin.screenorientation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dylanc.viewbinding.base.FragmentBinding

abstract class BaseBindingFragment<VB : ViewBinding> : Fragment(),FragmentBinding<VB> {

    private val bindingDelegate = com.dylanc.viewbinding.base.FragmentBindingDelegate<VB>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = createViewWithBinding(inflater, container)

    override val binding: VB
        get() = bindingDelegate.binding

    override fun Fragment.createViewWithBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View? = with(bindingDelegate) { createViewWithBinding(inflater, container) }
}
