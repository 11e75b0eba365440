/*
 * Loads the license text for the request into the given block state, and leaves the state
 * unchanged when the request is null.
 */
package com.google.android.gms.internal.oss_licenses

import unnamed.BlockState
import unnamed.CoroutineScope
import unnamed.LicenseRequest

internal class LicensesTextLambda(
    private val request: LicenseRequest?,
    private val viewModel: LicensesViewModel,
    private val state: BlockState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        request?.let {
            state.value = viewModel.loadLicenses(it)
        }
    }
}
