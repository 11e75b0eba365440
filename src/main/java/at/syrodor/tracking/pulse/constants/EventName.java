/*
 * Tracking event names, each carrying a display label. Because toString returns that label,
 * concatenation and String.valueOf give text such as "Ad saved", not the constant name.
 */
package at.syrodor.tracking.pulse.constants;

/**
 * Defines which event name is used.
 */
public enum EventName {

    AD_DETAIL_VIEWED("Ad detail viewed"),

    LISTING_VIEWED("Listing viewed"),

    PAGE_VIEWED("Page viewed"),

    AD_INSERTION_CONFIRMED("Ad insertion confirmed"),

    AD_REPLY_SUBMITTED("Ad reply submitted"),

    AD_PHONE_NUMBER_CALLED("Ad phone number called"),

    AD_SAVED("Ad saved"),

    AD_UNSAVED("Ad unsaved"),

    /**
     * no event name
     */
    EMPTY(""),

    PAYMENT_DELIVERY_PARCEL_SIZE_CHOSEN("Payment&Delivery parcel size chosen"),

    RECOMMENDATION_WIDGET_IMPRESSION("Recommendation widget impression"),

    RECOMMENDATION_WIDGET_VIEWABLE_IMPRESSION("Recommendation widget viewable impression"),

    RECOMMENDATION_WIDGET_CLICKED("Recommendation widget clicked"),

    /**
     * The link and button click constants use labels unlike their names;
     * SUBMIT_EXTERNAL_LINK_CONTACT_CLICKED is sent as "Apply now link".
     */
    SUBMIT_EXTERNAL_LINK_CONTACT_CLICKED("Apply now link"),

    SUBMIT_OTHER_LINK_CONTACT_CLICKED("Other link"),

    SHARE_BUTTON_CLICKED("Share link"),

    SUBMIT_EXTERNAL_BUTTON_CONTACT_CLICKED("Apply now button");

    public final String label;

    EventName(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return label;
    }

    /**
     * Since toString gives the label, valueOf(toString()) throws for these constants; use name()
     * to get the identifier valueOf expects.
     */
    @Override
    public String toString() {
        return label;
    }
}
