/*
 * Holds the settings for an analytics client. The caller supplies the write key, application, API
 * and CDN hosts and request factory. Every other option is a fixed value set in the class, and
 * httpConfig is the only option that can change after construction. equals, hashCode and toString
 * are written out by hand, so two instances built from the same inputs compare equal and print the
 * full option set.
 */
package unnamed

import android.app.Application

class AnalyticsConfiguration(
    val writeKey: String,
    val application: Application,
    val apiHost: String,
    val cdnHost: String,
    val requestFactory: RequestFactory
) {

    /**
     * Every instance gets the same shared value; it is not a constructor argument.
     */
    val storageProvider: StaticHelpers = StaticHelpers.neverEqualPolicy

    // The following options are fixed; they only take part in equals, hashCode and toString.
    private val collectDeviceId = false

    private val trackApplicationLifecycleEvents = true

    private val trackDeepLinks = false

    private val useLifecycleObserver = false

    private val flushAt = 20

    private val flushInterval = 30

    val flushPolicies: List<Any> = emptyList()

    private val defaultSettings: Any? = null

    private val autoAddSegmentDestination = true

    /**
     * This is the one mutable option, and equals and hashCode both read it. Setting it after the
     * object is stored as a map key or set element changes its hash, and the object can then no
     * longer be found there.
     */
    var httpConfig: HttpConfig? = null

    private val errorHandler: Any? = null

    /**
     * Compares the constructor values, storageProvider, httpConfig and the fixed options except
     * flushAt and flushInterval. Those two are constants, so leaving them out cannot make equal
     * objects hash differently.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsConfiguration) return false

        if (writeKey != other.writeKey) return false
        if (application != other.application) return false
        if (storageProvider != other.storageProvider) return false
        if (collectDeviceId != other.collectDeviceId) return false
        if (trackApplicationLifecycleEvents != other.trackApplicationLifecycleEvents) return false
        if (useLifecycleObserver != other.useLifecycleObserver) return false
        if (trackDeepLinks != other.trackDeepLinks) return false
        if (flushPolicies != other.flushPolicies) return false
        if (defaultSettings != other.defaultSettings) return false
        if (autoAddSegmentDestination != other.autoAddSegmentDestination) return false
        if (apiHost != other.apiHost) return false
        if (cdnHost != other.cdnHost) return false
        if (requestFactory != other.requestFactory) return false
        if (errorHandler != other.errorHandler) return false
        if (httpConfig != other.httpConfig) return false

        return true
    }

    /**
     * Folds each field in with the usual multiply-by-31 step. Booleans count as 1 or 0, and
     * httpConfig counts as 0 when unset. defaultSettings and errorHandler are null, and Kotlin's
     * hashCode on a null value gives 0.
     */
    override fun hashCode(): Int {
        var result = writeKey.hashCode()
        result = 31 * result + application.hashCode()
        result = 31 * result + storageProvider.hashCode()
        result = 31 * result + (if (collectDeviceId) 1 else 0)
        result = 31 * result + (if (trackApplicationLifecycleEvents) 1 else 0)
        result = 31 * result + (if (useLifecycleObserver) 1 else 0)
        result = 31 * result + (if (trackDeepLinks) 1 else 0)
        result = 31 * result + flushAt.hashCode()
        result = 31 * result + flushInterval.hashCode()
        result = 31 * result + flushPolicies.hashCode()
        result = 31 * result + defaultSettings.hashCode()
        result = 31 * result + (if (autoAddSegmentDestination) 1 else 0)
        result = 31 * result + apiHost.hashCode()
        result = 31 * result + cdnHost.hashCode()
        result = 31 * result + requestFactory.hashCode()
        result = 31 * result + errorHandler.hashCode()
        result = 31 * result + (httpConfig?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Labels the output Configuration rather than the class name and includes every option,
        // writeKey among them.
        return "Configuration(writeKey=$writeKey, application=$application, storageProvider=$storageProvider, collectDeviceId=$collectDeviceId, trackApplicationLifecycleEvents=$trackApplicationLifecycleEvents, useLifecycleObserver=$useLifecycleObserver, trackDeepLinks=$trackDeepLinks, flushAt=$flushAt, flushInterval=$flushInterval, flushPolicies=$flushPolicies, defaultSettings=$defaultSettings, autoAddSegmentDestination=$autoAddSegmentDestination, apiHost=$apiHost, cdnHost=$cdnHost, requestFactory=$requestFactory, errorHandler=$errorHandler, httpConfig=$httpConfig)"
    }


}
