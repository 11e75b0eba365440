package at.syrodor.network_usecases.search

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/** An autocomplete lookup: the suggestion link and the typed keyword. */
data class AutoCompleteRequest(val url: String, val keyword: String) {

    /** The link with the keyword added as its `term` parameter; throws if the link can't be parsed. */
    fun toHttpUrl(): HttpUrl = url.toHttpUrl().newBuilder().addQueryParameter("term", keyword).build()
}
