/*
 * Holds a deep-entry result and passes it through an Android Parcel. The result is an optional
 * search result, search config, ad detail and advert summary, plus an index. writeToParcel and
 * ParcelCreator must handle the same fields in the same order.
 */
package at.syrodor.network.networkusecases.deepEntry

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.addetail.dto.AdDetailWidgetsWrapper
import at.syrodor.search.model.AdvertSummary
import at.syrodor.search.model.SearchConfig
import at.syrodor.search.model.SearchResult

class DeepEntryDetailWithListRequestResult(
    val searchResult: SearchResult? = null,
    val searchConfig: SearchConfig? = null,
    val adDetail: AdDetailWidgetsWrapper? = null,
    val advertSummary: AdvertSummary? = null,
    val idx: Int = -1,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(searchResult)
        parcel.writeSerializable(searchConfig)
        // The ad detail is written with its own parcel code rather than as a Serializable. A
        // leading 1 or 0 marks whether it follows, and the reader checks this flag before calling
        // AdDetailWidgetsWrapper.CREATOR.
        if (adDetail != null) {
            parcel.writeInt(1)
            adDetail.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeSerializable(advertSummary)
        parcel.writeInt(idx)
    }

    class ParcelCreator : Parcelable.Creator<DeepEntryDetailWithListRequestResult> {
        override fun createFromParcel(`in`: Parcel): DeepEntryDetailWithListRequestResult {
            // Arguments are read by position in write order: search result, config, flagged ad
            // detail, summary, then idx.
            return DeepEntryDetailWithListRequestResult(
                `in`.readSerializable() as SearchResult?,
                `in`.readSerializable() as SearchConfig?,
                if (`in`.readInt() != 0) AdDetailWidgetsWrapper.CREATOR.createFromParcel(`in`) else null,
                `in`.readSerializable() as AdvertSummary?,
                `in`.readInt()
            )
        }

        override fun newArray(size: Int): Array<DeepEntryDetailWithListRequestResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepEntryDetailWithListRequestResult> = ParcelCreator()
    }
}
