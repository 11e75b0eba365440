/*
 * Holds the title, content and button label of a dialog, and flattens them into an Android Parcel
 * by hand.
 */
package at.syrodor.models.addetail.dto

import android.os.Parcel
import android.os.Parcelable

data class BrandedGenericDialogDto(
    val title: String?,
    val content: String?,
    val buttonLabel: String?
): Parcelable {
    override fun describeContents() = 0

    /**
     * The three nullable strings go out in a fixed order, and createFromParcel reads them back in
     * that same order, so reordering either side swaps fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) =
        with(dest) {
            writeString(title)
            writeString(content)
            writeString(buttonLabel)
        }

    companion object CREATOR : Parcelable.Creator<BrandedGenericDialogDto> {
        override fun createFromParcel(parcel: Parcel) =
            with(parcel) {
                BrandedGenericDialogDto(
                    title = readString(),
                    content = readString(),
                    buttonLabel = readString()
                )
            }

        override fun newArray(size: Int) = arrayOfNulls<BrandedGenericDialogDto>(size)
    }

}
