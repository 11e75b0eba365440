package unnamed

/**
 * State of the verification error screen; a plain instance is the default error state.
 */
class VerificationErrorEntryState
