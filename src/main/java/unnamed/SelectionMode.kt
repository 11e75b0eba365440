/*
 * Parcelable selection state holding a set of ids, so duplicate ids collapse to one.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
public data class SelectionMode(val selectedIds: Set<String>) : Parcelable {

    /**
     * Not parcelled; recomputed from selectedIds whenever an instance is constructed, including
     * when it is read back from a parcel.
     */
    @IgnoredOnParcel
    public val count: Int = selectedIds.size
}
