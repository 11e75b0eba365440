package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * One quick link of the jobs start page: its label, what a tap does, its icon and the colour of
 * the icon's round background.
 */
data class ProfileQuicklink(
    val title: String,
    val action: () -> Unit,
    @DrawableRes val iconRes: Int,
    @ColorRes val iconRoundBackgroundRes: Int,
)
