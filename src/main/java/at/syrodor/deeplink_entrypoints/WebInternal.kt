package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link that opens in the app's web view, under the given toolbar title.
 */
@Parcelize
data class WebInternal(val url: String, val title: String?) : Parcelable
