package at.syrodor.tracking.segment

/**
 * The Segment events that the backend describes in an ad's or a job's tagging data; [key] is the
 * entry of the segment data that holds the event's name, version and properties.
 */
enum class EventType(val key: String) {
    AD_PAGE_VIEWED("ad_page_viewed"),
    CALLPHONE_CLICKED("callphone_clicked"),
    APPLICATIONBUTTON_CLICKED("applicationbutton_clicked"),
}
