/*
 * Deep-link handler for internal web links that leaves the back stack untouched and instead
 * supplies a single intent that opens the link's URL and title in a web view. It counts as valid
 * only if the URL still parses to the internal web entry point, and it carries its link data
 * through a Parcel as one nested parcelable.
 */
package at.syrodor.deeplinking.stackmodifier

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.deeplink_entrypoints.EntryPoint
import at.syrodor.deeplink_entrypoints.WebInternal
import at.syrodor.webview.WebViewLauncher
import unnamed.BackStackModifier
import unnamed.DeepLinkParser
import unnamed.StackNavigator

class WebModifier(private val webInternalData: WebInternal) : BackStackModifier {
    override fun modifyBackStack(stackModifiable: StackNavigator) {
        // no-op
    }

    /**
     * The fourth argument is true when the URL's last path segment is "will". It is false when
     * the URL has no path segments.
     */
    override fun getStartActivitiesIntents(context: Context): Array<Intent> {
        return arrayOf(
            WebViewLauncher.createIntentWithDefaults(
                context,
                webInternalData.url,
                webInternalData.title,
                Uri.parse(webInternalData.url).pathSegments.lastOrNull() == "will",
                32
            )
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(webInternalData, flags)
    }

    override fun isValidModifier(context: Context): Boolean {
        // The parse runs first, and the base check runs only if the parse yields INTERNAL_WEB,
        // because && short-circuits.
        return DeepLinkParser.parseDeepLink(context, webInternalData.url, false).entryPoint == EntryPoint.INTERNAL_WEB &&
            super<BackStackModifier>.isValidModifier(context)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebModifier> = object : Parcelable.Creator<WebModifier> {
            // Reads the nested WebInternal with its own class loader; a null result throws on the
            // non-null assertion.
            override fun createFromParcel(source: Parcel) = WebModifier(source.readParcelable(WebInternal::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<WebModifier>(size)
        }
    }
}
