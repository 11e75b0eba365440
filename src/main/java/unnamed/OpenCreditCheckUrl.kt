/*
 * Screen effect carrying a URL to open for a credit check.
 */
package unnamed

internal data class OpenCreditCheckUrl(val url: String) : ScreenEffect
