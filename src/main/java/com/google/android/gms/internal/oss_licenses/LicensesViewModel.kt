/*
 * Holds the license screen's state in a mutable state flow, also exposed read-only, and reads
 * slices of a raw text resource. The dispatcher wraps one single-thread executor kept in the
 * companion, so reads from every instance run one at a time.
 */
package com.google.android.gms.internal.oss_licenses

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import java.util.concurrent.Executors
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import unnamed.ExecutorDispatcher
import unnamed.GeneralUtils
import unnamed.LicenseRequest
import unnamed.LicensesInitialState
import unnamed.NamedThreadFactory

class LicensesViewModel(application: Application) : AndroidViewModel(application) {

    // Guarantees sequential execution
    val dispatcher: ExecutorDispatcher = sharedDispatcher

    val licensesState = MutableStateFlow<Any>(LicensesInitialState)

    val licensesFlow = licensesState.asStateFlow()

    /**
     * Passes the request's offset and length to GeneralUtils.readRawText for the
     * third_party_licenses raw resource, running on the shared dispatcher.
     */
    suspend fun loadLicenses(request: LicenseRequest): String =
        withContext(dispatcher) {
            GeneralUtils.readRawText(
                context = getApplication(),
                rawId = "third_party_licenses",
                offset = request.offset,
                length = request.length
            )
        }

    companion object {
        private val sharedDispatcher = ExecutorDispatcher(
            Executors.newSingleThreadExecutor(NamedThreadFactory(3))
        )
    }
}
