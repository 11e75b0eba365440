/*
 * Groups nullable filter models and nullable debug action button models into one value-compared
 * state.
 */
package unnamed

data class DebugUiState(
    val filters: List<DebugFilterModel?>,
    val debugActions: List<DebugActionButtonModel?>,
)
