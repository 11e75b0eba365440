/*
 * Parcelable back-stack modifier that carries an optional deeplink action and a force-reload flag
 * across the activity launch and, when applied, hands both to the root screen as one bundle.
 */
package at.syrodor.my.myads

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import unnamed.BackStackModifier
import unnamed.StackNavigator

class MyAdsActivityModifier(
    private val deeplinkAction: MyAdsScreen.Companion.MyAdsDeeplinkAction?,
    private val forceReload: Boolean
) : BackStackModifier {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        val extra = Bundle().apply {
            // A null action is stored as a null entry, so the key is still present in the root
            // bundle.
            putParcelable("EXTRA_DEEPLINK_ACTION", deeplinkAction)
            putBoolean("EXTRA_FORCE_RELOAD", forceReload)
        }
        stackModifiable.passBundleToRoot(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(deeplinkAction, flags)
        // The flag is written as 1 or 0, and createFromParcel reads the action first and then this
        // int, so both sides must keep this order.
        parcel.writeInt(if (forceReload) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<MyAdsActivityModifier> {
        override fun createFromParcel(parcel: Parcel): MyAdsActivityModifier {
            return MyAdsActivityModifier(
                parcel.readParcelable(MyAdsActivityModifier::class.java.classLoader),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<MyAdsActivityModifier?> {
            return arrayOfNulls(size)
        }
    }
}
