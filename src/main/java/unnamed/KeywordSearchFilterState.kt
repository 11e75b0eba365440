package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of a keyword search filter: the search it opens (searchUrl, placeholder), the keyword
 * chosen (selectedValue, shown as selectedValueLabel) and its reset button, if any.
 */
@Serializable
@SerialName("at.syrodor.search_list_new.filterstate.KeywordSearchFilterState")
@Parcelize
data class KeywordSearchFilterState(
    override val id: String,
    val label: String,
    val placeholder: String,
    val queryParameterName: String,
    val searchUrl: String,
    val selectedValue: String?,
    val selectedValueLabel: String?,
    val resetButton: SimpleActionState?,
) : IdentifiableParcelable
