package at.syrodor.useralert.screen.detail;

import kotlin.collections.CollectionsKt;

/**
 * UserAlertOrigin represents the possible places for the caller of the UserAlertDetailScreen.
 */
public enum UserAlertOrigin {
    FILTER,
    FLOATING,
    SELLER_PROFILE,
    SEARCH_HISTORY,
    FEED,
    USER_ALERT_LIST,
    DEEPLINK,
    ADVERT_JOB;

    /**
     * DEEPLINK and USER_ALERT_LIST are the only origins that return false.
     */
    public final boolean isNew() {
        // Builds a new list on each call; order does not matter for contains.
        return CollectionsKt.listOf(FILTER, FLOATING, SELLER_PROFILE, SEARCH_HISTORY, ADVERT_JOB, FEED).contains(this);
    }
}
