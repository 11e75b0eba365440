/*
 * Screen header data: a title, a mutable action list and an optional favorite toggle.
 */
package unnamed

data class NavigationHeaderModel(
  val title: String,
  val actions: ArrayList<NavigationHeaderActionModel>,
  val favoriteIconToggle: FavoriteIconToggleModel?,
)
