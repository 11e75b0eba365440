package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The start screen of one vertical, by its id.
 */
@Parcelize
data class VerticalEntry(val verticalId: Int) : Parcelable
