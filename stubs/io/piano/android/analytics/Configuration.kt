// Stand-in for the Piano analytics SDK's configuration (io.piano.android.analytics), which the
// registry doesn't serve: the collector address and the storage and privacy settings, as given to
// Configuration.Builder.
package io.piano.android.analytics

import io.piano.android.analytics.model.OfflineStorageMode
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.VisitorIDType
import io.piano.android.analytics.model.VisitorStorageMode

class Configuration private constructor(val builder: Builder) {

    class Builder(
        val collectDomain: String,
        val site: Int,
        val path: String,
        val defaultPrivacyMode: PrivacyMode,
        val visitorIDType: VisitorIDType,
        val offlineStorageMode: OfflineStorageMode,
        val visitorStorageMode: VisitorStorageMode,
        val eventsOfflineStorageLifetime: Int,
        val privacyStorageLifetime: Int,
        val visitorStorageLifetime: Int,
        val userStorageLifetime: Int,
        val sessionBackgroundDuration: Int,
        val ignoreLimitedAdTracking: Boolean,
        val sendEventWhenOptOut: Boolean,
    ) {
        fun build(): Configuration = Configuration(this)
    }
}
