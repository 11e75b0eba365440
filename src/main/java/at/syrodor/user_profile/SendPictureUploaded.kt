/*
 * Wraps the given picture in ProfilePictureChosen and sends it to profilePictureEvents.
 */
package at.syrodor.user_profile

import at.syrodor.models.aza.Picture
import at.syrodor.user_profile.um.profileimage.ProfilePictureChosen

internal suspend fun ProfileScreen.sendPictureUploaded(picture: Picture) {
    this.profilePictureEvents.send(ProfilePictureChosen(picture))
}
