/*
 * Holds the ordered list of widgets that make up one feed.
 */
package at.syrodor.models.feed

data class FeedModel(
    var widgets: List<FeedWidgetModel>
)
