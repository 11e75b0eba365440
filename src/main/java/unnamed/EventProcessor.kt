/*
 * Prepares batches of analytics events in one of two modes, fixed by the constructor used. Mode 0
 * adds screen, OS, device, locale, connection and SDK properties to each event, plus app package
 * and version when package info is known. Mode 1 reads a tracking mode from its source object and
 * uses its allowed and forbidden event names to drop whole events. It then uses the same mode's
 * per-event property keys to trim the properties of the events it keeps, and stamps each kept
 * event with the mode name and visitor consent. transformItems is the single entry point and reads
 * the shared config in both modes.
 */
package unnamed

import android.content.pm.PackageInfo
import android.os.Build
import android.util.DisplayMetrics
import io.piano.android.analytics.c
import io.piano.android.analytics.model.ConnectionType
import io.piano.android.analytics.model.OfflineStorageMode
import java.util.Collections
import java.util.Locale

internal class EventProcessor : ListTransformer<StringSetSnapshot> {

    /**
     * Picks the branch in transformItems: 0 when built with a ByteCodec, 1 when built with a c. It
     * must stay in step with the type held in source, because source is cast back according to
     * this value.
     */
    private val mode: Int
    /**
     * Read for offlineStorageMode in mode 0 and for sendEventsWhenOptedOut in mode 1.
     */
    private val config: com.segment.analytics.kotlin.core.Configuration
    private val source: Any

    constructor(configuration: com.segment.analytics.kotlin.core.Configuration, deviceInfo: ByteCodec) : super() {
        mode = 0
        config = configuration
        source = deviceInfo
    }

    constructor(configuration: com.segment.analytics.kotlin.core.Configuration, eventManager: c) : super() {
        mode = 1
        config = configuration
        source = eventManager
    }

    override fun transformItems(
        snapshotImage: List<StringSetSnapshot>
    ): List<StringSetSnapshot> {
        val deviceInfo = source
        // Mode 0 adds device and app context properties; otherwise the tracking mode's
        // event and property filters are applied.
        return when (mode) {
            // Screen size, app info, locale and connection type are read once per batch here and
            // shared by every event in it.
            0 -> {
                val byteCodec = deviceInfo as ByteCodec
                val displayMetrics = byteCodec.displayMetrics.value as DisplayMetrics
                val screenWidth = displayMetrics.widthPixels
                val screenHeight = displayMetrics.heightPixels
                // A null package info leaves out the app package and version properties entirely
                // rather than sending empty values.
                val packageInfo = byteCodec.packageInfo.value as PackageInfo?
                val appPropertySet: Set<AnalyticsProperty> =
                    if (packageInfo != null) {
                        val packageName = packageInfo.packageName
                        // A missing version name is sent as an empty string, so the version
                        // property is still present.
                        val versionName = packageInfo.versionName ?: ""
                        setOf(
                            AnalyticsProperty(PropertyKey.APP_PACKAGE, packageName),
                            AnalyticsProperty(PropertyKey.APP_VERSION, versionName)
                        )
                    } else {
                        emptySet()
                    }
                val defaultLocale = Locale.getDefault()
                val language = defaultLocale.language
                val country = defaultLocale.country
                // When offline storage is forced to ALWAYS, the connection is reported as OFFLINE
                // without asking the codec.
                val connectionType =
                    if (config.offlineStorageMode == OfflineStorageMode.ALWAYS) ConnectionType.OFFLINE
                    else byteCodec.connectionType()

                snapshotImage.map { item ->
                    val imageData = item.copy()
                    val builder = imageData.properties
                    // Seconds since the epoch, read per event, so events of one batch can differ
                    // by a second if the loop crosses a second boundary.
                    val timestamp = System.currentTimeMillis() / 1000
                    val sdkVersion = "3.6.0"
                    val osVersion = Build.VERSION.RELEASE
                    val osVersionWithPlatform = "android $osVersion"
                    val deviceManufacturer = Build.MANUFACTURER
                    val deviceModel = Build.MODEL

                    builder.addAll(
                        arrayOf(
                            AnalyticsProperty(PropertyKey.DEVICE_SCREEN_WIDTH, screenWidth),
                            AnalyticsProperty(PropertyKey.DEVICE_SCREEN_HEIGHT, screenHeight),
                            AnalyticsProperty(PropertyKey.OS_FAMILY, "android"),
                            AnalyticsProperty(PropertyKey.OS_VERSION, osVersion),
                            AnalyticsProperty(PropertyKey.OS, osVersionWithPlatform),
                            AnalyticsProperty(PropertyKey.DEVICE_MANUFACTURER, deviceManufacturer),
                            AnalyticsProperty(PropertyKey.DEVICE_MODEL, deviceModel),
                            AnalyticsProperty(PropertyKey.DEVICE_TIMESTAMP, timestamp),
                            AnalyticsProperty(PropertyKey.LANGUAGE, language),
                            AnalyticsProperty(PropertyKey.COUNTRY, country),
                            AnalyticsProperty(PropertyKey.CONNECTION_TYPE, connectionType.key),
                            AnalyticsProperty(PropertyKey.SDK_PLATFORM, "android"),
                            AnalyticsProperty(PropertyKey.SDK_VERSION, sdkVersion)
                        )
                    )
                    // App properties follow the device properties; an empty set adds nothing.
                    builder.addAll(appPropertySet)
                    imageData.build()
                }
            }
            else -> {
                val eventManager = deviceInfo as c
                val trackingMode = eventManager.a()

                // Events of an opted-out visitor are all dropped unless the configuration asks to
                // send them anyway.
                if (trackingMode == TrackingMode.OPT_OUT && !config.sendEventsWhenOptedOut) {
                    Logging.logger.i(arrayOfNulls<Any>(0))
                    emptyList()
                } else {
                    // A "*" among the allowed names replaces the whole list with the result of
                    // r.f0 on "*", so the other names are not carried over; otherwise duplicates
                    // collapse in the set.
                    val includeSet =
                        if (trackingMode.allowedEventNames.contains("*")) com.uber.rxdogtag.r.f0("*")
                        else trackingMode.allowedEventNames.toSet()
                    val excludeSet =
                        if (trackingMode.forbiddenEventNames.contains("*")) com.uber.rxdogtag.r.f0("*")
                        else trackingMode.forbiddenEventNames.toSet()

                    // Maps each event-name pattern to its allowed property keys, and any key set
                    // holding WILDCARD is reduced the same way as the event-name sets.
                    val tagIncludeRuleSets =
                        trackingMode.allowedProperties.mapValues { (_, tagSet) ->
                            if (tagSet.contains(PropertyKey.WILDCARD)) com.uber.rxdogtag.r.f0(PropertyKey.WILDCARD)
                            else tagSet
                        }

                    val tagExcludeRuleSets =
                        trackingMode.forbiddenProperties.mapValues { (_, tagSet) ->
                            if (tagSet.contains(PropertyKey.WILDCARD)) com.uber.rxdogtag.r.f0(PropertyKey.WILDCARD)
                            else tagSet
                        }

                    // With no allowed event names nothing can match, so the whole batch is dropped
                    // before any filtering.
                    if (includeSet.isEmpty()) {
                        emptyList()
                    } else {
                        // An event is kept only when at least one allowed pattern matches its name
                        // and no forbidden pattern does.
                        snapshotImage
                            .filter { item ->
                                includeSet.any { matchPattern ->
                                    matchPattern.matchesWildcard(item.name)
                                } &&
                                    (excludeSet.isEmpty() ||
                                        excludeSet.none { matchPattern ->
                                            matchPattern.matchesWildcard(item.name)
                                        })
                            }
                            .map { item ->
                                val combinedTags =
                                    tagIncludeRuleSets.entries
                                        .filter { (matchPattern, _) ->
                                            matchPattern.matchesWildcard(item.name)
                                        }
                                        .fold(emptySet<PropertyKey>()) { acc, (_, tags) -> acc + tags }

                                // Unions the forbidden keys of every exclude rule whose pattern
                                // matches the event name, just as the allowed keys were unioned
                                // above.
                                val toExclude =
                                    tagExcludeRuleSets.entries
                                        .filter { (matchPattern, _) ->
                                            matchPattern.matchesWildcard(item.name)
                                        }
                                        .fold(emptySet<PropertyKey>()) { acc, (_, tags) -> acc + tags }

                                // Exclusion wins. A forbidden WILDCARD drops all properties;
                                // otherwise an allowed WILDCARD keeps every property before the
                                // forbidden keys are removed. Example: matching include rules {a,
                                // b} and {c} plus a matching exclude rule {b} turn an event
                                // carrying a, b and d into one carrying only a.
                                val resultantTags =
                                    if (toExclude.contains(PropertyKey.WILDCARD)) {
                                        emptySet()
                                    } else {
                                        var properties = item.properties.asSequence()
                                        if (!combinedTags.contains(PropertyKey.WILDCARD)) {
                                            properties = properties.filter { combinedTags.contains(it.name) }
                                        }
                                        properties
                                            .filterNot { toExclude.contains(it.name) }
                                            .toSet()
                                    }

                                // Insertion order puts the filtered properties before the tracking
                                // mode and visitor consent properties.
                                val finalTags = LinkedHashSet<AnalyticsProperty>()
                                finalTags.addAll(resultantTags)
                                finalTags.addAll(
                                    arrayOf(
                                        AnalyticsProperty(
                                            PropertyKey.TRACKING_MODE,
                                            trackingMode.name,
                                        ),
                                        AnalyticsProperty(
                                            PropertyKey.VISITOR_CONSENT,
                                            trackingMode.visitorConsent,
                                        )
                                    )
                                )

                                // A blank or empty name goes to ThrowHelper.throwIllegalState
                                // instead of producing an event.
                                val eventName =
                                    item.name.takeIf { it.isNotBlank() }
                                        ?: ThrowHelper.throwIllegalState(
                                            "Event name should be filled",
                                        )

                                // Builds a fresh snapshot whose property set is wrapped in a
                                // read-only view.
                                StringSetSnapshot(eventName, Collections.unmodifiableSet(finalTags))
                            }
                    }
                }
            }
        }
    }
}
