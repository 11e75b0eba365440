/*
 * Holds the data for the sustainability-info widget on the ad detail screen and writes it to an
 * Android Parcel by hand. writeToParcel and CREATOR.createFromParcel handle the nine fields in the
 * same constructor order, because a Parcel is read by position and any mismatch shifts every later
 * value. Only listIndex needs an int presence flag, since the strings pass null through Parcel's
 * own string calls.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import kotlinx.parcelize.parcelableCreator

data class AdDetailSustainabilityInfoWidgetDto(
    override val type : String?,
    override val title : String?,
    override val listIndex : Int?,
    override val contextLinkList : ContextLinkList,
    override val separatorType : String?,
    override val padding : String?,
    val message: String?,
    val disclaimer: String?,
    val clickTaggingId: String?
) : AdDetailWidget
{
    override fun describeContents(): Int
    {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
                              )
    {
        parcel.writeString(type)
        parcel.writeString(title)
        // Flag 0 means null and no value follows; flag 1 comes before the index, so an index of 5
        // is written as 1 then 5.
        if (listIndex == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }
        // This property is non-null, so it is written with no null flag; the reader rebuilds it
        // with the creator from parcelableCreator at the same position.
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
        parcel.writeString(message)
        parcel.writeString(disclaimer)
        parcel.writeString(clickTaggingId)
    }

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdDetailSustainabilityInfoWidgetDto>
        {
            override fun createFromParcel(
                parcel: Parcel
                                         ): AdDetailSustainabilityInfoWidgetDto
            {
                return AdDetailSustainabilityInfoWidgetDto(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString()
                                                          )
            }

            override fun newArray(size: Int): Array<AdDetailSustainabilityInfoWidgetDto?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
