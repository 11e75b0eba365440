package unnamed

/**
 * The profile screen's answer that gives up the profile picture change (a cancelled dialog, pick
 * or permission): the profile picture use case's waiting step ends the flow.
 */
object ProfilePictureCancelled : ProfilePictureResponse()
