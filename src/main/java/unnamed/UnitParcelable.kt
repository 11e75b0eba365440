/*
 * Single stateless AdOutcome instance that parcels without carrying any data.
 */
package unnamed

import at.syrodor.myads.parcel.AdOutcome
import kotlinx.parcelize.Parcelize

@Parcelize
object UnitParcelable : AdOutcome()
