/*
 * Holds the data for the similar-ads widget on the ad detail screen and writes it to an Android
 * Parcel by hand. writeToParcel writes the fields in constructor order, and
 * CREATOR.createFromParcel reads them back in the same order, so the two sides must always change
 * together. Nullable strings go straight through Parcel's string calls. The nullable enum,
 * metadata and integer fields are each preceded by an int flag: 0 means null, 1 means a value
 * follows.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.tracking.pulse.model.PulseMetaData
import kotlinx.parcelize.parcelableCreator

data class AdDetailSimilarAdsWidgetDto(
    val similarImageSearchUrl : String?,
    val userType : UserTypeDto?,
    val pulseMetadata: PulseMetaData?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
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
        parcel.writeString(similarImageSearchUrl)
        // A 1 flag is followed by the enum constant's name, which the reader turns back into the
        // constant with enumValueOf; a name with no matching constant makes that call throw.
        if (userType == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeString(userType.name)
        }
        if (pulseMetadata == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            pulseMetadata.writeToParcel(parcel, flags)
        }
        parcel.writeString(type)
        parcel.writeString(title)
        // Example: a listIndex of 3 is written as 1 then 3, while null is written as just 0, so
        // the reader takes a single int and leaves listIndex null.
        if (listIndex == null) parcel.writeInt(0)
        else
        {
            parcel.writeInt(1)
            parcel.writeInt(listIndex)
        }
        // contextLinkList is non-null, so it is written with no flag; the reader rebuilds it at
        // the same position with the creator that parcelableCreator returns for ContextLinkList.
        contextLinkList.writeToParcel(parcel, flags)
        parcel.writeString(separatorType)
        parcel.writeString(padding)
    }

    companion object
    {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AdDetailSimilarAdsWidgetDto>
        {
            override fun createFromParcel(
                parcel: Parcel
                                         ): AdDetailSimilarAdsWidgetDto
            {
                return AdDetailSimilarAdsWidgetDto(
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else enumValueOf<UserTypeDto>(parcel.readString()!!),
                        if (parcel.readInt() == 0) null else PulseMetaData.CREATOR.createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcelableCreator<ContextLinkList>().createFromParcel(parcel),
                        parcel.readString(),
                        parcel.readString()
                                                  )
            }

            override fun newArray(size: Int): Array<AdDetailSimilarAdsWidgetDto?>
            {
                return arrayOfNulls(size)
            }
        }
    }
}
