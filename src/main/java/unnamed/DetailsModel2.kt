/*
 * Collects what a transaction detail screen shows for one ad: image, title, price, code,
 * transaction state, shipping and tracking, invoice and label downloads, chat data and buyer
 * protection. All fourteen constructor values are read-only and take part in equals, hashCode and
 * toString, so two instances are equal only when every field matches.
 */
package unnamed

class DetailsModel2(
    val adImageUrl: String?,
    val adTitle: String,
    val adPrice: String ,
    val adSyrodorCode: String?,
    val adSubheadingText: String,
    val currentTransactionState: CurrentTransactionStateModel,
    val shipmentInformation: ShippingInformationModel?,
    val shipmentTrackingUrl: String?,
    val invoiceDownloadUrl: String?,
    val printLabelDownloadUrl: String?,
    val chatInformation: ChatInformation,
    val chatConversationData: ChatConversationData?,
    val buyerProtectionPlus: BuyerProtectionPlusModel?,
    val buyerProtectionPlusClaim: BuyerProtectionPlusClaim?,
) {

    /**
     * Compares the fields one by one and stops at the first mismatch; nested models such as
     * currentTransactionState and chatInformation are compared through their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DetailsModel2) return false

        if (adImageUrl != other.adImageUrl) return false
        if (adTitle != other.adTitle) return false
        if (adPrice != other.adPrice) return false
        if (adSyrodorCode != other.adSyrodorCode) return false
        if (adSubheadingText != other.adSubheadingText) return false
        if (currentTransactionState != other.currentTransactionState) return false
        if (shipmentInformation != other.shipmentInformation) return false
        if (shipmentTrackingUrl != other.shipmentTrackingUrl) return false
        if (invoiceDownloadUrl != other.invoiceDownloadUrl) return false
        if (printLabelDownloadUrl != other.printLabelDownloadUrl) return false
        if (chatInformation != other.chatInformation) return false
        if (chatConversationData != other.chatConversationData) return false
        if (buyerProtectionPlus != other.buyerProtectionPlus) return false
        if (buyerProtectionPlusClaim != other.buyerProtectionPlusClaim) return false

        return true
    }

    /**
     * Folds the same fourteen fields in the same order as equals, so equal instances give equal
     * hashes; each null field adds 0.
     */
    override fun hashCode(): Int {
        // A null image URL starts the fold at 0, so with a title hash of 5 the next step gives
        // 31*0+5 = 5.
        var result = adImageUrl?.hashCode() ?: 0
        result = 31 * result + adTitle.hashCode()
        result = 31 * result + adPrice.hashCode()
        result = 31 * result + (adSyrodorCode?.hashCode() ?: 0)
        result = 31 * result + adSubheadingText.hashCode()
        result = 31 * result + currentTransactionState.hashCode()
        result = 31 * result + (shipmentInformation?.hashCode() ?: 0)
        result = 31 * result + (shipmentTrackingUrl?.hashCode() ?: 0)
        result = 31 * result + (invoiceDownloadUrl?.hashCode() ?: 0)
        result = 31 * result + (printLabelDownloadUrl?.hashCode() ?: 0)
        result = 31 * result + chatInformation.hashCode()
        result = 31 * result + (chatConversationData?.hashCode() ?: 0)
        result = 31 * result + (buyerProtectionPlus?.hashCode() ?: 0)
        result = 31 * result + (buyerProtectionPlusClaim?.hashCode() ?: 0)
        // Multiplying by 31 can overflow Int, which wraps silently and still yields a usable hash.
        return result
    }

    /**
     * Prints every field in constructor order, with absent ones shown as null.
     */
    override fun toString(): String =
        "DetailsModel(adImageUrl=$adImageUrl, adTitle=$adTitle, adPrice=$adPrice, adSyrodorCode=$adSyrodorCode, adSubheadingText=$adSubheadingText, currentTransactionState=$currentTransactionState, shipmentInformation=$shipmentInformation, shipmentTrackingUrl=$shipmentTrackingUrl, invoiceDownloadUrl=$invoiceDownloadUrl, printLabelDownloadUrl=$printLabelDownloadUrl, chatInformation=$chatInformation, chatConversationData=$chatConversationData, buyerProtectionPlus=$buyerProtectionPlus, buyerProtectionPlusClaim=$buyerProtectionPlusClaim)"
}
