package unnamed

/**
 * What an ad insertion action does once its request succeeded; ResultMapper3 maps each kind to
 * its state.
 */
interface SuccessAction

/** Close the ad insertion flow. */
object CloseOnSuccess : SuccessAction

/** Navigate on to the given destination. */
data class NavigateOnSuccess(@JvmField val destination: Titled) : SuccessAction

/** Reload the current page. */
object ReloadOnSuccess : SuccessAction
