/*
 * Keeps a map from each area to the integration names assigned to it.
 */
package com.oblera.domain.messaging.ui.integration

class IntegrationAreaMapper {
   private val map = hashMapOf<Int, ArrayList<String>>()

   fun add(area: Int, integrationName: String) {
      // Removing the name everywhere first makes add a move, so a name ends up in one list only,
      // and only once.
      map.entries.forEach { it.value.remove(integrationName) }
      if (this.map.containsKey(area)) {
          map[area]?.add(integrationName)
      } else {
          map[area] = arrayListOf(integrationName)
      }

   }

   /**
    * Stays false once any area has been added, even if moves have since emptied that area's list.
    */
   fun isEmpty(): Boolean = map.isEmpty()

   /**
    * True when the name is in no list, or only in this area's list.
    */
   fun isNotConfiguredToDifferentArea(area: Int, name: String): Boolean {
      var notConfiguredAnywhereElse = true
      map.entries.forEach {
         if (notConfiguredAnywhereElse && it.value.contains(name) && it.key != area) {
            notConfiguredAnywhereElse = false
         }
      }
      return notConfiguredAnywhereElse
   }

   fun isConfiguredArea(area: Int, name: String): Boolean = map[area]?.contains(name) ?: false


}
