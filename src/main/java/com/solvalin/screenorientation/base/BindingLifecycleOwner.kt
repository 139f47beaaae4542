/*
 * Fragments implementing this are told before FragmentBindingDelegate drops their binding.
 */
package com.solvalin.screenorientation.base

import androidx.viewbinding.ViewBinding

interface BindingLifecycleOwner {
    fun onDestroyViewBinding(destroyingBinding: ViewBinding)
}
