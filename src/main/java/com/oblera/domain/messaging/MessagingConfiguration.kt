package com.oblera.domain.messaging

/**
 * The messaging domain's settings: how its requests carry the session and content type, which push
 * payload is a messaging push, and the limits of attachments and clicks. The locator creates it
 * with these defaults.
 */
class MessagingConfiguration {
    /** Full request logging and debug checks. */
    var isDebugMode: Boolean = false
    var authHeaderName: String = "Authorization"
    /** Put before the session token in the auth header. */
    var authHeaderValuePrefix: String = "Bearer "
    var contentTypeHeaderName: String = "Content-Type"
    var contentTypeHeaderValue: String = "application/json"
    /** A push whose data holds this key with this value is a messaging push. */
    var messagingPushKey: String = "origin"
    var messagingPushValue: String = "messaging"
    /** Appended to an integration's icon url. */
    var integrationIconUrlExtension: String = ".png"
    /** Letters typed before a location search starts. */
    var locationAutocompleteNumberOfLetters: Int = 3
    /** The pause after the last letter typed before a location search starts. */
    var locationAutocompleteDelayTimeBetweenLettersInMilliseconds: Long = 300L
    /** JPEG quality (0 to 100) of an image sent as attachment. */
    var attachmentImageCompressionQuality: Int = 80
    /** The longest side, in pixels, of an image sent as attachment. */
    var attachmentImageMaxResolution: Float = 1920f
    /** A second click on the same template or action counts only after this time. */
    var timeToWaitBeforeEnableClickingInMilliseconds: Long = 1000L
}
