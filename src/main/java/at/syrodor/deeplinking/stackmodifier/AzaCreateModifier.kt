/*
 * Opens the AZA tab cleared to its root and passes the root a product-selection link id chosen by
 * verticalId. That id is the only state written to a Parcel.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar

class AzaCreateModifier constructor(val verticalId: Int): AbsRootScreenModifier(
    FurbyBottomNavBar.Nav.AZA
), Parcelable {

    override fun getInitArgumentForRootScreen(): Bundle {
        return Bundle().apply {
            // vertical 3 is motor, vertical 2 is estate
            val linkIdForVerticalId = when (verticalId) {
                3 -> "AdInsertionMotorProductSelection"
                2 -> "AdInsertionEstateProductSelection"
                else -> null
            }
            // Any other vertical, for example 1, stores a null string under this key.
            putString("AD_INSERTION_PRODUCT_SELECTION_CONTEXT_LINK_ID_KEY", linkIdForVerticalId)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(verticalId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AzaCreateModifier> = object : Parcelable.Creator<AzaCreateModifier> {
            // Reads back the single int that writeToParcel writes.
            override fun createFromParcel(source: Parcel) = AzaCreateModifier(source.readInt())

            override fun newArray(size: Int) = arrayOfNulls<AzaCreateModifier>(size)
        }
    }
}
