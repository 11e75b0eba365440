/*
 * Wraps one SearchListData, which parcelize must be able to write to a Parcel.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable

import at.syrodor.models.search.SearchListData

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchListEntry(val searchListData: SearchListData) : Parcelable
