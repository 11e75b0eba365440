package unnamed

/** The profile screen's answer to the profile picture use case's delete question: delete it. */
object DeletionConfirmed : ProfilePictureResponse()
