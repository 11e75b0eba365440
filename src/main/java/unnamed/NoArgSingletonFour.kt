/*
 * Stateless search-results state singleton that writes only the integer 1 to a parcel and exposes
 * a CREATOR for reading it back.
 */
package unnamed

import android.os.Parcel
import at.syrodor.seller_profile.searchresults.SearchResultsState

object NoArgSingletonFour : SearchResultsState() {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR = ParcelCreator5(21)
}
