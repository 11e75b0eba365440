/*
 * A parcelable back-stack step that hands AzaData and a MarkupWrapper to the root screen of a
 * StackNavigator, inside a Bundle under "EXTRA_AZA_DATA" and "EXTRA_MARKUP_WRAPPER". Both objects
 * travel as Serializable, in the parcel as well as in the bundle.
 */
package at.syrodor.aza.immoaza

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.immo.markup.MarkupWrapper
import unnamed.BackStackModifier
import unnamed.StackNavigator

internal class ImmoAzaModifier(val azaData: AzaData, val markupWrapper: MarkupWrapper) : BackStackModifier {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        val bundle = Bundle()

        bundle.putSerializable("EXTRA_AZA_DATA", azaData)
        bundle.putSerializable("EXTRA_MARKUP_WRAPPER", markupWrapper)

        stackModifiable.passBundleToRoot(bundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order must match createFromParcel, which reads azaData first.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(azaData)
        dest.writeSerializable(markupWrapper)
    }

    companion object CREATOR : Parcelable.Creator<ImmoAzaModifier> {
        override fun createFromParcel(parcel: Parcel): ImmoAzaModifier? {
            // If either read yields null, no modifier is built and null is returned.
            val azaData: AzaData = parcel.readSerializable() as AzaData? ?: return null
            val markupWrapper: MarkupWrapper = parcel.readSerializable() as MarkupWrapper? ?: return null
            return ImmoAzaModifier(azaData, markupWrapper)
        }
        override fun newArray(size: Int): Array<out ImmoAzaModifier?> {
            return arrayOfNulls(size)
        }
    }
}
