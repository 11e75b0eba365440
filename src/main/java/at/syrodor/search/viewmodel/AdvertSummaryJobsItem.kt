/*
 * Holds one job advert summary for the search list and makes it Parcelable. The main constructor
 * passes the shared fields to AdvertSummaryListItem, sets distance to null and folderItemId to 0,
 * and keeps the job fields here. A Parcel is read back strictly in sequence, so writeToParcel and
 * the Parcel constructor must use the same field order. CREATOR gives Android the Parcel
 * constructor.
 */
package at.syrodor.search.viewmodel

import android.os.Parcel
import android.os.Parcelable
import common.android.parcel.ParcelHelper

class AdvertSummaryJobsItem : AdvertSummaryListItem {

    val date: String
    val location: String
    val company: String
    val isHighlight: Boolean

    /**
     * Distance and folder item id are not parameters, so every item built here has a null distance
     * and a folderItemId of 0.
     */
    constructor(adId: String,
                index: Int,
                title: String,
                date: String,
                location: String,
                company: String,
                adDetailLink: String?,
                isHighlight: Boolean) : super(adId, index, title, adDetailLink, null, 0) {
        this.date = date
        this.location = location
        this.company = company
        this.isHighlight = isHighlight
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes id, index, title, date, location, company, link and highlight flag, in the order the
     * Parcel constructor reads them. Distance and folderItemId are never written, and a null
     * parcel writes nothing.
     */
    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        parcel?.run {
            writeString(adId)
            writeInt(index)
            writeString(title)
            writeString(date)
            writeString(location)
            writeString(company)
            writeString(adDetailLink)
            ParcelHelper.writeBoolean(this, isHighlight)
        }
    }

    /**
     * Builds the item again through the main constructor, so distance and folderItemId come back
     * as null and 0.
     */
    constructor(parcelIn: Parcel) : this(
            parcelIn.readString(),
            parcelIn.readInt(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            parcelIn.readString(),
            ParcelHelper.readBoolean(parcelIn)
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertSummaryJobsItem> = object : Parcelable.Creator<AdvertSummaryJobsItem> {
            override fun createFromParcel(source: Parcel): AdvertSummaryJobsItem {
                return AdvertSummaryJobsItem(source)
            }

            override fun newArray(size: Int): Array<AdvertSummaryJobsItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
