/*
 * The error screen's effect asking its host to navigate back, carrying no data.
 */
package unnamed

data object VerificationErrorNavigateBack : VerificationErrorEffect
