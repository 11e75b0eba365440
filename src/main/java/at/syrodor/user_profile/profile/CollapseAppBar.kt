/*
 * Collapses the profile screen's app bar at once, without animating the change.
 */
package at.syrodor.user_profile.profile

private suspend fun ProfileScreen.collapseAppBar() {
  userProfileBinding.appBarLayout.setExpanded(false, false, true)
}
