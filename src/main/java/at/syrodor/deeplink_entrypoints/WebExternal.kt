package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link that opens outside the app; showLeaveDialog asks before leaving.
 */
@Parcelize
data class WebExternal(val url: String, val showLeaveDialog: Boolean) : Parcelable
