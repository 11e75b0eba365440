package unnamed

import at.syrodor.R

/**
 * The navigation button at the start of a toolbar: its icon and the text read out for it, both
 * resource ids. Without them it is the back button (the up arrow and its description).
 */
data class ToolbarNavigation @JvmOverloads constructor(
    val icon: Int = R.drawable.ic_arrow_back_black_24,
    val contentDescription: Int = R.string.abc_action_bar_up_description,
)
