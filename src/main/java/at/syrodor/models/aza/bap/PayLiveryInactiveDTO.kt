/*
 * Holds five strings and a list of advantage entries, and lets them be passed between Android
 * components as a Parcelable. writeToParcel lays the fields down in a fixed order. The nested
 * Creator's createFromParcel reads them back in that same order and rebuilds the list from a size
 * prefix. CREATOR is the static field through which Android finds that Creator.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class PayLiveryInactiveDTO(
    val headline: String,
    val modalHeadline: String,
    val modalText: String,
    val payLiveryAdvantageDTOList: List<PayLiveryAdvantageDTO>,
    val selfShippingButtonLabel: String,
    val selfShippingAndPayLiveryButtonLabel: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the whole layout. createFromParcel reads the same fields in the same
     * sequence, so a change on one side only shifts every read that follows.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(headline)
        dest.writeString(modalHeadline)
        dest.writeString(modalText)
        // list is written as its size followed by each element
        dest.writeInt(payLiveryAdvantageDTOList.size)
        for (advantage in payLiveryAdvantageDTOList) {
            // Each element writes its fields inline with no type tag, so the reader must consume
            // exactly that many values per element.
            advantage.writeToParcel(dest, flags)
        }
        dest.writeString(selfShippingButtonLabel)
        dest.writeString(selfShippingAndPayLiveryButtonLabel)
    }

    class Creator : Parcelable.Creator<PayLiveryInactiveDTO> {
        override fun createFromParcel(parcel: Parcel): PayLiveryInactiveDTO {
            val headline = parcel.readString()
            val modalHeadline = parcel.readString()
            val modalText = parcel.readString()
            // For example, two advantages give size 2, so the loop calls the advantage creator
            // twice before the button labels are read.
            val size = parcel.readInt()
            val payLiveryAdvantageDTOList = ArrayList<PayLiveryAdvantageDTO>(size)
            for (i in 0 until size) {
                payLiveryAdvantageDTOList.add(PayLiveryAdvantageDTO.CREATOR.createFromParcel(parcel))
            }
            val selfShippingButtonLabel = parcel.readString()
            val selfShippingAndPayLiveryButtonLabel = parcel.readString()

            // All fields are non-null, so any string that reads back as null makes !! throw
            // NullPointerException.
            return PayLiveryInactiveDTO(
                headline = headline!!,
                modalHeadline = modalHeadline!!,
                modalText = modalText!!,
                payLiveryAdvantageDTOList = payLiveryAdvantageDTOList,
                selfShippingButtonLabel = selfShippingButtonLabel!!,
                selfShippingAndPayLiveryButtonLabel = selfShippingAndPayLiveryButtonLabel!!
            )
        }

        override fun newArray(size: Int): Array<PayLiveryInactiveDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PayLiveryInactiveDTO> = Creator()
    }
}
