/*
 * Exposes upstream loaded states as a flow of their forms, skipping states whose form is null.
 */
package at.syrodor.job_application_new.application

import kotlinx.coroutines.flow.g0
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.Form
import unnamed.LoadedState

class NonNullFlow(
    private val upstream: g0<LoadedState>
) : Flow<Form> {

    override suspend fun collect(collector: FlowCollector<Form>) {
        // Each collection gets its own wrapper, which holds only that collector.
        upstream.collect(NonNullCollector(collector))
    }
}
