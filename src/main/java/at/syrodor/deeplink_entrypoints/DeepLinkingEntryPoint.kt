/*
 * Parcelable deep-link descriptor holding an EntryPoint and an optional Parcelable payload.
 * Preview ID, campaigns and vendor ID can change after construction; clearScreenStack defaults to
 * true.
 */
package at.syrodor.deeplink_entrypoints

import android.os.Parcelable
import at.syrodor.models.tracking.piano.WhPianoProperty
import kotlinx.parcelize.Parcelize
import unnamed.WhSegmentVendorClickIdModel

@Parcelize
data class DeepLinkingEntryPoint(
    val entryPoint: EntryPoint,
    val entryData: Parcelable?,
    var apnPreviewId: String? = null,
    var campaigns: List<WhPianoProperty>? = emptyList(),
    val clearScreenStack: Boolean = true,
    var vendorId: WhSegmentVendorClickIdModel? = null
) : Parcelable
