/*
 * Gson deserializer that reads a feed widget's "type" string and has the context decode the same
 * JSON as the matching widget class. deserialize checks its inputs and extracts the type, then
 * mapType picks the class. A type string that no case matches gives FeedUnknownWidget rather than
 * failing, while a missing type gives null.
 */
package at.syrodor.feed;

import at.syrodor.feed.model.FeedWidget;
import at.syrodor.feed.widgets.FeedContentCardWidget;
import at.syrodor.feed.widgets.FeedEmptyWidget;
import at.syrodor.feed.widgets.FeedFavoritesEmptyWidget;
import at.syrodor.feed.widgets.FeedFavoritesWidget;
import at.syrodor.feed.widgets.FeedImageSearchWidget;
import at.syrodor.feed.widgets.FeedLastSearchWidget;
import at.syrodor.feed.widgets.FeedMyAdsWidget;
import at.syrodor.feed.widgets.FeedRecommendationsWidget;
import at.syrodor.feed.widgets.FeedUnknownWidget;
import at.syrodor.feed.widgets.FeedUserAlertWidget;
import at.syrodor.feed.widgets.FeedWelcomeWidget;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class FeedWidgetDeserializer implements JsonDeserializer<FeedWidget> {
    @Override
    public FeedWidget deserialize(JsonElement el, java.lang.reflect.Type type, JsonDeserializationContext ctx) {
        JsonObject obj;
        JsonElement typeEl;
        String typeString;
        // A null element or context makes the method return null instead of throwing.
        if (el == null) return null;
        if (ctx == null) return null;
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object, such
        // as an array, a primitive or JsonNull.
        obj = el.getAsJsonObject();
        if (obj != null) {
            typeEl = obj.get("type");
            // A missing or JSON-null "type" leads to a null result; a non-primitive "type", such
            // as a nested object, makes getAsString throw.
            if (typeEl != null && !typeEl.isJsonNull()) {
                typeString = typeEl.getAsString();
            } else {
                typeString = null;
            }
            if (typeString != null) {
                // The whole element, including its "type" field, goes to the context, so the
                // chosen class sees every field. For example, {"type":"SELLER"} is decoded as
                // FeedMyAdsWidget.
                return ctx.deserialize(el, mapType(typeString));
            }
        }
        return null;
    }

    /**
     * Only called with a non-null string, because a switch on a null String throws
     * NullPointerException. Matching is exact and case-sensitive, so "seller" or any other
     * unlisted code gives FeedUnknownWidget.
     */
    private Class<? extends FeedWidget> mapType(String type) {
        switch (type) {
            case "FOLDER_EMPTY":
                return FeedFavoritesEmptyWidget.class;
            case "SELLER":
                return FeedMyAdsWidget.class;
            case "LAST_SEARCH":
                return FeedLastSearchWidget.class;
            case "BRAZE_CONTENT_CARD_BANNER":
                return FeedContentCardWidget.class;
            case "RECOMMENDATIONS":
                return FeedRecommendationsWidget.class;
            case "SEARCH_AGENT":
                return FeedUserAlertWidget.class;
            case "FOLDER_BIG":
                return FeedFavoritesWidget.class;
            case "EMPTY":
                return FeedEmptyWidget.class;
            case "IMAGE_SEARCH":
                return FeedImageSearchWidget.class;
            case "WELCOME":
                return FeedWelcomeWidget.class;
            default:
                return FeedUnknownWidget.class;
        }
    }
}
