package unnamed

/**
 * The profile screen's answer to the profile picture use case's camera permission request: the
 * permission was granted (a denial is sent as any other answer and ends the flow).
 */
object CameraPermissionGranted : ProfilePictureResponse()
