package httpclient

import interceptor.SlowInternetSimulator
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * Builds the app's one OkHttp client: each request gets the user agent, is retried on the retry
 * interceptor's terms and passes the slow internet simulator; the profiler sees each exchange on
 * the network.
 */
class HttpClientFactory(
    slowInternetSimulator: SlowInternetSimulator,
    retryInterceptor: Interceptor,
    userAgentInterceptor: Interceptor,
    profilerInterceptor: Interceptor,
) {
    val okHttpClient: OkHttpClient = OkHttpClient.Builder()
        .addInterceptor(userAgentInterceptor)
        .addInterceptor(retryInterceptor)
        .addInterceptor(slowInternetSimulator)
        .addNetworkInterceptor(profilerInterceptor)
        .build()
}
