package unnamed

import android.content.Intent

/** The gallery's result intent that the profile screen hands back to the profile picture use case. */
class GalleryPickResult(val intent: Intent) : ProfilePictureResponse()
