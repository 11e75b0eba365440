package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The radius slider of the radius location filter screen, with the fields its serializer
 * names; unitLabel and infoText may be missing.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.RadiusSliderState")
@Parcelize
data class RadiusSliderState(
    val label: String,
    val minValue: Float,
    val maxValue: Float,
    val step: Int,
    val sliderSteps: Int,
    val selectedValue: Float,
    val defaultValue: Int,
    val unitLabel: String?,
    val infoText: String?,
    val queryParameterName: String,
    val isActive: Boolean,
) : Parcelable
