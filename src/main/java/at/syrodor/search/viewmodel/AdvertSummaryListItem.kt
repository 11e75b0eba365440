/*
 * Shared fields of advert summaries in the search list. Subclasses do the Parcelable writing and
 * reading, including whichever of these fields they keep.
 */
package at.syrodor.search.viewmodel

import android.os.Parcelable

abstract class AdvertSummaryListItem(val adId: String,
                                     val index: Int,
                                     val title: String,
                                     val adDetailLink: String?,
                                     val distance: Double?,
                                     val folderItemId: Long) : Parcelable
