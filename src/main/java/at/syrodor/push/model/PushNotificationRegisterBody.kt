/*
 * Serializable registration body, and the device token gets an "fcm:" prefix, so "abc" becomes
 * "fcm:abc".
 */
package at.syrodor.push.model

import java.io.Serializable

class PushNotificationRegisterBody(deviceTokenWithoutPrefix: String, val app: String, val device: String, val appVersion: String) : Serializable {

    val deviceToken = "fcm:$deviceTokenWithoutPrefix"
    val pushChannel = "GCM"
    val operatingSystem = "android"
}
