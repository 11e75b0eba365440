/*
 * Lists the kinds of feed widget, each tied to the wire name that Gson reads through
 * SerializedName and that getString returns. Most constants share their wire name, but several
 * differ: SEARCH_HISTORY maps to LAST_SEARCH, MY_ADS to SELLER, FAVORITES to USER_FOLDERS,
 * CONTENT_CARD and PRIORITY_CARD to longer banner names, and ERROR_WIDGET to ERROR. UNKNOWN_WIDGET
 * and NO_WIDGET carry no SerializedName, so Gson falls back to the constant name for them.
 * Renaming a constant is safe while its annotation stays, since JSON binds to the annotation
 * value.
 */
package at.syrodor.models.feed;

import com.google.gson.annotations.SerializedName;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FeedWidgetType {
    @SerializedName("LAST_SEARCH")
    SEARCH_HISTORY("LAST_SEARCH"),
    @SerializedName("SEARCH_AGENT")
    SEARCH_AGENT("SEARCH_AGENT"),
    @SerializedName("WELCOME")
    WELCOME("WELCOME"),
    @SerializedName("EMPTY")
    EMPTY("EMPTY"),
    @SerializedName("SELLER")
    MY_ADS("SELLER"),
    @SerializedName("USER_FOLDERS")
    FAVORITES("USER_FOLDERS"),
    @SerializedName("FOLDER_EMPTY")
    FAVORITES_EMPTY("FOLDER_EMPTY"),
    @SerializedName("RECOMMENDATIONS")
    RECOMMENDATIONS("RECOMMENDATIONS"),
    @SerializedName("BRAZE_CONTENT_CARD_BANNER")
    CONTENT_CARD("BRAZE_CONTENT_CARD_BANNER"),
    @SerializedName("BRAZE_PRIORITY_CARD_BANNER")
    PRIORITY_CARD("BRAZE_PRIORITY_CARD_BANNER"),
    @SerializedName("NEARBY_PLACEHOLDER")
    NEARBY("NEARBY_PLACEHOLDER"),
    @SerializedName("ERROR")
    ERROR_WIDGET("ERROR"),
    @SerializedName("CONTENT_AD")
    CONTENT_AD("CONTENT_AD"),
    @SerializedName("LAST_VIEWED_ADS")
    LAST_VIEWED_ADS("LAST_VIEWED_ADS"),
    @SerializedName("BUBBLE_LIST")
    BUBBLE_LIST("BUBBLE_LIST"),
    @SerializedName("TREND_SLIDER_WIDGET")
    TREND_SLIDER_WIDGET("TREND_SLIDER_WIDGET"),
    @SerializedName("TEASER")
    TEASER("TEASER"),
    @SerializedName("JOBS_RECOMMENDATIONS")
    JOBS_RECOMMENDATIONS("JOBS_RECOMMENDATIONS"),
    @SerializedName("SELLER_RECOMMENDATION")
    SELLER_RECOMMENDATION("SELLER_RECOMMENDATION"),
    UNKNOWN_WIDGET("UNKNOWN_WIDGET"),
    NO_WIDGET("NO_WIDGET");

    /**
     * Read-only list of every constant in declaration order, built once from values() when the
     * class loads.
     */
    private static final EnumEntries<FeedWidgetType> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Holder object whose class has no members.
     */
    public static final Companion Companion = new Companion();
    /**
     * Wire name for the constant; for several constants it differs from name(), so use this value,
     * not name(), when sending the kind back out.
     */
    private final String string;

    private FeedWidgetType(String string) {
        this.string = string;
    }

    public static EnumEntries<FeedWidgetType> getEntries() {
        return entries;
    }

    public final String getString() {
        return this.string;
    }

    public static final class Companion {
    }
}
