package unnamed

import android.os.Parcelable

/**
 * The state of one filter of the search screens: parcelable, and known by the id of its filter.
 */
interface IdentifiableParcelable : Parcelable {
    val id: String
}
