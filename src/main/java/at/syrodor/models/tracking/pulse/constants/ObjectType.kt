/*
 * Object type strings for tracking. toString returns type.
 */
package at.syrodor.models.tracking.pulse.constants

public enum class ObjectType(public val type: String) {
    /**
     * Constant names often differ from their strings, for example LIST gives "Listing", CONTACT
     * gives "PhoneContact" and MSG gives "Message". Any match against incoming text must therefore
     * use type, not name().
     */
    AD("ClassifiedAd"),
    LIST("Listing"),
    MY_ADS_LISTING("MyAdsListing"),
    PAGE("Page"),
    CONTACT("PhoneContact"),
    MSG("Message"),
    RECOMMENDATION_ITEM("RecommendationItem"),
    RECOMMENDATION_LIST("RecommendationList"),
    RECOMMENDATION_META_DATA("RecommendationMetadata"),
    ADDRESS("PostalAddress"),
    ACCOUNT("Account"),
    EXTERNAL_LINK_CONTACT("ExternalLinkContact"),
    EXTERNAL_LINK("ExternalLink"),
    EMAIL_CONTACT("EmailContact"),
    UI_ELEMENT("UIElement"),
    POLE_POSITION_CLICK("PolePositionClick"),
    POLE_POSITION_VIEW("PolePositionView"),
    AD_IN_MOTION_CLICK("AdInMotionClick"),
    AD_IN_MOTION_VIEW("AdInMotionView"),
    VIRTUAL_TOUR_LINK_CLICKED("VirtualTourLinkClicked"),
    NEW_CONSTRUCTION_UNIT_CLICK("NewConstructionUnitClick"),
    NEW_CONSTRUCTION_PROJECT_CLICK("NewConstructionProjectClick"),
    NEW_CONSTRUCTION_AD_DETAIL_CLICK("NewConstructionAdDetailClick")
    ;

    override fun toString(): String {
        return type
    }
}
