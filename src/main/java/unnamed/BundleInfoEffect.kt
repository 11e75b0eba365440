package unnamed

/**
 * One-off effects of the bundle info screen.
 */
sealed interface BundleInfoEffect

/**
 * Closes the bundle info screen, sent when its data could not be loaded.
 */
data object BundleInfoDismissEffect : BundleInfoEffect
