/*
 * Holds the my-ads listing filters (a search query, a status list and sort settings) as a
 * Parcelable whose constructor reads fields in the order writeToParcel writes them.
 */
package at.syrodor.models.tracking.pulse.model.event

import android.os.Parcel
import android.os.Parcelable

data class MyAdsListingEventFilters(val query: String?, val adStatus: List<String>?, val sorting: String?, val sortOrder: String?) : Parcelable {
    /**
     * createStringArrayList pairs with writeStringList, so a null adStatus comes back as null and
     * an empty list comes back as empty.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.createStringArrayList(), parcel.readString(), parcel.readString())

    override fun describeContents() = 0

    override fun writeToParcel(p0: Parcel, p1: Int) {
        p0.writeString(query)
        p0.writeStringList(adStatus)
        p0.writeString(sorting)
        p0.writeString(sortOrder)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MyAdsListingEventFilters> {
            override fun createFromParcel(parcel: Parcel) = MyAdsListingEventFilters(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MyAdsListingEventFilters>(size)
        }
    }
}
