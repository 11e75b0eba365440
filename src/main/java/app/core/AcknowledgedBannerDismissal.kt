/*
 * Holds one banner's id and the time in milliseconds at which it was dismissed.
 */
package app.core

data class AcknowledgedBannerDismissal(val bannerId: String, val dismissalTimeMs: Long) {
    override fun toString(): String {
        return "AcknowledgedBannerDismissal(bannerId=" + bannerId + ", dismissalTimeMs=" + dismissalTimeMs + ')'
    }
    companion object
}
