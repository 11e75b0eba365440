package at.syrodor.job_application_new.application

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Form
import unnamed.LoadedState

/** Forwards the form of each loaded state downstream, skipping states without one. */
class NonNullCollector(
    private val downstream: FlowCollector<Form>
) : FlowCollector<LoadedState> {

    override suspend fun emit(value: LoadedState) {
        // A null form returns early, so that state is dropped and the downstream collector never
        // receives null.
        downstream.emit(value.form ?: return)
    }
}
