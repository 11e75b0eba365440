/*
 * Parcelable singleton ad detail load result that carries no data.
 */
package unnamed

import at.syrodor.ad_detail.contact.AdDetailLoadResult
import kotlinx.parcelize.Parcelize

@Parcelize
object EmptyAdDetailItem : AdDetailLoadResult()
