package unnamed

import at.syrodor.tracking.braze.WhBrazeUserAttribute
import at.syrodor.tracking.braze.WhBrazeUserInterest

/**
 * A user interest to store in Braze: the attribute for the interest's vertical (null when the
 * vertical has none for it) and the value, the vertical's fields joined by ';' (null when too few
 * of them are known).
 */
data class UserInterestResult(
    val interest: WhBrazeUserInterest,
    val attribute: WhBrazeUserAttribute?,
    val value: String?,
)
