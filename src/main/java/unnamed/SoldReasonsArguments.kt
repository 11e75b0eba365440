/*
 * Parcelable arguments for the sold-reasons step: action URL, selected ad ids, optional texts and
 * banner, reasons and optional per-ad tagging data.
 */
package unnamed

import android.os.Parcelable

import at.syrodor.models.tagging.TaggingDataForAdId

import kotlinx.parcelize.Parcelize

@Parcelize
data class SoldReasonsArguments(
    val actionUrl: String,
    val selectedAdIds: List<Long>,
    val actionHeader: String?,
    val header: String?,
    val footer: String?,
    val acceptButtonText: String?,
    val banner: StringTriple?,
    val reasons: List<ReasonArguments>,
    val taggingDataForAds: List<TaggingDataForAdId>?,
) : Parcelable
