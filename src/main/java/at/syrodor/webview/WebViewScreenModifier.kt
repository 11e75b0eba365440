/*
 * Puts an updated WebViewScreenModel into a Bundle under "webViewScreenModel", the key
 * WebViewScreen.onInitArguments reads, and passes it to the back stack's root. When parcelled,
 * only the model is written; CREATOR rebuilds the modifier from it.
 */
package at.syrodor.webview

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import unnamed.BackStackModifier
import unnamed.StackNavigator
import unnamed.WebViewScreenModel

internal class WebViewScreenModifier(val webViewScreenModel: WebViewScreenModel) : BackStackModifier {

    override fun modifyBackStack(stackModifiable: StackNavigator) {
        val args = Bundle()
        args.putParcelable("webViewScreenModel", webViewScreenModel)
        stackModifiable.passBundleToRoot(args)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(webViewScreenModel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WebViewScreenModifier> = WebViewScreenModifierCreator()
    }
}
