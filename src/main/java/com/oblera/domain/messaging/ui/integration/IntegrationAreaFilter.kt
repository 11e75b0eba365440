/*
 * Chooses which providers an area shows, using the shared area mapping and default area; with no
 * mapping, the default area gets every provider and other areas get none.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationProvider

class IntegrationAreaFilter(private val cnf: IntegrationConfiguration = IntegrationConfiguration) {

   fun filter(list: List<IntegrationProvider>, area: Int): List<IntegrationProvider> =
        when {
           // For example, with default area 0 and x mapped to area 2, the list [x, y] yields [y]
           // for area 0 and [x] for area 2.
           cnf.mapper.isEmpty().not() -> list.filter {
               when (cnf.defaultArea) {
                   area -> cnf.mapper.isNotConfiguredToDifferentArea(area, it.name)
                   else -> cnf.mapper.isConfiguredArea(area, it.name)
               }
           }
           cnf.defaultArea == area -> list
           else -> listOf()
       }

}
