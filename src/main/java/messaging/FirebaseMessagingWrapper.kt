package messaging

/**
 * The app's access to Firebase messaging; trackingModule binds it, and no caller asks it for
 * anything yet.
 */
interface FirebaseMessagingWrapper
