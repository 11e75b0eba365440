/*
 * Loads the license list once into the view model's state. It launches in viewModelScope, reads on
 * the view model's shared dispatcher, then publishes either a loaded state or an error state.
 */
package com.google.android.gms.internal.oss_licenses

import android.app.Application
import androidx.lifecycle.viewModelScope
import java.io.IOException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.CoroutineScope
import unnamed.GeneralUtils
import unnamed.LicensesError
import unnamed.LoadedLicenseState

internal class LicensesStartLambda(
    private val viewModel: LicensesViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a loaded state stops a new load, so a call made in the initial or error state
        // starts the read again.
        if (viewModel.licensesState.value is LoadedLicenseState) return

        viewModel.viewModelScope.launch {
            try {
                val licenses = withContext(viewModel.dispatcher) {
                    GeneralUtils.loadLicenses(viewModel.getApplication<Application>())
                }
                viewModel.licensesState.value =
                    LoadedLicenseState(licenses)
            } catch (e: IOException) {
                // If the IOException has no message, the error falls back to a string resource, so
                // the error state always holds text.
                val errorMsg = e.message
                    ?: viewModel.getApplication<Application>().getString(
                        Res.string.oss_licenses_list_errors
                    )
                viewModel.licensesState.value = LicensesError(errorMsg)
            }
        }
    }
}
