/*
 * Holds the data for a form submit action: a title, URL and HTTP method, which are private and
 * read through getters, plus a success action and optional tagging data, which are public
 * properties. Equality compares all five values, and toString prints them all.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel

public class AdInsertionFormSubmitAction constructor(
    private val title: String,
    private val url: String,
    private val httpMethod: HttpMethodModel,
    public val onSuccess: SuccessAction,
    public val taggingData: TaggingDataModel?
) {
    public fun getTitle(): String = title

    public fun getUrl(): String = url

    public fun getHttpMethod(): HttpMethodModel = httpMethod

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdInsertionFormSubmitAction) return false
        if (this.title != other.title) return false
        if (this.url != other.url) return false
        if (this.httpMethod != other.httpMethod) return false
        if (this.onSuccess != other.onSuccess) return false
        return this.taggingData == other.taggingData
    }

    /**
     * Chains the five hashes in field order, multiplying by 31 each time. A null taggingData adds
     * 0, which agrees with equals treating two null values as equal.
     */
    override fun hashCode(): Int = (((this.title.hashCode() * 31 + this.url.hashCode()) * 31 + this.httpMethod.hashCode()) * 31 + this.onSuccess.hashCode()) * 31 + (this.taggingData?.hashCode() ?: 0)

    override fun toString(): String = "AdInsertionFormSubmitActionModel(title=" + this.title + ", url=" + this.url + ", httpMethod=" + this.httpMethod + ", onSuccess=" + this.onSuccess + ", taggingData=" + this.taggingData + ")"
}
