package unnamed

/**
 * The outcome of a user data verification, as the success screen's view model receives it.
 */
interface VerificationResult
