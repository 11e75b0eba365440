package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/**
 * The keyword bar's filter button (SearchListComposable) shows as the modifier leaves it only while
 * the search has a filter container to open; without one it keeps its place, hidden, as the title
 * bar leaves the button out then.
 */
fun Modifier.conditionalModifier(present: Boolean): Modifier = if (present) this else alpha(0f)
