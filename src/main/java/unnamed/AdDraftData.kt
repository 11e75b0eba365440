package unnamed

/**
 * UI state of what an ad insertion action does once its request succeeded: close the flow,
 * navigate on, or reload the page.
 */
interface AdDraftData

/** Closes the ad insertion flow after success. */
object CloseOnSuccessState : AdDraftData

/** Reloads the current page after success. */
object ReloadOnSuccessState : AdDraftData
