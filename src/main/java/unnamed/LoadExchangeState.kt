package unnamed

import at.syrodor.models.rental.LessorExchangeItem

/**
 * The outcome of loading one exchange for the lessor's view (DefaultBehaviour is the loading state).
 */
sealed class LoadExchangeState : LoadExchangeViewStateBase() {
    class LoadedEvent(val item: LessorExchangeItem) : LoadExchangeState()

    object FailedEvent : LoadExchangeState()
}
