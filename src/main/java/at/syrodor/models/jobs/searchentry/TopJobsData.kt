/*
 * Holds a titled list of top job adverts plus tagging data, and parcels them by hand. The list is
 * written as a 1/0 presence flag, then its size, then a 1/0 flag before each advert. Each advert's
 * fields come from TopJobAdvert.writeToParcel and are read back by TopJobAdvert.CREATOR.
 * createFromParcel must consume the values in exactly this order.
 */
package at.syrodor.models.jobs.searchentry

import android.os.Parcel
import android.os.Parcelable

data class TopJobsData(
    val title: String?,
    val topJobs: List<TopJobAdvert?>?,
    val taggingData: StartPageTaggingData?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TopJobsData> {
            override fun createFromParcel(parcel: Parcel): TopJobsData {
                return TopJobsData(
                    parcel.readString(),
                    parcel.readInt().let {
                        if (it != 0) {
                            // The size is read only after a nonzero flag. The ArrayList is
                            // presized to it and keeps null entries in their positions.
                            val size = parcel.readInt()
                            val list = ArrayList<TopJobAdvert?>(size)
                            for (i in 0 until size) {
                                list.add(if (parcel.readInt() != 0) TopJobAdvert.CREATOR.createFromParcel(parcel) else null)
                            }
                            list
                        } else null
                    },
                    parcel.readInt().let { if ( it != 0) StartPageTaggingData.CREATOR.createFromParcel(parcel) else null },
                )
            }

            override fun newArray(size: Int): Array<TopJobsData?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // For topJobs = [a, null] this writes 1, 2, 1, a's fields, 0. A null list writes a single
        // 0.
        topJobs?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            for (item in it) {
                item?.let { advert ->
                    parcel.writeInt(1)
                    advert.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        } ?: parcel.writeInt(0)
        taggingData?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }
}
