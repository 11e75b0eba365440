/*
 * Holds a push message's sender and its string key-value payload.
 */
package at.syrodor.models.pushnotification

data class PushNotification(
    val from: String,
    val keyValuePairs: HashMap<String, String>,
)
