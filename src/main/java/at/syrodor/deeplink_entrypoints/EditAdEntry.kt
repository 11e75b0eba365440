/*
 * Holds one string ad identifier in a Parcelable value generated by parcelize.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class EditAdEntry(val adId: String) : Parcelable
