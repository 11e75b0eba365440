/*
 * Text filter state that is both Parcelable and serializable, holding an optional selected value.
 */
package unnamed

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class TextFilterState(
    override val id: String,
    val label: String,
    val placeholder: String,
    val queryParameterName: String,
    val selectedValue: String?
) : IdentifiableParcelable
