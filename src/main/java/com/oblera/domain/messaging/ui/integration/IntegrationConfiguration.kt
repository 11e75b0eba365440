/*
 * Process-wide area settings: defaultArea starts at 0, and add forwards assignments to the single
 * shared mapper.
 */
package com.oblera.domain.messaging.ui.integration

object IntegrationConfiguration {

    var defaultArea: Int = 0
    val mapper = IntegrationAreaMapper()

    fun add(area: Int, integrationName: String) {
        mapper.add(area, integrationName)
    }

}
