/*
 * Groups four detail results as Parcelable subclasses: an AzaDataWrapper, an AdDetail to open, an
 * upselling response and an error. Each subclass writes a single Serializable. Three of them read
 * it back with an inline creator that casts to the expected type, while DetailOpen hands reading
 * to AdDetailParcelCreator. A result only survives parceling if each write and its read stay in
 * the same form.
 */
package at.syrodor.myads.parcel

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.common.ErrorMessage
import at.syrodor.network_usecases.ad.UpsellingProductsResponseData
import at.syrodor.network_usecases.myad.AzaDataWrapper

abstract class DetailResult : Parcelable {
    class DetailAzaData(val azaDataWrapper: AzaDataWrapper) : DetailResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailAzaData> = object : Parcelable.Creator<DetailAzaData> {
                // The wrapper travels as a Serializable, so its whole object graph is serialized
                // into the parcel.
                override fun createFromParcel(source: Parcel) = DetailAzaData(source.readSerializable() as AzaDataWrapper)

                override fun newArray(size: Int) = arrayOfNulls<DetailAzaData>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(azaDataWrapper)
        }
    }

    /**
     * detailToOpen may be null, and writeSerializable accepts null, so the read side has to allow
     * a null value.
     */
    class DetailOpen(val detailToOpen: AdDetail?) : DetailResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailOpen> = AdDetailParcelCreator()
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(detailToOpen)
        }
    }

    class DetailUpsellings(val upsellingsResponse: UpsellingProductsResponseData) : DetailResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailUpsellings> = object : Parcelable.Creator<DetailUpsellings> {
                // The cast is to a non-null type, so it throws if the parcel holds null or a
                // different class.
                override fun createFromParcel(source: Parcel) = DetailUpsellings(source.readSerializable() as UpsellingProductsResponseData)

                override fun newArray(size: Int) = arrayOfNulls<DetailUpsellings>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(upsellingsResponse)
        }
    }

    class DetailError(val errorMessage: ErrorMessage) : DetailResult() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailError> = object : Parcelable.Creator<DetailError> {
                // Reads back the one Serializable written by DetailError.writeToParcel and casts
                // it to ErrorMessage.
                override fun createFromParcel(source: Parcel) = DetailError(source.readSerializable() as ErrorMessage)

                override fun newArray(size: Int) = arrayOfNulls<DetailError>(size)
            }
        }

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeSerializable(errorMessage)
        }
    }
}
