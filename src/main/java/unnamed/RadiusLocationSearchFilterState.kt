/*
 * Serializable, parcelable state of a radius location filter, identified by id, combining
 * overview, search field and slider states with an optional selected option.
 */
package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class RadiusLocationSearchFilterState(
    override val id: String,
    val overview: RadiusLocationSearchFilterOverviewState,
    val searchField: RadiusLocationSearchFilterSearchFieldState,
    val selectedOption: RadiusLocationSelectedOptionState?,
    val radiusSlider: RadiusSliderState
) : IdentifiableParcelable, Parcelable
