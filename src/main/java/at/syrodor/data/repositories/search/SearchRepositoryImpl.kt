/*
 * Fetches search results from the search service and maps them into the app's result model, and
 * separately logs a search. Inside one coroutine scope, the engine-unit lookup and the placement
 * fetch start asynchronously while the url is adjusted for location and the request headers are
 * assembled from consent, placements, device ad id, user agent and cohorts. Both public methods
 * run their work through the network executor's makeApiCall.
 */
package at.syrodor.data.repositories.search

import android.location.Location
import at.syrodor.network_new.services.SearchService
import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import at.syrodor.tracking.consent_management.AdvertisingIdFetcher
import at.syrodor.tracking.didomi.DidomiConsentProvider
import at.syrodor.whlog.WhLogger
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import java.net.URLEncoder
import unnamed.AdDebugPrefsProvider
import unnamed.BrazeRepository
import unnamed.FailureResult2
import unnamed.NetworkCallExecutor
import unnamed.SearchResultResponseDtoMapper
import unnamed.UserAgentProvider2
import unnamed.buildDistanceSortUrl

class SearchRepositoryImpl(
    private val config: AdDebugPrefsProvider,
    private val searchService: SearchService,
    private val resultMapper: SearchResultResponseDtoMapper,
    private val networkExecutor: NetworkCallExecutor,
    val selectedEngineStore: UserDetailsInfoStoreImpl,
    private val brazeClient: BrazeRepository,
    private val jsonHolder: Json,
    private val consentManager: AdvertisingIdFetcher,
    private val userContext: UserAgentProvider2,
) {

    suspend fun fetchSearchResultList(url: String, location: Location?) =
        coroutineScope {
            networkExecutor.makeApiCall {
                consentManager.fetch()
                val defaultPrefs = config.createPrefs()
                // Started asynchronously and awaited only after the service call, so this lookup
                // overlaps the header work and the network request.
                val selectedEngineUnit = async { selectedEngineStore.getAutoFilterUnit() }
                val brazePersonalisedPlacementsAsync = async { brazeClient.fetchBrazeModel(brazeClient::placementData) }
                // A known location puts the search around it; without one the url goes as it is.
                val urlWithBBox = location?.let { buildDistanceSortUrl(url, it.latitude, it.longitude) } ?: url

                // getOrNull turns a failed placement fetch into null, so the search goes ahead
                // without a placements header.
                val placementModel = brazePersonalisedPlacementsAsync.await().getOrNull()
                val encodedObject = placementModel?.let {
                    // The placement model is serialized to JSON and then URL-encoded so the result
                    // can travel as a header value.
                    URLEncoder.encode(
                        jsonHolder.encodeToString(it),
                        Charsets.UTF_8.name()
                    )
                }

                // When Didomi is not ready or has no consent string, this is null and the consent
                // header is left out.
                val huntConsent = DidomiConsentProvider.getReadyDidomi()?.currentUserStatus?.consentString
                val headers = buildMap {
                    huntConsent?.let { put("X-WH-IAB-Consent", it) }
                    encodedObject?.let { put("X-WH-Placements", encodedObject) }
                    // Without a cached access token a fixed fallback id is sent, so this header is
                    // always present.
                    put("X-WH-Device-Ad-Id", userContext.cachedCredentials.accessToken ?: "00000000-0000-0000-0000-000000000000")
                    userContext.userAgent?.let { put("X-WH-Web-User-Agent", it) }
                    // An empty cohort list becomes null, and an encoding failure is caught and
                    // becomes null, so either case drops the cohorts header.
                    userContext.welredorTracker.getCohorts()
                        .ifEmpty { null }
                        ?.let { cohorts -> runCatching { userContext.tracker.encodeToString(cohorts) }.getOrNull() }
                        ?.also { cohortsHeaderValue ->
                            put(
                                "X-WH-DMP-Cohorts",
                                cohortsHeaderValue
                            )
                        }
                }

                val searchResultFromApi = searchService.getSearchResultData(urlWithBBox, headers)

                // Awaited here because the mapper needs the selected engine unit together with the
                // response and the default prefs.
                val selectedEngine = selectedEngineUnit.await()
                resultMapper.map(searchResultFromApi, defaultPrefs, selectedEngine)
            }
        }

    suspend fun logSearch(url: String) {
        // Only a FailureResult2 is acted on: it is wrapped in an exception carrying the url and
        // the underlying throwable, then logged, and nothing is returned.
        val result = networkExecutor.makeApiCall { searchService.logSearch(url) }
        if (result is FailureResult2) {
            WhLogger.logException(
                IllegalStateException(
                    "logSearch call failed with url: $url",
                    result.errorWrapper.throwable
                )
            )
        }
    }
}
