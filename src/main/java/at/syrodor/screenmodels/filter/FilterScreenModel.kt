/*
 * Carries filter-screen settings through an Android Parcel by hand. writeToParcel emits a fixed
 * sequence of ints and strings, and ParcelCreator reads that same sequence back in the same order.
 * Each nullable field is preceded by a 1/0 presence flag, the two configs travel as enum names,
 * and the booleans travel as 1/0 ints.
 */
package at.syrodor.screenmodels.filter

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.search.listconfig.SearchListScreenConfig

data class FilterScreenModel(
    val verticalId: Int?,
    var listConfig: SearchListScreenConfig.Config? = null,
    val newListConfigOnReset: SearchListScreenConfig.Config? = null,
    val allowSearchConfigSwitch: Boolean = true,
    val wasStartedFromResultList:Boolean = false,
    val isImageSearch: Boolean = false,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * The write order here must match createFromParcel exactly, so adding or reordering a field
     * means changing both.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        if (verticalId != null) {
            parcel.writeInt(1)
            parcel.writeInt(verticalId)
        } else {
            parcel.writeInt(0)
        }
        // listConfig is a var, so it cannot be smart-cast after the null check, which is why the
        // write below uses a safe call.
        if (listConfig != null) {
            parcel.writeInt(1)
            // Only the enum constant's name is written, and valueOf in the creator throws if the
            // name matches no constant.
            parcel.writeString(listConfig?.name)
        } else {
            parcel.writeInt(0)
        }
        if (newListConfigOnReset != null) {
            parcel.writeInt(1)
            parcel.writeString(newListConfigOnReset.name)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (allowSearchConfigSwitch) 1 else 0)
        parcel.writeInt(if (wasStartedFromResultList) 1 else 0)
        parcel.writeInt(if(isImageSearch) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FilterScreenModel> = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<FilterScreenModel> {
        /**
         * Each nullable read consumes its flag first. For example, a verticalId of 5 was written
         * as 1 then 5, while null was written as a lone 0, which skips the value read.
         */
        override fun createFromParcel(`in`: Parcel): FilterScreenModel = FilterScreenModel(
            if (`in`.readInt() != 0) `in`.readInt() else null,
            if (`in`.readInt() != 0) SearchListScreenConfig.Config.valueOf(`in`.readString()!!) else null,
            if (`in`.readInt() != 0) SearchListScreenConfig.Config.valueOf(`in`.readString()!!) else null,
            `in`.readInt() != 0,
            `in`.readInt() != 0,
            `in`.readInt() != 0
        )

        override fun newArray(i: Int): Array<FilterScreenModel?> = arrayOfNulls(i)
    }
}
