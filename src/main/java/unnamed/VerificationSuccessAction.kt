package unnamed

/**
 * An action of the verification success screen.
 */
interface VerificationSuccessAction
