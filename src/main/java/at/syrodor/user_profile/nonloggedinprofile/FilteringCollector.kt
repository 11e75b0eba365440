package at.syrodor.user_profile.nonloggedinprofile

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the values that are true.
class FilteringCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value makes this cast throw instead of being skipped.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
