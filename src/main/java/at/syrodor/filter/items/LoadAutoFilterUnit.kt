/*
 * Returns the stored auto filter unit, which may be null, read from the concrete user details
 * store behind the repository.
 */
package at.syrodor.filter.items

import at.syrodor.stores.impl.UserDetailsInfoStoreImpl
import unnamed.UserProfileRepository

internal suspend fun loadAutoFilterUnit(userDetailsInfoStore: UserProfileRepository): String? {
    // Throws ClassCastException for any other repository implementation.
    userDetailsInfoStore as UserDetailsInfoStoreImpl
    return userDetailsInfoStore.getAutoFilterUnit()
}
