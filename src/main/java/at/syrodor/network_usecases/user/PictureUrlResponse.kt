package at.syrodor.network_usecases.user

/**
 * The reply of the profile picture upload (the "UserProfileImage" endpoint), read with Gson: the URL of the
 * stored picture, which becomes the user's picture.
 */
data class PictureUrlResponse(val value: String?)
