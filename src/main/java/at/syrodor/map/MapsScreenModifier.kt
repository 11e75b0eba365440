/*
 * Back-stack step that hands a MapScreenModel to the root screen as arguments, and is itself
 * parcelable so the step can be saved and restored.
 */
package at.syrodor.map

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import unnamed.BackStackModifier
import unnamed.StackNavigator

internal class MapsScreenModifier(val mapScreenModel: MapScreenModel) : BackStackModifier {
    override fun modifyBackStack(stackModifiable: StackNavigator) {
        val params = Bundle()
        params.putParcelable("EXTRA_MAP_SCREEN_MODEL", mapScreenModel)
        stackModifiable.passBundleToRoot(params)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the model is written, so the creator must read back exactly this one parcelable.
        dest.writeParcelable(mapScreenModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapsScreenModifier> = MapsScreenModifierCreator()
    }
}
