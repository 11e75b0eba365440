/*
 * Open Parcelable holder of one mutable url, extended by SearchResultRequestData.
 */
package at.syrodor.model.filter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class SearchRequest(
	open var url: String
): Parcelable
