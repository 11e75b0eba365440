/*
 * Keeps one pending integration name in SharedPreferences under a single key.
 * persistIntegrationToOpen writes the name and integrationToOpen reads it back as an Optional
 * stream.
 */
package com.oblera.domain.messaging.repositories.source.integration

import android.content.SharedPreferences
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.utils.emptyObservableOptional
import com.oblera.domain.messaging.utils.observableOptional
import io.reactivex.Completable
import io.reactivex.Observable

internal class SharedPreferencesOpenIntegrationDataSource (
    private val sharedPreferences: SharedPreferences): OpenIntegrationDataSource {

    companion object {
        private const val SHARED_PREFERENCES_OPEN_INTEGRATION: String = "SHARED_PREFERENCES_OPEN_INTEGRATION"
    }

    override fun integrationToOpen(): Observable<Optional<String>> {
        // A missing key gives null, which falls through to the empty optional stream.
        return sharedPreferences.getString(SHARED_PREFERENCES_OPEN_INTEGRATION, null)?.observableOptional()
            ?: emptyObservableOptional()
    }

    override fun persistIntegrationToOpen(integration: String?): Completable {

        // apply writes asynchronously, so the returned Completable completes without waiting for
        // the disk write. Passing null to putString removes the key, so later reads return the
        // empty optional.
        val editor = sharedPreferences.edit()
        editor.putString(SHARED_PREFERENCES_OPEN_INTEGRATION, integration)
        editor.apply()

        return Completable.complete()
    }
}
