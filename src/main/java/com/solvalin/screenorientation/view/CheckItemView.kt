/*
 * Lays out a compound item view inflated into itself, with setters for its name text, icon image
 * and title background. isChecked reads and writes the inner checkbox directly, so the view keeps
 * no separate checked state. funciton only stores a FunctionButton value for callers and is never
 * read here.
 */
package com.solvalin.screenorientation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.solvalin.screenorientation.databinding.ViewCheckItemBinding

class CheckItemView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding: ViewCheckItemBinding
    var funciton:FunctionButton = FunctionButton.OrientationButton.UNSPECIFIED
        get() = field
        set(value) {
            field = value
        }
    init {
        // Passing this as parent puts the inflated views under this ConstraintLayout.
        binding=ViewCheckItemBinding.inflate(LayoutInflater.from(context),this)
    }

    fun setText(id:Int){
        binding.name.setText(id)
    }
    fun setIcon(id:Int){
        binding.icon.setImageResource(id)
    }
    fun setChecke(id:Int){
        // Takes a drawable resource id and applies it as the title area's background.
        binding.llTitle.setBackgroundResource(id)
    }
    var isChecked: Boolean
        get() = binding.checkbox.isChecked
        set(value) {
        binding.checkbox.isChecked =value
    }
}
