package unnamed

/**
 * What ComposeHelpers2's AuthStatusContent shows in place of a signed-in user's content: the empty
 * state, or an error with retry.
 */
sealed interface AuthContentState

/** Nothing to show yet: the illustrated empty message. */
object AuthContentEmpty : AuthContentState

/** Loading failed: the error message with its retry action. */
class AuthContentError(val onRetry: () -> Unit) : AuthContentState
