/*
 * Invokes the suspending callback with the negation of isFeatureEnabled.
 */
package at.syrodor.user_profile.profile.view

suspend fun easterEggPositiveButtonClick(
    onPositiveButtonClick: suspend (Boolean) -> Unit,
    isFeatureEnabled: Boolean,
) {
    onPositiveButtonClick(!isFeatureEnabled)
}
