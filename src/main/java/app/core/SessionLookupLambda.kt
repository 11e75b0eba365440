/*
 * Looks up one key in the geofence store taken from the provider's components.
 */
package app.core

import unnamed.ActionContext

class SessionLookupLambda(private val provider: ActionContext, private val key: String) {
  suspend operator fun invoke(): Any? {
    // The cast throws ClassCastException if the components are not BrazeComponents.
    return (provider.getComponents() as BrazeComponents).geofenceStore.lookup(key)
  }
}
