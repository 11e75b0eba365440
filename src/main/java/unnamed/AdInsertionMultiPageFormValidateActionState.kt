/*
 * Holds what a validate action in a multi-page ad insertion form needs: a title, the target url
 * and HTTP method, the keys of the fields to validate, the draft data to use on success and
 * optional tagging data. It holds no logic of its own; equals, hashCode and toString are written
 * out by hand over all six fields, in the same order.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

/**
 * validateFieldKeys is a star-projected list, so nothing here checks the type of its elements.
 */
class AdInsertionMultiPageFormValidateActionState(
    val title: String,
    val url: String,
    val httpMethod: HttpMethodModel,
    val validateFieldKeys: List<*>,
    val onSuccess: AdDraftData,
    val taggingData: TaggingDataModel?,
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is AdInsertionMultiPageFormValidateActionState) return false
        if (title != obj.title) return false
        if (url != obj.url) return false
        if (httpMethod != obj.httpMethod) return false
        // List equality matches on the elements and their order, not on identity, so two
        // separately built key lists with the same keys are equal.
        if (validateFieldKeys != obj.validateFieldKeys) return false
        if (onSuccess != obj.onSuccess) return false
        if (taggingData != obj.taggingData) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, each step multiplied by 31, so this must follow
        // the same field order as equals. A null taggingData contributes zero.
        var result = title.hashCode()
        result = result * 31 + url.hashCode()
        result = result * 31 + httpMethod.hashCode()
        result = result * 31 + validateFieldKeys.hashCode()
        result = result * 31 + onSuccess.hashCode()
        return result * 31 + (taggingData?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "AdInsertionMultiPageFormValidateActionState(title=$title, url=$url, httpMethod=$httpMethod, " +
            "validateFieldKeys=$validateFieldKeys, onSuccess=$onSuccess, taggingData=$taggingData)"
}
