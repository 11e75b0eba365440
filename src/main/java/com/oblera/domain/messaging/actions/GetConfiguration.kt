package com.oblera.domain.messaging.actions

import com.oblera.domain.messaging.ConfigurationAgent
import com.oblera.domain.messaging.model.Configuration
import io.reactivex.Observable

/**
 * The messaging configuration of the signed-in user (the agent shares one request among callers).
 */
class GetConfiguration(private val configurationAgent: ConfigurationAgent) {

    fun execute(): Observable<Configuration> = configurationAgent.configuration()
}
