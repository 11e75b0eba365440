/*
 * Fetches feed data from one fixed endpoint through the feed service.
 */
package at.syrodor.data.impl

internal suspend fun FeedRepositoryImpl.fetchFeedData() =
    feedService.getFeedData("https://app-aggregator-dev.classifieds.example/api/v1/dummy")
