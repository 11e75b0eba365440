/*
 * Names four kinds of ad view entry, with APP_NEXUS split into normal and fallback.
 */
package at.syrodor.ads;

public enum WHAdViewStackItem {
    PREBID,
    GOOGLE,
    APP_NEXUS,
    APP_NEXUS_FALLBACK;

}
