/*
 * Mutable search config entry that acts as a NavigationItem, reporting description as its name,
 * searchLink as its link and nrOfAdverts as its count.
 */
package at.syrodor.search.model

import at.syrodor.model.NavigationItem
import at.syrodor.models.common.ContextLinkList
import at.syrodor.tracking.TaggingData

import app.common.util.StringUtils

class SearchConfigItem : NavigationItem {
  var verticalId = 0
    /**
     * Outside this module the vertical ID can be read but not set.
     */
    internal set
  var description = ""
  var searchLink = ""
  var nrOfAdverts: Int = 0
  override val count: Number?
    get() = nrOfAdverts
  var contextLinkList: ContextLinkList? = null
  val contextSearchLink: String?
    get() = StringUtils.asString(contextLinkList?.getContext("searchLink")?.uri)
  var quicklinks: List<QuickLink>? = null
    /**
     * Only this class can assign quicklinks.
     */
    private set
  @JvmField
  var searchId = 0
  var iconUrlSvg = ""
  var quickLaunchNavigators: List<QuickLaunchNavigator>? = null
  var selfLink = ""
  var taggingData: TaggingData? = null

  override fun toString(): String {
    return description
  }

  override val link: String?
    get() = searchLink
  override val name: String?
    get() = description
  var isInternLink = true

  companion object {
    private const val serialVersionUID = -68447685243956162L
  }
}
