/*
 * Page type strings in lower snake case. They are readable through type or toString.
 */
package at.syrodor.models.tracking.pulse.constants

public enum class ObjectPageType(public val type: String) {
    /**
     * Declaration order sets ordinal() and the order of values(). The entries are mostly
     * alphabetical, but SHOP and COMPANY_PROFILE break that order.
     */
    AD_DETAIL("ad_detail"),
    AD_DELETION("ad_deletion"),
    AD_EDIT("ad_edit"),
    AD_INSERTION("ad_insertion"),
    AD_NOT_FOUND("ad_not_found"),
    AD_REPLY("ad_reply"),
    DELIVERY_PAYMENTS("delivery_payments"),
    FAVOURITE_ADS("favourite_ads"),
    FRONTPAGE("frontpage"),
    GALLERY("gallery"),
    HELP("help"),
    HOMEPAGE("homepage"),
    LANDINGPAGE("landingpage"),
    LEGAL("legal"),
    LISTING("listing"),
    MESSAGING_CHAT("messaging_chat"),
    MY_ACCOUNT("my_account"),
    MY_ADS("my_ads"),
    OTHER("other"),
    PREMIUM_FEATURES("premium_features"),
    SAVED_SEARCH("saved_search"),
    SEARCH("search"),
    SIGNUP_LOGIN("signup_login"),
    SIMILAR_ADS("similar_ads"),
    SHOP("shop"),
    COMPANY_PROFILE("company_profile");

    override fun toString(): String {
        return type
    }
}
