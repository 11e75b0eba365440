package at.syrodor.network_usecases.feed

import at.syrodor.models.feed.FeedDto
import at.syrodor.models.feed.FeedRequestBody
import at.syrodor.models.feed.FeedRequestDto
import at.syrodor.models.feed.FeedWidgetModelComparator
import at.syrodor.network_usecases.WhAppUseCase
import kotlinx.coroutines.runBlocking
import network.executeJsonCall
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

class GetFeedUseCase protected constructor() :
    WhAppUseCase<FeedRequestDto, FeedDto>(null, null, null, null, null, null, null) {
    override fun process(requestData: FeedRequestDto): FeedDto {
        val userIsLoggedIn = runBlocking { userIdStore.isLoggedIn() }
        // Logged-in users get the feed link from their user context, and everyone else gets the
        // shared "UserFeed" URL.
        val url = if (userIsLoggedIn) {
            userIdStore.getUserContextLinks()?.getUserFeedUrl()
        } else {
            consumerUrls!!["UserFeed"]
        }

        // An unparseable URL becomes null instead of throwing here. A null URL then makes
        // completeUrl null, and url(completeUrl!!) throws NullPointerException.
        val parsedUrl = url?.let { u ->
            try {
                u.toHttpUrl()
            } catch (ignored: IllegalArgumentException) {
                null
            }
        }

        val completeUrl = parsedUrl?.let { baseUrl ->
            val urlBuilder = baseUrl.newBuilder()
            // Flags are added only when true. A false value omits the parameter entirely.
            if (requestData.isLocationServicesEnabled()) {
                urlBuilder.addQueryParameter("locationServicesEnabled", "true")
            }
            if (requestData.isDebugAdvertisement()) {
                urlBuilder.addQueryParameter("debugAdvertisment", "true")
            }

            urlBuilder.build().toString()
        }

        val body = toRequestBody(FeedRequestBody(requestData.getRequestBody().getData(), requestData.getParameters()))

        val request = Request.Builder()
            .post(body)
            .url(completeUrl!!)
            .build()

        val jsonResponse: String?
        val result = request.executeJsonCall()
        try {
            // The body is read fully into a string before closing, so parsing runs after the
            // connection is released.
            jsonResponse = result.body?.string()
        } finally {
            result.body?.close()
        }

        val feedDto = gson.fromJson<FeedDto>(jsonResponse, FeedDto::class.java)
        return feedDto.apply {
            // Widgets are reordered by FeedWidgetModelComparator on the parsed object before it is
            // returned.
            this.widgets = this.widgets.sortedWith(FeedWidgetModelComparator())
        }
    }
}
