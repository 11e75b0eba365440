/*
 * Sends the secondary profile image action through the profile image channel.
 */
package at.syrodor.user_profile.profile

import unnamed.ProfileImageAction

private suspend fun ProfileScreen.sendSecondaryAction() {
  profileImageChannel.send(ProfileImageAction.Secondary)
}
