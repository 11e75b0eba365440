/*
 * Contract for configuration sources: populate and clear do nothing by default, so only sources
 * that store a value override them.
 */
package com.oblera.domain.messaging.repositories.source.configuration

import com.oblera.domain.messaging.model.Configuration
import io.reactivex.Observable

interface ConfigurationDataSource {

    fun getConfiguration(userId: String): Observable<Configuration>

    fun populate(configuration1: Configuration) {}

    fun clear(){}
}
