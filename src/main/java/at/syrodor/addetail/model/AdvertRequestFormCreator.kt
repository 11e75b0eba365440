/*
 * Rebuilds an AdvertRequestForm by reading fields in exactly the order writeToParcel wrote them. A
 * mismatch would shift every later read.
 */
package at.syrodor.addetail.model

import android.os.Parcel
import android.os.Parcelable

class AdvertRequestFormCreator : Parcelable.Creator<AdvertRequestForm?> {
    override fun createFromParcel(parcel: Parcel): AdvertRequestForm {
        val advertRequestForm = AdvertRequestForm()
        advertRequestForm.customRequestText = parcel.readString()
        advertRequestForm.fromFullName = parcel.readString()
        advertRequestForm.telephone = parcel.readString()
        advertRequestForm.from = parcel.readString()
        advertRequestForm.copyToSender = parcel.readInt() != 0
        advertRequestForm.adId = parcel.readString()
        // Nested suggestions are parsed only when the presence flag is non-zero.
        advertRequestForm.contactSuggestions =
            if (parcel.readInt() != 0) ContactSuggestions.CREATOR.createFromParcel(parcel) else null
        // The count is read once to bound the loop. Then one int is read per checkbox and appended
        // to the form's empty default list.
        for (i in 0 until parcel.readInt()) {
            advertRequestForm.contactSuggestionsCheckboxList.add(parcel.readInt() != 0)
        }
        return advertRequestForm
    }

    override fun newArray(size: Int): Array<AdvertRequestForm?> {
        return arrayOfNulls(size)
    }
}
