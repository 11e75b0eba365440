package unnamed

/**
 * A one-shot effect of the one-time password screen for its host.
 */
sealed interface OtpEffect
