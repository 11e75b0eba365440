/*
 * Collects the schema URLs that tracking event payloads name, as compile-time string constants; in
 * each URL the final numeric file name before .json is the schema revision, so a payload built
 * against a changed revision must follow that revision's fields.
 */
package at.syrodor.models.tracking.pulse.constants

/**
 * Being const vals in an object, these strings are inlined into every caller at compile time, so a
 * changed value reaches other modules only once they are recompiled.
 */
object PulseSchema {

    const val BASIC_PULSE_EVENT_SCHEMA = "https://schema.tracking.example/events/tracker-event.json/307.json"
    const val ENGAGEMENT_PULSE_EVENT_SCHEMA = "http://schema.tracking.example/events/engagement-event.json/307.json"
    /**
     * The recommender item and recommender UI element schemas share the same path and revision and
     * differ only in the event file name.
     */
    const val SQL_RECOMMENDER_SCHEMA = "https://schema.tracking.example/events/marketplace/search/frontend/recommendation-item-event.json/0.json"
    const val SQL_RECOMMENDER_UI_ELEMENT_SCHEMA = "https://schema.tracking.example/events/marketplace/search/frontend/recommendation-ui-element-event.json/0.json"
    const val LISTING_EVENT_SCHEMA = "https://schema.tracking.example/events/marketplace/search/frontend/listing-viewed-event.json/2.json"
    const val MY_ADS_LISTING_EVENT_SCHEMA = "https://schema.tracking.example/events/marketplace/odin/frontend/myads-listing-viewed-event.json/4.json"
    const val AD_ENGAGEMENT_EVENT_SCHEMA = "https://schema.tracking.example/events/marketplace/search/frontend/ad-engagement-event.json/5.json"
    const val AD_SAVE_UNSAVE_SCHEMA = "https://schema.tracking.example/events/marketplace/search/frontend/save-ad-event.json/6.json"
    const val HOMEPAGE_CLICK_EVENT_SCHEMA = "https://schema.tracking.example/events/marketplace/ljt/frontend/homepage-click-event.json/4.json"
    const val VIEW_AD_EVENT_SCHEMA = "https://schema.tracking.example/events/marketplace/search/frontend/view-ad-event.json/2.json"
    const val EXTERNAL_LINK_SCHEMA = "https://schema.tracking.example/events/marketplace/search/frontend/external-link-event.json/2.json"
    const val AD_IN_FORM_VIEWED_SCHEMA = "https://schema.tracking.example/events/marketplace/odin/frontend/adin-form-viewed-event.json/19.json"
}
