// Stands in for the ViewBinding-base library (com.dylanc.viewbinding.base), which no registry serves:
// only the members this app calls. The binding type comes from the ViewBinding type argument of the
// calling class (or one of its superclasses) and is inflated through the binding's static inflate.
package com.dylanc.viewbinding.base

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Activities get their binding from setContentViewWithBinding, which must run first, because
 * reading binding earlier fails on the uninitialised lateinit field; fragments get theirs from
 * createViewWithBinding, and once the view's lifecycle reaches onDestroy the binding is dropped,
 * so reading it afterwards throws IllegalStateException.
 */
interface ActivityBinding<VB : ViewBinding> {
    val binding: VB
    fun Activity.setContentViewWithBinding()
}

class ActivityBindingDelegate<VB : ViewBinding> : ActivityBinding<VB> {
    private lateinit var _binding: VB

    override val binding: VB get() = _binding

    override fun Activity.setContentViewWithBinding() {
        _binding = this.inflateWithGeneric(layoutInflater)
        setContentView(_binding.root)
    }
}

interface FragmentBinding<VB : ViewBinding> {
    val binding: VB
    fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View?
}

class FragmentBindingDelegate<VB : ViewBinding> : FragmentBinding<VB> {
    private var _binding: VB? = null

    override val binding: VB
        get() = checkNotNull(_binding) { "The binding is only valid while the fragment's view exists." }

    override fun Fragment.createViewWithBinding(inflater: LayoutInflater, container: ViewGroup?): View? {
        val created = inflateBinding<VB>(this, inflater, container, false)
        _binding = created
        viewLifecycleOwnerLiveData.observe(this) { owner ->
            owner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    _binding = null
                }
            })
        }
        return created.root
    }
}

fun <VB : ViewBinding> Any.inflateWithGeneric(layoutInflater: LayoutInflater): VB =
    inflateBinding(this, layoutInflater)

fun <VB : ViewBinding> Any.inflateWithGeneric(parent: ViewGroup): VB =
    inflateBinding(this, LayoutInflater.from(parent.context), parent, false)

@Suppress("UNCHECKED_CAST")
private fun <VB : ViewBinding> inflateBinding(owner: Any, vararg args: Any?): VB {
    val types = if (args.size == 1) arrayOf(LayoutInflater::class.java)
    else arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
    return bindingClass(owner.javaClass).getMethod("inflate", *types).invoke(null, *args) as VB
}

private fun bindingClass(start: Class<*>): Class<*> {
    var clazz: Class<*>? = start
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            type.actualTypeArguments.forEach {
                if (it is Class<*> && ViewBinding::class.java.isAssignableFrom(it)) return it
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("No ViewBinding type argument on ${start.name}")
}
