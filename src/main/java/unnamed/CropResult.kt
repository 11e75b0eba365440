package unnamed

import at.syrodor.models.aza.Picture

/** The cropped picture that the profile screen hands back to the profile picture use case. */
class CropResult(val picture: Picture) : ProfilePictureResponse()
