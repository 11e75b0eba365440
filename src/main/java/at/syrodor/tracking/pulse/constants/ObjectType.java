/*
 * Tracked object types with their labels; getType, the public type field and toString all return
 * the same label, so AD gives "ClassifiedAd".
 */
package at.syrodor.tracking.pulse.constants;

/**
 * Defines which object type.
 */
public enum ObjectType {

    AD("ClassifiedAd"),
    LIST("Listing"),
    PAGE("Page"),
    CONTACT("PhoneContact"),
    MSG("Message"),
    RECOMMENDATION_ITEM("RecommendationItem"),
    RECOMMENDATION_LIST("RecommendationList"),
    RECOMMENDATION_META_DATA("RecommendationMetadata"),
    ADDRESS("PostalAddress"),
    ACCOUNT("Account"),
    EXTERNAL_LINK_CONTACT("ExternalLinkContact"),
    EMAIL_CONTACT("EmailContact"), UI_ELEMENT("UIElement");

    public final String type;

    ObjectType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }

    @Override
    public String toString() {
        return type;
    }

}
