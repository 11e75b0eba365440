/*
 * One class implements many small interfaces, and only resolve(temporal), toString and
 * getFlagValue branch on the kind fixed at construction; every other override ignores it. The
 * companion keeps shared instances for kinds 14 to 29 and two helpers. openPostConnection sends a
 * JSON POST, and parse calls it, reads the reply and returns it as JSON in a ParsedResponse, or as
 * a failure response on any exception. openPreviewScreen packs tenant profile data into a Bundle
 * and opens the preview screen. getFlagValue returns a boolean, number or string flag for each
 * kind.
 */
package unnamed

import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.TrafficStats
import android.os.Bundle
import android.os.SystemClock
import at.syrodor.tenant_profile.screens.TenantProfilePreviewScreen
import com.braze.support.BrazeLogger
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer
import java.nio.charset.Charset
import org.json.JSONObject
import org.threeten.bp.Year
import org.threeten.bp.ZoneOffset
import org.threeten.bp.temporal.ChronoField
import unnamed.TemporalAccessor

class ValueProvider2(
    val kind: Int,
): Resolver, ObjectPairMatcher, TimeSource, SchedulerClock, Provider2, ValueMapper, ResponseSource, ResultParser, TaskSource, FlagSource, ValueSource, TagSink {
    /**
     * These instances are created once, when the companion is first used, and can be shared by
     * callers instead of building new ones.
     */
    companion object {
        val KIND_14: ValueProvider2 = ValueProvider2(14)
        val KIND_15: ValueProvider2 = ValueProvider2(15)
        val KIND_16: ValueProvider2 = ValueProvider2(16)
        val KIND_17: ValueProvider2 = ValueProvider2(17)
        val KIND_18: ValueProvider2 = ValueProvider2(18)
        val KIND_19: ValueProvider2 = ValueProvider2(19)
        val KIND_20: ValueProvider2 = ValueProvider2(20)
        val KIND_21: ValueProvider2 = ValueProvider2(21)
        val KIND_22: ValueProvider2 = ValueProvider2(22)
        val KIND_23: ValueProvider2 = ValueProvider2(23)
        val KIND_24: ValueProvider2 = ValueProvider2(24)
        val KIND_25: ValueProvider2 = ValueProvider2(25)
        val KIND_26: ValueProvider2 = ValueProvider2(26)
        val KIND_27: ValueProvider2 = ValueProvider2(27)
        val KIND_28: ValueProvider2 = ValueProvider2(28)
        val KIND_29: ValueProvider2 = ValueProvider2(29)

        fun openPostConnection(
            url: URL,
            json: JSONObject,
            extraRequestProperties: Map<String, String>,
        ): HttpURLConnection {
            // The body is encoded first so its length in bytes, not characters, can be declared;
            // for example "é" is one character but two UTF-8 bytes.
            val charArray = json.toString().toByteArray(Charset.forName("UTF-8"))
            val connection = bo.app.vi.a.a(url)

            // Caller headers go on before the fixed settings below.
            for (property in extraRequestProperties.entries) {
                connection.setRequestProperty(property.key, property.value)
            }

            // Timeouts are in milliseconds: 15 s to connect and 25 s to read.
            connection.setConnectTimeout(15000)
            connection.setReadTimeout(25000)
            connection.setUseCaches(false)
            // Redirects are not followed, so a 3xx status reaches the caller of parse as the
            // response code.
            connection.setInstanceFollowRedirects(false)
            connection.setRequestMethod("POST")
            connection.setDoOutput(true)
            // The declared length must match the bytes written below, or the request fails.
            connection.setFixedLengthStreamingMode(charArray.size)

            val os = connection.getOutputStream()
            // If the write throws, r.f runs with the stream and the error, and the same error then
            // propagates; close below runs only after a successful write.
            try {
                os.write(charArray)
            } catch (error: Throwable) {
                try {
                    throw error
                } finally {
                    com.uber.rxdogtag.r.f(os, error)
                }
            }
            os.close()

            return connection
        }

        /**
         * Null exchangeUuid and creditCheckEntity are still stored, as null entries under their
         * keys.
         */
        fun openPreviewScreen(
            provider: ValueProvider2,
            navigator: ScreenNavigator,
            entity: TenantProfileEntity,
            exchangeUuid: String? = null,
            creditCheckEntity: TenantCreditCheckEntity? = null,
        ) {
            val args = Bundle()
            args.putParcelable("BUNDLE_TENANT_PROFILE_ENTITY", entity)
            args.putString("BUNDLE_TENANT_PROFILE_PREVIEW_EXCHANGE_UUID", exchangeUuid)
            args.putParcelable("BUNDLE_TENANT_PROFILE_CREDIT_CHECK_ENTITY", creditCheckEntity)
            val screen = TenantProfilePreviewScreen(navigator)
            // Arguments are attached before navigation so the screen has them when it is shown.
            screen.setArguments(args)
            ScreenNavigator.goToScreenWithDefaults(navigator, screen, null, false, 0, false, 126)
        }
    }

    /**
     * Reads SystemClock.elapsedRealtime(), which counts from boot, includes deep sleep and does
     * not jump when the wall clock changes.
     */
    override val elapsedRealtime: Long
        get() = SystemClock.elapsedRealtime()

    /**
     * Flow: send the POST, read the status and headers, read the body, parse it as a JSON object,
     * and return all three. On any Exception the call is logged and a failure response carries
     * whatever status and headers were already read.
     */
    override fun parse(
        parsedLink: ParsedLink,
        extraRequestProperties: Map<String, String>,
        json: JSONObject,
    ): ParsedResponse {
        // Tags socket traffic made on this thread so Android traffic statistics can attribute it.
        TrafficStats.setThreadStatsTag(1337)
        // Both keep these values if the connection fails before a response arrives, and the
        // failure response returns them.
        var code = -1
        var headers: Map<String, List<String>> = emptyMap()
        try {
            val connection = openPostConnection(parsedLink.url, json, extraRequestProperties)
            code = connection.getResponseCode()
            // The headers are captured before the body is read, so a body that fails to parse
            // still returns them.
            headers = HeaderMapper.toMap(connection.getHeaderFields())

            val inputStream = bo.app.ha.a(connection)
            val bufferedReader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8), 8192)

            val str: String?
            try {
                // If reading fails, r.f runs with the reader and the error, and the rethrown error
                // lands in the outer catch.
                str = com.uber.rxdogtag.r.Y(bufferedReader)
            } catch (error: Throwable) {
                com.uber.rxdogtag.r.f(bufferedReader, error)
                throw error
            }
            bufferedReader.close()

            // A body that is not a JSON object throws JSONException. The outer catch turns it into
            // a failure response, so a 500 reply with an HTML body returns code 500 and its
            // headers.
            val rawJson = JSONObject(str)

            return ParsedResponse(code, headers, rawJson)
        } catch (e: Exception) {
            LogUtil.logForObject(this, BrazeLogger.Priority.E, e, false, ParsedLinkMessage(parsedLink, 0), 4)
            return ParsedResponse(code, 4, headers)
        }
    }

    /**
     * The buffer argument must be a ByteBuffer; null or any other type makes the cast throw.
     */
    override fun setDataSource(mediaExtractor: MediaExtractor, buffer: Any?) {
        val byteBuffer = buffer as ByteBuffer
        mediaExtractor.setDataSource(ByteBufferDataSource(byteBuffer))
    }

    override fun setDataSource(mediaMetadataRetriever: MediaMetadataRetriever, buffer: Any?) {
        val byteBuffer = buffer as ByteBuffer
        mediaMetadataRetriever.setDataSource(ByteBufferDataSource(byteBuffer))
    }

    override fun resolve(task: TaskBase): Any? {
        // Only reads the field; nothing is resolved here.
        val client = ApiClient.current
        return null
    }

    /**
     * textFieldState must be the same instance, while the other fields compare by equals. Two
     * nulls are equivalent, and exactly one null is not.
     */
    override fun areEquivalent(old: Any?, new: Any?): Boolean {
        val a = old as NonMeasureInputs?
        val b = new as NonMeasureInputs?
        return if ((a != null) && (b != null)) {
            a.textFieldState === b.textFieldState
                    && a.textStyle == b.textStyle
                    && a.singleLine == b.singleLine
                    && a.softWrap == b.softWrap
                    && a.isKeyboardTypePhone == b.isKeyboardTypePhone
        } else {
            (a == null) == (b == null)
        }
    }

    /**
     * Returns a new UserIdHolder on every call.
     */
    override fun get(): Any? {
        return UserIdHolder()
    }

    /**
     * Kind 0 returns null when the temporal has no offset field, where the other kinds throw. An
     * OffsetDateTime at +02:00 yields an offset of 7200 seconds, and a LocalDate yields null. Kind
     * 10 uses Year.from, and every other kind uses ZoneOffset.from; both throw DateTimeException
     * when they cannot derive a value.
     */
    override fun resolve(temporal: TemporalAccessor): Any? {
        when (this.kind) {
            0 -> {
                val field = ChronoField.OFFSET_SECONDS
                return if (temporal.isSupported(field)) {
                    ZoneOffset.ofTotalSeconds(temporal.get(field))
                } else {
                    null
                }
            }
            10 -> return Year.from(temporal)
            else -> {
                return ZoneOffset.from(temporal)
            }
        }
    }

    /**
     * Always returns null, whatever the key and value.
     */
    override fun lookupValue(key: String, value: String): String? {
        return null
    }

    /**
     * A null value and a Bundle holding the "google.messenger" key both reach taskOf as null. A
     * value of another type makes the cast throw.
     */
    override fun createTask(value: Any?): Task {
        var bundle: Bundle? = value as Bundle?
        val holderValue = StaticValueHolder.value

        if (bundle != null && bundle.containsKey("google.messenger")) {
            bundle = null
        }

        return UriParameterUtils.taskOf(bundle)
    }

    /**
     * Only kind 8 changes the text: "CreationExtras.Key@", then the hash in lowercase hex, then a
     * type name in angle brackets. A hash of 255 gives "ff".
     */
    override fun toString(): String {
        when (this.kind) {
            8 -> {
                val hashCode = hashCode()
                kotlin.reflect.jvm.internal.impl.renderer.c.b(16)
                val str1 = Integer.toString(hashCode, 16)
                return StringFormatter.concat("CreationExtras.Key@", str1, "<", kotlin.jvm.internal.i.a.b(String::class.java).j(), ">")
            }
            else -> return super.toString()
        }
    }

    /**
     * Kinds 16 to 28 each pick one named flag, and any other kind, including 20 and 29, falls to
     * the last branch. Each branch first calls get() on a holder and ignores the result, then
     * casts the flag's value, so a value of another type throws ClassCastException.
     */
    override fun getFlagValue(): Any? {
        when (this.kind) {
            16 -> {
                val value = ExperimentFlags3Supplier.instance.delegate.get() as ExperimentFlags3
                return ExperimentFlags3.experimentFlag.get() as Boolean
            }
            17 -> {
                FlagRegistryHolder.instance.get()
                val className = ImageDefaults.defaultInstance.booleanFlag("45770418", 15, true)
                return className.get() as Boolean
            }
            18 -> {
                FlagRegistryHolder.instance.get()
                val className = ImageDefaults.defaultInstance.booleanFlag("45817994", 3, false)
                return className.get() as Boolean
            }
            19 -> {
                FlagRegistryHolder.instance.get()
                val className = ImageDefaults.defaultInstance.booleanFlag("45771837", 10, false)
                return className.get() as Boolean
            }
            21 -> {
                FlagRegistryHolder.instance.get()
                val className = ImageDefaults.defaultInstance.booleanFlag("45770416", 19, true)
                return className.get() as Boolean
            }
            22 -> {
                FeatureFlagHolder.instance.delegate.get() as FeatureFlags2
                return FeatureFlags2.featureFlagOne.get() as Boolean
            }
            23 -> {
                val flagDefaults = FlagDefaults.defaults
                LazyHolder3.INSTANCE.get()
                return ViewModelFactory3.flagProvider.booleanFlag("measurement.rb.attribution.uuid_generation", 6, true).get() as Boolean
            }
            24 -> {
                val flagDefaults = FlagDefaults.defaults
                LazyHolder3.INSTANCE.get()
                return ViewModelFactory3.flagProvider.booleanFlag("measurement.rb.attribution.service.trigger_uris_high_priority", 1, true).get() as Boolean
            }
            25 -> {
                val flagDefaults = FlagDefaults.defaults
                FlagClientHolder.instance.get()
                // The Long is narrowed with toInt, which keeps only the low 32 bits if it exceeds
                // the Int range.
                return (Constants.flags.longFlag("measurement.upload.max_public_events_per_day", 77, 50000L).get() as Long).toInt()
            }
            26 -> {
                val flagDefaults = FlagDefaults.defaults
                FlagClientHolder.instance.get()
                // Returns the flag's string value as it is.
                return Constants.flags.stringFlag(83, "measurement.upload.url", "https://app-measurement.com/a").get() as String
            }
            27 -> {
                val flagDefaults = FlagDefaults.defaults
                FlagClientHolder.instance.get()
                // Returns the comma-separated list as one string; splitting it is left to the
                // caller.
                return Constants.flags.stringFlag(49, "measurement.sgtm.upload.backoff_http_codes", "404,429,503,504").get() as String
            }
            28 -> {
                val flagDefaults = FlagDefaults.defaults
                FlagClientHolder.instance.get()
                // Unlike kinds 25 and the last branch, this kind returns the value as a Long,
                // without narrowing.
                return Constants.flags.longFlag("measurement.sgtm.batch.retry_interval", 40, 120000L).get() as Long
            }
            else -> {
                val flagDefaults = FlagDefaults.defaults
                FlagClientHolder.instance.get()
                // Like kind 25, this narrows the Long to an Int, so callers get an Int from these
                // two kinds and a Long from kind 28.
                return (Constants.flags.longFlag("measurement.sgtm.upload.batches_retrieval_limit", 51, 5L).get() as Long).toInt()
            }
        }
    }
}
