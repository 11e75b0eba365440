/*
 * Effect asking the one-time password screen's host to navigate back.
 */
package unnamed

data object OtpNavigateBack : OtpEffect
