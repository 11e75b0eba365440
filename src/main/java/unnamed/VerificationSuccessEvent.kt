package unnamed

/**
 * A one-shot event of the verification success screen for its host.
 */
sealed interface VerificationSuccessEvent {
    data object FinishWithProfileRefresh : VerificationSuccessEvent
}
