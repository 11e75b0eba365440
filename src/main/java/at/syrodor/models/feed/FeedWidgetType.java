package at.syrodor.models.feed;

import enums.EnumEntryList;
import json.JsonName;

import kotlin.enums.a_2;

/**
 * Each constant carries the wire name it is read from and written as; several Java names differ
 * from their wire names.
 */
public enum FeedWidgetType {
    @JsonName("LAST_SEARCH")
    SEARCH_HISTORY("LAST_SEARCH"),
    @JsonName("SEARCH_AGENT")
    SEARCH_AGENT("SEARCH_AGENT"),
    @JsonName("WELCOME")
    WELCOME("WELCOME"),
    @JsonName("EMPTY")
    EMPTY("EMPTY"),
    @JsonName("SELLER")
    MY_ADS("SELLER"),
    @JsonName("USER_FOLDERS")
    FAVORITES("USER_FOLDERS"),
    @JsonName("FOLDER_EMPTY")
    FAVORITES_EMPTY("FOLDER_EMPTY"),
    @JsonName("RECOMMENDATIONS")
    RECOMMENDATIONS("RECOMMENDATIONS"),
    @JsonName("BRAZE_CONTENT_CARD_BANNER")
    CONTENT_CARD("BRAZE_CONTENT_CARD_BANNER"),
    @JsonName("BRAZE_PRIORITY_CARD_BANNER")
    PRIORITY_CARD("BRAZE_PRIORITY_CARD_BANNER"),
    @JsonName("NEARBY_PLACEHOLDER")
    NEARBY("NEARBY_PLACEHOLDER"),
    @JsonName("ERROR")
    ERROR_WIDGET("ERROR"),
    @JsonName("CONTENT_AD")
    CONTENT_AD("CONTENT_AD"),
    @JsonName("LAST_VIEWED_ADS")
    LAST_VIEWED_ADS("LAST_VIEWED_ADS"),
    @JsonName("BUBBLE_LIST")
    BUBBLE_LIST("BUBBLE_LIST"),
    @JsonName("TREND_SLIDER_WIDGET")
    TREND_SLIDER_WIDGET("TREND_SLIDER_WIDGET"),
    @JsonName("TEASER")
    TEASER("TEASER"),
    @JsonName("JOBS_RECOMMENDATIONS")
    JOBS_RECOMMENDATIONS("JOBS_RECOMMENDATIONS"),
    @JsonName("SELLER_RECOMMENDATION")
    SELLER_RECOMMENDATION("SELLER_RECOMMENDATION"),
    UNKNOWN_WIDGET("UNKNOWN_WIDGET"),
    NO_WIDGET("NO_WIDGET");

    /**
     * Built once from values(), so it follows declaration order; reordering the constants changes
     * this list.
     */
    private static final EnumEntryList entries = a_2.a(values());
    public static final Companion Companion = new Companion();
    private final String string;

    private FeedWidgetType(String str) {
        this.string = str;
    }

    public static EnumEntryList getEntries() {
        return entries;
    }

    public final String getString() {
        return this.string;
    }

    public static final class Companion {
    }
}
