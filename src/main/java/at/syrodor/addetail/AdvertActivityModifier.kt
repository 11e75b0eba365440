/*
 * Carries an AdvertScreenModel through an intent extra as a Parcelable BackStackModifier and, when
 * the back stack is modified, passes it to the root screen in a bundle under
 * EXTRA_ADDETAIL_SCREEN_MODEL. Parceling writes only the model, and CREATOR rebuilds the modifier
 * by reading that model with AdvertScreenModel.CREATOR, so writeToParcel and createFromParcel must
 * stay symmetric.
 */
package at.syrodor.addetail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.screenmodels.addetail.AdvertScreenModel
import unnamed.BackStackModifier
import unnamed.StackNavigator

/**
 * [StackModifier] that passes the given [AdvertScreenModel] to the root screen of the back stack.
 */
class AdvertActivityModifier(val advertScreenModel: AdvertScreenModel) : BackStackModifier {

    override fun getStartActivitiesIntents(context: Context): Array<Intent> = super.getStartActivitiesIntents(context)

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        val bundle = Bundle()
        bundle.putParcelable("EXTRA_ADDETAIL_SCREEN_MODEL", advertScreenModel)
        stackModifiable.passBundleToRoot(bundle)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The incoming flags are not forwarded; 0 is passed instead.
        advertScreenModel.writeToParcel(parcel, 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android requires for Parcelable
         * lookup.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AdvertActivityModifier> = object : Parcelable.Creator<AdvertActivityModifier> {
            override fun createFromParcel(source: Parcel): AdvertActivityModifier {
                return AdvertActivityModifier(AdvertScreenModel.CREATOR.createFromParcel(source) as AdvertScreenModel)
            }

            override fun newArray(size: Int): Array<AdvertActivityModifier?> {
                return arrayOfNulls(size)
            }
        }
    }
}
