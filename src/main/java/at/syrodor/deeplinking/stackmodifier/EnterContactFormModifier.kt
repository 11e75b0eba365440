/*
 * Opens a contact form in a web view instead of changing the navigation stack. It implements
 * BackStackModifier directly rather than extending AbsRootScreenModifier, leaves modifyBackStack
 * empty and returns the launch Intent from getStartActivitiesIntents. Both strings are parceled,
 * with url allowed to be null.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.webview.WebViewLauncher
import unnamed.BackStackModifier
import unnamed.StackNavigator

class EnterContactFormModifier(private val infoContactString: String, private val url: String?):
    BackStackModifier {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        // Nothing to push; the contact form is opened through getStartActivitiesIntents
    }

    /**
     * A null url gives an empty array, so no activity is started; otherwise exactly one Intent is
     * built from url and infoContactString with the fixed arguments false and 0.
     */
    override fun getStartActivitiesIntents(context: Context): Array<Intent> {
        if (url == null) {
            return arrayOf()
        }

        return arrayOf(
            WebViewLauncher.createIntentWithDefaults(
                context,
                url,
                infoContactString,
                false,
                0
            )
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(infoContactString)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnterContactFormModifier> = object : Parcelable.Creator<EnterContactFormModifier> {
            // The first string is forced non-null with !!, matching the non-null
            // infoContactString; url may read back as null.
            override fun createFromParcel(source: Parcel) = EnterContactFormModifier(source.readString()!!, source.readString())

            override fun newArray(size: Int) = arrayOfNulls<EnterContactFormModifier>(size)
        }
    }
}
