/*
 * Describes a titled action that opens a payment URL in a web view, with optional tagging data and
 * an optional follow-up titled action, serializable and compared by value.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
class PaymentWebViewNavigationActionModel(
    override val title: String,
    val taggingData: TaggingDataModel?,
    val successAction: Titled?,
    val url: String
) : Titled {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PaymentWebViewNavigationActionModel) return false

        if (title != other.title) return false
        if (taggingData != other.taggingData) return false
        // successAction is typed only by the Titled interface, so this comparison uses the equals
        // of whatever concrete class it holds.
        if (successAction != other.successAction) return false
        if (url != other.url) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + (taggingData?.hashCode() ?: 0)
        result = 31 * result + (successAction?.hashCode() ?: 0)
        result = 31 * result + url.hashCode()
        return result
    }

    override fun toString(): String {
        return "PaymentWebViewNavigationActionModel(title=$title, taggingData=$taggingData, successAction=$successAction, url=$url)"
    }
}
