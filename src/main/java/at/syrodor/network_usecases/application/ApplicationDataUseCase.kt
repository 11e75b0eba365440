package at.syrodor.network_usecases.application

import at.syrodor.models.applicationdata.ApplicationData
import at.syrodor.models.applicationdata.BackendEnvironment
import at.syrodor.models.applicationdata.ServiceRegistry
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ApiClient2
import unnamed.ApiEndpoints
import unnamed.AppEnvironment
import unnamed.ApplicationTokenConfig
import unnamed.ApplicationTokenHolder
import unnamed.MediaTypeUtils
import unnamed.NetworkRequest2
import unnamed.RequestBodies2
import unnamed.RequestBuilder
import unnamed.SlotRenderer

class ApplicationDataUseCase(
    apiClient: ApiClient2?,
    gson: com.google.gson.a?,
    endpoints: ApiEndpoints?,
    cookie: IadCookieImpl?,
    private val dataHolder: ApplicationTokenConfig,
    private val apiConfig: AppEnvironment
) : WhNetworkUseCase(apiClient, gson, endpoints, cookie) {
    /**
     * Two blocking round trips: the service registry first, then application data from the
     * endpoint it resolves; any failure throws before apiConfig or the holder is touched.
     */
    fun process(wrapper: ApplicationTokenRequestDataWrapper) {
        val requestBuilder = RequestBuilder()
        requestBuilder.url("https://app-aggregator.classifieds.example/service-registry.json")
        val registryResponse = execute(NetworkRequest2(requestBuilder))
        val serviceRegistry: ServiceRegistry
        try {
            // The finally closes the body even when parsing throws, so the connection is released
            // either way.
            serviceRegistry = gson.d(
                ServiceRegistry::class.java,
                registryResponse.body.string()
            )
        } finally {
            registryResponse.body.close()
        }
        // Both lookups block the calling thread, so process must not run on a thread that cannot
        // block.
        val backendEnv: BackendEnvironment = SlotRenderer.runBlocking(
            EmptyCoroutineContext) { environmentLookup(it) }
        val endpoint = SlotRenderer.runBlocking(
            EmptyCoroutineContext) { applicationDataUrlLookup(serviceRegistry, backendEnv, it) }
        val reqBuilder = RequestBuilder()
        reqBuilder.tag(Any::class, "ApplicationDataUseCase")
        // Every config_item is repeated as its own query parameter; dropping one leaves that
        // section out of the response.
        reqBuilder.url(endpoint + "?config_item=search-config&" +
                    "config_item=root-links&" +
                    "config_item=tagging-plan&" +
                    "config_item=vertical&" +
                    "config_item=article&" +
                    "config_item=texts&" +
                    "config_item=app-config&" +
                    "config_item=image-search&" +
                    "config_item=advertising-config&" +
                    "config_item=states-districts")
        // an unparsable media type is sent as null
        val body = RequestBodies2.fromString(gson.m(wrapper),
            try {
                MediaTypeUtils.parse("application/json")
            } catch (e: IllegalArgumentException) {
                null
            })
        // The wrapper is sent as the POST body, which turns this into a POST instead of a GET.
        reqBuilder.post(body)
        val applicationDataResponse = execute(NetworkRequest2(reqBuilder))
        val responseData: ApplicationData
        try {
            responseData = gson.d(
                ApplicationData::class.java,
                applicationDataResponse.body.string()
            )
        } finally {
            applicationDataResponse.body.close()
        }
        // extract IAD_API_BASE_URL from ContextLinkList.
        var apiBaseUrl = responseData.rootLinkList?.getUri("IAD_API_BASE_URL")
        // A missing base URL aborts here, so apiConfig and the holder keep their earlier values
        // rather than being half updated.
        if (apiBaseUrl == null) {
            throw IllegalStateException(
                "IAD_API_BASE_URL context link missing from application-data response"
            )
        }
        apiConfig.applicationDataUrl = endpoint
        apiConfig.apiBaseUrl = apiBaseUrl
        apiConfig.clientId = "YOUR_CLIENT_ID"
        // Stored in seconds, not milliseconds; for example 1700000000123 ms becomes 1700000000.
        apiConfig.timestamp = System.currentTimeMillis() / 1000L
        val holder = dataHolder as ApplicationTokenHolder
        // LinkedHashMap keeps the response order; for a duplicate id the later uri wins.
        holder.cmsArticleLinks = responseData.cmsArticleList?.contextLink?.associateTo(
            LinkedHashMap<String, String>()) { it.id to it.uri }
        holder.rootLinks = responseData.rootLinkList?.contextLink?.associateTo(
            LinkedHashMap<String, String>()) { it.id to it.uri }
        holder.taggingPlan = responseData.taggingPlan
        holder.verticalList = responseData.verticalList
        holder.textsList = responseData.textsList
        holder.applicationToken = responseData.applicationToken
        holder.appConfiguration = responseData.appConfiguration
        holder.stateList = responseData.stateList
        // Listeners are called only after every holder field has been assigned, so they see a
        // consistent state.
        for (listener in holder.listeners) {
            listener.onApplicationData(responseData)
        }
    }

    override fun h(data: Any?) {
        process(data as ApplicationTokenRequestDataWrapper)
        return Unit
    }
}
