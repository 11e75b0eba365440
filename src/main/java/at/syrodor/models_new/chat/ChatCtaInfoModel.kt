/*
 * Describes a chat call-to-action: its text and link, the button's style, how the link is
 * presented, and an optional icon URL.
 */
package at.syrodor.models_new.chat

data class ChatCtaInfoModel(
    val text: String,
    val href: String,
    val buttonStyle: ButtonStyle,
    val urlPresentationStyle: UrlPresentationStyle,
    val iconUrl: String?,
    val isInitialCta: Boolean,
    val integrationName: String,
    val initName: String?
) {
    /**
     * Overrides the data class toString to print ChatCtaInfoModel as the label; field order
     * matches the constructor.
     */
    override fun toString(): String {
        return "ChatCtaInfoModel(text=" + this.text + ", href=" + this.href + ", buttonStyle=" + this.buttonStyle + ", urlPresentationStyle=" + this.urlPresentationStyle + ", iconUrl=" + this.iconUrl + ", isInitialCta=" + this.isInitialCta + ", integrationName=" + this.integrationName + ", initName=" + this.initName + ")"
    }

    /**
     * The look of the call-to-action button.
     */
    enum class ButtonStyle {
        PRIMARY,
        SECONDARY,
        CANCELLATION,
    }

    /**
     * How the link in href is presented: in a modal or as a deep link.
     */
    enum class UrlPresentationStyle {
        MODAL,
        DEEPLINK,
    }
}
