/*
 * Maps each icon shape to a background drawable and a description string. It also turns a stored
 * shape name back into a shape.
 */
package com.solvalin.screenorientation.widget

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.solvalin.screenorientation.R

enum class IconShape(@DrawableRes val iconId: Int, @StringRes val textId: Int) {
    CIRCLE(
        iconId = R.drawable.bg_circle,
        textId = R.string.menu_description_icon_shape_circle
    ),
    SQUIRECLE(
        iconId = R.drawable.bg_squircle,
        textId = R.string.menu_description_item_shape_squircle
    );

    companion object {
        // Unknown or missing names fall back to SQUIRECLE
        fun of(value: String?): IconShape {
            // Compares against the exact, case-sensitive enum name. For example, "CIRCLE" gives
            // CIRCLE, while "circle" gives SQUIRECLE.
            return values().firstOrNull { it.name == value } ?: SQUIRECLE
        }
    }
}
