/*
 * Log categories, each with the tag that toString returns. Most tags are capitalized, but PUSH
 * keeps its all-caps form.
 */
package at.syrodor.whlog;

public enum LogCategory {
    DEBUG("Debug"),
    APP("App"),
    PUSH("PUSH"),
    LIFECYCLE("Lifecycle"),
    TESTING("Testing"),
    NETWORK("Network"),
    USER_ACTION("UserAction"),
    TAGGING("Tagging"),
    ADS("Ads"),
    NAVIGATION("Navigation");

    private final String tag;

    LogCategory(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return this.tag;
    }
}
