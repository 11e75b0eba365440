/*
 * Backs ExperimentsRepository with Houston experiments when possible. initialise builds the client
 * at most once, and only if the class loads and a configuration was given. Until then, or if
 * initialise was skipped, track does nothing and the confirm-share check answers true.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.repository

import android.content.Context
import com.fenlelia.messaging.experiments.ExperimentsConfiguration
import com.fenlelia.messaging.experiments.HoustonExperiments

class HoustonExperimentsRepository(private val context: Context, private val configuration: ExperimentsConfiguration? = null) :
    ExperimentsRepository {

    private var experiments: HoustonExperiments? = null

    override fun initialise() {
        // Houston is optional: only initialise when its class is on the classpath
        val available = runCatching {
            // A missing class makes this reference throw, and runCatching turns that into false.
            HoustonExperiments::class.java
        }.isSuccess
        // The null check stops a second initialise from replacing an existing client.
        if (available && configuration != null && experiments == null) {
            experiments = HoustonExperiments(context, configuration) {
                i("Houston experiments initialised")
            }
        } else {
            i("Houston experiments not initialised, houston available: $available, conf: $configuration")
        }
    }

    override fun track(eventName: String?, entityId: String, buyerEmail: String?) {
        experiments?.track(eventName, entityId, buyerEmail)
    }

    override fun isConfirmShareMessageEnabled(buyerEmail: String?, entityId: String): Boolean {
        // True is the default passed to the client and also the answer when no client exists.
        return experiments?.isFeatureEnabled(
            "confirm-share-message", buyerEmail, entityId, true) ?: true
    }

}
