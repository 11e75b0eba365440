/*
 * Request body for registering a device for push messages. Callers supply device, app version and
 * token, and the public constructor fills in the app name, channel and operating system.
 */
package at.syrodor.models.pushnotification

data class PushNotificationRegisterBody private constructor(
    private val app: String,
    private val device: String,
    private val appVersion: String,
    private val deviceToken: String,
    private val pushChannel: String,
    private val operatingSystem: String,
) {
    constructor(
        device: String,
        appVersion: String,
        deviceToken: String,
    ) : this("willhabenapp", device, appVersion, deviceToken, PUSH_CHANNEL, OPERATING_SYSTEM)

    /**
     * Fixed values passed to the private constructor for every registration.
     */
    companion object {
        const val PUSH_CHANNEL = "GCM"
        const val OPERATING_SYSTEM = "android"
    }
}
