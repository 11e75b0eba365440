/*
 * Returns the user data held by the concrete user store, or throws IllegalArgumentException when
 * none is stored.
 */
package at.syrodor.data.impl

import at.syrodor.models.common.UserData
import at.syrodor.stores.impl.UserDataStoreImpl

internal fun UserRepositoryImpl.getUserData(): UserData = (userDataStore as UserDataStoreImpl).userData ?: throw IllegalArgumentException("User shouldn't be null")
