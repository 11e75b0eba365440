/*
 * Mutable parcelable web view screen settings. Every property has a default, and all flags start
 * false.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class WebViewScreenModel(
    var url: String = "",
    var initialHost: String? = null,
    var title: String? = null,
    var addDeviceParams: Boolean = false,
    var authenticationRequired: Boolean = false,
    var stayOnSubDomain: Boolean = false
) : Parcelable
