package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

class AdInsertionMultiPageFormValidateActionState(
    val title: String,
    val url: String,
    val httpMethod: HttpMethodModel,
    val validateFieldKeys: List<*>,
    val onSuccess: AdDraftData,
    val taggingData: TaggingData2?,
) {
    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is AdInsertionMultiPageFormValidateActionState) return false
        if (title != obj.title) return false
        if (url != obj.url) return false
        if (httpMethod != obj.httpMethod) return false
        if (validateFieldKeys != obj.validateFieldKeys) return false
        if (onSuccess != obj.onSuccess) return false
        if (taggingData != obj.taggingData) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order, each step multiplied by 31, so this must follow
        // the same field order as equals.
        val e = HashUtils.hashWithString(title.hashCode() * 31, url, 31)
        val a = StringBuilderFactory.hashWithList((httpMethod.hashCode() + e) * 31, validateFieldKeys, 31)
        // A null taggingData contributes zero; onSuccess is added before the final multiply.
        return (onSuccess.hashCode() + a) * 31 + (taggingData?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return StringBuilderFactory.create(
            "AdInsertionMultiPageFormValidateActionState(title=", title, ", url=", url, ", httpMethod="
        ).append(httpMethod)
            .append(", validateFieldKeys=")
            .append(validateFieldKeys)
            .append(", onSuccess=")
            .append(onSuccess)
            .append(", taggingData=")
            .append(taggingData)
            .append(")")
            .toString()
    }
}
