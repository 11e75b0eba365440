/*
 * Loads the user feed over HTTP and parses the JSON body into a Feed with Gson, inside the base
 * use case's execute wrapper.
 */
package at.syrodor.network.networkusecases.feed

import at.syrodor.feed.model.Feed
import base.app.network.usecase.NetworkUseCase
import base.app.network.util.executeRequest
import base.app.network.util.getGson
import okhttp3.Request

class GetFeedUseCase : NetworkUseCase<Feed>() {
    /**
     * This is read once at construction, so requiresAuthentication reflects the login state at
     * that time, while process checks it again when it runs.
     */
    private val isLoggedIn: Boolean = getUserManager().isLoggedIn()

    override fun requiresAuthentication(): Boolean = isLoggedIn

    override fun process(): Feed = execute {
        // Logged-in users load the feed link from their token, others from the configured links
        val feedLink: String? = if (getUserManager().isLoggedIn()) getUserManager().getUserToken()!!.feedLink else getConfigManager().getLinks()!!["UserFeed"]
        val request = Request.Builder().url(feedLink).build()
        val response = executeRequest(request)
        try {
            val gson = getGson()
            gson.fromJson(response.body()?.string(), Feed::class.java)
        } finally {
            // This runs whether or not parsing throws, so the response body is closed either way.
            response.body()?.close()
        }
    }
}
