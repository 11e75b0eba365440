package unnamed

/**
 * A one-shot effect of the verification error screen for its host.
 */
sealed interface VerificationErrorEffect
