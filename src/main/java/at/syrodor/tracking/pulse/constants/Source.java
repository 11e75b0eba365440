/*
 * Four source constants, each with the lowercase, hyphenated value that getValue returns. For
 * example, FULL_FEED gives full-feed.
 */
package at.syrodor.tracking.pulse.constants;

public enum Source {
    HOMEPAGE("homepage"),
    FULL_FEED("full-feed"),
    AD_VIEW_DETAIL("ad-view-detail"),
    PERSONAL_SPACE("personal-space");

    private final String value;

    Source(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
