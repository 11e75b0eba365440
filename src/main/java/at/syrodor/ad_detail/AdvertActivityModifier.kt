/*
 * A parcelable stack modifier that carries one AdvertScreenModel and, when applied to a back
 * stack, hands it to the root screen in a bundle.
 */
package at.syrodor.ad_detail

import advertmodels.AdvertScreenModel
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import screenflow.StackModifiable
import screenflow.StackModifier

internal class AdvertActivityModifier(
    val advertScreenModel: AdvertScreenModel
) : StackModifier {
    override fun modifyBackStack(stackModifiable: StackModifiable) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", advertScreenModel)
        stackModifiable.passBundleToRoot(bundle)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the model is written, so AdvertActivityModifierCreator has to read back exactly one
        // parcelable in the same form.
        dest.writeParcelable(advertScreenModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertActivityModifier> = AdvertActivityModifierCreator()
    }
}
