/*
 * Loads the app's configuration in two network steps: it fetches a service registry, picks the
 * application-data URL for the current backend environment, then POSTs the token request wrapper
 * to that URL asking for a fixed set of config items. The parsed response updates apiConfig
 * (endpoint, API base URL, application id, fetch time) and fills the AdDetailConfigData holder,
 * and then every registered listener gets the whole response. The typed process must run before
 * anything reads those values; the untyped override only casts and delegates. A missing URL in
 * either step throws IllegalStateException before apiConfig or the holder is changed.
 */
package at.syrodor.network_usecases.application

import at.syrodor.models.applicationdata.ApplicationData
import at.syrodor.models.applicationdata.BackendEnvironment
import at.syrodor.models.applicationdata.ServiceRegistry
import at.syrodor.network_usecases.WhNetworkUseCase
import at.syrodor.network_usecases.cookie.IadCookieImpl
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import unnamed.AdDetailConfig
import unnamed.AdDetailConfigData
import unnamed.ClientInfoProvider
import unnamed.ModelWrapper
import unnamed.StoryblokConfig

class ApplicationDataUseCase(
    apiClient: ModelWrapper,
    gson: Gson,
    endpoints: ClientInfoProvider,
    cookie: IadCookieImpl,
    private val dataHolder: AdDetailConfig,
    private val apiConfig: StoryblokConfig
) : WhNetworkUseCase(apiClient, gson, endpoints, cookie) {
    /**
     * The wrapper is serialized as the JSON body as it stands, so its signed timestamp should come
     * from a fresh create call.
     */
    fun process(wrapper: ApplicationTokenRequestDataWrapper) {
        val requestBuilder = Request.Builder()
        // The setting service.registry.url (a system property) points the registry elsewhere.
        requestBuilder.url(System.getProperty("service.registry.url") ?: "https://app-aggregator.classifieds.example/service-registry.json")
        val registryResponse = WhNetworkUseCase.execute(this, requestBuilder.build())
        val serviceRegistry: ServiceRegistry
        try {
            // The body is read once into a string; the finally block closes it even when parsing
            // fails.
            serviceRegistry = gson.fromJson(registryResponse.body!!.string(), ServiceRegistry::class.java)
        } finally {
            registryResponse.body!!.close()
        }
        // The environment lookup blocks the calling thread, so process must not run on a thread
        // that cannot block.
        val backendEnv: BackendEnvironment = runBlocking { apiConfig.getBackendEnvironment() }
        // The environment's toString form is the map key; a missing entry and a null
        // applicationDataUrl both end in the exception below, so no second request is sent.
        val endpoint = serviceRegistry.environments[backendEnv.toString()]?.applicationDataUrl
            ?: throw IllegalStateException("service registry has no application data URL for $backendEnv")
        val reqBuilder = Request.Builder()
        // Tags the request with Any::class.java as key and the class name as value, so code
        // reading request tags can tell this call apart.
        reqBuilder.tag(Any::class.java, "ApplicationDataUseCase")
        // The config_item parameter repeats ten times, and the query starts with '?', which
        // assumes the registry URL carries no query of its own.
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
        val body = gson.toJson(wrapper).toRequestBody("application/json".toMediaTypeOrNull())
        reqBuilder.post(body)
        val applicationDataResponse = WhNetworkUseCase.execute(this, reqBuilder.build())
        val responseData: ApplicationData
        try {
            // Same read-once, close-in-finally pattern as the registry response.
            responseData = gson.fromJson(applicationDataResponse.body!!.string(), ApplicationData::class.java)
        } finally {
            applicationDataResponse.body!!.close()
        }
        // extract IAD_API_BASE_URL from ContextLinkList.
        var apiBaseUrl = responseData.rootLinkList?.getUri("IAD_API_BASE_URL")
        // Checked before anything is written, so a response without this link leaves apiConfig and
        // the holder as they were.
        if (apiBaseUrl == null) {
            throw IllegalStateException(
                "IAD_API_BASE_URL context link missing from application-data response"
            )
        }
        apiConfig.applicationDataUrl = endpoint
        apiConfig.baseUrl = apiBaseUrl
        apiConfig.applicationId = "YOUR_CLIENT_ID"
        // Stored in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
        apiConfig.applicationDataTimestamp = System.currentTimeMillis() / 1000L
        // The cast throws ClassCastException unless the injected holder is an AdDetailConfigData.
        val holder = dataHolder as AdDetailConfigData
        // LinkedHashMap keeps the response order; for a duplicate id the later uri wins.
        // Links without a uri are left out.
        holder.cmsArticleLinks = responseData.cmsArticleList?.contextLink
            ?.mapNotNull { link -> link.uri?.let { link.id to it } }?.toMap(LinkedHashMap<String, String>())
        holder.urls = responseData.rootLinkList?.contextLink
            ?.mapNotNull { link -> link.uri?.let { link.id to it } }?.toMap(LinkedHashMap<String, String>())
        // Fields are assigned as returned, so a list absent from the response sets its field to
        // null instead of keeping the old value.
        holder.taggingPlan = responseData.taggingPlanList
        holder.verticalResult = responseData.verticalList
        holder.texts = responseData.textsList
        holder.applicationToken = responseData.applicationToken
        holder.appConfiguration = responseData.appConfigList
        holder.states = responseData.stateList
        // Listeners run after all fields are set, so they can read the holder; they run on the
        // thread that called process.
        for (listener in holder.listeners) {
            listener.onApplicationData(responseData)
        }
    }

    /**
     * Any argument that is null or not a wrapper fails the cast; the result is always Unit.
     */
    override fun process(obj: Any?): Any {
        process(obj as ApplicationTokenRequestDataWrapper)
        return Unit
    }
}
