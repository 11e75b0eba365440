/*
 * Holds one string ad UUID in a parcelize-generated Parcelable value.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LessorExchangeEntry(val adUuid: String) : Parcelable
