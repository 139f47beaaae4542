/*
 * Property delegate that creates a fragment's binding on first read and drops it when the view
 * lifecycle is destroyed, so the next view gets a fresh one.
 */
package com.solvalin.screenorientation.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

internal class FragmentBindingDelegate<VB : ViewBinding>(
    private val block: () -> VB,
) : ReadOnlyProperty<Fragment, VB> {

    private var binding: VB? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): VB {
        if (binding == null) {
            // Data bindings are tied to the view lifecycle. An IllegalStateException, such as one
            // from reading viewLifecycleOwner with no view, is rethrown with the destroyed-binding
            // message.
            binding = try {
                block().also {
                    if (it is ViewDataBinding) {
                        it.lifecycleOwner = thisRef.viewLifecycleOwner
                    }
                }
            } catch (e: IllegalStateException) {
                throw IllegalStateException("The binding property has been destroyed.")

            }

            thisRef.viewLifecycleOwner.lifecycle.addObserver(object :
                DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    if (thisRef is BindingLifecycleOwner) {
                        // The owner sees the old binding before it is cleared.
                        thisRef.onDestroyViewBinding(binding!!)
                    }
                    binding = null
                }
            })
        }
        return binding!!
    }


}
