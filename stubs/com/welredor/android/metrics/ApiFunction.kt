// Stand-in for the welredor segment-tracking SDK's public API names (its core has no file in the tree
// and the registry doesn't serve it), under which the SDK's metric tracker times each call.
package com.welredor.android.metrics

enum class ApiFunction {
    CLOSE,
    CLOSE_PAGE_TRACKER,
    CLOSE_TRIGGER,
    CREATE_PAGE_TRACKER,
    QUERY_SEGMENTS,
    SET_IDENTITIES,
    SET_IDENTITY,
    SET_REFERRER,
    SET_TITLE,
    SET_URL,
    TRACK_EVENT,
    TRACK_EVENT_PAGE_TRACKER
}
