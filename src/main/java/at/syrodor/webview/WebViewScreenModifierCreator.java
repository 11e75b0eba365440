/*
 * Rebuilds a WebViewScreenModifier from a parcel by reading its single WebViewScreenModel with the
 * modifier class's loader, and allocates typed arrays for the Parcelable framework.
 */
package at.syrodor.webview;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.WebViewScreenModel;

public final class WebViewScreenModifierCreator implements Parcelable.Creator<WebViewScreenModifier> {
    @Override
    public final WebViewScreenModifier createFromParcel(Parcel parcel) {
        parcel.getClass();
        WebViewScreenModel webViewScreenModel = (WebViewScreenModel) parcel.readParcelable(WebViewScreenModifier.class.getClassLoader());
        return new WebViewScreenModifier(webViewScreenModel);
    }

    @Override
    public final WebViewScreenModifier[] newArray(int i) {
        return new WebViewScreenModifier[i];
    }
}
