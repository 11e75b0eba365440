/*
 * Builds a new tracking environment on each call. A builder is created from the context and a
 * client id, and is given an HTTP logging interceptor, a configuration URL and a deploy stage
 * before build() turns it into the result.
 */
package at.syrodor.tracking.pulse

import android.content.Context
import android.content.SharedPreferences
import at.syrodor.common_resources.R
import com.oblera.pulse.tracker.environment.PulseEnvironment
import core.app.util.resources.ColorResolver
import okhttp3.logging.HttpLoggingInterceptor

object PulseEnvironmentProvider {
    fun providePulseEnvironment(context: Context, sharedPreferences: SharedPreferences): PulseEnvironment {
        val pulseBuilder = PulseEnvironment.Builder(context, "PULSE_CLIENT_ID")
        val interceptor = HttpLoggingInterceptor()
        // Level NONE keeps the interceptor in the chain but makes it log nothing about requests or
        // responses.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        pulseBuilder.addInterceptor(interceptor)
        pulseBuilder.configurationUrl("https://config.mpianalytics.com/mpi_default/config/")
        // Override of the data collector URL stored in the preferences; created but not applied
        val overrideCollectorUrl = {
            val url = sharedPreferences.getString(ColorResolver.resolveString(context, R.string.registry_key_override_pulse), null)
            if (url != null) {
                pulseBuilder.setConfigurationOption("data_collector_url", url)
            }
        }
        // The stage is fixed, and build() comes after every builder setting.
        pulseBuilder.deployStage("pro")
        return pulseBuilder.build()
    }
}
