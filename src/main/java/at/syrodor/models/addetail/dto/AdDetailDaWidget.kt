/*
 * Holds the display data for one ad-detail widget (headlines, link, button and logo styling,
 * price, organisation) plus the shared AdDetailWidget fields, and lets it travel between Android
 * components as a Parcelable. writeToParcel writes every field in constructor order, and
 * CREATOR.createFromParcel reads them back in that same order, so the two must be changed
 * together. The nullable listIndex goes into the parcel as a presence flag followed by its value.
 * The context link list is nested using its own parcel methods.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.common.ContextLinkList

data class AdDetailDaWidget(
    val headline1: String?,
    val headline2: String?,
    val link: String?,
    val widgetTypeId: Int = 1,
    val buttonText: String?,
    val logoText: String?,
    val price: String?,
    val logo: String?,
    val logoSvg: String?,
    val countPixel: String?,
    val organisationName: String?,
    val headline2Color: String?,
    val buttonBackgroundColor: String?,
    val buttonTextColor: String?,
    val buttonOutlineColor: String?,
    override val type: String?,
    override val title: String?,
    override val listIndex: Int?,
    override val contextLinkList: ContextLinkList,
    override val separatorType: String?,
    override val padding: String?
) :
    AdDetailWidget, Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdDetailDaWidget> = object : Parcelable.Creator<AdDetailDaWidget> {
            override fun createFromParcel(`in`: Parcel): AdDetailDaWidget {
                // Arguments are positional and must follow the write order exactly; a mismatch
                // shifts every later field.
                return AdDetailDaWidget(
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readInt(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    `in`.readString(),
                    if (`in`.readInt() == 0) null else `in`.readInt(),
                    ContextLinkList.CREATOR.createFromParcel(`in`),
                    `in`.readString(),
                    `in`.readString()
                )
            }

            override fun newArray(size: Int): Array<AdDetailDaWidget?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Zero reports that the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) =
        with(parcel) {
            writeString(headline1)
            writeString(headline2)
            writeString(link)
            // The default of 1 only applies to Kotlin calls that omit the argument; a parcel
            // always supplies the written value.
            writeInt(widgetTypeId)
            writeString(buttonText)
            writeString(logoText)
            writeString(price)
            writeString(logo)
            writeString(logoSvg)
            writeString(countPixel)
            writeString(organisationName)
            writeString(headline2Color)
            writeString(buttonBackgroundColor)
            writeString(buttonTextColor)
            writeString(buttonOutlineColor)
            writeString(type)
            writeString(title)
            // Null writes only 0; a value such as 5 writes 1 then 5, which createFromParcel reads
            // as flag then value.
            if (listIndex == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(listIndex)
            }
            // Nested inline in the same parcel, so ContextLinkList.CREATOR must read exactly what
            // this writes before separatorType is read.
            contextLinkList.writeToParcel(parcel, flags)
            writeString(separatorType)
            writeString(padding)
        }
}
