/*
 * Stores the given city as the user's home_city attribute.
 */
package app.core

import unnamed.UserManager2

class SetHomeCityLambda(private val userContext: UserManager2, private val city: String) {
  suspend operator fun invoke() {
    val attrs = userContext.attributeStore
    // Locks the attribute store so this write cannot interleave with other code that synchronizes
    // on it.
    synchronized(attrs) { attrs.setAttribute("home_city", city) }
  }
}
