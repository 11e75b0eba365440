package at.syrodor.user_data_verification

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import at.syrodor.user_data_verification.error.VerificationErrorComposeScreenHost
import at.syrodor.user_data_verification.otp.OtpComposeScreenHost
import at.syrodor.user_data_verification.phonenumber.EnterPhoneNumberComposeScreenHost
import unnamed.BackStackNavigator
import unnamed.ScreenHostItem
import unnamed.VerificationErrorEntry

/**
 * A new entry slides in from the end while the one below slides out to the start.
 */
internal val defaultScreenTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
}

/**
 * Going back runs the push transition in reverse.
 */
internal val defaultPopScreenTransition: AnimatedContentTransitionScope<*>.() -> ContentTransform = {
    slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
}

/**
 * A back gesture (whatever its swipe edge) runs the pop transition.
 */
internal val defaultPredictivePopScreenTransition: AnimatedContentTransitionScope<*>.(Int) -> ContentTransform = {
    slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
}

/**
 * The first screen of a verification without a request: the phone number entry; its back goes
 * back one entry.
 */
@Composable
internal fun VerificationInitialScreenProvider(backStackNavigator: BackStackNavigator) {
    val onNavigateBack = remember(backStackNavigator) { EnterPhoneNumberBack(backStackNavigator) }
    EnterPhoneNumberComposeScreenHost(onNavigateBack)
}

/**
 * One verification entry's screen: the one-time password entry for a request, the error screen
 * for an error entry; each one's back goes back one entry. Any other entry shows [content].
 */
@Composable
internal fun VerificationScreenContent(
    instance: Any,
    backStackNavigator: BackStackNavigator,
    content: @Composable () -> Unit,
) {
    when (instance) {
        is VerificationErrorEntry -> {
            val onAction = remember(backStackNavigator) { VerificationErrorBack(backStackNavigator) }
            VerificationErrorComposeScreenHost(instance.arguments, onAction)
        }

        is ScreenHostItem -> {
            val onNavigateBack = remember(backStackNavigator) { OtpEntryBack(backStackNavigator) }
            OtpComposeScreenHost(instance.confirmationRequest, onNavigateBack)
        }

        else -> content()
    }
}
