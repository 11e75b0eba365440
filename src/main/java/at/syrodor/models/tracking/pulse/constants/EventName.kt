/*
 * Event labels for Pulse tracking. Because toString returns the label, string templates and
 * concatenation produce the label rather than the constant name. name() still gives the constant
 * name, and labels do not follow names: SUBMIT_EXTERNAL_LINK_CONTACT_CLICKED gives "Apply now
 * link".
 */
package at.syrodor.models.tracking.pulse.constants

public enum class EventName(public val label: String) {

    AD_DETAIL_VIEWED("Ad detail viewed"),
    AD_IN_MOTION_CLICKED("Ad in Motion clicked"),
    AD_IN_MOTION_VIEWED("Ad in Motion viewed"),
    LISTING_VIEWED("Listing viewed"),
    PAGE_VIEWED("Page viewed"),
    AD_INSERTION_CONFIRMED("Ad insertion confirmed"),
    AD_REPLY_SUBMITTED("Ad reply submitted"),
    AD_PHONE_NUMBER_CALLED("Ad phone number called"),
    AD_SAVED("Ad saved"),
    AD_UNSAVED("Ad unsaved"),
    AD_VIRTUAL_TOUR_LINK_CLICKED("Virtual Tour Link Clicked"),
    /**
     * Converts to an empty string wherever toString is used.
     */
    EMPTY(""),
    RECOMMENDATION_WIDGET_IMPRESSION("Recommendation widget impression"),
    RECOMMENDATION_WIDGET_VIEWABLE_IMPRESSION("Recommendation widget viewable impression"),
    RECOMMENDATION_WIDGET_CLICKED("Recommendation widget clicked"),
    SUBMIT_EXTERNAL_LINK_CONTACT_CLICKED("Apply now link"),
    SUBMIT_OTHER_LINK_CONTACT_CLICKED("Other link"),
    SUBMIT_EXTERNAL_BUTTON_CONTACT_CLICKED("Apply now button"),
    COMMERCIAL_WEBPAGE_CLICK("Homepage link"),
    PRODUCT_LINK_CLICK("Product link"),
    PROFILE_WIDGET_VIEWED("View user profile in ad detail page"),
    SHARE_BUTTON_CLICKED_DEFAULT("Share Button"),
    SHARE_BUTTON_CLICKED_EMAIL("E-mail Share Button"),
    NEW_CONSTRUCTION("Neubauprojekte - exampleshop"),
    ;

    /**
     * Looking up a constant from a label string requires matching on label, because valueOf works
     * only on constant names.
     */
    override fun toString(): String {
        return label
    }
}
