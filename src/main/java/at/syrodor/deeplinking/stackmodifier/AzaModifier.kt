/*
 * Opens the AZA tab cleared to its root and gives the root a navigation action encoded as a
 * saved-state Bundle. The same encoding is used when the modifier is parcelled, and the creator
 * decodes the Bundle back into a Titled.
 */
package at.syrodor.deeplinking.stackmodifier

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.furbybottomnav.FurbyBottomNavBar
import androidx.savedstate.serialization.decodeFromSavedState
import androidx.savedstate.serialization.encodeToSavedState
import unnamed.Titled

class AzaModifier(val navigationActionModel: Titled): AbsRootScreenModifier(FurbyBottomNavBar.Nav.AZA), Parcelable {

    override fun getInitArgumentForRootScreen(): Bundle {
        return Bundle().apply {
            // the navigation action is only passed on if it could be encoded into a Bundle
            runCatching { encodeToSavedState(Titled.serializer(), navigationActionModel) }.getOrNull().let { data ->
                data?.let {
                    putBundle("AD_INSERTION_INITIAL_NAVIGATION_ACTION", it)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.let {
            // If encoding throws, runCatching turns the failure into null and a null Bundle is
            // written.
            it.writeBundle(runCatching { encodeToSavedState(Titled.serializer(), navigationActionModel) }.getOrNull())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AzaModifier> = object : Parcelable.Creator<AzaModifier> {
            // A Bundle written as null comes back null, so the !! throws NullPointerException for
            // a modifier whose action could not be encoded.
            override fun createFromParcel(source: Parcel) =
                AzaModifier(decodeFromSavedState(Titled.serializer(), source.readBundle(AzaModifier::class.java.classLoader)!!))

            override fun newArray(size: Int) = arrayOfNulls<AzaModifier>(size)
        }
    }
}
