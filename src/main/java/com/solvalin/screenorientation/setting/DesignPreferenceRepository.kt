/*
 * Rebuilds the notification design at construction from the stored function list and icon shape,
 * and publishes it through a StateFlow. updateFunctions writes the list and changes only that
 * field of the state.
 */
package com.solvalin.screenorientation.setting

import android.content.Context
import com.solvalin.screenorientation.view.FunctionButton
import com.solvalin.screenorientation.widget.DesignPreference
import com.solvalin.screenorientation.widget.Functions
import com.solvalin.screenorientation.widget.IconShape
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The functions are stored by name, in their order; until chosen, and for the colours, the
 * defaults apply.
 */
class DesignPreferenceRepository @Inject constructor(
    @ApplicationContext context: Context,
    defaults: Default,
) {
    private val preferences = context.appPreferences()

    /**
     * Each stored name is matched against function.toString() in Functions.functions, and names
     * with no match are dropped by mapNotNull, so a stored list can come back shorter. Only an
     * absent key falls back to the defaults.
     */
    private val state = MutableStateFlow(
        DesignPreference(
            functions = preferences.getString(KEY_FUNCTIONS, null)?.let { names ->
                names.split(SEPARATOR).mapNotNull { name ->
                    Functions.functions.find { it.function.toString() == name }?.function
                }
            } ?: defaults.functions,
            iconShape = IconShape.of(preferences.getString(KEY_ICON_SHAPE, null)),
            foreground = defaults.foreground,
            background = defaults.background,
            backgroundSelected = defaults.backgroundSelected,
            backgroundBase = defaults.backgroundBase,
        )
    )

    val preference: StateFlow<DesignPreference> = state.asStateFlow()

    fun updateFunctions(functions: List<FunctionButton>) {
        // joinToString writes each function's toString, the same text the constructor matches on,
        // so the round trip holds while no name contains a comma. An empty list is saved as an
        // empty string, which is not null, so the defaults do not return on the next start.
        preferences.edit().putString(KEY_FUNCTIONS, functions.joinToString(SEPARATOR)).apply()
        state.update { it.copy(functions = functions) }
    }

    private companion object {
        const val KEY_FUNCTIONS = "functions"
        const val KEY_ICON_SHAPE = "icon_shape"
        const val SEPARATOR = ","
    }
}
