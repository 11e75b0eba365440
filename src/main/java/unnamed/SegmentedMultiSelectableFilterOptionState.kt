/*
 * Selectable filter option, Parcelable and Serializable, adding selectedLabel to the FilterOption
 * fields.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Both Parcel and serialization skip imageConfig, so it comes back as null after either round
 * trip.
 */
@Parcelize
@Serializable
data class SegmentedMultiSelectableFilterOptionState(
    override val value: String,
    override val label: String,
    override val isSelected: Boolean,
    override val hitsLabel: String?,
    val selectedLabel: String,
    override val imageModel: FilterOptionImageModel?,
    @IgnoredOnParcel
    @Transient
    override val imageConfig: CheckboxFilterImageConfig? = null
) : FilterOption, Parcelable
