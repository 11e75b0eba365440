package unnamed

import at.syrodor.models.common.ErrorMessage

/**
 * What loading the user's filter preferences reports: loading, the preference
 * ([FilterPreferenceAction]) or the error.
 */
abstract class FilterPreferenceResult

/** Before the first load: the list's loading view shows its skeleton. */
object FilterIdleState : FilterPreferenceResult()

object FilterLoadingState : FilterPreferenceResult()

class FilterErrorResult(@JvmField val errorMessage: ErrorMessage) : FilterPreferenceResult()
