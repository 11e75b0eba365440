package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.ad.UpsellingProductsResponseData
import at.syrodor.network_usecases.myad.AzaDataWrapper

/**
 * Each variant writes one serialized or parcelled field, and its Creator must read it back with
 * the matching call.
 */
sealed class DetailResult : Parcelable {
    class DetailAzaData(val azaDataWrapper: AzaDataWrapper) : DetailResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailAzaData> = DetailAzaDataCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(azaDataWrapper)
        }
    }

    /**
     * detailToOpen may be null; writeSerializable accepts null, so the Creator has to allow a null
     * result on read.
     */
    class DetailOpen(val detailToOpen: AdDetail?) : DetailResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailOpen> = DetailOpenCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // AdDetail is serialized here, so it must stay Serializable.
            dest.writeSerializable(detailToOpen)
        }
    }

    class DetailUpsellings(val upsellingsResponse: UpsellingProductsResponseData) : DetailResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailUpsellings> = DetailUpsellingsCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The upsellings response goes through Java serialization, so its type must stay
            // Serializable.
            dest.writeSerializable(upsellingsResponse)
        }
    }

    class DetailError(val errorMessage: ErrorMessage) : DetailResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailError> = DetailErrorCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }
}
