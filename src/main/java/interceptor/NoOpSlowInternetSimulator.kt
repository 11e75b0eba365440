package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The simulator that the network module hands out: requests go on at full speed.
 */
class NoOpSlowInternetSimulator : SlowInternetSimulator {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
