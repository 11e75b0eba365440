/*
 * Carries a required filtering base URL, an optional logging URL and an optional
 * create-search-agent action. Equality and hashing cover all three values, and the two nullable
 * ones match when both are null.
 */
package unnamed

class MetaModel {
    @JvmField
    val filteringBaseUrl: String
    @JvmField
    val loggingUrl: String?
    @JvmField
    val onCreateSearchAgentAction: Titled?

    constructor(filteringBaseUrl: String, loggingUrl: String?, onCreateSearchAgentAction: Titled?) {
        this.filteringBaseUrl = filteringBaseUrl
        this.loggingUrl = loggingUrl
        this.onCreateSearchAgentAction = onCreateSearchAgentAction
    }

    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is MetaModel) return false
        val that = o
        if (filteringBaseUrl != that.filteringBaseUrl) return false
        if (loggingUrl != that.loggingUrl) return false
        return onCreateSearchAgentAction == that.onCreateSearchAgentAction
    }

    override fun hashCode(): Int {
        var result: Int = filteringBaseUrl.hashCode()
        // A null field adds 0 at its step. For example, with base hash h and both optional fields
        // null, the result is 31*(31*h) = 961*h.
        result = 31 * result + (if (loggingUrl != null) loggingUrl.hashCode() else 0)
        result = 31 * result + (if (onCreateSearchAgentAction != null) onCreateSearchAgentAction.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        return "MetaModel(filteringBaseUrl=" + filteringBaseUrl + ", loggingUrl=" + loggingUrl + ", onCreateSearchAgentAction=" + onCreateSearchAgentAction + ")"
    }
}
