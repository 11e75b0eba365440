package at.syrodor.user_profile.profile

import unnamed.ColumnLayout
import unnamed.DispatchingFunction

/**
 * The layout is only handed on when a red dot is allowed.
 */
suspend fun EditProfileScreen.collectProfileState(verticalLayout: ColumnLayout) {
    redDotIndicator.value.executeWhenRedDotIsAllowed(DispatchingFunction(verticalLayout, 24))
}
