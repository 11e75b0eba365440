package zzstubscheck

import android.app.Application
import io.didomi.sdk.Didomi
import io.piano.android.analytics.Configuration
import io.piano.android.analytics.PianoAnalytics
import io.piano.android.analytics.model.Event
import io.piano.android.analytics.model.OfflineStorageMode
import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.Property
import io.piano.android.analytics.model.VisitorIDType
import io.piano.android.analytics.model.VisitorStorageMode
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import okhttp3.OkHttpClient
import okhttp3.Request

fun check(application: Application, value: Any, key: String) {
    PianoAnalytics.init(application, Configuration.Builder(
        collectDomain = "analytics-collect.example", site = 574999, path = "event",
        defaultPrivacyMode = PrivacyMode.DEFAULT, visitorIDType = VisitorIDType.UUID,
        offlineStorageMode = OfflineStorageMode.REQUIRED, visitorStorageMode = VisitorStorageMode.FIXED,
        eventsOfflineStorageLifetime = 7, privacyStorageLifetime = 395, visitorStorageLifetime = 395,
        userStorageLifetime = 395, sessionBackgroundDuration = 60, ignoreLimitedAdTracking = false,
        sendEventWhenOptOut = true,
    ).build())
    val p: Property? = when (value) {
        is String -> Property(key, value)
        is Int -> Property(key, value)
        is Long -> Property(key, value)
        is Double -> Property(key, value)
        is Boolean -> Property(key, value)
        else -> null
    }
    PianoAnalytics.getInstance().sendEvents(Event.Builder("page.display").properties(listOfNotNull(p)).build())
    val d = Didomi.getInstance()
    if (d.isReady()) d.currentUserStatus.purposes.mapValues { it.value.enabled }
    d.onReady { println(d.currentUserStatus.consentString) }
    FirebasePerfOkHttpClient.execute(OkHttpClient().newCall(Request.Builder().url("https://x.example").build())).use { it.code }
}
