/*
 * Builds the app's tracking services for the injector: createService matches the requested class
 * against each tracker interface and constructs its implementation, pulling collaborators such as
 * preference stores, the credential store and the data store back through Injector.resolve. The
 * Pulse services form a chain: a WHPulse request resolves a PulseTracker, which resolves a
 * PulseEnvironment, which providePulseEnvironment builds. Each link in that chain has its own
 * branch, so each can also be requested on its own. Any class not handled here yields null.
 */
package at.syrodor.dependency.modules

import android.content.Context
import android.content.SharedPreferences
import at.syrodor.R
import at.syrodor.convenience.stringResource
import at.syrodor.inject.Injector
import at.syrodor.inject.ServiceDelegate
import at.syrodor.inject.module.BaseModule
import at.syrodor.store.ApplicationDataStore
import at.syrodor.store.UserCredentialStore
import at.syrodor.tracking.analytics.AnalyticsTracker
import at.syrodor.tracking.analytics.AnalyticsTrackerImpl
import at.syrodor.tracking.braze.WhBraze
import at.syrodor.tracking.braze.WhBrazeEndpoint
import at.syrodor.tracking.braze.WhBrazeEndpointImpl
import at.syrodor.tracking.braze.WhBrazeHandler
import at.syrodor.tracking.braze.WhBrazeHandlerImpl
import at.syrodor.tracking.braze.WhBrazeImpl
import at.syrodor.tracking.daltalix.DaltalixTracker
import at.syrodor.tracking.daltalix.DaltalixTrackerImpl
import at.syrodor.tracking.welredor.WhWelredor
import at.syrodor.tracking.welredor.WhWelredorImpl
import at.syrodor.tracking.pulse.PulseTrackerTransform
import at.syrodor.tracking.pulse.WHPulse
import at.syrodor.tracking.pulse.WHPulseImpl
import at.syrodor.tracking.xiti.IXiti
import at.syrodor.tracking.xiti.XitiImpl
import com.oblera.pulse.tracker.PulseTracker
import com.oblera.pulse.tracker.PulseTrackerFactory
import com.oblera.pulse.tracker.environment.PulseEnvironment
import okhttp3.logging.HttpLoggingInterceptor

class TrackingModule(ctx: Context) : BaseModule(ctx) {
    private val sharedPreferences: SharedPreferences by ServiceDelegate(SharedPreferences::class.java, "default", true, null)

    /**
     * Configures the Pulse environment for the "pro" deploy stage with a fixed configuration URL.
     * The settings made inside the apply block take effect only when build() runs at the end.
     */
    fun providePulseEnvironment(): PulseEnvironment = PulseEnvironment.Builder(context, "YOUR_PULSE_CLIENT_ID")
        .apply {
            // Level NONE means the logging interceptor is attached but writes nothing about
            // requests or responses.
            addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            configurationUrl("https://config.mpianalytics.com/mpi_default/config/")
            // Custom collector endpoint override; the block is created but not run
            @Suppress("UNUSED_VARIABLE")
            val applyCustomCollectorUrl: () -> Unit = {
                sharedPreferences.getString(stringResource(R.string.preference_key_dev_ppi_custom_tracking_endpoint_url),
                    null)
                    ?.let {
                        setConfigurationOption("data_collector_url", it)
                    }
            }
            deployStage("pro")
        }
        .build()

    /**
     * Compares the requested class by identity against each supported interface in turn. The
     * qualifier and arg parameters are never read, so a given type always yields the same kind of
     * object whatever qualifier is asked for.
     */
    override fun createService(type: Class<*>, qualifier: String, arg: String?): Any? {
        if (type == WhBraze::class.java) {
            // Braze reads the "push" preferences, while Xiti, Pulse and Welredor all read
            // "default"; swapping the qualifier would point Braze at a different store.
            val prefs: SharedPreferences = Injector.resolve(
                Injector.Key(SharedPreferences::class.java, "push", true)) as SharedPreferences
            // The endpoint is obtained through the injector rather than constructed here, and this
            // module answers that key in the WhBrazeEndpoint branch below.
            val cardNameProvider: WhBrazeEndpoint = Injector.resolve(
                Injector.Key(WhBrazeEndpoint::class.java, "NONE", true)) as WhBrazeEndpoint
            return WhBrazeImpl(prefs, cardNameProvider)
        }

        if (type == WhBrazeEndpoint::class.java) {
            return WhBrazeEndpointImpl("YOUR_BRAZE_API_KEY", context)
        }

        if (type == WhBrazeHandler::class.java) {
            return WhBrazeHandlerImpl()
        }

        if (type == IXiti::class.java) {
            val sharedPreferences: SharedPreferences = Injector.resolve(
                Injector.Key(SharedPreferences::class.java, "default", true)) as SharedPreferences
            val userCredentialStore: UserCredentialStore = Injector.resolve(
                Injector.Key(UserCredentialStore::class.java, "NONE", true)) as UserCredentialStore
            return XitiImpl(context, sharedPreferences, userCredentialStore)
        }

        if (type == DaltalixTracker::class.java) {
            val applicationDataStore: ApplicationDataStore = Injector.resolve(
                Injector.Key(ApplicationDataStore::class.java, "NONE", true)) as ApplicationDataStore
            return DaltalixTrackerImpl(context, applicationDataStore)
        }

        if (type == WHPulse::class.java) {
            val pulseTracker: PulseTracker = Injector.resolve(
                Injector.Key(PulseTracker::class.java, "NONE", true)) as PulseTracker
            val sharedPreferences: SharedPreferences = Injector.resolve(
                Injector.Key(SharedPreferences::class.java, "default", true)) as SharedPreferences
            return WHPulseImpl(context, pulseTracker, sharedPreferences)
        }

        if (type == PulseTracker::class.java) {
            val environment: PulseEnvironment = Injector.resolve(
                Injector.Key(PulseEnvironment::class.java, "NONE", true)) as PulseEnvironment
            // Creates the tracker from the resolved environment, then applies
            // PulseTrackerTransform through update, and returns the result of update.
            return PulseTrackerFactory
                .create(environment)
                .update(PulseTrackerTransform)
        }

        if (type == PulseEnvironment::class.java) {
            return providePulseEnvironment()
        }

        if (type == AnalyticsTracker::class.java) {
            return AnalyticsTrackerImpl()
        }

        if (type == WhWelredor::class.java) {
            val sharedPreferences: SharedPreferences = Injector.resolve(
                Injector.Key(SharedPreferences::class.java, "default", true)) as SharedPreferences
            return WhWelredorImpl(context, sharedPreferences)
        }
        // Null tells the caller that this module does not provide the requested type.
        return null
    }

    companion object
}
