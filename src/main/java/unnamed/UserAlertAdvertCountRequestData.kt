/*
 * Pairs an optional URI with an alert id for an advert-count request.
 */
package unnamed

data class UserAlertAdvertCountRequestData(
    val uri: String?,
    val alertId: Long
)
