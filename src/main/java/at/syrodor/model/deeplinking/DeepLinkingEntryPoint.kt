/*
 * Bundles an EntryPoint with an optional serializable payload and campaign so they can be passed
 * through an Android Parcel.
 */
package at.syrodor.model.deeplinking

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * @param entryPoint             the entry point which the deep linking should go to
 */
data class DeepLinkingEntryPoint(val entryPoint: EntryPoint, val entryData: Serializable?, var campaign: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        // Fields are written as name, payload, campaign, and createFromParcel must read them back
        // in that same order.
        parcel.writeString(entryPoint.name)
        parcel.writeSerializable(entryData)
        parcel.writeString(campaign)
    }

    class ParcelCreator : Parcelable.Creator<DeepLinkingEntryPoint?> {
        override fun createFromParcel(parcel: Parcel): DeepLinkingEntryPoint? {
            // valueOf throws if the stored name matches no EntryPoint constant.
            return DeepLinkingEntryPoint(EntryPoint.valueOf(parcel.readString()), parcel.readSerializable(), parcel.readString())
        }

        override fun newArray(i: Int): Array<DeepLinkingEntryPoint?> {
            return arrayOfNulls(i)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DeepLinkingEntryPoint?> = ParcelCreator()
    }
}
