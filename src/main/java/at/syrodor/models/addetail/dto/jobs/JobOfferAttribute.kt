/*
 * Pairs a label with its icon URLs and parcels both. It writes the label and then hands off to
 * JobOfferAttributeIcons, and the constructor reads them back in the same order through that
 * class's CREATOR.
 */
package at.syrodor.models.addetail.dto.jobs

import android.os.Parcel
import android.os.Parcelable

class JobOfferAttribute(
    val attributeLabel: String,
    val icons: JobOfferAttributeIcons
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(attributeLabel)
        icons.writeToParcel(dest, flags)
    }

    /**
     * readString()!! throws if the label slot holds null. writeToParcel never writes null there,
     * since attributeLabel is non-null.
     */
    private constructor(input: Parcel) : this(
        attributeLabel = input.readString()!!,
        icons = JobOfferAttributeIcons.CREATOR.createFromParcel(input)
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JobOfferAttribute> = object : Parcelable.Creator<JobOfferAttribute> {
            override fun createFromParcel(source: Parcel): JobOfferAttribute =
                JobOfferAttribute(source)
            override fun newArray(size: Int): Array<JobOfferAttribute?> = arrayOfNulls(size)
        }
    }
}
