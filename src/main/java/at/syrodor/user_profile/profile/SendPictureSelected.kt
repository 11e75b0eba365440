/*
 * Wraps the chosen picture in PictureSelected and sends it to the image channel.
 */
package at.syrodor.user_profile.profile

import at.syrodor.models.aza.Picture
import unnamed.PictureSelected

private suspend fun ProfileScreen.sendPictureSelected(picture: Picture) {
  profileImageChannel.send(PictureSelected(picture))
}
