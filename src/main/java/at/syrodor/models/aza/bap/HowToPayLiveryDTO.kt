/*
 * Carries an icon URL, three text lines and a list of advantage entries, and copies them through
 * an Android Parcel. Creator reads fields in the same order that writeToParcel writes them, so
 * both must change together.
 */
package at.syrodor.models.aza.bap

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HowToPayLiveryDTO(
    @field:SerializedName("icon") public val iconUrl: String,
    public val headline: String,
    public val subHeadline: String,
    public val subline: String,
    public val payLiveryAdvantageDTOList: List<PayLiveryAdvantageDTO>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.iconUrl)
        dest.writeString(this.headline)
        dest.writeString(this.subHeadline)
        dest.writeString(this.subline)
        // The count tells createFromParcel how many advantage entries follow.
        dest.writeInt(this.payLiveryAdvantageDTOList.size)
        for (element in this.payLiveryAdvantageDTOList) {
            element.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<HowToPayLiveryDTO> {
        override fun createFromParcel(parcel: Parcel): HowToPayLiveryDTO {
            // The !! throws if the parcel holds a null string at this position.
            val iconUrl = parcel.readString()!!
            val headline = parcel.readString()!!
            val subHeadline = parcel.readString()!!
            val subline = parcel.readString()!!
            val advantageSize = parcel.readInt()
            val advantages = ArrayList<PayLiveryAdvantageDTO>(advantageSize)
            var index = 0
            // Reads exactly advantageSize entries; a count of zero yields an empty list.
            while (index != advantageSize) {
                advantages.add(PayLiveryAdvantageDTO.CREATOR.createFromParcel(parcel))
                index++
            }
            return HowToPayLiveryDTO(iconUrl, headline, subHeadline, subline, advantages)
        }

        override fun newArray(size: Int): Array<HowToPayLiveryDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        public val CREATOR: Parcelable.Creator<HowToPayLiveryDTO> = Creator()
    }
}
