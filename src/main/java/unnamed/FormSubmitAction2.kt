/*
 * Holds what a form submit needs: a title, a target url, an HTTP method, the draft data for
 * success and optional tagging data.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

data class FormSubmitAction2(
    val title: String,
    val url: String,
    val httpMethod: HttpMethodModel,
    val onSuccess: AdDraftData,
    val taggingData: TaggingDataModel?
) {
    override fun toString(): String {
        return "FormSubmitActionState(title=" + this.title + ", url=" + this.url + ", httpMethod=" + this.httpMethod + ", onSuccess=" + this.onSuccess + ", taggingData=" + this.taggingData + ")"
    }
}
