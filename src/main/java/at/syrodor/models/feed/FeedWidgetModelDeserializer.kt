/*
 * Gson deserializer that picks the concrete feed widget class from each JSON object's "type" field
 * and hands the same element back to the Gson context to fill that class. mapType turns the type
 * text into a class by finding the FeedWidgetType whose string equals it and switching on that
 * constant. Text that matches no constant yields FeedUnknownWidgetDto instead of an error.
 * deserialize returns null instead of a widget when the element, the context or the type field is
 * absent.
 */
package at.syrodor.models.feed

import at.syrodor.models.feed.widgets.FeedAdWidgetDto
import at.syrodor.models.feed.widgets.FeedBubbleListWidgetDto
import at.syrodor.models.feed.widgets.FeedContentCardWidgetDto
import at.syrodor.models.feed.widgets.FeedEmptyWidgetDto
import at.syrodor.models.feed.widgets.FeedErrorWidgetDto
import at.syrodor.models.feed.widgets.FeedFavoritesEmptyWidgetDto
import at.syrodor.models.feed.widgets.FeedFavoritesWidgetDto
import at.syrodor.models.feed.widgets.FeedJobsRecommendationsWidgetDto
import at.syrodor.models.feed.widgets.FeedLastSearchWidgetDto
import at.syrodor.models.feed.widgets.FeedLastViewedAdsDto
import at.syrodor.models.feed.widgets.FeedMyAdsWidgetDto
import at.syrodor.models.feed.widgets.FeedNearbyWidgetDto
import at.syrodor.models.feed.widgets.FeedPriorityCardWidgetDto
import at.syrodor.models.feed.widgets.FeedRecommendationsWidgetDto
import at.syrodor.models.feed.widgets.FeedSellerRecommendationWidgetDto
import at.syrodor.models.feed.widgets.FeedTeaserWidgetDto
import at.syrodor.models.feed.widgets.FeedTrendSliderWidgetDto
import at.syrodor.models.feed.widgets.FeedUnknownWidgetDto
import at.syrodor.models.feed.widgets.FeedUserAlertWidgetDto
import at.syrodor.models.feed.widgets.FeedWelcomeWidgetDto

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class FeedWidgetModelDeserializer : JsonDeserializer<FeedWidgetDto> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): FeedWidgetDto? {
        // A missing element or context ends with null instead of an exception.
        val elem = json ?: return null
        val gson = context ?: return null
        // asJsonObject throws if the element is not a JSON object. A missing or JSON-null "type"
        // gives null, while any present type text maps to some class; for example, an unmatched
        // value such as "foo" yields FeedUnknownWidgetDto.
        val type = elem.asJsonObject.get("type")?.takeUnless { it.isJsonNull }?.asString?.let { mapType(it) } ?: return null
        // Delegates to the context with the chosen concrete class, so Gson reads that class's own
        // fields from the same element.
        return gson.deserialize(elem, type)
    }

    /**
     * Matching is exact, case-sensitive string equality, and the first matching constant wins.
     * Constants with no branch below reach the else branch and, like unmatched text, become
     * FeedUnknownWidgetDto.
     */
    private fun mapType(string: String): Class<out FeedWidgetDto> {
        return FeedWidgetType.values().find { it.string == string }?.let { type ->
            when (type) {
                FeedWidgetType.WELCOME -> FeedWelcomeWidgetDto::class.java
                FeedWidgetType.SEARCH_HISTORY -> FeedLastSearchWidgetDto::class.java
                FeedWidgetType.SEARCH_AGENT -> FeedUserAlertWidgetDto::class.java
                FeedWidgetType.EMPTY -> FeedEmptyWidgetDto::class.java
                FeedWidgetType.MY_ADS -> FeedMyAdsWidgetDto::class.java
                FeedWidgetType.FAVORITES -> FeedFavoritesWidgetDto::class.java
                FeedWidgetType.FAVORITES_EMPTY -> FeedFavoritesEmptyWidgetDto::class.java
                FeedWidgetType.RECOMMENDATIONS -> FeedRecommendationsWidgetDto::class.java
                FeedWidgetType.CONTENT_CARD -> FeedContentCardWidgetDto::class.java
                FeedWidgetType.PRIORITY_CARD -> FeedPriorityCardWidgetDto::class.java
                FeedWidgetType.NEARBY -> FeedNearbyWidgetDto::class.java
                FeedWidgetType.ERROR_WIDGET -> FeedErrorWidgetDto::class.java
                FeedWidgetType.CONTENT_AD -> FeedAdWidgetDto::class.java
                FeedWidgetType.LAST_VIEWED_ADS -> FeedLastViewedAdsDto::class.java
                FeedWidgetType.BUBBLE_LIST -> FeedBubbleListWidgetDto::class.java
                FeedWidgetType.TREND_SLIDER_WIDGET -> FeedTrendSliderWidgetDto::class.java
                FeedWidgetType.TEASER -> FeedTeaserWidgetDto::class.java
                FeedWidgetType.JOBS_RECOMMENDATIONS -> FeedJobsRecommendationsWidgetDto::class.java
                FeedWidgetType.SELLER_RECOMMENDATION -> FeedSellerRecommendationWidgetDto::class.java
                else -> FeedUnknownWidgetDto::class.java
            }
        } ?: FeedUnknownWidgetDto::class.java
    }
}
