/*
 * A singleton, parcelable BulkChangeResult that carries no data of its own.
 */
package unnamed

import at.syrodor.myads.parcel.BulkChangeResult
import kotlinx.parcelize.Parcelize

@Parcelize
object MyAdsEmptyState : BulkChangeResult()
