/*
 * One class fills many unrelated callback roles, and its mode field chooses what toString and get
 * do. For modes 15 to 29, get reads a configuration flag: it first calls a holder's supplier, then
 * asks a flag factory for a named flag with a default value and returns the current value. The
 * companion holds one preset instance for each of these modes. The other overrides ignore mode and
 * cover a URI authority rewrite, a last-location request, media data sources, an insets comparison
 * and a time-zone query.
 */
package unnamed

import android.app.Application
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.location.Location
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.RemoteException
import android.view.GestureDetector
import android.view.ViewConfiguration
import at.syrodor.useralerts.screen.detail.UserAlertDetailScreen
import java.io.IOException
import org.threeten.bp.ZoneId

open class FeatureFlagProvider : UriRewriter, RemoteClientCall, MediaSourceInitializer, ExtrasKey, TouchHandler,
    ObjectPairMatcher, TemporalAccessorSource, ValueSource {
    @JvmField
    val mode: Int

    constructor(mode: Int) {
        this.mode = mode
    }

    /**
     * Mode is fixed at 11, which toString and get do not handle specially, so get uses its final
     * branch.
     */
    constructor(context: Context, errorFormatter: ErrorFormatter) {
        mode = 11
        ViewConfiguration.get(context).scaledTouchSlop
        GestureDetector(context, GestureListenerAdapter(this, 2))
    }

    /**
     * Only the authority is replaced; the scheme, path, query and fragment of the given Uri are
     * kept.
     */
    override fun rewrite(uri: Uri): Uri {
        return uri.buildUpon().authority("sdk.fra-01.braze.eu").build()
    }

    @Throws(RemoteException::class)
    override fun accept(clientObject: Any, completionObject: Any) {
        val completion = completionObject as ResultCompletion
        val client = clientObject as LocationClient
        val request = LastLocationQuery(Long.MAX_VALUE, 0, false, null)
        if (client.hasFeature(LocationFeatures.lastLocationWithCallback)) {
            val proxy: ServiceProxy = client.getService() as LocationServiceProxy
            val callback = LocationCallbackBinder(1, completion)
            val receiver = LocationReceiver(4, null, callback, null, null)
            val parcel = proxy.obtainData()
            // Parcel data is read in the order it was written, so the request must go before the
            // receiver.
            ParcelHelper.writeParcelable(parcel, request)
            ParcelHelper.writeParcelable(parcel, receiver)
            proxy.transactOneWay(parcel, 90)
            return
        }
        if (client.hasFeature(LocationFeatures.lastLocationWithBinder)) {
            val proxy: ServiceProxy = client.getService() as LocationServiceProxy
            val callback = LocationCallbackBinder(1, completion)
            val parcel = proxy.obtainData()
            ParcelHelper.writeParcelable(parcel, request)
            parcel.writeStrongBinder(callback)
            proxy.transactOneWay(parcel, 82)
            return
        }
        // Fall back to the synchronous last-location call
        val proxy: ServiceProxy = client.getService() as LocationServiceProxy
        val parcel = proxy.transact(proxy.obtainData(), 7)
        // The location may be null, and a null is passed on to completion as it is.
        val location = ParcelHelper.readParcelable(parcel, Location.CREATOR) as Location?
        parcel.recycle()
        completion.complete(location)
    }

    @Throws(IOException::class)
    override fun initializeExtractor(extractor: MediaExtractor, source: Any) {
        val descriptor = source as AssetFileDescriptor
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, source: Any) {
        val descriptor = source as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * The base implementation reports false for every sequence; subclasses can override it.
     */
    open fun isEnabled(sequence: CharSequence): Boolean {
        return false
    }

    /**
     * Two nulls match and a single null does not. Otherwise every field must be equal, with the
     * insets compared through InsetsComparator.
     */
    override fun matches(first: Any?, second: Any?): Boolean {
        val firstState = first as InsetsSnapshot?
        val secondState = second as InsetsSnapshot?
        return if (firstState != null && secondState != null) {
            firstState.mode == secondState.mode && firstState.flags == secondState.flags &&
                firstState.index == secondState.index && firstState.tag == secondState.tag &&
                InsetsComparator.areEqual(firstState.insets, secondState.insets)
        } else {
            (firstState == null) == (secondState == null)
        }
    }

    /**
     * ZoneId.from throws DateTimeException when no zone can be obtained from the value.
     */
    override fun query(value: EventType): Any {
        return ZoneId.from(value)
    }

    override fun toString(): String {
        return when (mode) {
            // A hash of 255 gives "CreationExtras.Key@ff<android.app.Application>"; no preset uses
            // mode 7.
            7 -> "CreationExtras.Key@" + hashCode().toString(16) + "<" + Application::class.qualifiedName + ">"
            else -> super.toString()
        }
    }

    override fun get(): Any? {
        return when (mode) {
            15 -> {
                // The supplier's result is only cast and then dropped, so a result of another type
                // throws; the value comes from BooleanFlagValues.flag.
                BooleanFlagHolder.instance.supplier.get() as BooleanFlagValues
                BooleanFlagValues.flag.get() as Boolean
            }
            16 -> {
                ExperimentFlagHolder.supplier.get()
                // The factory is asked for the flag on every call, and its current value is
                // returned as a Boolean.
                ExperimentFlags.factory.booleanFlag("45770616", 9, true).get() as Boolean
            }
            17 -> {
                ExperimentFlagHolder.supplier.get()
                ExperimentFlags.factory.booleanFlag("45817380", 5, false).get() as Boolean
            }
            18 -> {
                ExperimentFlagHolder.supplier.get()
                ExperimentFlags.factory.booleanFlag("45834224", 0, false).get() as Boolean
            }
            19 -> {
                ExperimentFlagHolder.supplier.get()
                ExperimentFlags.factory.booleanFlag("45770773", 17, true).get() as Boolean
            }
            21 -> {
                ExperimentFlagHolder.supplier.get()
                ExperimentFlags.factory.booleanFlag("45767976", 8, true).get() as Boolean
            }
            22 -> {
                MeasurementDefaults.values
                AttributionFlagHolder.supplier.get()
                AttributionFlags.factory.booleanFlag("measurement.rb.attribution.service", 4, true).get() as Boolean
            }
            23 -> {
                MeasurementDefaults.values
                ToggleFlagHolder.instance.supplier.get() as ToggleFlagValues
                ToggleFlagValues.flag.get() as Boolean
            }
            24 -> {
                MeasurementDefaults.values
                MeasurementFlagHolder.supplier.get()
                (MeasurementFlags.factory.longFlag("measurement.upload.max_error_events_per_day", 74, 1000L).get() as Long)
                    .toInt()
            }
            25 -> {
                MeasurementDefaults.values
                MeasurementFlagHolder.supplier.get()
                (MeasurementFlags.factory.longFlag("measurement.store.max_stored_events_per_app", 20, 100000L).get() as Long)
                    .toInt()
            }
            26 -> {
                MeasurementDefaults.values
                MeasurementFlagHolder.supplier.get()
                // This factory call takes the number before the name, unlike the long and boolean
                // calls.
                MeasurementFlags.factory.stringFlag(
                    47, "45787041",
                    "de.aboutyou.mobile.app:100,de.zalando.prive:100,it.gruppobper.ams.android.bper:100"
                ).get() as String
            }
            27 -> {
                MeasurementDefaults.values
                MeasurementFlagHolder.supplier.get()
                MeasurementFlags.factory.longFlag("measurement.sgtm.upload.retry_max_wait", 57, 7200000L).get() as Long
            }
            28 -> {
                MeasurementDefaults.values
                MeasurementFlagHolder.supplier.get()
                (MeasurementFlags.factory.longFlag("measurement.sgtm.upload.max_queued_batches", 52, 5000L).get() as Long)
                    .toInt()
            }
            else -> {
                // Reached by mode 20 and mode 29, so FALLBACK_PROVIDER and
                // SGTM_UPLOAD_MIN_DELAY_AFTER_STARTUP return the same Long.
                MeasurementDefaults.values
                MeasurementFlagHolder.supplier.get()
                MeasurementFlags.factory.longFlag("measurement.sgtm.upload.min_delay_after_startup", 55, 5000L).get() as Long
            }
        }
    }

    companion object {
        /**
         * Each preset only fixes the mode that get switches on, so the flag read depends on the
         * mode number, not on the field name.
         */
        @JvmField
        val BOOLEAN_FLAG = FeatureFlagProvider(15)

        @JvmField
        val FLAG_45770616 = FeatureFlagProvider(16)

        @JvmField
        val FLAG_45817380 = FeatureFlagProvider(17)

        @JvmField
        val FLAG_45834224 = FeatureFlagProvider(18)

        @JvmField
        val FLAG_45770773 = FeatureFlagProvider(19)

        @JvmField
        val FALLBACK_PROVIDER = FeatureFlagProvider(20)

        @JvmField
        val FLAG_45767976 = FeatureFlagProvider(21)

        @JvmField
        val ATTRIBUTION_SERVICE = FeatureFlagProvider(22)

        @JvmField
        val TOGGLE_FLAG = FeatureFlagProvider(23)

        @JvmField
        val MAX_ERROR_EVENTS_PER_DAY = FeatureFlagProvider(24)

        @JvmField
        val MAX_STORED_EVENTS_PER_APP = FeatureFlagProvider(25)

        @JvmField
        val FLAG_45787041 = FeatureFlagProvider(26)

        @JvmField
        val SGTM_UPLOAD_RETRY_MAX_WAIT = FeatureFlagProvider(27)

        @JvmField
        val SGTM_UPLOAD_MAX_QUEUED_BATCHES = FeatureFlagProvider(28)

        @JvmField
        val SGTM_UPLOAD_MIN_DELAY_AFTER_STARTUP = FeatureFlagProvider(29)

        @JvmStatic
        fun forwardAll(vararg args: Any?) {
            for (provider in ProviderRegistry.providers) {
                val copy = args.copyOf()
                forwardAll(*copy)
            }
        }

        @JvmStatic
        fun openUserAlertDetail(navigator: ScreenNavigator, model: UserAlertDetailModel) {
            val screen: Screen = UserAlertDetailScreen(navigator)
            val bundle = Bundle()
            bundle.putParcelable("BUNDLE_USER_ALERT_DETAIL_SCREEN_MODEL", model)
            screen.setArguments(bundle)
            ScreenNavigator.showScreen(navigator, screen, null, false, 0, false, 126)
        }

        @JvmStatic
        fun resetAll() {
            val providers = ProviderRegistry.providers
            for (provider in providers) {
                resetAll()
            }
        }

        @JvmStatic
        fun relayAll(vararg args: Any?) {
            for (provider in ProviderRegistry.providers) {
                val copy = args.copyOf()
                relayAll(*copy)
            }
        }

        @JvmStatic
        fun propagateAll(vararg args: Any?) {
            for (provider in ProviderRegistry.providers) {
                val copy = args.copyOf()
                propagateAll(*copy)
            }
        }
    }
}
