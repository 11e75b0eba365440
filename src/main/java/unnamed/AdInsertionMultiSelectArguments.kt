/*
 * Serializable arguments for a multi-select screen; because resultKey is @Required, decoding fails
 * if it is absent, so its default only applies to constructor calls.
 */
package unnamed

import kotlinx.serialization.Required
import kotlinx.serialization.Serializable

@Serializable
data class AdInsertionMultiSelectArguments(
    val title: String,
    val fieldKey: String,
    val optionGroups: List<AdInsertionSelectGroupDto>,
    @Required val resultKey: String = "key." + "ad_insertion_multi_select_result",
    val filter: FilterDto?
)
