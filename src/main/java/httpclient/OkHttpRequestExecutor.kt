package httpclient

import okhttp3.OkHttpClient

/**
 * The request executor over the app's OkHttp client, bound in the network module.
 */
class OkHttpRequestExecutor(val okHttpClient: OkHttpClient) : HttpRequestExecutor
