/*
 * Bundles what a save-draft action needs: its title, endpoint URL, HTTP method, field keys to
 * validate, success draft data and optional tagging.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

data class AdInsertionSaveDraftActionState(
    val title: String,
    val url: String,
    val httpMethod: HttpMethodModel,
    val validateFieldKeys: List<String>,
    val onSuccess: AdDraftData,
    val taggingData: TaggingDataModel?,
)
