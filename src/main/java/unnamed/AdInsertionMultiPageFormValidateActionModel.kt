/*
 * Carries a form validation request: target url and HTTP method, field keys to check, the success
 * action and optional tagging.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

data class AdInsertionMultiPageFormValidateActionModel(
    val title: String,
    val url: String,
    val httpMethod: HttpMethodModel,
    val validateFieldKeys: List<String>,
    val onSuccess: SuccessAction,
    val taggingData: TaggingDataModel?
)
