/*
 * Holds one Long ad identifier in a parcelize-generated Parcelable value.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class JobDetailEntry(val adID: Long) : Parcelable
