// Stand-in for the Adjust attribution SDK (com.adjust.sdk), which the registry doesn't serve. There is
// no attribution server here: the SDK only keeps whether it was started and enabled; events and push
// tokens are accepted and dropped, and a deep link resolves to itself, as no server can expand it.
package com.adjust.sdk

import android.content.Context

object Adjust {
    private var config: AdjustConfig? = null
    private var enabled = false

    @JvmStatic
    fun initSdk(config: AdjustConfig) {
        this.config = config
        enabled = true
    }

    @JvmStatic
    fun enable() {
        enabled = config != null
    }

    @JvmStatic
    fun disable() {
        enabled = false
    }

    @JvmStatic
    fun setPushToken(token: String?, context: Context) {}

    @JvmStatic
    fun trackEvent(event: AdjustEvent) {}

    @JvmStatic
    fun processAndResolveDeeplink(deeplink: AdjustDeeplink, context: Context, listener: OnDeeplinkResolvedListener) {
        listener.onDeeplinkResolved(deeplink.url.toString())
    }
}

class AdjustConfig(val context: Context, val appToken: String, val environment: String) {
    var logLevel: LogLevel = LogLevel.INFO
        private set

    fun setLogLevel(logLevel: LogLevel) {
        this.logLevel = logLevel
    }
}

class AdjustEvent(val eventToken: String) {
    var revenue: Double? = null
        private set
    var currency: String? = null
        private set

    fun setRevenue(revenue: Double?, currency: String?) {
        this.revenue = revenue
        this.currency = currency
    }
}

class AdjustDeeplink(val url: android.net.Uri)

enum class LogLevel { VERBOSE, DEBUG, INFO, WARN, ERROR, ASSERT, SUPPRESS, ALL }

fun interface OnDeeplinkResolvedListener {
    fun onDeeplinkResolved(resolvedLink: String)
}
