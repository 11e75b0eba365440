/*
 * Wraps an upstream flow so that each collection passes on only its true values, filtered by
 * FilteringCollector.
 */
package at.syrodor.user_profile.nonloggedinprofile

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    override suspend fun collect(downstream: FlowCollector<Any?>) {
        // Each collection gets its own wrapper around its own downstream.
        val downstreamWithFilter = FilteringCollector(downstream)
        upstream.collect(downstreamWithFilter)
    }
}
